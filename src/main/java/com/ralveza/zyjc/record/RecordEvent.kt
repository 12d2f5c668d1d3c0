/*
 * Singleton events that tell a record page to show or hide loading; Idle means neither.
 */
package com.ralveza.zyjc.record

/**
 * Loading events of the record pages.
 */
sealed class RecordEvent {
    object Idle : RecordEvent()
    object ShowLoadingEvent : RecordEvent()
    object DismissLoadingEvent : RecordEvent()
}
