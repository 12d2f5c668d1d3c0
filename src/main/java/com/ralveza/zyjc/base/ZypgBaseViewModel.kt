package com.ralveza.zyjc.base

import android.app.Application
import com.ahzy.common.module.base.BaseViewModel

/**
 * Base view model of the app's own pages.
 */
open class ZypgBaseViewModel(app: Application) : BaseViewModel(app)
