package com.ralveza.zyjc.main

/**
 * Told by the records page when it enters or leaves edit mode.
 */
interface MainManager {
    fun onEnterEditMode()
    fun onExitEditMode()
}
