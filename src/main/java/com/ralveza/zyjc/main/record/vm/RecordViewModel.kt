/*
 * Supplies the record screen with categories and with the selected category's record groups, all
 * fetched through OcrApi. selectCategory stores the id and calls reloadRecords, which runs
 * loadRecords on a fresh MainScope and fills the base list's dataList. delete signals loading
 * through state, removes the items, then refreshes category counts and records.
 */
package com.ralveza.zyjc.main.record.vm

import android.app.Application
import android.util.ArraySet
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.base.arch.list.BaseListViewModel
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperCategory
import com.ralveza.zyjc.data.model.PaperCategoryRecord
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.record.RecordEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import java.util.Collections

class RecordViewModel(app: Application) : BaseListViewModel<PaperCategoryRecord>(app) {
    // 分类列表数据
    val categoriesLiveData = MutableLiveData<List<PaperCategory>>()
    val selectedCategoryId = MutableLiveData(-1)  // 当前选中的分类ID
    private val categoryItems = mutableListOf<PaperCategory>()
    var state = MutableLiveData<RecordEvent>(RecordEvent.Idle)
    override val isLoadMoreEnabled: Boolean
        get() = false

    @JvmField
    var scope: CoroutineScope? = null

    override suspend fun loadRecords(): List<PaperCategoryRecord> {
        // With no selection, -1 is used, the same id as the prepended "全部" entry.
        val list = OcrApi.getRecordsByCategory(selectedCategoryId.value ?: -1)
        if (list.isNullOrEmpty()) {
            return Collections.emptyList()
        }
        list.forEach {
            // Each group's records come from a separate call, and a null id falls back to 0.
            it.recordList = OcrApi.getRecordListByCategory(it.id ?: 0)
        }
        // Groups without records are dropped, so a category with no records ends in the empty
        // view.
        return list.filterNot { it.recordList.isNullOrEmpty() }
            .toMutableList()
    }

    fun delete(paperItems: ArraySet<PaperCategoryRecord>) {
        state.value = RecordEvent.ShowLoadingEvent
        viewModelScope.launch {
            OcrApi.deleteRecords(paperItems)
            loadCategories()
            reloadRecords()
            // reloadRecords only launches its own job, so the dismiss event can fire before the
            // new records arrive.
            state.value = RecordEvent.DismissLoadingEvent
        }

    }

    // 加载分类
    fun loadCategories() {
        // The list is built once, with -1 prepended and -3 appended around the array indices
        // 0..n-1.
        if (categoryItems.isEmpty()) {
            val array = getApplication<Application>().resources.getStringArray(R.array.paper_category)
            categoryItems.addAll(array.mapIndexed { index, s -> PaperCategory(index, s) })
            categoryItems.add(0, PaperCategory(-1, "全部"))
            categoryItems.add(PaperCategory(-3, "其他"))
            categoriesLiveData.value = categoryItems
        }
        // Counts are refreshed on every call, and the same list is re-posted so observers see the
        // new num values.
        viewModelScope.launch {
            for (category in categoryItems) {
                category.num = OcrApi.getCategoryNum(category.index)
            }
            categoriesLiveData.value = categoryItems
        }
    }

    // 重新加载数据
    fun reloadRecords() {
        // Cancelling first stops an older, slower load from overwriting the results for a newer
        // category.
        scope?.cancel()
        scope = MainScope()
        scope?.launch {
            dataList.clear()
            dataList.addAll(loadRecords())
            if (dataList.isEmpty()) {
                showEmptyView()
                finishLoading()
            } else {
                finishLoading()
                showContentView()
            }
        }
    }

    fun selectCategory(categoryId: Int) {
        if (selectedCategoryId.value == categoryId) return
        selectedCategoryId.value = categoryId
        reloadRecords()
    }

    override fun onCleared() {
        super.onCleared()
        // viewModelScope is cancelled by the framework, but this separate MainScope must be
        // cancelled here.
        scope?.cancel()
    }
}
