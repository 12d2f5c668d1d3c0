/*
 * Drives the paper-restore flow end to end, from the camera through restoring, comparing,
 * replacing and saving pages. Synthetic photos come from paperPhoto, and the tests decide whether
 * a shown image is still the marked original or the restored page by counting blue pixels with
 * bluePixels. The first test needs its steps in order: it shoots two pages, waits until both
 * results have no blue left, swaps page 0 for a narrower photo, then saves. Its final checks read
 * the saved batch back through OcrApi and compare image widths, 500 for page 0 and 800 for page 1.
 * The other tests cover the adapter's position rules directly and how the save button responds to
 * a page that cannot be decoded.
 */
package com.ralveza.zyjc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment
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
import recognition.PaperRestoreAdapter
import java.io.File

/** A photographed exam page: black print bars and, unless [strokes] is false, blue pen strokes across them. */
internal fun paperPhoto(file: File, width: Int = 800, strokes: Boolean = true): File {
    // Height is fixed at 600; only the width varies, so a saved page can be told apart by its
    // decoded width alone (the replace test uses 500 against the default 800).
    val bitmap = Bitmap.createBitmap(width, 600, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(Color.WHITE)
    val paint = Paint().apply { color = Color.BLACK }
    // Two black print bars, one from x 60 to width-100 and one from x 60 to width/2; at width 500
    // they end at 400 and 250.
    canvas.drawRect(60f, 80f, width - 100f, 110f, paint)
    canvas.drawRect(60f, 200f, width / 2f, 230f, paint)
    if (strokes) {
        paint.color = Color.BLUE
        paint.strokeWidth = 10f
        // The two 10 px lines cross each other and both bars, so a restored page has blue to lose
        // inside the printed area as well as on the blank paper.
        canvas.drawLine(80f, 60f, width - 100f, 500f, paint)
        canvas.drawLine(100f, 500f, width - 200f, 90f, paint)
    }
    // parentFile can be null for a bare relative name, in which case no folders are made.
    file.parentFile?.mkdirs()
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    return file
}

/** Pixels of the image the view shows that are pen blue, or -1 while it shows nothing. */
internal fun bluePixels(view: ImageView): Int {
    // Anything other than a BitmapDrawable, including no drawable at all, counts as "shows
    // nothing", so waits for == 0 keep polling until a bitmap is in place.
    val bitmap = (view.drawable as? BitmapDrawable)?.bitmap ?: return -1
    var n = 0
    for (y in 0 until bitmap.height) for (x in 0 until bitmap.width) {
        val c = bitmap.getPixel(x, y)
        // A pixel counts only when blue exceeds both red and green by more than 80: pure blue
        // (0,0,255) scores 255 and counts, while black, white and grey all score 0 and do not.
        if (Color.blue(c) - maxOf(Color.red(c), Color.green(c)) > 80) n++
    }
    return n
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PaperRestoreTest {
    /**
     * Getters rather than stored values, so every access reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val dir get() = File(app.cacheDir, "photos")

    @Before
    fun setUp() {
        // Runs before every test; the save test later expects each stored resultUri to start with
        // the zyjc.api.url system property.
        server.CorrectionServer.start()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
    }

    private fun started(): Pair<Intent, Activity> {
        // Each read pops one queued intent, so this must run right after the tap that started the
        // screen.
        val intent = checkNotNull(shadowOf(app).nextStartedActivity) { "no activity was started" }
        return intent to Ui.start(intent)
    }

    /**
     * Child 0 is the add button (the adapter test pins TYPE_ADD to position 0), so the page views
     * start at child 1.
     */
    private fun pages(restore: Activity): List<View> = restore.findViewById<RecyclerView>(R.id.resultListView)
        .let { rv -> (1 until rv.childCount).map { rv.getChildAt(it) } }

    /**
     * Loaded means no dialog is showing and every page's loading view is GONE.
     */
    private fun loaded(restore: Activity) = Ui.dialogs().isEmpty() &&
        pages(restore).all { it.findViewById<View>(R.id.loadingView).visibility == View.GONE }

    @Test
    fun restoreTwoPagesReplaceOneAndSaveUnderSecondSubject() {
        // The shutter taps below are expected to yield this photo; the path goes through a system
        // property so that the camera screen, running in the same process, can see it.
        System.setProperty("zyjc.camera.picture", paperPhoto(File(dir, "page.png")).path)
        val main = Ui.start(Intent(app, MainActivity::class.java))
        Ui.tap(main, "试卷还原")
        val camera = Ui.next()
        repeat(2) { Ui.tap(camera.findViewById(R.id.shutter_btn)) }
        // The message lists every shown text, so a failure shows what the camera screen counted
        // instead.
        assertTrue(Ui.texts(camera).toString(), "2" in Ui.texts(camera))
        Ui.tap(camera, "下一步")
        val restore = Ui.next()
        // Zero blue pixels in every result image means both pages came back with the pen strokes
        // removed.
        Ui.waitUntil { loaded(restore) && pages(restore).all { bluePixels(it.findViewById(R.id.result_image)) == 0 } }
        assertEquals(2, pages(restore).size)
        assertEquals("2/2", restore.findViewById<android.widget.TextView>(R.id.indicator).text.toString())
        val photo = restore.findViewById<ImageView>(R.id.photo)
        // The large preview also has to settle on a restored image before the hold gesture is
        // checked.
        Ui.waitUntil { bluePixels(photo) == 0 }
        assertTrue(Ui.find(restore, "保存")!!.isEnabled)

        // holding the right button shows the original page, letting go the restored one
        val hold = restore.findViewById<View>(R.id.rightButton)
        // Both events share this down time; the UP is stamped 900 ms later so the gesture reads as
        // a hold rather than a tap.
        val t = SystemClock.uptimeMillis()
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        Ui.waitUntil { bluePixels(photo) > 0 }
        hold.dispatchTouchEvent(MotionEvent.obtain(t, t + 900, MotionEvent.ACTION_UP, 5f, 5f, 0))
        Ui.waitUntil { bluePixels(photo) == 0 }

        // the first page is replaced by a new (narrower) photo
        Ui.tap(pages(restore)[0])
        // The new photo is 500 wide, so the final width check can tell the replaced page from the
        // untouched one.
        System.setProperty("zyjc.camera.picture", paperPhoto(File(dir, "new.png"), width = 500).path)
        Ui.tap(restore, "重拍替换")
        // The replace screen is started for a result, so both its intent and its instance are kept
        // for Ui.deliver.
        val (swapIntent, swap) = started()
        Ui.tap(swap.findViewById(R.id.shutter_btn))
        Ui.deliver(swap, swapIntent, restore)
        Ui.waitUntil { loaded(restore) && bluePixels(pages(restore)[0].findViewById(R.id.result_image)) == 0 }

        Ui.tap(restore, "保存")
        Ui.tap(restore, "数学")
        Ui.tap(restore, "确定")
        Ui.waitUntil { restore.isFinishing }

        // single() asserts that category 1 holds exactly the one batch saved above.
        val batch = runBlocking { OcrApi.getRecordsByCategory(1) }!!.single()
        val saved = runBlocking { OcrApi.getRecordListByCategory(batch.id!!) }!!
        assertEquals(2, saved.size)
        val widths = saved.map { r -> app.contentResolver.openInputStream(Uri.parse(r.originUri))!!.use { BitmapFactory.decodeStream(it).width } }
        // Order [500, 800] shows that the replacement kept page 0's position rather than being
        // appended.
        assertEquals(listOf(500, 800), widths)
        assertTrue(saved.all { it.resultUri.startsWith(System.getProperty("zyjc.api.url")!!) })

        Ui.tap(main, "记录")
        Ui.tap(main, "试卷")
        val shown = Ui.texts(main)
        // The records tab must list the subject counts and the new batch as asserted; the failure
        // message dumps every shown text.
        assertTrue(shown.toString(), shown.containsAll(listOf("数学(1)", "语文(0)", "+2", "数学")))
    }

    @Test
    fun adapterKeepsTheAddButtonFirstAndReplacesTheSelectedPage() {
        // originUri values a.png and b.png are never opened; the test only inspects list order and
        // the adapter's counts.
        val list = mutableListOf(PaperItem(Uri.parse("file:///a.png")), PaperItem(Uri.parse("file:///b.png")))
        val adapter = PaperRestoreAdapter(list, {}, {}, {})
        // The item count is the page count plus one for the add button: 2 pages give 3.
        assertEquals(3, adapter.itemCount)
        assertEquals(PaperRestoreAdapter.TYPE_ADD, adapter.getItemViewType(0))
        assertEquals(PaperRestoreAdapter.TYPE_ITEM, adapter.getItemViewType(1))
        assertEquals(-1, adapter.selectedIndex)
        // With nothing selected, a replace changes nothing and returns null.
        assertNull(adapter.replaceSelectedItem(Uri.parse("file:///c.png")))

        // select takes a list index rather than an adapter position: selecting 0 makes list[0] the
        // page that gets replaced.
        adapter.select(0)
        assertEquals(0, adapter.selectedIndex)
        val replaced = adapter.replaceSelectedItem(Uri.parse("file:///c.png"))!!
        assertEquals(listOf("file:///c.png", "file:///b.png"), list.map { it.originUri.toString() })
        assertEquals(replaced, list[0])
        // The selection stays on the replaced page, so another replace would target the same slot.
        assertEquals(0, adapter.selectedIndex)

        val added = adapter.addUris(listOf(Uri.parse("file:///d.png")))
        assertEquals(added.single(), list[2])
        // addUris appends to the end of the backing list; 3 pages plus the add button give 4.
        assertEquals(4, adapter.itemCount)
    }

    @Test
    fun saveIsEnabledOnlyWhileAPageHasAResult() {
        // Text written into a .png name, so decoding this page fails while the good page next to
        // it still restores.
        val broken = File(dir, "broken.png").apply { parentFile?.mkdirs(); writeText("not a picture") }
        val good = paperPhoto(File(dir, "good.png"))
        PaperRestoreFragment.start(app, arrayListOf(Uri.fromFile(broken), Uri.fromFile(good)))
        val restore = Ui.next()
        Ui.waitUntil { loaded(restore) }
        // A failed page reports the decode error through a toast and leaves the rest of the list
        // in place.
        assertEquals("image is not a picture", ShadowToast.getTextOfLatestToast())
        val save = Ui.find(restore, "保存")!!
        // One restored page is enough to enable save.
        assertTrue(save.isEnabled)

        // deleting the only restored page disables save and clears the selection: replace is refused
        Ui.tap(pages(restore)[1].findViewById(R.id.delete))
        // Index 1 is the good page, since pages follow the order of the URIs passed to start.
        assertEquals(1, pages(restore).size)
        assertFalse(save.isEnabled)
        Ui.tap(restore, "重拍替换")
        assertEquals("请选择你需要替换的试卷", ShadowToast.getTextOfLatestToast())
        // A refused replace starts no camera screen at all.
        assertNull(shadowOf(app).nextStartedActivity)

        // back asks first; confirming leaves the page
        restore.onBackPressed()
        // Back opens a confirmation dialog instead of finishing at once.
        Ui.settle()
        assertFalse(restore.isFinishing)
        Ui.tap(restore, "确定")
        assertTrue(restore.isFinishing)
    }
}
