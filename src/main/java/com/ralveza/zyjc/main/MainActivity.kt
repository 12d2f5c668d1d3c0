package com.ralveza.zyjc.main

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.MainLayoutTabItemBinding
import com.ralveza.zyjc.mine.MineFragment
import com.ralveza.zyjc.record.RecordFragment
import home.HomeFragment

/**
 * Bottom tabs: home, records and mine. A tab's fragment is created on first selection and then
 * only hidden or shown, so each keeps its state.
 */
class MainActivity : AppCompatActivity(), MainManager {

    private val tabTitles = arrayOf("首页", "记录", "我的")
    private val tabIcons = intArrayOf(
        android.R.drawable.ic_menu_camera,
        android.R.drawable.ic_menu_agenda,
        android.R.drawable.ic_menu_myplaces
    )
    private val tabItems = ArrayList<MainLayoutTabItemBinding>()
    private lateinit var tabBar: LinearLayout
    private var currentIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        tabBar = findViewById(R.id.main_tab_bar)
        tabTitles.forEachIndexed { index, title ->
            val item = MainLayoutTabItemBinding.inflate(layoutInflater, tabBar, false)
            item.ivTabIcon.setImageResource(tabIcons[index])
            item.tvTabText.text = title
            item.root.setOnClickListener { selectTab(index) }
            tabBar.addView(item.root, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
            tabItems.add(item)
        }
        selectTab(savedInstanceState?.getInt(KEY_TAB) ?: 0)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_TAB, currentIndex)
    }

    private fun createTab(index: Int): Fragment = when (index) {
        0 -> HomeFragment()
        1 -> RecordFragment()
        else -> MineFragment()
    }

    fun selectTab(index: Int) {
        if (index == currentIndex) return
        val transaction = supportFragmentManager.beginTransaction()
        supportFragmentManager.findFragmentByTag(tagOf(currentIndex))?.let { transaction.hide(it) }
        val fragment = supportFragmentManager.findFragmentByTag(tagOf(index))
        if (fragment == null) {
            transaction.add(R.id.main_container, createTab(index), tagOf(index))
        } else {
            transaction.show(fragment)
        }
        transaction.commitNow()
        tabItems.forEachIndexed { i, item ->
            item.ivTabIcon.isSelected = i == index
            item.tvTabText.isSelected = i == index
        }
        currentIndex = index
    }

    private fun tagOf(index: Int) = "main_tab_$index"

    override fun onEnterEditMode() {
        tabBar.visibility = View.GONE
    }

    override fun onExitEditMode() {
        tabBar.visibility = View.VISIBLE
    }

    override fun onBackPressed() {
        // On the records tab, back goes to the records page: it leaves its edit or select mode
        // first, else it finishes this activity itself.
        val records = supportFragmentManager.findFragmentByTag(tagOf(1)) as? RecordFragment
        if (records != null && currentIndex == 1) {
            records.onBackPressed()
            return
        }
        super.onBackPressed()
    }

    companion object {
        private const val KEY_TAB = "main_tab"
    }
}
