/*
 * Runs the paper-record screens against a local correction server. saveBatch stores photographed
 * pages under a subject number, each page restored through OcrApi.restore unless a result URL is
 * given. The tests then open the batches from the records tab or from the VIP user's 我的试卷 entry.
 * The first test filters by subject, toggles delete mode, deletes a batch, switches between
 * original and restored images, saves to the gallery and exports a PDF to share. The second
 * selects and deletes on the manage page; the third checks that an undownloadable restored image
 * stops both exports. Subjects 0, 1, 2 and 9 show as 语文, 数学, 英语 and 科学.
 */
package com.ralveza.zyjc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.UserManager
import com.ahzy.common.data.bean.User
import com.lowagie.text.pdf.PdfReader
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.OcrApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperRecordsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Started before each test, ahead of any batch being saved.
        server.CorrectionServer.start()
        Ui.resetFileProviderRoots()
        // Storage permissions are granted up front, so the export paths run without a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /** Saves a batch of [pages] photographed pages under [subject], restored by the server (or with [resultUrl]). */
    private fun saveBatch(subject: Int, pages: Int, resultUrl: String? = null) = runBlocking {
        // Each photo gets its own file, named from subject and index, so batches never overwrite
        // each other's pages.
        val items = (1..pages).map { i ->
            val photo = paperPhoto(File(app.cacheDir, "s${subject}_$i.png"))
            // The photo goes to restore as standard Base64 and the result's path becomes the
            // page's resultUrl; a given resultUrl skips the call, and a null result fails the
            // test.
            val url = resultUrl ?: OcrApi.restore(Base64.getEncoder().encodeToString(photo.readBytes()))!!.path
            PaperItem(Uri.fromFile(photo), resultUrl = url)
        }
        OcrApi.savePapers(items, subject)
    }

    /**
     * Climbs the parents to the view sitting directly in the RecyclerView, i.e. the list row that
     * holds v.
     */
    private fun row(v: View): View = if (v.parent is RecyclerView) v else row(v.parent as View)

    /**
     * Null when that subject's label is not on screen.
     */
    private fun tag(activity: Activity, subject: String) = Ui.find(activity, subject) as TextView?

    private fun firstPage(details: Activity) = details.findViewById<RecyclerView>(R.id.recyclerView)
        .getChildAt(0).findViewById<ImageView>(R.id.paper_image)

    @Test
    fun filterDeleteAndExportSavedBatches() {
        saveBatch(0, 2)
        saveBatch(1, 1)
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "记录")
        Ui.tap(main, "试卷")
        // The counts load asynchronously and cover every category, empty ones included, before any
        // tap.
        Ui.waitUntil { Ui.texts(main).containsAll(listOf("全部(2)", "语文(1)", "数学(1)", "英语(0)", "其他(0)", "+2")) }
        Ui.tap(main, "语文(1)")
        // Filtering to 语文 hides the 数学 batch; each subject's tag keeps its own colour.
        assertEquals(Color.parseColor("#E4794E"), tag(main, "语文")!!.currentTextColor)
        assertNull(tag(main, "数学"))
        Ui.tap(main, "全部(2)")
        assertEquals(Color.parseColor("#4B82B0"), tag(main, "数学")!!.currentTextColor)

        // delete mode from the records header: the 语文 batch goes
        Ui.tap(main, "管理")
        // select mode shows the title alone: the segment's labels go with it
        assertEquals(Color.TRANSPARENT, main.findViewById<TextView>(R.id.test_paper_list).currentTextColor)
        // another category leaves delete mode: its bar and the header's select mode go
        Ui.tap(main, "数学(1)")
        assertNull(Ui.find(main, "全选"))
        assertTrue(main.findViewById<TextView>(R.id.test_paper_list).currentTextColor != Color.TRANSPARENT)
        Ui.tap(main, "全部(2)")
        Ui.tap(main, "管理")
        // In delete mode a row tap selects the batch, and the button counts it.
        Ui.tap(row(tag(main, "语文")!!))
        Ui.tap(main, "删除(1题)")
        // After the delete the counts reload: 全部 drops to 1 and 语文 to 0.
        Ui.waitUntil { "全部(1)" in Ui.texts(main) }
        assertTrue(Ui.texts(main).containsAll(listOf("语文(0)", "数学(1)", "删除(0题)")))
        assertNull(tag(main, "语文"))
        // Back leaves delete mode instead of finishing the activity.
        main.onBackPressed()
        Ui.settle()
        assertFalse(main.isFinishing)
        assertNull(Ui.find(main, "全选"))
        assertTrue(main.findViewById<TextView>(R.id.test_paper_list).currentTextColor != Color.TRANSPARENT)

        // the 数学 batch: original/restored toggle, images to the gallery, PDF
        Ui.tap(row(tag(main, "数学")!!))
        val details = Ui.next()
        // The restored image shows first; the original photo is the one with blue pixels.
        Ui.waitUntil { bluePixels(firstPage(details)) == 0 }
        Ui.tap(details, "原图")
        Ui.waitUntil { bluePixels(firstPage(details)) > 0 }
        Ui.tap(details, "保存图片")
        // Saving is refused while the originals are shown.
        assertEquals("原图不能导出", ShadowToast.getTextOfLatestToast())
        Ui.tap(details, "还原后")
        Ui.waitUntil { bluePixels(firstPage(details)) == 0 }
        Ui.tap(details, "保存图片")
        Ui.waitUntil { ShadowToast.getTextOfLatestToast().startsWith("导出图片成功") }
        val inserts = shadowOf(app.contentResolver).insertStatements
        // The 数学 batch has one page, so exactly one image row goes into MediaStore.
        assertEquals(1, inserts.size)
        assertTrue(inserts.all { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI })
        val batch = runBlocking { OcrApi.getRecordsByCategory(1) }!!.single()
        // The save also downloaded each page to a local file and stored that path on the page.
        assertTrue(runBlocking { OcrApi.getRecordListByCategory(batch.id!!) }!!.all { File(it.resultLocalPath).isFile })

        Ui.tap(details, "导出PDF")
        // The preview is launched from the intent the details page started.
        val previewPage = Ui.launch(shadowOf(app).nextStartedActivity)
        val preview = previewPage.get()
        Ui.tap(preview.findViewById(R.id.action_share))
        Ui.waitUntil { Ui.find(preview, "分享到") != null }
        // The export leaves exactly one PDF in the external files pdf directory.
        val pdf = File(app.getExternalFilesDir(null), "pdf").listFiles()!!.single()
        // a one-page batch: its single path still reaches the preview
        assertEquals(1, PdfReader(pdf.path).numberOfPages)
        // the share dialog comes back with its targets when the page is recreated (a rotation)
        previewPage.recreate()
        Ui.settle()
        assertTrue(Ui.texts(previewPage.get()).containsAll(listOf("分享到", "微信")))
    }

    @Test
    fun managePageSelectsAllAndShowsSubjectsInTheirColours() {
        // A fixed result URL skips the restore; this page needs only the subject labels.
        saveBatch(0, 1, resultUrl = "file:///none.png")
        saveBatch(9, 1, resultUrl = "file:///none.png")
        UserManager.saveUser(app, User(username = "pupil", nickName = "pupil"))
        // A VIP user, so 我的试卷 opens the manage page directly.
        UserManager.setVipForTest(app, true)
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "我的")
        Ui.tap(main, "我的试卷")
        val manage = Ui.next()
        Ui.waitUntil { tag(manage, "科学") != null }
        val science = tag(manage, "科学")!!
        assertEquals(Color.parseColor("#4E67E4"), science.currentTextColor)
        assertEquals(Color.parseColor("#E4794E"), tag(manage, "语文")!!.currentTextColor)

        Ui.tap(manage, "删除")
        Ui.tap(manage, "全选")
        // 全选 selects every row; deselecting one clears 全选 but leaves one batch to delete.
        assertTrue(Ui.find(manage, "全选")!!.isSelected)
        Ui.tap(row(tag(manage, "科学")!!))
        assertFalse(Ui.find(manage, "全选")!!.isSelected)
        assertTrue(Ui.find(manage, "删除(1题)")!!.isEnabled)
        Ui.tap(manage, "全选")
        // A second 全选 tap deselects everything, which disables the delete button.
        Ui.tap(manage, "全选")
        assertFalse(Ui.find(manage, "删除(0题)")!!.isEnabled)
        // 取消 leaves select mode and takes the select bar with it.
        Ui.tap(manage, "取消")
        assertNull(Ui.find(manage, "全选"))
        Ui.tap(manage, "删除")
        Ui.tap(manage, "全选")
        Ui.tap(manage, "删除(2题)")
        Ui.waitUntil { "暂无记录" in Ui.texts(manage) }
    }

    @Test
    fun exportStopsWhenTheRestoredImagesCannotBeDownloaded() {
        // The result URL points at a missing file under the server's base, so the download fails.
        saveBatch(2, 1, resultUrl = server.CorrectionServer.start() + "paper/result/gone.png")
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "记录")
        Ui.tap(main, "试卷")
        Ui.waitUntil { tag(main, "英语") != null }
        Ui.tap(row(tag(main, "英语")!!))
        val details = Ui.next()
        Ui.tap(details, "保存图片")
        Ui.waitUntil { ShadowToast.getTextOfLatestToast() == "图片下载失败" }
        // The failed save writes nothing to the gallery.
        assertTrue(shadowOf(app.contentResolver).insertStatements.isEmpty())
        // Cleared so the next wait sees a fresh toast from the PDF export, not the one just
        // checked.
        ShadowToast.reset()
        Ui.tap(details, "导出PDF")
        Ui.waitUntil { ShadowToast.getTextOfLatestToast() == "图片下载失败" }
        // The PDF export stops too: no preview page and no share dialog.
        assertNull(shadowOf(app).nextStartedActivity)
        assertTrue(Ui.dialogs().isEmpty())
    }
}
