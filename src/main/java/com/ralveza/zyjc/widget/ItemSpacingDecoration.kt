/*
 * Spaces a vertical RecyclerView's items evenly. With spacing 8 and three items, the gaps run 8,
 * item, 8, item, 8, item, 8, because each item adds only top space and the last item also adds
 * bottom space.
 */
package com.ralveza.zyjc.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A vertical list: [spacing] above each item and below the last, [edge] on the left and right. */
class ItemSpacingDecoration(private val spacing: Int, private val edge: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = edge
        outRect.right = edge
        outRect.top = spacing
        if (position == state.itemCount - 1) outRect.bottom = spacing
    }
}
