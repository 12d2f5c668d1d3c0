/*
 * Holds a subject filter's title and count, shown as title(num), e.g. Math(4).
 */
package com.ralveza.zyjc.data.model

/**
 * index: -1 all, -3 other, else the index in R.array.paper_category.
 */
class PaperCategory(val index: Int, val title: String) {
    var num: Int = 0

    fun showTitle(): String = "$title($num)"
}
