package viewmodel

import android.app.Application
import android.content.Context
import com.ahzy.common.module.base.BaseViewModel
import com.ralveza.zyjc.R

/**
 * The guide pages (picture and title) and the flag that keeps the guide to the first start.
 */
class GuideViewModel(app: Application) : BaseViewModel(app) {

    val pageImages = listOf(R.drawable.home_banner_1, R.drawable.home_banner_2, R.drawable.home_banner_3)

    val pageTitles = listOf("拍照批改口算作业", "试卷一键还原", "错题本随时复习")

    private val preferences = app.getSharedPreferences("guide", Context.MODE_PRIVATE)

    fun isGuideShown(): Boolean = preferences.getBoolean(KEY_SHOWN, false)

    fun markGuideShown() {
        preferences.edit().putBoolean(KEY_SHOWN, true).apply()
    }

    companion object {
        private const val KEY_SHOWN = "guide_shown"
    }
}
