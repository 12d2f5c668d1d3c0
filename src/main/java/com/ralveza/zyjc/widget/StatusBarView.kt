/*
 * Ignores the height spec and takes StatusBarHelper's status-bar height, while the width follows
 * the spec.
 */
package com.ralveza.zyjc.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import statusbar.StatusBarHelper

/** A view as high as the status bar, to keep content below it. */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // getDefaultSize takes the spec's size for exact and at-most specs, and the suggested
        // minimum width when the spec is unspecified.
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            StatusBarHelper.getStatusBarHeight(context)
        )
    }
}
