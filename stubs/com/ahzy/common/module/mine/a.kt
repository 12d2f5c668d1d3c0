// Stand-in for the vendor SDK's "mine" base fragment (obfuscated name a): user page with login, VIP and vendor entries.
package com.ahzy.common.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBinding
import com.ahzy.base.arch.BindingFragment
import com.ahzy.common.UserManager
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity

abstract class a<VB : ViewBinding, VM : BaseMineViewModel> : BindingFragment<VB>() {

    private val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    /** The page's view model. */
    abstract fun L0(): VM

    abstract fun T0(): TextView

    /** Opens the VIP page. */
    abstract fun U0()

    /** View-created hook. */
    open fun y0(view: View, savedInstanceState: Bundle?) {
    }

    /** Whether the top bar shows. */
    open fun v0(): Boolean = true

    /** Closes the page. */
    fun A0() {
        finish()
    }

    /** Observer that starts the login page for a result. */
    fun S0(): AhzyLoginActivity.LoginResultLauncherLifecycleObserver = loginObserver

    override fun canShowTitleBar(): Boolean = v0()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        y0(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        L0().refreshUser()
    }

    fun onClickVip(view: View) {
        U0()
    }

    /** Account setting stand-in: a signed-in user can sign out. */
    fun onClickAccountSetting(view: View) {
        if (UserManager.getUser(requireContext()) == null) return
        AlertDialog.Builder(requireContext())
            .setMessage("退出登录？")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                UserManager.logout(requireContext())
                L0().refreshUser()
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    /** Feedback stand-in: opens a mail app. */
    fun onClickFeedback(view: View) {
        sendMail("意见反馈")
    }

    /** Contact stand-in: opens a mail app. */
    fun onClickContact(view: View) {
        sendMail("联系客服")
    }

    private fun sendMail(subject: String) {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject)
        if (intent.resolveActivity(requireContext().packageManager) != null) {
            startActivity(intent)
        }
    }
}
