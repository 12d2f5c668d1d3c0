// Stand-in for the vendor SDK's sign-in view model (sign-in stand-in): WeChat/QQ login creates a local user, no network.
package com.ahzy.common.module.wechatlogin

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.base.BaseViewModel

open class LoginViewModel(application: Application, bundle: Bundle) : BaseViewModel(application) {

    /** The channels the page was opened with (extra login_channel_list); all when absent. */
    val loginChannels: List<LoginChannel> =
        bundle.getStringArrayList(AhzyLoginActivity.EXTRA_LOGIN_CHANNEL_LIST)?.map { LoginChannel.valueOf(it) }
            ?: LoginChannel.values().toList()

    /** True once a login has stored the user. */
    val loginResult = MutableLiveData<Boolean>()

    fun login(channel: LoginChannel) {
        if (channel !in loginChannels) {
            showError(IllegalArgumentException("Login channel $channel is not offered"))
            return
        }
        val name = when (channel) {
            LoginChannel.WECHAT -> "微信用户"
            LoginChannel.QQ -> "QQ用户"
        }
        UserManager.saveUser(app, User(username = channel.name.lowercase(), nickName = name))
        loginResult.value = true
    }
}
