/*
 * Tests the mine tab's login and VIP flows in the order a device runs them. mineTab builds
 * MainActivity through its lifecycle and opens the 我的 tab; opened takes the page the tab started
 * and stops the tab beneath it; back closes that page and brings the tab back. Every visit is
 * therefore paired opened then back, so the tab is resumed before the next tap. The first test
 * logs in through 微信登录 and fails to pay; the second checks where a signed-in user without VIP
 * lands, then a VIP, then the login page's channel and agreement rules.
 */
package com.ralveza.zyjc

import android.app.Activity
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.BindingFragment
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.web.WebPageFragment
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.record.correct.CorrectRecordEditFragment
import com.ralveza.zyjc.main.record.paper.PaperRecordManageFragment
import com.ralveza.zyjc.mine.OpenVipFragment
import com.ralveza.zyjc.mine.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

/** Mine tab, login, VIP page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineTest {
    /**
     * A getter, so each use reads the application of the test now running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup runs create, start and resume, and visible attaches the window so taps reach the
     * views.
     */
    private fun mineTab(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().visible().also { Ui.settle(); Ui.tap(it.get(), "我的") }

    /** The page the mine tab started, with the mine tab stopped under it as on a device. */
    private fun opened(main: ActivityController<MainActivity>): Activity = Ui.next().also { main.pause().stop() }

    /** Closes [page] and returns to the mine tab (result first, then restart and resume). */
    private fun back(page: Activity, main: ActivityController<MainActivity>) {
        // A page that has already finished itself is not backed out a second time.
        if (!page.isFinishing) page.onBackPressed()
        Ui.deliver(page, page.intent, main.get())
        // Restart then resume is the path a stopped activity takes when it comes back into view.
        main.restart().resume()
        Ui.settle()
    }

    /**
     * Each of these pages hosts its content as its first fragment.
     */
    private fun hosted(page: Activity) = (page as FragmentActivity).supportFragmentManager.fragments.first()

    @Test
    fun loginThenVipPageStaysUnpaid() {
        val main = mineTab()
        assertNotNull(Ui.find(main.get(), "立即登录"))
        // Signed out, this entry opens the login page instead of the papers.
        Ui.tap(main.get(), "我的试卷")
        val login = opened(main)
        assertTrue(login is LoginActivity)
        Ui.tap(login, "微信登录")
        back(login, main)
        // After login the same tap goes on to the VIP page, since the new user has no VIP.
        val vip = opened(main)
        assertTrue(hosted(vip) is OpenVipFragment)
        assertTrue(Ui.texts(vip).containsAll(listOf("月度会员", "季度会员", "年度会员")))
        Ui.tap(vip, "立即开通")
        // Buying before the agreement is ticked gives a toast naming the agreement.
        assertEquals("请同意" + app.getString(R.string.vip_agreement), ShadowToast.getTextOfLatestToast())
        Ui.tap(vip.findViewById<CheckBox>(R.id.vip_agreement_check))
        Ui.tap(vip, "立即开通")
        // With the agreement ticked, payment still does not complete here.
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        back(vip, main)
        assertFalse(UserManager.isVip(app))
        // An unpaid purchase opens nothing further after the VIP page closes.
        assertNull("unpaid: no paper records", shadowOf(app).nextStartedActivity)
        // The logged-in name takes the place of the login prompt.
        assertNotNull(Ui.find(main.get(), "微信用户"))
        assertNull(Ui.find(main.get(), "立即登录"))
    }

    @Test
    fun vipGateAndLoginPageRules() {
        // signed in without VIP: the entry leads to the VIP page, not the login page
        UserManager.saveUser(app, User(username = "u1", nickName = "小明"))
        // The user is saved before the tab is built, so 小明 shows as soon as it is created.
        val main = mineTab()
        assertNotNull(Ui.find(main.get(), "小明"))
        // The version label is V followed by versionName, shown on the tab and again on the about
        // page.
        assertNotNull(Ui.find(main.get(), "V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName))
        Ui.tap(main.get(), "关于我们")
        val about = opened(main)
        assertNull("the page's own bar only", (hosted(about) as BindingFragment<*>).topBar)
        assertNotNull(Ui.find(about, "V" + app.packageManager.getPackageInfo(app.packageName, 0).versionName))
        back(about, main)
        // 关闭 hides the VIP banner.
        Ui.tap(main.get(), "关闭")
        assertNull("banner closed", Ui.find(main.get(), "开通会员，解锁全部功能"))
        Ui.tap(main.get(), "我的错题")
        // Without VIP, 我的错题 leads to the VIP page, and nothing else is started once it closes.
        back(opened(main).also { assertTrue(hosted(it) is OpenVipFragment) }, main)
        assertNull(shadowOf(app).nextStartedActivity)
        // a paid user goes straight to the records
        UserManager.setVipForTest(app, true)
        Ui.tap(main.get(), "我的错题")
        // The records page is left open, so the tab is brought back by hand below, and only then
        // shows the member text.
        assertTrue(hosted(opened(main)) is CorrectRecordEditFragment)
        main.restart().resume()
        Ui.settle()
        assertNotNull(Ui.find(main.get(), "您已是会员尊享版"))
        Ui.tap(main.get(), "我的试卷")
        assertTrue(hosted(Ui.next()) is PaperRecordManageFragment)

        // login page: no channels is refused; both agreement links open the web page
        assertThrows(Exception::class.java) { LoginActivity.startLoginActivity(app, emptyList()) }
        LoginActivity.startLoginActivity(app, listOf(LoginChannel.QQ))
        val login = Ui.next()
        // The agreement text is a Spanned carrying exactly two clickable links.
        val agreement = login.findViewById<TextView>(R.id.agreement_check).text as Spanned
        val links = agreement.getSpans(0, agreement.length, ClickableSpan::class.java)
        assertEquals(2, links.size)
        // Each link opens a WebPageFragment page whose router.arguments bundle holds a URL ending
        // in .html.
        links.forEach { link ->
            link.onClick(login.findViewById(R.id.agreement_check))
            val web = Ui.next()
            assertTrue(hosted(web) is WebPageFragment)
            assertTrue(web.intent.getBundleExtra("router.arguments")!!.getString(WebPageFragment.ARG_URL)!!.endsWith(".html"))
        }
    }
}
