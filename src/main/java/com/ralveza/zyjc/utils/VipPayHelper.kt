/*
 * Runs a VIP-only action after making sure the user is signed in and has VIP, sending them to the
 * login or VIP page when either check fails. Results come back through the two launcher observers
 * the caller supplies. After a successful login, pay calls itself with the same arguments, so both
 * checks run again.
 */
package com.ralveza.zyjc.utils

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ralveza.zyjc.mine.OpenVipFragment
import com.ralveza.zyjc.mine.login.LoginActivity
import router.ActivityRouter

/**
 * Gates a VIP feature: without a signed-in user it opens the login page (when isLog), without VIP
 * the VIP page; only a VIP user reaches uiCallback. errorCallback runs when the login is not done.
 */
class VipPayHelper {

    companion object {
        /**
         * Built once on first access; lazy is synchronized by default, so all threads get the same
         * instance.
         */
        val instance: VipPayHelper by lazy { VipPayHelper() }
    }

    fun pay(
        isLog: Boolean,
        activity: FragmentActivity,
        activityResultRegistry: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        registryLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
        uiCallback: () -> Unit,
        errorCallback: () -> Unit
    ) {
        // With isLog false, the login step is skipped and only the VIP check applies.
        if (isLog && UserManager.getUser(activity) == null) {
            val loginIntent = Intent(activity, LoginActivity::class.java)
                .putStringArrayListExtra("login_channel_list", arrayListOf(LoginChannel.WECHAT.name, LoginChannel.QQ.name))
            // Continuing needs both a true result and a stored user.
            activityResultRegistry.launch(loginIntent) { loggedIn ->
                if (loggedIn && UserManager.getUser(activity) != null) {
                    // Re-enters pay so that the VIP check runs for the user who has just signed
                    // in.
                    pay(isLog, activity, activityResultRegistry, registryLifecycleObserver, uiCallback, errorCallback)
                } else {
                    errorCallback()
                }
            }
            return
        }
        if (!UserManager.isVip(activity)) {
            // If the VIP page closes without the user having VIP, neither callback runs.
            registryLifecycleObserver.launch(ActivityRouter.from(activity).intent(OpenVipFragment::class.java)) {
                if (UserManager.isVip(activity)) uiCallback()
            }
            return
        }
        uiCallback()
    }
}
