/*
 * The media kinds used for sharing; PDF is the only one.
 */
package com.ralveza.zyjc.share

enum class MediaType {
    PDF
}
