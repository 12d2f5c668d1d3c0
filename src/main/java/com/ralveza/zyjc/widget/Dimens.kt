package com.ralveza.zyjc.widget

import android.content.res.Resources

/** dp to px with the screen density. */
fun Int.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp to whole px, for sizes given with a fraction of a dp. */
fun Float.dpToPx(): Int = (this * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

/** dp to px as a Float. */
val Float.dpToPxFloat: Float
    get() = this * Resources.getSystem().displayMetrics.density
