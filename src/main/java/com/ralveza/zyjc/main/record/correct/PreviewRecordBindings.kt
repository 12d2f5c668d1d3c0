/*
 * Fills a preview row for one DateRecord, taking the day label and count text from
 * RecordItemBindings. The record words are laid out three per row, in horizontal LinearLayouts
 * that are built in code inside questionContainer. If a recycled row already holds as many word
 * cells as the record has, only the texts are replaced. Otherwise the container is cleared, ceil(n
 * / 3) rows are added, the cells are filled in order, and a short last row is padded with a Space.
 */
package com.ralveza.zyjc.main.record.correct

import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.databinding.CorrectRecordPreviewItemBinding
import com.ralveza.zyjc.widget.dpToPx
import kotlin.math.ceil

object PreviewRecordBindings {

    @BindingAdapter("bindPreviewRecordItemData")
    @JvmStatic
    fun bindPreviewItem(viewGroup: ViewGroup, dateRecord: DateRecord?) {
        // Returns without changes when the view has no CorrectRecordPreviewItemBinding or the
        // record is null, so the old content stays.
        val itemBinding = DataBindingUtil.getBinding<CorrectRecordPreviewItemBinding>(viewGroup) ?: return
        if (dateRecord == null) return
        RecordItemBindings.bindDayText(itemBinding.dayText, dateRecord)
        RecordItemBindings.bindCorrectCount(itemBinding.correctCountText, dateRecord)
        // The divider shows only from the second row on; a null position counts as 0.
        itemBinding.divider.visibility = if ((itemBinding.position ?: 0) > 0) View.VISIBLE else View.GONE
        // When the word counts match, existing views are reused and only their text is updated;
        // otherwise all rows are rebuilt.
        val wordCount = itemBinding.questionContainer.children.sumOf { row -> (row as ViewGroup).children.count { it is TextView } }
        if (dateRecord.recordSize() == wordCount) {
            dateRecord.recordList?.forEachIndexed { index, correctRecord ->
                val rowIndex = index / 3
                // Record index i lives in row i / 3, column i % 3; for example, index 4 is row 1,
                // column 1.
                val rowLayout = itemBinding.questionContainer.getChildAt(rowIndex) as ViewGroup
                val previewTextView = rowLayout.getChildAt(index % 3) as? TextView
                previewTextView?.text = correctRecord.word
            }
        } else {
            itemBinding.questionContainer.removeAllViews()
            // For example, 7 records give ceil(7 / 3) = 3 rows, and the last row holds one word;
            // an empty or null list gives 0 rows.
            val rowCount = ceil((dateRecord.recordList?.size ?: 0).toFloat() / 3.toFloat()).toInt()

            for (index in 0 until rowCount) {
                itemBinding.questionContainer.addRow()
            }
            dateRecord.recordList?.forEachIndexed { index, correctRecord ->
                val rowIndex = index / 3
                val rowLayout = itemBinding.questionContainer.getChildAt(rowIndex) as ViewGroup
                rowLayout.addWordCell(correctRecord)
            }
            // With no rows, getChildAt(-1) yields null, so the padding step is skipped.
            val lastRowLayout = itemBinding.questionContainer.getChildAt(itemBinding.questionContainer.childCount - 1) as? ViewGroup
            lastRowLayout?.let { rowLayout ->
                if (rowLayout.childCount < 3) {
                    val space = Space(rowLayout.context).apply {
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                        ).apply {
                            weight = 1f
                        }
                    }
                    rowLayout.addView(space)
                }
            }
        }
    }


    private fun ViewGroup.addRow() {
        val rowLayout = LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            // Each row fills the container's width and has a fixed height of 47 dp.
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                47.dpToPx(),
            )
        }
        addView(rowLayout)
    }

    private fun ViewGroup.addWordCell(correctRecord: CorrectRecord) {
        val color = ContextCompat.getColor(context, R.color.text_color)
        val previewTextView = AppCompatTextView(context).apply {
            setTextColor(color)
            textSize = 11f
            gravity = Gravity.START or Gravity.CENTER_VERTICAL
            typeface = Typeface.DEFAULT_BOLD
            maxLines = 1
            ellipsize = TextUtils.TruncateAt.END
            // Zero width with weight 1 makes the cells share the row's width; long words are cut
            // to one line and end with an ellipsis.
            layoutParams = LinearLayout.LayoutParams(
                0,
                ViewGroup.LayoutParams.MATCH_PARENT,
            ).apply {
                weight = 1f
            }
        }
        previewTextView.text = correctRecord.word
        addView(previewTextView)
    }

}
