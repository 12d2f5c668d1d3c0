package com.ralveza.zyjc.data.net

/** A failed request: the server's code (or -1 for a local failure) and its message. */
class ApiError(val code: Int, message: String) : Exception(message)
