/*
 * Adds spacing before every item except the first in a horizontal or vertical list. With spacing
 * 10 and three items, the offsets are 0, 10 and 10. The spacing is 0 until setSpacing is called.
 */
package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Spacing between the items of a linear list ([orientation] as LinearLayoutManager's). */
class MyDecoration(context: Context, private val orientation: Int) : RecyclerView.ItemDecoration() {

    private var spacing = 0

    fun setSpacing(px: Int) {
        spacing = px
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Position 0 gets no offset, and neither does NO_POSITION (-1), for example a view that is
        // being removed.
        if (parent.getChildAdapterPosition(view) <= 0) return
        // Any orientation other than HORIZONTAL is treated as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.left = spacing else outRect.top = spacing
    }
}
