package statusbar

import android.app.Activity
import android.content.Context
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentActivity
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

object StatusBarHelper {

    fun getStatusBarHeight(context: Context): Int = QMUIStatusBarHelper.getStatusbarHeight(context)

    /** Draws the page under a transparent status bar. */
    fun translucent(activity: Activity?) {
        activity?.let { QMUIStatusBarHelper.translucent(it) }
    }

    /** Lets the window colour the navigation bar. */
    fun initNavigationBar(activity: FragmentActivity) {
        activity.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    }

    /** Dark navigation bar buttons, for a light bar. */
    fun setNavigationBarDark(activity: FragmentActivity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = true
    }

    /** Light navigation bar buttons, for a dark bar. */
    fun setNavigationBarLight(activity: FragmentActivity) {
        WindowInsetsControllerCompat(activity.window, activity.window.decorView).isAppearanceLightNavigationBars = false
    }
}
