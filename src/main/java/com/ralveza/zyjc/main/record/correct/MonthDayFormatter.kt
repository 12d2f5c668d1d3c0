/*
 * Each invoke() builds a new month-and-day SimpleDateFormat in the default locale, for use as a
 * lazy initializer.
 */
package com.ralveza.zyjc.main.record.correct

import java.text.SimpleDateFormat
import java.util.Locale

internal object MonthDayFormatter : () -> SimpleDateFormat {

    override fun invoke(): SimpleDateFormat {
        return SimpleDateFormat("MM月dd日", Locale.getDefault())
    }
}
