/*
 * Checks OcrApi's two record stores and the crash-handler chain under Robolectric. The store may
 * already hold rows, so each store test reads counts first and checks changes against them,
 * looking only at the newest rows. The correction test saves three results, reads them back
 * through the all, period, count and id queries, then deletes them. The paper test saves batches
 * under subject numbers, reads batches and their pages, updates the pages, and deletes the batches
 * along with their pages.
 */
package com.ralveza.zyjc

import android.net.Uri
import app.crash.CrashHandler
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.main.fragment.OcrApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** The Room records as OcrApi stores and reads them, and the crash handler chain. */
@RunWith(RobolectricTestRunner::class)
class DataTest {

    @Test
    fun correctRecordsAreStoredCountedAndDeleted() = runBlocking {
        // Formatted as yyyy-MM-dd, the form the saved record's date is compared against at the
        // mine[0].date check and queried by in countByDate.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(System.currentTimeMillis())
        // Baselines taken before the writes: later checks use these deltas, not absolute sizes,
        // because earlier rows may exist.
        val before = OcrApi.loadAllRecords()!!.size
        val wrongBefore = OcrApi.countRecords(1)
        val todayBefore = OcrApi.countByDate(today)
        // One right and two wrong results, so the wrong-count below should grow by 2 and the day's
        // count by 3.
        OcrApi.saveResult(listOf(CorrectResult("1+1=2", true, "2", 0, 0, 1, 1),
            CorrectResult("2+2=5", false, "4", 0, 2, 1, 3), CorrectResult("3+3=7", false, "6", 0, 4, 1, 5)))
        val mine = OcrApi.loadAllRecords()!!.take(3) // newest first, one correction in question order
        assertEquals(listOf("1+1=2" to true, "2+2=5" to false, "3+3=7" to false), mine.map { it.word to it.isRight })
        assertEquals(today, mine[0].date)
        // A record saved now must fall in every period, so the week, month and year lists all
        // begin with the same three rows.
        for (period in listOf(OcrApi.loadWeekRecords(), OcrApi.loadMonthRecords(), OcrApi.loadYearRecords())) {
            assertEquals(mine, period!!.take(3))
        }
        assertEquals(wrongBefore + 2, OcrApi.countRecords(1)) // wrong ones of the week
        assertEquals(todayBefore + 3, OcrApi.countByDate(today)) // all of the day
        // Ids are filled in on save, so rows read back carry non-null ids; the two wrong ones come
        // back in question order.
        val wrongIds = mine.filter { !it.isRight }.map { it.id!! }
        assertEquals(listOf("2+2=5", "3+3=7"), OcrApi.loadRecordsByIds(wrongIds).map { it.word })
        // Deleting exactly the rows read back brings the total down to the baseline.
        OcrApi.deleteRecords(mine)
        assertEquals(before, OcrApi.loadAllRecords()!!.size)
    }

    @Test
    fun paperBatchesAreStoredByCategoryUpdatedAndDeleted() = runBlocking {
        // Builds one page per number: a file URI for the origin and an http URL for the result.
        val page = { n: Int -> PaperItem(Uri.parse("file:///p$n.png"), resultUrl = "http://x/r$n.png") }
        // Category -1 counts batches over every category.
        val allBefore = OcrApi.getCategoryNum(-1)
        OcrApi.savePapers(listOf(page(1), page(2)), 1)
        OcrApi.savePapers(listOf(page(3)), 42) // outside R.array.paper_category: "other"
        OcrApi.savePapers(emptyList(), 1) // stores nothing
        // Two batches were stored, not three pages: the count is of batches, and the empty save
        // added none.
        assertEquals(allBefore + 2, OcrApi.getCategoryNum(-1))
        // Category -3 returns the batches outside the named subjects, which is where 42 was
        // stored.
        val other = OcrApi.getRecordsByCategory(-3)!!.first()
        val batch = OcrApi.getRecordsByCategory(1)!!.first()
        assertEquals(42, other.category)
        // With -1 the later save, category 42, comes first.
        assertEquals(listOf(other, batch), OcrApi.getRecordsByCategory(-1)!!.take(2)) // newest first
        // Pages are looked up by their batch's id, in the order they were passed to savePapers.
        val pages = OcrApi.getRecordListByCategory(batch.id!!)!!
        assertEquals(listOf("file:///p1.png" to "http://x/r1.png", "file:///p2.png" to "http://x/r2.png"),
            pages.map { it.originUri to it.resultUri })
        // onEach changes the loaded pages in place, so the equality on the next line holds only if
        // the new local paths were written and read back.
        OcrApi.updateRecords(pages.onEach { it.resultLocalPath = "/local/${it.id}.png" })
        assertEquals(pages, OcrApi.getRecordListByCategory(batch.id!!))
        // Deleting the batches also removes their pages, as the empty page list at the end shows.
        OcrApi.deleteRecords(setOf(batch, other))
        assertEquals(allBefore, OcrApi.getCategoryNum(-1))
        assertEquals(0, OcrApi.getRecordListByCategory(batch.id!!)!!.size)
    }

    @Test
    fun crashHandlerRunsTheCustomHandlerThenTheEarlierOne() {
        val calls = mutableListOf<String>()
        // Kept so the finally block can put the runner's own handler back for later tests.
        val earlier = Thread.getDefaultUncaughtExceptionHandler()
        try {
            Thread.setDefaultUncaughtExceptionHandler { _, e -> calls += "earlier ${e.message}" }
            // Installed after the earlier handler is set, so that earlier handler is the one it
            // calls after its own.
            CrashHandler().install { calls += "custom ${it.message}" }
            // The uncaught exception is handled on the thread before it ends, so after join the
            // calls list is complete.
            Thread { throw IllegalStateException("boom") }.apply { start(); join() }
            assertEquals(listOf("custom boom", "earlier boom"), calls)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(earlier)
        }
    }
}
