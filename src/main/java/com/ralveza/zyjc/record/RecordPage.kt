/*
 * Contract a record tab implements for back handling, edit mode and title.
 */
package com.ralveza.zyjc.record

interface RecordPage {
    fun consumeBack() : Boolean
    fun tryEnterEditMode() : Boolean
    fun exitEditMode()
    fun getTitle(): String
}
