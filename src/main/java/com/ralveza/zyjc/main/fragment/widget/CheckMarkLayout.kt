/*
 * A LinearLayout that is Checkable through its own flag and mirrors that flag onto a child image's
 * selected state, so a selector on that image can show or hide a check mark. The child is looked
 * up once, after inflation.
 */
package com.ralveza.zyjc.main.fragment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralveza.zyjc.R
import logging.Logger

open class CheckMarkLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs), Checkable {

    private var checked: Boolean = false

    override fun isChecked(): Boolean = checked

    override fun toggle() {
        setChecked(!checked)
    }

    private var checkMarkView: ImageView? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        checkMarkView = findViewById(R.id.checkMarkView)
    }

    override fun setChecked(checked: Boolean) {
        this.checked = checked
        // Before onFinishInflate the image is null, so only the flag changes, and the image does
        // not pick it up later.
        checkMarkView?.isSelected = isChecked()
        Logger.ErrorLogger.tag("RecordCheckLayout").error(Exception(), "checked: $checked")
    }
}
