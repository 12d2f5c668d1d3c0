package com.ralveza.zyjc.main.fragment

import android.app.Application
import android.os.Environment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.db.AppDatabase
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.CorrectResult
import com.ralveza.zyjc.data.model.OcrResp
import com.ralveza.zyjc.data.model.PaperCategoryRecord
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.data.model.PaperRecord
import com.ralveza.zyjc.data.model.PaperRestoreResult
import com.ralveza.zyjc.data.net.ApiError
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import org.koin.java.KoinJavaComponent
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * The correction server (PaperCorrectApi) and the local records (AppDatabase), both from Koin.
 */
object OcrApi {

    private val api: PaperCorrectApi get() = KoinJavaComponent.get(PaperCorrectApi::class.java)

    private val db: AppDatabase get() = KoinJavaComponent.get(AppDatabase::class.java)

    private val app: Application get() = KoinJavaComponent.get(Application::class.java)

    private fun today(time: Long): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(time)

    private fun imageBody(imageBase64: String): RequestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"),
        JSONObject().put("image", imageBase64).toString()
    )

    private fun <T> OcrResp<T>.unwrap(): T? {
        if (code != 200) throw ApiError(code, msg ?: "")
        return data
    }

    suspend fun recognize(imageBase64: String): List<CorrectResult>? =
        api.correctOral(imageBody(imageBase64)).unwrap()

    suspend fun restore(imageBase64: String): PaperRestoreResult? =
        api.restorePaper(imageBody(imageBase64)).unwrap()

    /** One record per result, right or wrong. */
    suspend fun saveResult(results: List<CorrectResult>) {
        val now = System.currentTimeMillis()
        val date = today(now)
        db.correctRecordDao().insertAll(results.map {
            CorrectRecord(word = it.word, isRight = it.isRight, date = date, time = now)
        })
    }

    /** One PaperCategoryRecord for the batch, one PaperRecord per item. */
    suspend fun savePapers(items: List<PaperItem>, category: Int) {
        if (items.isEmpty()) return
        val now = System.currentTimeMillis()
        val date = today(now)
        val id = db.paperCategoryRecordDao()
            .insert(PaperCategoryRecord(category = category, date = date, time = now)).toInt()
        db.paperRecordDao().insertAll(items.map {
            PaperRecord(
                categoryRecordId = id,
                originUri = it.originUri.toString(),
                resultUri = it.resultUrl ?: "",
                resultLocalPath = it.resultLocalPath ?: "",
                category = category,
                date = date,
                time = now
            )
        })
    }

    suspend fun deleteRecords(records: List<CorrectRecord>) {
        db.correctRecordDao().delete(records)
    }

    /** Deletes the saved batches and their pages. */
    suspend fun deleteRecords(records: Set<PaperCategoryRecord>) {
        db.paperRecordDao().deleteByCategoryRecordIds(records.mapNotNull { it.id })
        db.paperCategoryRecordDao().delete(records.toList())
    }

    suspend fun loadRecordsByIds(ids: Collection<Int>): MutableList<CorrectRecord> =
        db.correctRecordDao().queryByIds(ids.toList()).toMutableList()

    /** dateType: 0 all, 1 this week (from Monday), 2 this month, 3 this year. */
    private fun periodStart(dateType: Int): Long {
        if (dateType == 0) return 0L
        val c = Calendar.getInstance()
        c.set(Calendar.HOUR_OF_DAY, 0)
        c.set(Calendar.MINUTE, 0)
        c.set(Calendar.SECOND, 0)
        c.set(Calendar.MILLISECOND, 0)
        when (dateType) {
            1 -> c.add(Calendar.DAY_OF_MONTH, -((c.get(Calendar.DAY_OF_WEEK) + 5) % 7))
            2 -> c.set(Calendar.DAY_OF_MONTH, 1)
            else -> c.set(Calendar.DAY_OF_YEAR, 1)
        }
        return c.timeInMillis
    }

    suspend fun loadAllRecords(): List<CorrectRecord>? = db.correctRecordDao().querySince(periodStart(0))

    suspend fun loadWeekRecords(): List<CorrectRecord>? = db.correctRecordDao().querySince(periodStart(1))

    suspend fun loadMonthRecords(): List<CorrectRecord>? = db.correctRecordDao().querySince(periodStart(2))

    suspend fun loadYearRecords(): List<CorrectRecord>? = db.correctRecordDao().querySince(periodStart(3))

    /** The wrong questions of the period. */
    suspend fun countRecords(dateType: Int): Int = db.correctRecordDao().countErrorsSince(periodStart(dateType))

    /** All questions corrected on that day (yyyy-MM-dd). */
    suspend fun countByDate(date: String): Int = db.correctRecordDao().countByDate(date)

    private fun categorySize(): Int = app.resources.getStringArray(R.array.paper_category).size

    /** category: -1 all, -3 other, else the index in R.array.paper_category. */
    suspend fun getRecordsByCategory(category: Int): MutableList<PaperCategoryRecord>? {
        val dao = db.paperCategoryRecordDao()
        return when (category) {
            -1 -> dao.queryAll()
            -3 -> dao.queryOther(categorySize())
            else -> dao.queryByCategory(category)
        }.toMutableList()
    }

    suspend fun getRecordListByCategory(categoryRecordId: Int): List<PaperRecord>? =
        db.paperRecordDao().queryByCategoryRecordId(categoryRecordId)

    suspend fun getCategoryNum(category: Int): Int {
        val dao = db.paperCategoryRecordDao()
        return when (category) {
            -1 -> dao.countAll()
            -3 -> dao.countOther(categorySize())
            else -> dao.countByCategory(category)
        }
    }

    suspend fun updateRecords(records: List<PaperRecord>) {
        db.paperRecordDao().update(records)
    }

    /** Downloaded result images go here. */
    fun getImageDir(): File =
        (app.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: app.filesDir).apply { mkdirs() }
}
