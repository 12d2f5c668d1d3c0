/*
 * Covers app start, the main tabs, the home screen, and the crash handler's hand-off to an earlier
 * handler. Each test starts activities through Ui and moves the main looper's clock with idle, so
 * timed behaviour (a 1 s splash, a 3 s banner turn) runs without real waiting. opens pairs a tap
 * with Ui.next, so every entry tapped must start exactly one activity. The tabs test saves one
 * wrong answer through OcrApi and removes it in a finally block, so later tests see the same
 * records as before.
 */
package com.ralveza.zyjc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import app.crash.CrashHandler
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment
import com.ralveza.zyjc.main.splash.SplashActivity
import com.ralveza.zyjc.mine.AboutFragment
import com.ralveza.zyjc.mine.OpenVipFragment
import com.youth.banner.Banner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Start, tabs and home, and the screens the main screen's entries open. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Implicit launcher intent: Ui.launch resolves it through the package manager, so it opens
     * whatever activity the manifest marks as the launcher.
     */
    private val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)

    /**
     * Advances only the main looper's virtual clock by the given seconds, running whatever falls
     * due along the way.
     */
    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Taps [text] and returns the fragment that the started screen hosts. */
    private fun opens(from: Activity, text: String): Any? {
        // Ui.tap fails if no shown view has this text, so a missing entry surfaces here.
        Ui.tap(from, text)
        val screen = Ui.next() as AppCompatActivity
        assertFalse(text, screen.isFinishing)
        // Returns null when the started screen hosts no fragment, which then fails the caller's
        // type check.
        return screen.supportFragmentManager.fragments.firstOrNull()
    }

    @Test
    fun firstStartShowsTheGuideAndTheNextGoesStraightToTheTabs() {
        val splash = Ui.start(launcher)
        assertTrue(splash is SplashActivity)
        // Two seconds covers the 1 s splash with margin; settle then lets the guide finish drawing
        // before its skip button is looked up.
        idle(2) // the splash shows 1 s
        Ui.settle()
        Ui.tap(splash, "跳过") // a guide page
        val main = Ui.next()
        assertTrue(main is MainActivity)
        // Tab labels are the last three texts collected, so the tab bar must come after the page
        // content in view order.
        assertEquals(listOf("首页", "记录", "我的"), Ui.texts(main).takeLast(3))

        val again = Ui.start(launcher)
        idle(2)
        // On the second start the splash finishes by itself and goes straight to MainActivity; the
        // guide shown on the first start is not shown again.
        assertTrue(again.isFinishing)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun aCrashReachesTheEarlierHandlerEvenWhenTheAppsCallbackFails() {
        // The handler in place before the test is kept so that finally can put it back for the
        // tests that follow.
        val earlier = Thread.getDefaultUncaughtExceptionHandler()
        val seen = mutableListOf<Throwable>()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> seen += e }
            // The app's callback throws, to check that a failing callback does not stop the crash
            // from being forwarded.
            CrashHandler().install { throw IllegalStateException("callback") }
            val crash = RuntimeException("crash")
            // After install the default handler is the one CrashHandler installed; calling it
            // directly simulates an uncaught exception on this thread.
            Thread.getDefaultUncaughtExceptionHandler()!!.uncaughtException(Thread.currentThread(), crash)
            // The earlier handler must receive the very same crash exactly once, not the
            // callback's exception.
            assertEquals(listOf(crash), seen)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(earlier)
        }
    }

    @Test
    fun tabsKeepTheirPagesAndRecordModesHideTheTabsUntilBack() {
        // One wrong answer is saved first so that the records page has content to manage and to
        // print.
        runBlocking { OcrApi.saveResult(listOf(CorrectResult("2+2=5", false, "4", 0, 0, 9, 9))) }
        try {
            val main = Ui.start(Intent(app, MainActivity::class.java))
            val tabBar = main.findViewById<View>(R.id.main_tab_bar)
            // Visits every tab and ends on home, so the next check sees only the home page.
            for (tab in listOf("记录", "试卷", "首页")) Ui.tap(main, tab)
            assertFalse(Ui.texts(main).contains("错题本"))
            Ui.tap(main, "记录") // the records page kept its sub-page
            // Returning to records shows the sub-page chosen earlier, still checked.
            assertTrue((Ui.find(main, "试卷") as RadioButton).isChecked)
            Ui.tap(main, "错题本")

            Ui.tap(main, "管理") // records-header edit mode
            // Edit mode hides the tab bar; the first back leaves the mode and brings the bar back
            // without leaving the app.
            assertEquals(View.GONE, tabBar.visibility)
            main.onBackPressed()
            assertEquals(View.VISIBLE, tabBar.visibility)

            Ui.tap(main, "打印错题") // print-select mode
            assertTrue(Ui.texts(main).contains("打印预览"))
            main.onBackPressed() // leaves the mode, not the app
            Ui.settle()
            assertFalse(main.isFinishing || Ui.texts(main).contains("打印预览"))
            // With no mode active, back finishes the main screen.
            main.onBackPressed()
            assertTrue(main.isFinishing)
        } finally {
            // Deletes only the record this test made, found by its word, so other tests' counts
            // stay as they were.
            runBlocking { OcrApi.deleteRecords(OcrApi.loadAllRecords()!!.filter { it.word == "2+2=5" }) }
        }
    }

    @Test
    fun homeBannerShowsItsThreeImagesAndTheEntriesOpenTheirScreens() {
        // Camera permission is granted up front so the two camera entries open without a
        // permission prompt.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val main = Ui.start(Intent(app, MainActivity::class.java))
        val banner = main.findViewById<Banner<Int, *>>(R.id.home_banner)
        assertEquals(3, banner.realCount)
        // ViewPager2 holds its pages in an internal RecyclerView as child 0; the holder at the
        // banner's current item is the page on screen.
        val pager = banner.viewPager2.getChildAt(0) as RecyclerView
        for (image in listOf(R.drawable.home_banner_1, R.drawable.home_banner_2, R.drawable.home_banner_3)) {
            val shown = pager.findViewHolderForAdapterPosition(banner.currentItem)!!.itemView as ImageView
            // Drawables are compared by constantState, because each getDrawable call returns a new
            // instance that shares one loaded resource.
            assertEquals(main.getDrawable(image)!!.constantState, shown.drawable.constantState)
            // Four seconds passes one 3 s turn, so each round of the loop expects the next of the
            // three images.
            idle(4) // the banner turns every 3 s
        }

        for ((entry, type) in listOf("作业批改" to 0, "试卷还原" to 1)) {
            val camera = opens(main, entry) as RecognitionCameraFragment
            // The two camera entries open the same fragment, told apart by the "type" argument: 0
            // and 1.
            assertEquals(type, camera.requireArguments().getInt("type"))
        }
        assertTrue(opens(main, "角度测量") is AngleMeasureFragment)
        Ui.tap(main, "我的")
        assertTrue(opens(main, "关于我们") is AboutFragment)
        assertTrue(opens(main, "立即开通") is OpenVipFragment)
    }
}
