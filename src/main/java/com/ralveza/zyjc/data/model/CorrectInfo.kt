package com.ralveza.zyjc.data.model

import android.net.Uri

/** The photo and its correction results. */
data class CorrectInfo(val uri: Uri, val correctResultList: List<CorrectResult>?)
