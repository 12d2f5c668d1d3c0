// Stand-in for the vendor SDK's list view model: data list, one loader, page and load-more states.
package com.ahzy.base.arch.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.base.arch.PageState2
import com.ahzy.base.arch.PageStateType
import com.ahzy.base.arch.list.loadmore.LoadMoreState
import com.ahzy.common.module.base.BaseViewModel

abstract class BaseListViewModel<T>(app: Application) : BaseViewModel(app) {

    val dataList: MutableList<T> = mutableListOf()

    /** The list the adapter shows, published by finishLoading(). */
    val listLiveData = MutableLiveData<List<T>>()
    val pageState = MutableLiveData(PageState2(PageStateType.NORMAL))
    val loadMoreState = MutableLiveData(LoadMoreState.STATE_NONE)

    open val isLoadMoreEnabled: Boolean
        get() = true

    abstract suspend fun loadRecords(): List<T>

    /** Loads the whole list again: loading state, then the empty or content state, or the error state. */
    open fun refresh() {
        showLoadingView()
        launch {
            try {
                val list = loadRecords()
                dataList.clear()
                dataList.addAll(list)
                if (dataList.isEmpty()) showEmptyView() else showContentView()
                finishLoading()
            } catch (e: Exception) {
                loadMoreState.value = LoadMoreState.STATE_ERROR
                showErrorView(e)
            }
        }
    }

    fun finishLoading() {
        listLiveData.value = ArrayList(dataList)
        loadMoreState.value = if (isLoadMoreEnabled) LoadMoreState.STATE_FINISHED else LoadMoreState.STATE_END
    }

    fun showLoadingView() {
        pageState.value = PageState2(PageStateType.LOADING)
    }

    fun showEmptyView() {
        pageState.value = PageState2(PageStateType.EMPTY)
    }

    fun showContentView() {
        pageState.value = PageState2(PageStateType.NORMAL)
    }

    fun showErrorView(error: Throwable) {
        pageState.value = PageState2(PageStateType.ERROR, error = error)
    }
}
