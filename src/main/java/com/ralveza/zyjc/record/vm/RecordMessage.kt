/*
 * Messages for the record list, grouped by kind; Empty carries empty text and is shared through
 * the single EMPTY instance.
 */
package com.ralveza.zyjc.record.vm

/**
 * 记录列表提示信息
 */
sealed class RecordMessage(val message: String) {
    class Empty : RecordMessage("") {
        companion object {
            @JvmField
            val EMPTY = Empty()
        }
    }

    class Error(msg: String) : RecordMessage(msg)
    class Notice(msg: String) : RecordMessage(msg)
    class Alert(msg: String) : RecordMessage(msg)
}
