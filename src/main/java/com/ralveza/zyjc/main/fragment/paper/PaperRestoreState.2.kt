package com.ralveza.zyjc.main.fragment.paper

import com.ralveza.zyjc.data.model.PaperItem
import com.ralveza.zyjc.data.model.PaperRestoreResult

/**
 * Each restore first emits Selected, then exactly one Restored or Failed for the same item.
 */
sealed class PaperRestoreState(
    val item: PaperItem
) {

    class Selected(item: PaperItem) : PaperRestoreState(item)

    class Restored(
        val result: PaperRestoreResult,
        item: PaperItem,
        val added: Boolean,
        val isReplace: Boolean

    ) : PaperRestoreState(item)

    class Failed(
        val message: String,
        item: PaperItem
    ) : PaperRestoreState(item)

}
