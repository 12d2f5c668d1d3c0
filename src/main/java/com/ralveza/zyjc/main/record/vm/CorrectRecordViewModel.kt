/*
 * Groups correction records by calendar day for a chosen date range and feeds those groups to a
 * base list view model as `dataList`. `setDateType` stores the range and calls `reloadRecords`,
 * which cancels any running reload, refills `dataList` through the overriding `loadRecords`, then
 * shows the empty or content view. `loadCategories` seeds four range entries once and refreshes
 * their counts. `delete` gathers the selected records from every group, removes them, and then
 * refreshes the counts and the list. Separately, `loadRecordsByIds` fills `recordsLiveData`,
 * selects its first record, and `selectRecord` moves that selection.
 */
package com.ralveza.zyjc.main.record.vm

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.list.BaseListViewModel
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.DateCategory
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.record.RecordEvent
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CorrectRecordViewModel(application: Application) :
    BaseListViewModel<DateRecord>(application) {


    // 日期分类列表
    private val categories = mutableListOf<DateCategory>()

    // 分类列表LiveData
    val categoriesLiveData = MutableLiveData<List<DateCategory>>()

    // 选中分类
    private val selectedDateType = MutableLiveData(0)

    // 根据ID加载的纠错记录
    val recordsLiveData = MutableLiveData<List<CorrectRecord>>()

    // 选中的纠错记录
    val selectedRecordLiveData = MutableLiveData<CorrectRecord>()
    /**
     * `delete` moves this through ShowLoadingEvent and DismissLoadingEvent, then back to Idle.
     */
    val loadState = MutableLiveData<RecordEvent>(RecordEvent.Idle)


    override val isLoadMoreEnabled: Boolean get() {
        return false
    }


    fun delete() {
        viewModelScope.launch {
            loadState.value = RecordEvent.ShowLoadingEvent
            val list = ArrayList<CorrectRecord>()
            // Each group is handed the same list to append its selected records into.
            dataList.forEach {
                it.getSelectRecord(list)
            }
            OcrApi.deleteRecords(list)
            loadState.value = RecordEvent.DismissLoadingEvent
            loadCategories()
            reloadRecords()
            loadState.value = RecordEvent.Idle
        }
    }

    // 根据ID加载纠错记录
    fun loadRecordsByIds(ids: List<Int>) {
        viewModelScope.launch {
            val records = OcrApi.loadRecordsByIds(ids)
            // A null or empty result keeps the previous records and selection.
            if (!records.isNullOrEmpty()) {
                recordsLiveData.value = records
                selectedRecordLiveData.value = records.first()
            }
        }
    }

    // 获取已加载的纠错记录数量
    fun getRecordListCount(): Int {
        return recordsLiveData.value?.size ?: 0
    }

    // 判断两个Calendar是否为同一天
    fun isSameDay(calendar1: Calendar, calendar2: Calendar): Boolean {
        // Only the year, month and day fields are compared, so 23:59 and 00:01 of the next day
        // differ, while 08:00 and 20:00 of one day match.
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
                calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
                calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    // The running reload; a new one cancels it, so an earlier category's records never land.
    private var reloadJob: Job? = null

    fun reloadRecords() {
        // Without this cancel, a slower earlier reload could overwrite the list of a newly chosen
        // category.
        reloadJob?.cancel()
        reloadJob = viewModelScope.launch {
            dataList.clear()
            dataList.addAll(loadRecords())
            if (dataList.isEmpty()) {
                finishLoading()
                showEmptyView()
            } else {
                showContentView()
                finishLoading()
            }
        }
    }

    /**
     * Maps 0 to all records, 1 to week, 2 to month and 3 to year; any other value yields null,
     * which the caller turns into an empty list.
     */
    private suspend fun loadRecords(category: Int): List<CorrectRecord>? {
        return when (category) {
            0 -> {
                OcrApi.loadAllRecords()
            }

            1 -> {
                OcrApi.loadWeekRecords()
            }

            2 -> {
                OcrApi.loadMonthRecords()
            }

            3 -> {
                OcrApi.loadYearRecords()
            }

            else -> {
                null
            }
        }
    }

    // 按日期分组加载当前分类的记录，只保留含错误记录的分组
    override suspend fun loadRecords(): List<DateRecord> {
        // A null selection becomes -1, so no records load.
        val list = loadRecords(selectedDateType.value ?: -1)
        if (list.isNullOrEmpty()) {
            return emptyList()
        }
        val today = Calendar.getInstance()
        val recordDate = Calendar.getInstance()
        val lastDate = Calendar.getInstance()
        var lastRecord: DateRecord? = null
        val groups = mutableListOf<DateRecord>()
        // Only consecutive records are merged, so a day's records form one group only if they
        // arrive adjacent in the list.
        list.forEach { item ->
            recordDate.timeInMillis = item.time
            // For the first item `lastDate` is today, but the null `lastRecord` still forces a new
            // group.
            lastDate.timeInMillis = lastRecord?.time ?: today.timeInMillis
            if (lastRecord == null || !isSameDay(recordDate, lastDate)) {
                // The flags tell whether the day is today and whether it falls in the current
                // year.
                lastRecord = DateRecord(
                    item.time,
                    item.date ?: "",
                    isSameDay(today, recordDate),
                    today.get(Calendar.YEAR) == recordDate.get(Calendar.YEAR)
                )
                lastRecord!!.addRecordIfError(item)
                // Every record raises the total, while `addRecordIfError` decides whether it joins
                // the group's list.
                lastRecord!!.totalNumPlus()
                groups.add(lastRecord!!)
            } else {
                lastRecord?.totalNumPlus()
                lastRecord?.addRecordIfError(item)
            }
        }
        // A day with, say, three records of which none were added keeps a total of 3 but is
        // dropped here.
        return groups.filter {
            !it.recordList.isNullOrEmpty()
        }.toMutableList()
    }

    fun loadCategories() {
        // Seeding only on first call keeps repeat calls from duplicating entries.
        if (categories.isEmpty()) {
            // 初始化默认分类
            categories.add(DateCategory("全部", 0))
            categories.add(DateCategory("本周", 1))
            categories.add(DateCategory("本月", 2))
            categories.add(DateCategory("本年", 3))
            categoriesLiveData.value = categories
        }

        // 异步更新各分类的记录数量
        viewModelScope.launch {
            // Counts are fetched one after another and published together once all four are set.
            categories.forEach { it.num = OcrApi.countRecords(it.dateType) }
            categoriesLiveData.value = categories
        }
    }

    // 设置当前选中的日期分类
    fun setDateType(dateType: Int) {
        // Selecting the current type does nothing; since the initial value is 0, `setDateType(0)`
        // never triggers a first load.
        if (selectedDateType.value != dateType) {
            selectedDateType.value = dateType
            reloadRecords()
        }
    }

    // 选择某条记录为当前选中记录
    fun selectRecord(index: Int) {
        // With no records loaded the bound is 0, and the safe call then finds nothing to select.
        if (index >= 0 && index <= (recordsLiveData.value?.lastIndex ?: 0)) {
            recordsLiveData.value?.get(index)?.let {
                selectedRecordLiveData.value = it
            }
        }
    }
}
