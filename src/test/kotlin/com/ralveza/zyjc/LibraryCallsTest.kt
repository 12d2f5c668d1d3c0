/*
 * Runs library-style calls through the app's own code and checks what they produce. One test walks
 * the wrong-question list through its empty, loading, error and loaded states, clearing every
 * correction record before and after so its single row depends on no other test. Another covers
 * the load-more bindings, the user view model, and AppHelper's time, clipboard and phone-number
 * helpers. The last covers binding inflation by class name, Base64 reading of a Uri, and the
 * camera aspect-ratio choice.
 */
package com.ralveza.zyjc

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.camera.core.AspectRatio.RATIO_16_9
import androidx.camera.core.AspectRatio.RATIO_4_3
import app.user.UserViewModel
import com.ahzy.base.arch.list.loadmore.LoadMoreState
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.User
import com.dalviren.opencalculator.databinding.CalculatorMainBinding
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment
import com.ralveza.zyjc.utils.AppHelper
import com.ralveza.zyjc.utils.CameraHelper
import com.ralveza.zyjc.utils.readUriAsBase64
import kotlinx.coroutines.runBlocking
import loadmore.binding.LoadMoreBindings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.IOException
import java.util.Base64
import java.util.Calendar

/** The library-style public calls, each through the app's own code. */
@RunWith(RobolectricTestRunner::class)
class LibraryCallsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun pageStatesOnTheWrongQuestionList() {
        // An empty store makes the list open on 暂无数据.
        runBlocking { OcrApi.deleteRecords(OcrApi.loadAllRecords()!!) }
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "记录")
        // After tapping 记录, the fragment tagged main_tab_1 hosts the correction list as its only
        // child fragment.
        val book = (main as AppCompatActivity).supportFragmentManager.findFragmentByTag("main_tab_1")!!
            .childFragmentManager.fragments.single() as CorrectRecordFragment
        val states = listOf("暂无数据", "加载中…", "重试")
        // Only state texts are kept; 网络异常 is added so the error message shows alongside 重试.
        fun shown() = Ui.texts(main).filter { it in states + "网络异常" }
        assertEquals(listOf("暂无数据"), shown())
        book.getViewModel().showLoadingView()
        Ui.settle()
        assertEquals(listOf("加载中…"), shown())
        book.getViewModel().showErrorView(IOException("网络异常"))
        Ui.settle()
        assertEquals(listOf("网络异常", "重试"), shown())
        // One record saved before the retry, so the reload has exactly one row to show.
        runBlocking { OcrApi.saveResult(listOf(CorrectResult("2+2=5", false, "4", 0, 0, 9, 9))) }
        try {
            Ui.tap(main, "重试") // loads again: the list shows, no state view
            assertEquals(listOf<String>(), shown())
            assertEquals(1, book.getRecyclerView().childCount)
        } finally {
            // Clears the store even when an assertion above fails.
            runBlocking { OcrApi.deleteRecords(OcrApi.loadAllRecords()!!) }
        }
    }

    @Test
    fun loadMoreUserAndAppHelperCalls() {
        val progress = ProgressBar(app)
        val text = TextView(app)
        // Each state pairs with its text; only STATE_LOADING shows the progress bar, and
        // STATE_NONE leaves the text empty.
        for ((state, message) in listOf(LoadMoreState.STATE_LOADING to "加载中…", LoadMoreState.STATE_FINISHED to "加载完成",
            LoadMoreState.STATE_END to "没有更多了", LoadMoreState.STATE_ERROR to "加载失败，点击重试", LoadMoreState.STATE_NONE to "")) {
            LoadMoreBindings.setLoadMoreProgress(progress, state)
            LoadMoreBindings.setLoadMoreText(text, state)
            assertEquals(message to (state == LoadMoreState.STATE_LOADING), text.text.toString() to (progress.visibility == View.VISIBLE))
        }

        val users = UserViewModel(app)
        // refresh reads the stored user: after the save the live data gives the nickname and a
        // true status, and after logout null and false.
        UserManager.saveUser(app, User(nickName = "小明", mStatus = true))
        users.refresh()
        assertEquals("小明" to true, users.user.value!!.nickName to users.userStatus.value)
        UserManager.logout(app)
        users.refresh()
        assertEquals(null to false, users.user.value to users.userStatus.value)

        // The fixed time has every field distinct, so each format's pieces can be told apart.
        val time = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5, 7, 8, 9) }.timeInMillis
        // FORMAT_DATE to FORMAT_WEEKDAY yields one expected string per format in order; a null
        // format falls back to date with minutes.
        assertEquals(listOf("2024-03-05", "2024-03-05 07:08", "2024-03-05 07:08:09", "07:08", "07:08:09",
            "2024:03:05", "2024:03:05 07:08", "2024:03:05 07:08:09", "2024/03/05", "2024/03/05 07:08",
            "2024/03/05 07:08:09", "星期二", "2024-03-05 07:08"),
            (AppHelper.FORMAT_DATE..AppHelper.FORMAT_WEEKDAY).map { AppHelper.formatTime(time, it) } + AppHelper.formatTime(time, null))
        // A time of 0 formats as the current time.
        assertEquals(AppHelper.formatTime(System.currentTimeMillis(), 1), AppHelper.formatTime(0, 1)) // 0 is now

        AppHelper.copyToClipboard(app, "作业批改")
        assertEquals("作业批改", AppHelper.getClipboardText())
        // After clearing, the helper reads no text and returns null.
        AppHelper.clearClipboard()
        assertNull(AppHelper.getClipboardText())

        // Exactly 11 digits pass; 10 or 12 digits, a leading letter or null are rejected.
        assertEquals(listOf(true, false, false, false, false),
            listOf("13812345678", "1381234567", "138123456789", "a13812345678", null).map { AppHelper.isMobileNumber(it) })
        // The result is the index of the first digit, 5 in "call 13812345678 now"; a 12-digit run
        // gives null, not a match on its first 11 digits.
        assertEquals(listOf(5, null), listOf("call 13812345678 now", "call 138123456789").map { AppHelper.indexOfMobileNumber(it) })
    }

    @Test
    fun bindingBase64AndAspectRatioCalls() {
        val inflater = LayoutInflater.from(ContextThemeWrapper(app, R.style.AppTheme))
        // Inflated from the class name alone, with a null parent, and returned already typed as
        // CalculatorMainBinding.
        val calculator = AppHelper.inflateBinding<CalculatorMainBinding>(CalculatorMainBinding::class.java.name, inflater, null)
        assertEquals("+", calculator.addButton.text.toString())
        // The binding's own inflate gives the same layout, with equalsButton a TextView.
        assertTrue(CalculatorMainBinding.inflate(inflater).root.findViewById<View>(R.id.equalsButton) is TextView)

        // 3000 bytes, a multiple of three, so the encoding has no padding; the result must match
        // java.util.Base64's basic encoding of the whole file.
        val bytes = ByteArray(3000) { (it * 7).toByte() }
        val file = File(app.cacheDir, "photo.bin").apply { writeBytes(bytes) }
        assertEquals(Base64.getEncoder().encodeToString(bytes), Uri.fromFile(file).readUriAsBase64())

        // Both orientations of 1080×1920 give 16:9; 1200×1600, a 3:4 shape, gives 4:3, and a zero
        // width also gives 4:3.
        assertEquals(listOf(RATIO_16_9, RATIO_16_9, RATIO_4_3, RATIO_4_3), listOf(1080 to 1920, 1920 to 1080, 1200 to 1600, 0 to 100)
            .map { (w, h) -> CameraHelper.calculateAspectRatio(w, h) })
    }
}
