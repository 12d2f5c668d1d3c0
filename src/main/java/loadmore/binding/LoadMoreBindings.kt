/*
 * Data binding adapters let layout XML drive a list footer from a LoadMoreState: one shows a
 * progress bar only while loading, and the other maps each state to a string resource.
 */
package loadmore.binding

import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreState
import com.ralveza.zyjc.R

object LoadMoreBindings {

    @JvmStatic
    @BindingAdapter("loadMoreProgress")
    fun setLoadMoreProgress(progressBar: ProgressBar, state: LoadMoreState) {
        // Uses identity comparison, so the bar is hidden for every state except STATE_LOADING.
        progressBar.isVisible = state === LoadMoreState.STATE_LOADING
    }

    @JvmStatic
    @BindingAdapter("loadMoreText")
    fun setLoadMoreText(textView: TextView, state: LoadMoreState) {
        // STATE_NONE and any unlisted state leave the footer text empty.
        textView.text = when (state) {
            LoadMoreState.STATE_NONE -> ""
            LoadMoreState.STATE_LOADING -> textView.resources.getString(R.string.list_loading)
            LoadMoreState.STATE_FINISHED -> textView.resources.getString(R.string.list_load_finish)
            LoadMoreState.STATE_END -> textView.resources.getString(R.string.list_no_more)
            LoadMoreState.STATE_ERROR -> textView.resources.getString(R.string.list_load_error)
            else -> ""
        }
    }
}
