package com.ralveza.zyjc.main.fragment.widget

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralveza.zyjc.R

/**
 * A text with a numbered badge before it, drawn by [RoundRectSpan].
 */
class IndexTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    /**
     * Badges the current text, so it is called after the text is set.
     */
    fun setIndex(index: Int) {
        val gap = (8 * resources.displayMetrics.density).toInt()
        val badge = (textSize * 1.3f).toInt()
        val spannable = SpannableString(text.toString())
        spannable.setSpan(
            RoundRectSpan(
                gap,
                badge,
                ContextCompat.getColor(context, R.color.color_primary),
                index.toString(),
                (textSize * 0.8f).toInt(),
                Color.WHITE
            ),
            0,
            spannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        text = spannable
    }
}
