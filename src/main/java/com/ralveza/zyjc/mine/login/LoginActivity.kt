/*
 * Shows the login screen with an agreement line whose two titles are clickable links. The
 * companion starters check the channel list and pass its enum names to the router. The base login
 * activity supplies mViewBinding and viewModel, and initView wires both into the layout binding.
 * Tapping a link opens a WebPageFragment.
 */
package com.ralveza.zyjc.mine.login

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.WindowCompat
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.module.web.WebPageFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.AgreementLinks
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.ActivityLoginBinding
import statusbar.StatusBarHelper
import router.ActivityRouter

class LoginActivity : AhzyLoginActivity<ActivityLoginBinding>() {


    override fun getAgreementView(): TextView {
        return mViewBinding.agreementCheck
    }

    /**
     * The text is cleared first so repeated calls do not stack copies. LinkMovementMethod is
     * required, or the ClickableSpan pieces never receive taps.
     */
    override fun setupAgreementText() {
        val colorInt = resources.getColor(R.color.white)
        val tv = getAgreementView()
        tv.movementMethod = LinkMovementMethod.getInstance()
        tv.text = ""
        tv.append("我已阅读并同意")
        tv.append(createLinkSpan(this, "《隐私政策》", AgreementLinks.privacy(), colorInt))
        tv.append("和")
        tv.append(createLinkSpan(this, "《用户协议》", AgreementLinks.userAgreement(), colorInt))
    }

    /**
     * The span covers all of name. A null color falls back to the theme's colorPrimary, or to
     * green when that attribute resolves to no color.
     */
    fun createLinkSpan(
        context: Context,
        name: String,
        url: String?,
        color: Int?,
    ): SpannableString {
        val spannable = SpannableString(name)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(view: View) {
                view.cancelPendingInputEvents()
                // url must be non-null when the link is tapped, because the assertion throws on
                // null.
                WebPageFragment.start(context, url!!, name, false, null, true, true)
            }

            override fun updateDrawState(ds: TextPaint) {
                try {

                    if (color != null) {
                        ds.setColor(color)
                    } else {
                        val typedArray =
                            context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                        ds.setColor(typedArray.getColor(0, Color.GREEN))
                        typedArray.recycle()
                    }

                    ds.setTypeface(
                        Typeface.DEFAULT_BOLD
                    )
                    // Links are drawn bold without underline. Any failure while styling is only
                    // printed, so drawing goes on.
                    ds.isUnderlineText = false
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }, 0, name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    /**
     * 登录点击
     */
    fun onClickLogin(view: View) {
        // The tapped view's tag must hold a LoginChannel; any other tag, or no tag, makes the cast
        // throw.
        viewModel.login(view.tag as LoginChannel)
    }

    /**
     * super runs first, then the binding gets the owner, the view model and this page. The window
     * draws edge to edge, so the logo's top margin grows by the status bar height to stay below
     * it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this
        // 启动全面屏显示
        WindowCompat.setDecorFitsSystemWindows(window, false)
        (mViewBinding.logo.layoutParams as ViewGroup.MarginLayoutParams).topMargin +=
            StatusBarHelper.getStatusBarHeight(this)
    }




    companion object {

        /**
         * 打开登录页
         *
         * @param loginTypeList 可选的登录方式，不能为空
         */
        fun startLoginActivity(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            // An empty list throws before anything starts; the list defaults to WeChat and QQ.
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }

            ActivityRouter.from(any)
                .put("login_channel_list", loginTypeList.map { it.name })
                .start(LoginActivity::class.java)
        }

        /**
         * 以新任务栈方式打开登录页
         */
        fun startLoginActivityNewTask(
            any: Any,
            loginTypeList: List<LoginChannel> = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
        ) {
            if (loginTypeList.isEmpty()) {
                throw Exception("loginTypeList must not empty")
            }
            // Like startLoginActivity, but it adds FLAG_ACTIVITY_NEW_TASK, which Android needs
            // when the caller's context is not an activity.
            ActivityRouter.from(any)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .put("login_channel_list", loginTypeList.map { it.name })
                .start(LoginActivity::class.java)
        }

    }

}
