/*
 * Gathers app-wide helpers in one object: the Application fetched lazily from Koin, clipboard
 * read, write and clear, keyboard show and hide, checks for 11-digit phone numbers, reflective
 * ViewBinding inflation, system-bar styling and time formatting. Clipboard helpers that take no
 * Context go through getApp(), so Koin must already hold an Application that is an AhzyApplication
 * before they are called. Time formatting passes a FORMAT_* code through formatTime to one of the
 * SimpleDateFormat fields at the bottom of the object. Every formatTime call reuses those same
 * formatter instances, and a time of 0 stands for the current clock.
 */
package com.ralveza.zyjc.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Context.CLIPBOARD_SERVICE
import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.viewbinding.ViewBinding
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import toast.ToastUtils
import org.koin.java.KoinJavaComponent
import statusbar.StatusBarHelper
import com.ralveza.zyjc.widget.setStatusBarLightMode
import com.ralveza.zyjc.widget.setSystemBarsColor

@SuppressLint("ConstantLocale")
object AppHelper {

    /**
     * 通过 Koin 获取 [Application]
     */
    private val applicationLazy: Lazy<AhzyApplication> = lazy {
        // Resolved on the first getApp() call, not when the object loads; the cast throws
        // ClassCastException if the Application bound in Koin is not an AhzyApplication.
        KoinJavaComponent.inject<Application>(Application::class.java).value as AhzyApplication
    }

    /**
     * The helpers here that take no Context and need a system service reach it through this
     * application instance.
     */
    fun getApp(): AhzyApplication = applicationLazy.value


    /**
     * 获取当前时间日期
     * @return 格式化后时间日期
     */
    fun getCurrentDateTimeString(): String?{
        // "HH" gives a 24-hour value (00-23), and the parts are joined by dashes only.
        return SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA).format(System.currentTimeMillis())
    }

    fun clearClipboard() {

        val clipboard = getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        try {
           val  clipData = clipboard.primaryClip!!;
            clipboard.setPrimaryClip(clipData)
            // Replaces the clip with an empty, unlabeled plain-text item; any exception in the
            // block, including a missing primary clip two lines above, is only printed and the
            // clipboard stays as it was.
            clipboard.setPrimaryClip( ClipData.newPlainText("",""))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun copyToClipboard(context: Context?, copyStr: String ) {
        // A null context returns silently, so neither the copy nor the 已复制 toast happens.
        context ?: return
        val clipboard= context.getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("Label", copyStr))
        ToastUtils.show(context, "已复制")
    }


    fun getClipboardText(): String? {

        val clipboard  = getApp().getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        var copyStr = ""
        // Both checks guard getItemAt(0), because a clip can exist with zero items; only the first
        // item's text is read, and an item without text gives an empty string.
        if (clipboard.hasPrimaryClip() && (clipboard.primaryClip?.itemCount ?: 0) > 0){
            copyStr = clipboard.primaryClip?.getItemAt(0)?.text?.toString() ?: "";
        }
        // Empty text and a missing clip both map to null, so callers never receive an empty
        // string.
        if (TextUtils.isEmpty(copyStr)) return null
        return copyStr;
    }

    /**
    @example
    formatTime(timeFormatType = null) // 当前时间 默认：显示日期时间到分钟
    formatTime(0, FORMAT_TIME_MINUTE) // 当前时间 显示具体时间到分钟
    formatTime(0, FORMAT_DATE) // 当前时间 显示日期
    formatTime(0, FORMAT_WEEKDAY) // 当前时间 显示星期 星期一 星期二...
     * @param time Long 为 0 取当前时间
     * @param timeFormatType Int? 时间格式化类型 可从 [AppHelper.FORMAT_DATE] 等值判断类型
     */
    fun formatTime(time: Long = 0, timeFormatType: Int?): String? = when (timeFormatType) {
        // Each branch reuses one shared formatter, e.g. FORMAT_SLASH_DATE (9) gives the yyyy/MM/dd
        // pattern, and an input of exactly 0L is swapped for the current clock.
        FORMAT_DATE -> dateFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_DATE_TIME_MINUTE -> dateMinuteFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_DATE_TIME_SECOND -> dateTimeFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_TIME_MINUTE -> hourMinuteFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_TIME_SECOND -> hourMinuteSecondFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_COLON_DATE -> colonDateFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_COLON_DATE_TIME_MINUTE -> colonDateMinuteFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_COLON_DATE_TIME_SECOND -> colonDateTimeFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_SLASH_DATE -> slashDateFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_SLASH_DATE_TIME_MINUTE -> slashDateMinuteFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_SLASH_DATE_TIME_SECOND -> slashDateTimeFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        FORMAT_WEEKDAY -> {
            val calendar = Calendar.getInstance();
            calendar.timeInMillis = if (time == 0L) System.currentTimeMillis() else time
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting 1 gives an index
            // from 0 to 6 into weekDayNames, which starts at 星期日; a Monday gives 2 - 1 = 1, i.e.
            // 星期一.
            val weekDay = calendar.get(Calendar.DAY_OF_WEEK) - 1
            weekDayNames[weekDay]
        }
        else -> {
            // Null and any code outside 1–12 fall back to yyyy-MM-dd HH:mm, the same output as
            // FORMAT_DATE_TIME_MINUTE.
            dateMinuteFormat.format(if (time == 0L) System.currentTimeMillis() else time)
        }
    }

    fun hideKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }


    fun registerResultObservers(
        lifecycle: Lifecycle,
        mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
        mVipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver
    ) {
        // Both observers are added to the same lifecycle, login first and then VIP, and nothing
        // here removes them again.
        lifecycle.addObserver(mLoginResultLauncherLifecycleObserver)
        lifecycle.addObserver(mVipResultLauncherLifecycleObserver)
    }

    /**
    获取 viewBinding
     *@param   className        viewBinding的类名
     *@param   inflater         ViewBinding的layoutInflater
     *@param   container        将要显示此布局的ViewGroup
     *@return  ViewBinding 泛型
     */
    fun <VB : ViewBinding> inflateBinding(
        className: String,
        inflater: LayoutInflater,
        container: ViewGroup?
    ): VB {
        // className must be the fully qualified name of a generated binding class; a wrong name
        // throws ClassNotFoundException, and a class without a static inflate(LayoutInflater,
        // ViewGroup, boolean) throws NoSuchMethodException.
        val cls: Class<*> = Class.forName(className)
        // Boolean::class.java is the primitive boolean type, which matches the generated
        // signature; passing false keeps the inflated root detached, so the caller attaches it,
        // while container still supplies layout params; cls as receiver is ignored by the static
        // call and the cast to VB is unchecked.
        return cls.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.java
        ).invoke(cls, inflater, container, false) as VB
    }

    fun isMobileNumber(mobile: String?): Boolean {
        mobile ?: return false
        // matches() needs the whole string to fit, so only a string of exactly 11 digits passes;
        // 10 or 12 digits, or any surrounding space, return false.
        val rule = "(\\b\\d{11}\\b)"
        return mobile.matches(Regex(rule))
    }

    fun indexOfMobileNumber(mobile: String?): Int? {
        mobile ?: return null
        // Here find() searches within the text, but \b needs an edge or a non-word character on
        // each side: "tel:12345678901" returns 4, while a 12-digit run or "a12345678901" returns
        // null.
        val pattern = Pattern.compile("(\\b\\d{11}\\b)")
        val matcher = pattern.matcher(mobile)
        return if (matcher.find()) {
            matcher.start()
        } else {
            null
        }
    }

    fun showKeyboard(view: View) {
        val inputMethodManager =
            view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // showSoftInput acts on the focused view, so focus is taken before the keyboard is
        // requested.
        view.requestFocus()
        inputMethodManager.showSoftInput(view, 0)
    }

    /**
     * 设置导航栏暗色状态 导航栏颜色
     * @param activity
     * @param mIsDark 是否使用暗色
     * @param color 导航栏颜色
     */
    fun setNavigationBar(
        activity: FragmentActivity,
        mIsDark: Boolean = true,
        color: String = "#FFFFFF"
    ) {
        // The navigation bar is set up first, then icon darkness, then the colour;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // "FFFFFF" without the leading "#".
        StatusBarHelper.initNavigationBar(activity)
        if (mIsDark) {
            StatusBarHelper.setNavigationBarDark(activity)
        } else {
            StatusBarHelper.setNavigationBarLight(activity)
        }
        activity.window.navigationBarColor = Color.parseColor(color)
    }


    /**
     * 白色状态栏，深色图标
     */
    fun setupStatusBar(activity: FragmentActivity) {
        activity.setSystemBarsColor(Color.WHITE)
        activity.setStatusBarLightMode(true)
    }

    /**
     * Codes 1–12 select a branch of formatTime; they are plain Int constants, so any other Int
     * still compiles and takes the default branch.
     */
    const val FORMAT_DATE = 1
    const val FORMAT_DATE_TIME_MINUTE = 2
    const val FORMAT_DATE_TIME_SECOND = 3
    const val FORMAT_TIME_MINUTE = 4
    const val FORMAT_TIME_SECOND = 5
    const val FORMAT_COLON_DATE = 6
    const val FORMAT_COLON_DATE_TIME_MINUTE = 7
    const val FORMAT_COLON_DATE_TIME_SECOND = 8
    const val FORMAT_SLASH_DATE = 9
    const val FORMAT_SLASH_DATE_TIME_MINUTE = 10
    const val FORMAT_SLASH_DATE_TIME_SECOND = 11
    const val FORMAT_WEEKDAY = 12

    /**
     * 格式化时间
     */
    private val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    /**
     * Each formatter is built once and reused by every formatTime call; Locale.CHINA keeps the
     * output of these numeric patterns independent of the device locale.
     */
    private val hourMinuteSecondFormat = SimpleDateFormat("HH:mm:ss", Locale.CHINA)
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    private val dateMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    private val dateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    /**
     * The colon variants separate the date parts with ':' as well, so
     * FORMAT_COLON_DATE_TIME_SECOND gives yyyy:MM:dd HH:mm:ss, where only the space divides date
     * from time.
     */
    private val colonDateFormat = SimpleDateFormat("yyyy:MM:dd", Locale.CHINA)
    private val colonDateMinuteFormat = SimpleDateFormat("yyyy:MM:dd HH:mm", Locale.CHINA)
    private val colonDateTimeFormat = SimpleDateFormat("yyyy:MM:dd HH:mm:ss", Locale.CHINA)
    private val slashDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.CHINA)
    private val slashDateMinuteFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.CHINA)
    private val slashDateTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.CHINA)
    /**
     * Index 0 is Sunday, which matches DAY_OF_WEEK minus 1 in formatTime.
     */
    private val weekDayNames = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

}
