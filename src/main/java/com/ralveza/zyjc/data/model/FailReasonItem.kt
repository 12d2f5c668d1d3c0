package com.ralveza.zyjc.data.model

import androidx.annotation.DrawableRes

/**
 * type: 0 title, 1 text, 2 image; margin is a top margin in pixels.
 */
data class FailReasonItem(
    val text: CharSequence? = null,
    @DrawableRes val imageId: Int = 0,
    val type: Int,
    val margin: Int,
)
