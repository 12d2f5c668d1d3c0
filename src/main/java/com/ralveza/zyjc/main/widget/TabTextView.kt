/*
 * Makes a text view switch between bold and normal weight whenever its selected state changes.
 */
package com.ralveza.zyjc.main.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The bottom-tab label: the selected tab's label is bold (its colour follows the selected state).
 */
class TabTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // super runs first so that selected-state colours update; a null family keeps the default
        // typeface with the chosen style.
        setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
    }
}
