/*
 * Lists paper images behind a leading add button: adapter position 0 is the add row and position p
 * shows paperItemList[p - 1], so every notify call adds one to a list index. One shared click
 * listener handles adding, selecting an item and deleting it, and tracks the single selected row
 * in selectedPosition. Outside code appends items with addUris, then reports processing through
 * markLoading, markFailed and markSuccess. These send string payloads that the payload bind turns
 * into small view updates.
 */
package recognition

import android.annotation.SuppressLint
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperItem

class PaperRestoreAdapter(
    val paperItemList: MutableList<PaperItem>,
    val addListener: () -> Unit,
    val itemClickListener: (paperItem: PaperItem) -> Unit,
    val deleteListener: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_ADD = 0
        const val TYPE_ITEM = 1
    }

    // Adapter position of the selected item; 0 (the add button) means nothing is selected
    private var selectedPosition = 0

    private val clickListener = View.OnClickListener { v ->
        if (v.id == R.id.delete) {
            // The delete button's tag holds its PaperItem, set in onBindViewHolder, so the index
            // is looked up afresh rather than taken from a possibly stale position.
            val index = paperItemList.indexOf(v.tag)
            // Any delete clears the selection, so the selected row loses its highlight.
            if (selectedPosition != 0) notifyItemChanged(selectedPosition, "unSelect")
            paperItemList.removeAt(index)
            // Converts the list index to an adapter position.
            notifyItemRemoved(index + 1)
            // selectedPosition is reset only after deleteListener returns, so selectedIndex still
            // reports the old selection inside the callback.
            deleteListener()
            selectedPosition = 0
        } else {
            // Row views are direct children of the RecyclerView, so casting the parent yields the
            // list needed to resolve the tapped position.
            val rv = v.parent as RecyclerView
            val position = rv.getChildAdapterPosition(v)
            if (getItemViewType(position) == TYPE_ADD) {
                addListener()
            } else {
                itemClickListener(paperItemList[position - 1])
                if (selectedPosition != 0) {
                    notifyItemChanged(selectedPosition, "unSelect")
                }
                // The new highlight is set on the visible view directly instead of through a
                // rebind, while the old one is cleared with an unSelect payload.
                v.findViewById<View>(R.id.result_image).isSelected = true
                selectedPosition = position
            }
        }
    }

    class PaperViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) {
            inflater.inflate(R.layout.paper_restore_add_layout, parent, false).let {
                PaperViewHolder(it)
            }
        } else {
            inflater.inflate(R.layout.paper_restore_item, parent, false).let {
                PaperViewHolder(it)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row, including the add row, gets the shared listener, which tells rows apart by
        // view id and position.
        holder.itemView.setOnClickListener(clickListener)
        when (holder.itemViewType) {
            TYPE_ITEM -> {
                val item = paperItemList[position - 1]
                holder.itemView.isSelected = selectedPosition == position
                val paperImage = holder.itemView.findViewById<ImageView>(R.id.result_image)
                val delete: View = holder.itemView.findViewById(R.id.delete)
                val loading: ImageView = holder.itemView.findViewById(R.id.loadingView)
                if (item.isLoading) {
                    loading.visibility = View.VISIBLE
                    val anim = AnimationUtils.loadAnimation(holder.itemView.context, R.anim.rotate_anim)
                    anim.interpolator = LinearInterpolator()
                    loading.startAnimation(anim)
                } else {
                    loading.visibility = View.GONE
                    loading.clearAnimation()
                }
                delete.tag = item
                delete.setOnClickListener(clickListener)
                paperImage?.isSelected = selectedPosition == position
                Glide.with(paperImage)
                    .load(item.showUri)
                    .into(paperImage)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation runs the full bind first, so payloads only adjust a view that is
        // already fully bound.
        super.onBindViewHolder(holder, position, payloads)
        if (holder.itemViewType != TYPE_ITEM) {
            return
        }
        val paperImage = holder.itemView.findViewById<ImageView>(R.id.result_image)
        if (payloads.isNotEmpty()) {
            // Only the first payload is read; notifyFail swaps the image back to the item's
            // original URI.
            when (payloads[0].toString()) {
                "notifyStart" -> {
                    holder.itemView.findViewById<ImageView>(R.id.loadingView)?.apply {
                        visibility = View.VISIBLE
                    }
                }
                "notifyFail" -> {
                    Glide.with(paperImage)
                        .load(paperItemList[position - 1].originUri)
                        .into(paperImage)
                    hideLoading(holder)
                }
                "notifySuccess" -> {
                    hideLoading(holder)
                }
                "unSelect" -> {
                    paperImage?.isSelected = false
                }
                else -> {}
            }
        }
    }

    fun hideLoading(holder: RecyclerView.ViewHolder) {
        holder.itemView.findViewById<View>(R.id.loadingView)?.apply {
            visibility = View.GONE
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun addUris(uriList: Collection<Uri>): List<PaperItem> {
        // Returns the new items so the caller can pass them to markLoading and the other mark
        // methods.
        val addedItems = uriList.map { PaperItem(it) }
        paperItemList.addAll(addedItems)
        notifyDataSetChanged()
        return addedItems
    }

    fun select(paperIndex: Int) {
        if (selectedPosition != 0) {
            notifyItemChanged(selectedPosition, "unSelect")
        }
        // Converts a list index to an adapter position, e.g. paperIndex 2 selects position 3; the
        // full rebind there applies the highlight.
        selectedPosition = paperIndex + 1
        notifyItemChanged(selectedPosition)
    }

    val selectedIndex: Int
        get() = selectedPosition - 1

    override fun getItemCount(): Int {
        return paperItemList.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0){
            return TYPE_ADD
        }
        return TYPE_ITEM
    }

    fun markLoading(item: PaperItem) {
        item.isLoading = true
        // An item no longer in the list gives indexOf -1 and hence position 0, the add row, whose
        // payload bind does nothing beyond the full bind.
        notifyItemChanged(paperItemList.indexOf(item) + 1, "notifyStart")
    }

    fun markFailed(item: PaperItem) {
        item.isLoading = false
        notifyItemChanged(paperItemList.indexOf(item) + 1, "notifyFail")
    }

    fun markSuccess(item: PaperItem) {
        item.isLoading = false
        notifyItemChanged(paperItemList.indexOf(item) + 1, "notifySuccess")
    }

    /**
     * Keeps the selection on the same row and returns the fresh item for processing, or null when
     * nothing is selected.
     */
    fun replaceSelectedItem(uri: Uri): PaperItem? {
        if (selectedPosition != 0) {
            val paperItem = PaperItem(uri)
            paperItemList[selectedPosition - 1] = paperItem
            notifyItemChanged(selectedPosition)
            return paperItem
        }
        return null
    }
}
