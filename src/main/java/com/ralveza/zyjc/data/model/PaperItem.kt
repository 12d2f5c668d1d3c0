/*
 * Pairs an original Uri with loading state and an optional result URL and local path.
 */
package com.ralveza.zyjc.data.model

import android.net.Uri

data class PaperItem(
    val originUri: Uri,
    var isLoading: Boolean = false,
    var resultUrl: String? = null,
    var resultLocalPath: String? = null
) {
    val showUri: Uri get() {
        // Uses the local path first, then the result URL, then originUri; empty strings are
        // skipped like nulls.
        return when {
            !resultLocalPath.isNullOrEmpty() -> {
                Uri.parse(resultLocalPath!!)
            }
            !resultUrl.isNullOrEmpty() -> {
                Uri.parse(resultUrl!!)
            }
            else -> {
                originUri
            }
        }
    }
}
