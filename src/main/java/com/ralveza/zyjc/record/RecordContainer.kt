/*
 * Host callbacks for leaving edit mode and refreshing the shown title.
 */
package com.ralveza.zyjc.record

interface RecordContainer {
    fun clearEditState()
    fun updateTitle()
}
