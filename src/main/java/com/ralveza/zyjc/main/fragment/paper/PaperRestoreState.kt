/*
 * Sealed states for restoring one PaperItem: selected, failed with a message, or restored with a
 * result and added and replaced flags. Every state exposes item without a cast.
 */
package com.ralveza.zyjc.main.fragment.paper

import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.data.model.PaperRestoreResult

sealed class PaperRestoreState(val item: PaperItem) {
    class Selected(item: PaperItem) : PaperRestoreState(item)

    class Failed(
        val message: String,
        item: PaperItem
    ) : PaperRestoreState(item)

    class Restored(
        val result: PaperRestoreResult,
        item: PaperItem,
        val added: Boolean,
        val replaced: Boolean
    ) : PaperRestoreState(item)
}
