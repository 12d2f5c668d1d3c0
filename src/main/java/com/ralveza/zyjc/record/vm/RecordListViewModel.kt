/*
 * Builds the date-grouped list for records picked elsewhere, instead of paging through the base
 * list loader. loadSelectedRecords walks each selection inside viewModelScope, turns it into a
 * DateRecord through loadDateRecord and appends it to dataList, then ends loading and shows the
 * content. The two Calendar fields are shared scratch state: the loop sets both before each
 * loadDateRecord call reads them, so those calls must stay sequential.
 */
package com.ralveza.zyjc.record.vm

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.list.BaseListViewModel
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.main.record.correct.SelectRecord
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class RecordListViewModel(app: Application) : BaseListViewModel<DateRecord>(app) {
    /**
     * Holds "now", refreshed once at the start of each loadSelectedRecords run.
     */
    private val todayDate = Calendar.getInstance()
    private val recordDate = Calendar.getInstance()
    /**
     * Produces the day key given to countByDate: a four-digit year, two-digit month and two-digit
     * day joined by hyphens.
     */
    val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    override suspend fun loadRecords(): List<DateRecord> {
        // Returns an empty list, so the base loader brings in nothing; this class adds rows only
        // in loadSelectedRecords.
        return listOf()
    }

    /**
     * Compares only year, month and day-of-month, so 23:59 and 00:01 on the same date count as the
     * same day.
     */
    fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        return calendar1[Calendar.YEAR] == calendar2[Calendar.YEAR] &&
                calendar1[Calendar.MONTH] == calendar2[Calendar.MONTH] &&
                calendar1[Calendar.DAY_OF_MONTH] == calendar2[Calendar.DAY_OF_MONTH]
    }

    /**
     * Paging is off because the whole selection is appended in one pass.
     */
    override val isLoadMoreEnabled: Boolean get() {
        return false
    }

    /**
     * 加载选择的记录
     * @param selectList 选择结果
     */
    fun loadSelectedRecords(selectList: List<SelectRecord>) {
        // An empty selection returns before launching, so the loading and content state are left
        // unchanged.
        if (selectList.isEmpty()) return

        // 使用协程加载
        viewModelScope.launch {
            todayDate.timeInMillis = System.currentTimeMillis()
            // recordDate is set to each selection's time before the loadDateRecord call that reads
            // it.
            selectList.forEach { select ->
                recordDate.timeInMillis = select.time
                dataList.add(
                    loadDateRecord(
                        dateTime = select.time,
                        select.ids
                    )
                )
            }
            // The views switch only after every selection has been appended.
            finishLoading()
            showContentView()


        }
    }

    /**
     * 根据记录的日期加载记录信息
     * @param dateTime 要加载的记录毫秒时间戳
     * @param itemIds 记录里面对应的子项id集合
     * @return 加载出来的记录数据结构
     */
    private suspend fun loadDateRecord(dateTime: Long, itemIds: Set<Int>): DateRecord {
        // The same timestamp gives both the day key and the time stored on the record.
        val date = dateFormat.format(dateTime)
        val totalCount = OcrApi.countByDate(date)
        // totalNum counts every record on that day, while recordList holds only the selected ids,
        // so it can be shorter.
        val records = OcrApi.loadRecordsByIds(itemIds)
        // isToday and isSameYear depend on recordDate and todayDate having been set by the caller.
        val isToDay = isSameDay(recordDate, todayDate)
        val isSameYear = todayDate[Calendar.YEAR] == recordDate[Calendar.YEAR]
        return DateRecord(
            time = dateTime,
            date = date,
            today = isToDay,
            thisYear = isSameYear,
            totalNum = totalCount,
            recordList = records
        )
    }
}
