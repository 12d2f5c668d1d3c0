/*
 * Runs homework correction end to end under Robolectric with native graphics, after starting
 * server.CorrectionServer before each test. The tests name a camera picture in zyjc.camera.picture
 * and an album folder in zyjc.album.dir. They then drive the camera, result and share screens and
 * check views, stored records, toasts and outgoing intents. The helpers reach the homework camera
 * from the home entry, press the shutter and wait for the next started activity. views() walks a
 * view tree so shown() can find visible views of one type, even when those views have no id.
 */
package com.ralveza.zyjc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.LeadingMarginSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.camera.core.CameraSelector
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.User
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.ralveza.zyjc.data.db.AppDatabase
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.result.ResultFragment
import com.ralveza.zyjc.main.fragment.widget.CorrectionImageView
import com.ralveza.zyjc.main.fragment.widget.CustomTypefaceSpan
import com.ralveza.zyjc.main.fragment.widget.IndexTextView
import com.ralveza.zyjc.main.fragment.work.RecognitionCameraFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Homework correction from the camera, the result page and its share card. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CorrectionTest {
    /**
     * Each test gets its own temporary folder, which JUnit removes after the test; it holds the
     * camera, album, avatar and page pictures.
     */
    @get:Rule
    val tmp = TemporaryFolder()
    /**
     * A getter, so each use asks Robolectric for the current application instead of keeping one
     * from construction.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.CorrectionServer.start()
        // Granting here makes the app's permission checks for the camera and for reading storage
        // pass, so no test meets a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        Ui.resetFileProviderRoots()
    }

    /**
     * The file is always camera.png in the test's folder. The failure test later rewrites this
     * same file with plain text, so the next shot sends bytes that are not an image.
     */
    private fun cameraSees(vararg lines: String): File =
        Ui.photo(File(tmp.root, "camera.png"), *lines).also { System.setProperty("zyjc.camera.picture", it.path) }

    private fun homeworkCamera(): Activity =
        Ui.start(Intent(app, MainActivity::class.java)).let { Ui.tap(it, "作业批改"); Ui.next() }

    private fun shoot(camera: Activity) = Ui.tap(camera.findViewById<View>(R.id.shutter_btn))

    /**
     * peekNextStartedActivity leaves the intent in Robolectric's queue, unlike
     * nextStartedActivity, which removes it. 60000 is the limit given for the asynchronous
     * correction.
     */
    private fun awaitNext(): Activity {
        Ui.waitUntil(60000) { shadowOf(app).peekNextStartedActivity() != null }
        return Ui.next()
    }

    /**
     * Yields v first, then each child's subtree in child order, depth first; a view that is not a
     * ViewGroup contributes only itself.
     */
    private fun views(v: View): Sequence<View> = sequenceOf(v) + ((v as? ViewGroup)?.children?.flatMap { views(it) } ?: emptySequence())
    /**
     * isShown also needs every ancestor visible, so views in hidden parts of the page are left out
     * of the list.
     */
    private inline fun <reified T : View> Activity.shown(): List<T> = views(window.decorView).filterIsInstance<T>().filter { it.isShown }.toList()

    @Test
    fun homeworkPhotoIsCorrectedFromTheHomeEntry() {
        // Three sums, and the second is wrong because 8 + 5 is 13, so the page must count 2 right
        // and number three items.
        cameraSees("12+7=19", "8+5=14", "20-6=14")
        shoot(homeworkCamera())
        val result = awaitNext()
        // BindingFragment adds a QMUITopBarLayout unless canShowTitleBar() is false or
        // isFullScreen() is true, so an empty list means the result page shows no such bar.
        assertTrue("the page's own bar only", result.shown<QMUITopBarLayout>().isEmpty())
        assertEquals("2", result.findViewById<TextView>(R.id.right_count).text.toString())
        val buttons = result.findViewById<ViewGroup>(R.id.itemLayout)
        // There is one button per recognised sum, labelled from 1 in the order of the lines in the
        // picture.
        assertEquals(listOf("1", "2", "3"), buttons.children.map { (it as TextView).text.toString() }.toList())
        assertNotNull(Ui.find(result, "12+7=19"))
        // Selecting the second button must move the selection off the first one and bring the
        // second sum onto the screen.
        Ui.tap(buttons.getChildAt(1))
        assertTrue(buttons.getChildAt(1).isSelected && !buttons.getChildAt(0).isSelected)
        assertNotNull(Ui.find(result, "8+5=14"))
        // the marked image carries a tick and a cross
        val marked = result.shown<CorrectionImageView>().single().resultBitmap!!
        // All pixels go into a set, so the check asks which colours appear, not where. Both
        // colours are compared exactly, so a mark that is only near one of them does not count.
        val pixels = IntArray(marked.width * marked.height).also { marked.getPixels(it, 0, marked.width, 0, 0, marked.width, marked.height) }.toSet()
        assertTrue(Color.rgb(0x2E, 0xB8, 0x5C) in pixels && Color.rgb(0xF5, 0x5D, 0x55) in pixels)
        // expanded, the summary counts right and wrong, the wrong count coloured
        Ui.tap(result, "展开或收起")
        // single() fails if the summary carries anything other than one colour span, so colouring
        // the right count as well would break this check.
        val summary = Ui.find(result, "正确2题，错误1题") as TextView
        val span = (summary.text as Spanned).let { s -> s.getSpans(0, s.length, ForegroundColorSpan::class.java).single().also {
            assertEquals("1", s.subSequence(s.getSpanStart(it), s.getSpanEnd(it)).toString()) } }
        assertEquals(ContextCompat.getColor(app, R.color.error_color), span.foregroundColor)
        // stored for the wrong-question book
        val saved = runBlocking { KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).correctRecordDao().querySince(0) }
        // runBlocking is needed because querySince is a suspend call. The pairs are compared as
        // sets, so stored order does not matter.
        assertEquals(setOf("12+7=19" to true, "8+5=14" to false, "20-6=14" to true), saved.map { it.word to it.isRight }.toSet())
    }

    @Test
    fun cameraTorchHelpAndAlbum() {
        val camera = homeworkCamera()
        // A lambda, so the torch flag is read again after each tap, from the camera bound with the
        // camera activity as lifecycle owner.
        val torch = { ProcessCameraProvider.getInstance(app).get().bindToLifecycle(camera as LifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA).cameraControl.isTorchEnabled }
        Ui.tap(camera, "打开闪光灯")
        assertTrue(Ui.find(camera, "关闭闪光灯") != null && torch())
        Ui.tap(camera, "关闭闪光灯")
        assertTrue(Ui.find(camera, "打开闪光灯") != null && !torch())

        // question-type help: 15 types, numbered 1..15
        Ui.tap(camera, "支持的题型")
        // The IndexTextView rows of the last dialog are taken in tree order, which the next line
        // matches against question_type_1 to question_type_15.
        val titles = Ui.dialogs().last().window!!.decorView.let { views(it) }.filterIsInstance<IndexTextView>().toList()
        // getIdentifier finds each resource by name at run time and gives 0 for a missing name.
        // getString then throws on 0, so a gap in the numbering fails here.
        assertEquals((1..15).map { app.getString(app.resources.getIdentifier("question_type_$it", "string", app.packageName)) }, titles.map { it.text.toString() })
        // Each row's number is read by reflection from the private field text of its single
        // LeadingMarginSpan, and row i must carry i + 1. Renaming that field breaks the check.
        titles.forEachIndexed { i, t -> assertEquals("${i + 1}", (t.text as Spanned).getSpans(0, t.length(), LeadingMarginSpan::class.java).map { it.javaClass.getDeclaredField("text").apply { isAccessible = true }.get(it) }.single()) }
        Ui.dialogs().last().dismiss()

        // the album (system picker) answers one picture, which is corrected
        System.setProperty("zyjc.album.dir", tmp.newFolder("album").path)
        // The album folder sits under the temporary folder. Its two sums include a wrong one (9 -
        // 2 is 7), so the result shows 1 right out of 2 items.
        Ui.photo(File(System.getProperty("zyjc.album.dir"), "page.png"), "3+4=7", "9-2=6")
        Ui.tap(camera, "相册")
        // nextStartedActivity removes the picker intent from the queue, so the wait in awaitNext
        // can only be met by the result page.
        val pick = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        Ui.deliver(Ui.start(pick), pick, camera)
        val result = awaitNext()
        assertEquals("1", result.findViewById<TextView>(R.id.right_count).text.toString())
        assertEquals(2, result.findViewById<ViewGroup>(R.id.itemLayout).childCount)
    }

    @Test
    fun cameraModesRouteThePhoto() {
        val picture = cameraSees("1+1=2")
        // The home activity only hosts the direct launch calls, which pass each mode constant
        // instead of going through a home entry.
        val main = Ui.start(Intent(app, MainActivity::class.java))
        // swap mode: one shot is the result
        RecognitionCameraFragment.launch(main, 1, RecognitionCameraFragment.MODE_SWAP_PHOTO, 7)
        val swap = Ui.next()
        shoot(swap)
        assertTrue(swap.isFinishing && shadowOf(swap).resultCode == Activity.RESULT_OK)
        val photo = shadowOf(swap).resultIntent.getParcelableExtra<Uri>("photoUri")!!
        // The returned Uri is a file Uri whose bytes equal the camera file, so the shot is handed
        // back unchanged, and its path contains paperClearPhoto.
        assertTrue(File(photo.path!!).readBytes().contentEquals(picture.readBytes()))
        assertTrue(photo.path!!.contains("paperClearPhoto"))

        // save mode: shots pile up (count shown), back clears them, next hands over the list
        RecognitionCameraFragment.launch(main, 1, RecognitionCameraFragment.MODE_SAVE_PHOTO, 8)
        val multi = Ui.next()
        // Two shots, so the counter must read 2 and the next-step button must appear.
        shoot(multi); shoot(multi)
        assertTrue(Ui.find(multi, "2") != null && Ui.find(multi, "下一步") != null)
        // Back while shots are held clears them and keeps the activity open, as the toast and the
        // missing next-step button show.
        multi.onBackPressed(); Ui.settle()
        assertEquals("已清空拍摄内容", ShadowToast.getTextOfLatestToast())
        assertTrue(Ui.find(multi, "下一步") == null && !multi.isFinishing)
        shoot(multi)
        Ui.tap(multi, "下一步")
        assertTrue(multi.isFinishing && shadowOf(multi).resultCode == Activity.RESULT_OK)
        // After clearing, a single shot gives a list of exactly one Uri, so cleared shots are not
        // carried over.
        assertEquals(1, shadowOf(multi).resultIntent.getParcelableArrayListExtra<Uri>("imageList")!!.size)
    }

    @Test
    fun noSumsGivesTheFailureSheetAndServerErrorsAreShown() {
        // A line with no sum in it, so the result page shows the failure sheet instead of numbered
        // items.
        cameraSees("Name Tom")
        val camera = homeworkCamera()
        shoot(camera)
        val result = awaitNext()
        Ui.tap(result, "展开或收起")
        val reasons = result.shown<RecyclerView>().single()
        // The expanded sheet's only visible list must hold 8 rows, and each of the four strings
        // below must be found on the page.
        assertEquals(8, reasons.adapter!!.itemCount)
        listOf(R.string.recognition_not_find, R.string.no_recognition_reason, R.string.recognition_capture_helper, R.string.recognition_capture_tip_1)
            .forEach { assertNotNull(Ui.texts(result).toString(), Ui.find(result, app.getString(it))) }
        assertNull(Ui.find(result, "再拍一页"))

        // the server refuses a photo that is no picture: its message shows and the loading ends
        result.finish()
        // The camera property still names this file, so the next shot sends plain text, which the
        // server rejects with the message "image is not a picture".
        File(tmp.root, "camera.png").writeText("not a picture")
        shoot(camera)
        Ui.waitUntil(30000) { ShadowToast.getTextOfLatestToast() == "image is not a picture" }
        // A hidden capture_photo means the loading state ended after the error, and no pending
        // activity means no result page opened.
        assertFalse(camera.findViewById<View>(R.id.capture_photo).isShown)
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun shareCardShowsUserAndCountAndSaves() {
        val avatar = Ui.photo(File(tmp.root, "avatar.png"), "A")
        // avatarUrl is given a plain file path, not a web address.
        UserManager.saveUser(app, User(username = "u1", nickName = "小明", avatarUrl = avatar.path))
        val photo = Uri.fromFile(Ui.photo(File(tmp.root, "page.png"), "1+1=2", "2+2=5"))
        // Two prepared results, one marked right and one wrong, go straight to
        // ResultFragment.launch without camera or server, so the card must say 本次答对1题.
        ResultFragment.launch(app, photo, arrayListOf(CorrectResult("1+1=2", true, "2", 60, 70, 300, 130), CorrectResult("2+2=5", false, "4", 60, 180, 300, 240)))
        val result = Ui.next()
        // The share tap waits until the marked image exists.
        Ui.waitUntil { result.shown<CorrectionImageView>().single().resultBitmap != null }
        Ui.tap(result, "分享")
        val card = Ui.next()
        Ui.settle(500)
        assertNotNull(Ui.find(card, "小明"))
        assertTrue(card.findViewById<ImageView>(R.id.header_img).drawable is BitmapDrawable)
        assertNotNull(card.findViewById<ImageView>(R.id.result_image).drawable)
        val count = card.findViewById<TextView>(R.id.result_text).text as Spanned
        assertEquals("本次答对1题", count.toString())
        val din = count.getSpans(0, count.length, CustomTypefaceSpan::class.java).single()
        assertEquals("1", count.subSequence(count.getSpanStart(din), count.getSpanEnd(din)).toString())
        // Typefaces are compared by the width of the digits 0 to 9, because typeface objects from
        // separate loads are not equal. The width must match fonts/din_condensed_bold.ttf within
        // 0.01 and differ from a plain paint.
        val drawn = TextPaint().also { din.updateDrawState(it) }.measureText("0123456789")
        assertEquals(TextPaint().apply { typeface = Typeface.createFromAsset(app.assets, "fonts/din_condensed_bold.ttf") }.measureText("0123456789"), drawn, 0.01f)
        assertTrue(drawn != TextPaint().measureText("0123456789"))

        Ui.tap(card, "保存")
        // Saving runs asynchronously, so the test waits for the toast instead of checking at once.
        Ui.waitUntil { ShadowToast.getTextOfLatestToast() == "已保存到下载目录" }
        Ui.tap(card, "微信")
        Ui.waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // The button labelled 微信 starts a chooser whose EXTRA_INTENT must be an ACTION_SEND with a
        // Uri in EXTRA_STREAM.
        val chooser = shadowOf(app).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertNotNull(send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }
}
