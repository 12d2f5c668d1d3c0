package com.ralveza.zyjc.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One recognised question: its text, whether its answer is right, the correct answer and its box in the photo. */
@Parcelize
data class CorrectResult(
    val word: String?,
    val isRight: Boolean,
    val answer: String?,
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : Parcelable
