/*
 * Checks the wrong-question book on the records tab: how days are grouped and filtered, the
 * one-by-one review, printing to a PDF, and deleting in edit mode. Records go in either through
 * OcrApi.saveResult or straight into the Room DAO with save, which sets the date string and time
 * the grouping reads. The PDF check does not trust the PDF's text; pdfText rebuilds each RGB image
 * the PDF contains and reads it with the tesseract command-line tool, which must be installed.
 * Many steps depend on the ones before them, because selections, modes and counts carry over from
 * step to step.
 */
package com.ralveza.zyjc

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.lowagie.text.pdf.PRStream
import com.lowagie.text.pdf.PdfName
import com.lowagie.text.pdf.PdfReader
import com.ralveza.zyjc.data.db.AppDatabase
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.databinding.CorrectRecordPreviewItemBinding
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.record.correct.CorrectRecordEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.awt.image.BufferedImage
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.imageio.ImageIO

/** The wrong-question book, its review and its PDF. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WrongQuestionBookTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * One day in milliseconds: 86,400,000.
     */
    private val day = 24 * 3600 * 1000L

    @Before
    fun empty() = Ui.resetFileProviderRoots()

    private fun save(time: Long, vararg words: Pair<String, Boolean>) = runBlocking {
        // The date string uses the same default locale as the app, so the stored date and the
        // stored time describe the same calendar day.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)
        // Writes through the DAO of the AppDatabase that Koin provides, so the app reads these
        // records from the same database.
        KoinJavaComponent.get<AppDatabase>(AppDatabase::class.java).correctRecordDao()
            .insertAll(words.map { CorrectRecord(word = it.first, isRight = it.second, date = date, time = time) })
    }

    /**
     * The extra 500 ms lets the record list load from the database before the caller looks at it.
     */
    private fun recordsTab(): Activity =
        Ui.start(Intent(app, MainActivity::class.java)).also { Ui.tap(it, "记录"); Ui.settle(500) }

    private fun shows(activity: Activity, text: String) = Ui.find(activity, text) != null

    @Test
    @Config(qualifiers = "xxhdpi")
    fun bookReviewPrintAndDelete() {
        // two corrections: today (through the app's own save) and eight days ago
        runBlocking {
            // Today's answers go through the app's own save path, two wrong and one right; the
            // record from eight days ago is inserted directly.
            OcrApi.saveResult(listOf("12+7=20" to false, "3+4=7" to true, "9-5=3" to false)
                .map { CorrectResult(it.first, it.second, null, 0, 0, 0, 0) })
        }
        save(System.currentTimeMillis() - 8 * day, "6+6=13" to false, "8-2=6" to true)
        val main = recordsTab()
        // Only wrong answers are listed as questions; the day summaries count right and wrong.
        // Eight days ago always falls outside the current week, so the week filter counts only
        // today's 2.
        listOf("今天", "共批改3题，错题2道", "共批改2题，错题1道", "12+7=20", "9-5=3", "6+6=13", "全部(3)", "本周(2)")
            .forEach { assertTrue("$it in ${Ui.texts(main)}", shows(main, it)) }
        assertFalse(shows(main, "3+4=7"))
        Ui.tap(main, "本周(2)")
        assertFalse(shows(main, "6+6=13"))
        Ui.tap(main, "全部(3)")

        // review today's wrong questions one by one
        Ui.tap(main, "今天")
        val detail = Ui.next()
        assertTrue(shows(detail, "1/2") && shows(detail, "12+7=20"))
        // On the first of the two questions the previous button is disabled; on the last, the next
        // button is.
        assertFalse(Ui.find(detail, "上一题")!!.isEnabled)
        Ui.tap(detail, "下一题")
        assertTrue(shows(detail, "2/2") && shows(detail, "9-5=3"))
        assertFalse(Ui.find(detail, "下一题")!!.isEnabled)
        assertTrue(Ui.find(detail, "上一题")!!.isEnabled)

        // print today's questions: preview, PDF, share
        Ui.tap(main, "打印错题")
        Ui.tap(main, "今天")
        Ui.tap(main, "打印预览")
        val preview = Ui.next()
        assertTrue(shows(preview, "12+7=20") && shows(preview, "9-5=3") && !shows(preview, "6+6=13"))
        Ui.tap(preview.findViewById<View>(R.id.action_share))
        Ui.waitUntil { shows(preview, "分享") }
        Ui.tap(preview, "分享")
        // The share starts a chooser whose EXTRA_INTENT is the actual send intent, carrying the
        // PDF as EXTRA_STREAM.
        val send = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        val text = pdfText(send.getParcelableExtra(Intent.EXTRA_STREAM)!!)
        // The PDF must hold only the selected day's questions, and the text is read from the
        // images because the cards are drawn as pictures.
        assertTrue(text, "12+7=20" in text && "9-5=3" in text && "6+6=13" !in text)
        // Tapping the print button again leaves print-select mode before edit mode is tried.
        Ui.tap(main, "打印错题")

        // delete one question from the records header
        Ui.tap(main, "管理")
        Ui.tap(main, "9-5=3")
        Ui.tap(main, "删除(1题)")
        assertFalse(shows(main, "9-5=3"))
        assertTrue(shows(main, "全部(2)") && shows(main, "本周(1)"))
        // After the delete no zero-count delete button is showing, which means edit mode was left.
        assertNull("edit mode left", Ui.find(main, "删除(0题)"))
    }

    /** The text tesseract reads in the PDF's pictures (the cards are drawn as images). */
    private fun pdfText(uri: Uri): String {
        val reader = PdfReader(app.contentResolver.openInputStream(uri))
        // Walks every object in the cross-reference table and keeps the image streams in
        // DeviceRGB.
        return (0 until reader.xrefSize).mapNotNull { reader.getPdfObject(it) as? PRStream }
            .filter { it.get(PdfName.SUBTYPE) == PdfName.IMAGE && it.get(PdfName.COLORSPACE) == PdfName.DEVICERGB }
            .joinToString("\n") { stream ->
                val w = stream.getAsNumber(PdfName.WIDTH).intValue()
                val h = stream.getAsNumber(PdfName.HEIGHT).intValue()
                // getStreamBytes returns the decoded bytes, read here as 3 bytes per pixel in row
                // order.
                val rgb = PdfReader.getStreamBytes(stream)
                val image = BufferedImage(w, h, BufferedImage.TYPE_INT_RGB)
                // Pixel i sits at (i % w, i / w): at w = 800, i = 805 is x 5, y 1.
                for (i in 0 until w * h) image.setRGB(i % w, i / w,
                    (rgb[3 * i].toInt() and 255 shl 16) or (rgb[3 * i + 1].toInt() and 255 shl 8) or (rgb[3 * i + 2].toInt() and 255))
                val png = File.createTempFile("card", ".png").also { ImageIO.write(image, "png", it) }
                // --psm 6 reads the image as one block of text, and the whitelist limits output to
                // digits and + - =; the spaces tesseract puts between characters are removed
                // afterwards.
                ProcessBuilder("tesseract", png.path, "stdout", "--psm", "6", "-c", "tessedit_char_whitelist=0123456789+-=")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start().inputStream.bufferedReader().readText()
                    .replace(" ", "")
            }
    }

    @Test
    fun groupingFiltersSelectionAndDelete() {
        val now = Calendar.getInstance()
        // Noon on the first day of the year, or the second day when today is the first, so the
        // date is this year but never today.
        val thisYear = (now.clone() as Calendar).apply {
            set(Calendar.DAY_OF_YEAR, if (now.get(Calendar.DAY_OF_YEAR) > 1) 1 else 2); set(Calendar.HOUR_OF_DAY, 12)
        }.timeInMillis
        val older = Calendar.getInstance().apply { set(2020, Calendar.MARCH, 5, 9, 0) }.timeInMillis
        save(now.timeInMillis, "1+1=3" to false)
        save(thisYear, "2+2=5" to false, "2+3=5" to true)
        save(older, "4+4=9" to false)
        save(older + 3600_000, "5+5=11" to false)
        // 2020-03-03 gets only a right answer, so no day row is expected for it.
        save(older - 2 * day, "7+1=8" to true) // a day without wrong questions is left out
        val main = recordsTab()
        // Days this year are labelled without the year; older days carry the year, as in
        // "2020年03月05日".
        val thisYearLabel = SimpleDateFormat("MM月dd日", Locale.getDefault()).format(thisYear)
        // 2020-03-05 has two answers, both wrong; the day this year has two with one wrong; the
        // all filter counts the 4 wrong questions.
        listOf("今天", thisYearLabel, "2020年03月05日", "共批改2题，错题2道", "共批改2题，错题1道", "全部(4)", "本年(2)")
            .forEach { assertTrue("$it in ${Ui.texts(main)}", shows(main, it)) }
        assertFalse(shows(main, "2020年03月03日"))
        Ui.tap(main, "本年(2)")
        assertFalse(shows(main, "4+4=9"))
        assertTrue(shows(main, "1+1=3") && shows(main, "2+2=5"))
        Ui.tap(main, "全部(4)")
        // two quick switches: only the last category's days are listed, once each
        Ui.clickable(main, "本年(2)").performClick()
        Ui.tap(main, "全部(4)")
        assertEquals(3, main.findViewById<RecyclerView>(R.id.recyclerView).adapter!!.itemCount)

        // a day selects all its questions; a question alone toggles; cancel and back leave edit mode
        Ui.tap(main, "管理")
        // Tapping a day selects both its questions; tapping one of them again deselects it,
        // leaving 1.
        Ui.tap(main, "2020年03月05日")
        assertTrue(shows(main, "删除(2题)"))
        Ui.tap(main, "5+5=11")
        assertTrue(shows(main, "删除(1题)"))
        Ui.tap(main, "全选")
        // Select-all counts every wrong question on the page: 4.
        assertTrue(shows(main, "删除(4题)"))
        Ui.tap(main, "取消")
        assertFalse(shows(main, "删除(4题)"))
        Ui.tap(main, "管理")
        main.onBackPressed()
        Ui.settle()
        assertFalse(main.isFinishing)
        // Back leaves edit mode without finishing, and the questions stay listed.
        assertNull(Ui.find(main, "删除(0题)"))
        assertNotNull(Ui.find(main, "4+4=9"))

        // the mine entry's page: the top bar starts edit mode, which stays after a delete until cancel
        CorrectRecordEditFragment.launch(app)
        val edit = Ui.next()
        Ui.tap(edit, "删除")
        Ui.tap(edit, "4+4=9")
        Ui.tap(edit, "删除(1题)")
        // After the delete this page stays in edit mode with a zero count, and the all filter
        // drops to 3.
        assertTrue(shows(edit, "删除(0题)") && !shows(edit, "4+4=9") && shows(edit, "全部(3)"))
        Ui.tap(edit, "取消")
        assertTrue(shows(edit, "删除") && !shows(edit, "删除(0题)"))
    }

    @Test
    fun aReusedPreviewCardShowsOnlyItsOwnWords() {
        // Every word in these test days is marked wrong, and the word count matches the list size.
        fun day(vararg words: String) = DateRecord(0, "2020-03-05", false, false, words.size,
            words.map { CorrectRecord(word = it, isRight = false, date = "2020-03-05", time = 0) }.toMutableList())
        val card = CorrectRecordPreviewItemBinding.inflate(LayoutInflater.from(app))
        // Binds six words, then four, to the same card, as a reused list cell would be.
        card.itemData = day("1+1=3", "2+2=5", "3+3=7", "4+4=9", "5+5=11", "6+6=13")
        card.executePendingBindings()
        card.itemData = day("7+1=9", "8+1=8", "9+1=11", "9+9=17")
        card.executePendingBindings()
        // The question container holds rows, each a ViewGroup of word TextViews; reading through
        // the rows checks that no view left from the six-word bind is still there.
        val words = card.questionContainer.children.flatMap { (it as ViewGroup).children }.filterIsInstance<TextView>()
        assertEquals(listOf("7+1=9", "8+1=8", "9+1=11", "9+9=17"), words.map { it.text.toString() }.toList())
    }
}
