/*
 * Builds a pay row by inflating its binding into this CheckMarkLayout and filling the icon and
 * name from the standard src and text attributes given in XML.
 */
package com.ralveza.zyjc.mine.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import com.ralveza.zyjc.databinding.PayItemLayoutBinding
import com.ralveza.zyjc.main.fragment.widget.CheckMarkLayout

/**
 * A pay channel row (icon, name, check mark) filled from android:src and android:text.
 */
class PayItemLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : CheckMarkLayout(context, attrs) {

    /**
     * Declared before init, so it is inflated, with its views added to this layout, before init
     * reads its fields.
     */
    val binding = PayItemLayoutBinding.inflate(LayoutInflater.from(context), this)

    init {
        gravity = Gravity.CENTER_VERTICAL
        // Index 0 is src and index 1 is text, in the array's order; a missing attribute yields
        // null, which leaves the icon or the name empty.
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.src, android.R.attr.text))
        binding.payIcon.setImageDrawable(a.getDrawable(0))
        binding.payName.text = a.getText(1)
        a.recycle()
    }
}
