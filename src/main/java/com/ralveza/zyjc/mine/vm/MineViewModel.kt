/*
 * Gives the mine page a V-prefixed version name, the install channel or an empty string, and a
 * user status checked once at creation.
 */
package com.ralveza.zyjc.mine.vm

import android.app.Application
import com.ahzy.common.UserManager
import com.ahzy.common.module.mine.BaseMineViewModel
import com.ralveza.zyjc.ZypgApp
import tools.DeviceInfoUtils

class MineViewModel(application: Application) : BaseMineViewModel(application) {
    val appVersion = "V" + ZypgApp.getVersionName()
    val channel = DeviceInfoUtils.getChannel(app) ?: ""


    init {
        execute { UserManager.checkUserStatus() }
            .onSuccess {
                userStatus.value = it ?: false
            }
    }

}
