package com.ralveza.zyjc.data.model

/** The restored paper: URL of the cleaned image. */
data class PaperRestoreResult(val path: String?)
