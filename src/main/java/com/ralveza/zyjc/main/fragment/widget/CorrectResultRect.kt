/*
 * Pairs a CorrectResult with a Rect as two read-only properties.
 */
package com.ralveza.zyjc.main.fragment.widget

import android.graphics.Rect
import com.ralveza.zyjc.data.model.CorrectResult

class CorrectResultRect(
    val result: CorrectResult,
    val originRect: Rect
)
