/*
 * Sends paper images to OCR restore and publishes each item's progress and outcome through one
 * LiveData. Each public entry launches a coroutine in viewModelScope that calls restorePaper for
 * its items in order. restorePaper posts Selected, reads the image as Base64 on the IO dispatcher,
 * calls OcrApi.restore, then posts Restored or Failed. isAdd and isReplace only ride along in
 * Restored, so observers can tell which action started it.
 */
package com.ralveza.zyjc.main.fragment.paper

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ahzy.common.module.base.BaseViewModel
import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.data.net.ApiError
import com.ralveza.zyjc.data.net.ApiRequest
import com.ralveza.zyjc.main.fragment.OcrApi
import com.ralveza.zyjc.utils.readUriAsBase64
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PaperViewModel(app: Application) : BaseViewModel(app) {

    val state = MutableLiveData<PaperRestoreState>()

    suspend fun restorePaper(
        item: PaperItem,
        isAdd: Boolean = false,
        isReplace: Boolean = false
    ) {
        ApiRequest.request(block = {
            state.value = PaperRestoreState.Selected(item)
            val imageBase64 = withContext(Dispatchers.IO) { item.originUri.readUriAsBase64() }
            if (imageBase64.isNullOrEmpty()) {
                // A null or empty image becomes an ApiError with code -1, stopping the block
                // before the OCR call.
                throw ApiError(-1, "imageBase64 null")
            }
            OcrApi.restore(imageBase64)
        }, onSuccess = {
            if (it != null) {
                state.value = PaperRestoreState.Restored(it, item, isAdd, isReplace)
            } else {
                // A null OCR result is reported as a failure.
                state.value = PaperRestoreState.Failed("not result", item)
            }
        }, onError = {
            state.value = PaperRestoreState.Failed(it.message ?: "", item)
        })
    }

    fun restorePapers(items: Collection<PaperItem>) {
        viewModelScope.launch {
            for (item in items) {
                // restorePaper suspends, so each item's restore finishes before the next begins.
                restorePaper(item)
            }
        }
    }

    //添加卷子
    fun addPapers(list: List<PaperItem>) {
        viewModelScope.launch {
            for (item in list) {
                restorePaper(item, true)
            }
        }
    }

    fun replacePaper(item: PaperItem) {
        viewModelScope.launch {
            restorePaper(item, isReplace = true)
        }
    }

}
