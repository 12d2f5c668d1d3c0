/*
 * Holds a date filter's title and count, shown as title(num), e.g. Week(3).
 */
package com.ralveza.zyjc.data.model

/**
 * dateType: 0 all, 1 this week, 2 this month, 3 this year.
 */
class DateCategory(val title: String, val dateType: Int) {
    var num: Int = 0

    fun showTitle(): String = "$title($num)"
}
