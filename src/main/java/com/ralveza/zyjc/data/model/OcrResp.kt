package com.ralveza.zyjc.data.model

/** The correction server's answer: code 200 with its data, otherwise a failure with its message. */
data class OcrResp<T>(val code: Int, val msg: String?, val data: T?)
