/*
 * Keeps the correction results for the result screen and derives display state from them: a fail
 * flag, the selected result and a summary line with the wrong count colored. setCorrectResults
 * must run first, because the other methods read correctResults.value and do little while it is
 * null.
 */
package com.ralveza.zyjc.main.fragment.result

import android.app.Application
import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.module.base.BaseViewModel
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.CorrectResult
import org.koin.java.KoinJavaComponent

class CorrectResultViewModel(app: Application) : BaseViewModel(app) {

    val correctResults = MutableLiveData<List<CorrectResult>>()

    val failFlag = MutableLiveData(false)

    val itemData = MutableLiveData<CorrectResult>()

    val correctingText = MutableLiveData<CharSequence>()

    fun toggleFailFlag(isFail: Boolean = false) {
        // The flag flips only when isFail is passed or results exist, so a default call on a null
        // or empty list changes nothing; the !! relies on failFlag starting as false.
        if (isFail || !correctResults.value.isNullOrEmpty()) {
            failFlag.value = !(failFlag.value!!)
        }
    }

    fun updateCorrectingText() {
        // A null list yields an empty string; an empty list still formats the text with 0 and 0.
        correctingText.value = correctResults.value
            ?.let { results ->
                val rightCount = results.count { it.isRight }
                // Any result not marked right counts as wrong, e.g. 5 results with 3 right gives 2
                // wrong.
                val wrongCount = results.size - rightCount
                val context: Context = KoinJavaComponent.inject<Application>(Application::class.java).value
                SpannableStringBuilder(
                    context.getString(R.string.correcting_numbers, rightCount, wrongCount)
                ).let {
                    val str = it.toString()
                    // lastIndexOf picks the final match, so when both counts print alike, e.g. 2
                    // and 2, the color goes on the later number.
                    val startIndex = str.lastIndexOf(wrongCount.toString())
                    val endIndex = startIndex + wrongCount.toString().length
                    it.setSpan(
                        ForegroundColorSpan(
                            ContextCompat.getColor(context, R.color.error_color)
                        ),
                        startIndex,
                        endIndex,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE,
                    )
                    it
                }
            } ?: ""
    }

    fun setCorrectResults(list: List<CorrectResult>) {
        this.correctResults.value = list
    }

    fun selectResult(index: Int) {
        itemData.value = correctResults.value?.get(index)
    }

}
