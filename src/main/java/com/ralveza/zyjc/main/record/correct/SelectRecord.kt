/*
 * Parcelable pairing a time value with a set of record IDs.
 */
package com.ralveza.zyjc.main.record.correct

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectRecord(val time: Long, val ids: Set<Int>) : Parcelable
