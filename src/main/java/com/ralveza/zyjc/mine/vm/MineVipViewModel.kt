/*
 * Adds nothing to BaseVipViewModel beyond passing it the Application.
 */
package com.ralveza.zyjc.mine.vm

import android.app.Application
import com.ahzy.common.module.mine.vip.BaseVipViewModel

class MineVipViewModel(app: Application) :
    BaseVipViewModel(app)
