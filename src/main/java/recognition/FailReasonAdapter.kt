/*
 * Shows a fixed help page after a failed recognition: a heading with an explanation, then capture
 * advice as headings, tips and example images. The item list is built once in init from string and
 * drawable resources. getItemViewType returns each item's type, and onCreateViewHolder builds a
 * plain text or image view in code for that type. onBindViewHolder then fills in the text or image
 * and the item's top margin.
 */
package recognition

import android.content.Context
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.FailReasonItem
import com.ralveza.zyjc.widget.dpToPx

class FailReasonAdapter(val context: Context) : RecyclerView.Adapter<FailReasonAdapter.FailReasonViewHolder>() {
    /**
     * These are the view type codes stored in each FailReasonItem and returned by getItemViewType;
     * onCreateViewHolder accepts only these three and throws on anything else.
     */
    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_TEXT = 1
        const val TYPE_IMAGE = 2
    }

    private val items = mutableListOf<FailReasonItem>()

    /**
     * List order is display order, and margin is the gap above each row in pixels converted from
     * dp: 20 dp separates a new section or tip from the rows before it, and 10 dp sits between a
     * row and the one it belongs to.
     */
    init {
        items.add(FailReasonItem(context.getString(R.string.recognition_not_find), type = TYPE_TITLE, margin = 15.dpToPx()))
        items.add(FailReasonItem(context.getString(R.string.no_recognition_reason), type = TYPE_TEXT, margin = 10.dpToPx()))
        items.add(FailReasonItem(context.getString(R.string.recognition_capture_helper), type = TYPE_TITLE, margin = 20.dpToPx()))
        items.add(FailReasonItem(context.getString(R.string.recognition_capture_tip_1), type = TYPE_TEXT, margin = 10.dpToPx()))
        items.add(FailReasonItem(imageId = R.drawable.capture_helper_image_1, type = TYPE_IMAGE, margin = 10.dpToPx()))
        items.add(FailReasonItem(context.getString(R.string.recognition_capture_tip_2), type = TYPE_TEXT, margin = 20.dpToPx()))
        items.add(FailReasonItem(imageId = R.drawable.capture_helper_image_2, type = TYPE_IMAGE, margin = 10.dpToPx()))
        items.add(FailReasonItem(context.getString(R.string.recognition_capture_tip_3), type = TYPE_TEXT, margin = 20.dpToPx()))
    }

    class FailReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FailReasonViewHolder {
        val view: View = when (viewType) {
            TYPE_TITLE -> AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_color2))
                textSize = 21F
                typeface = Typeface.DEFAULT_BOLD
            }
            TYPE_TEXT -> AppCompatTextView(context).apply {
                setTextColor(ContextCompat.getColor(context, R.color.text_color2))
                textSize = 14F
            }
            // adjustViewBounds lets a full-width image take its height from its aspect ratio under
            // WRAP_CONTENT.
            TYPE_IMAGE -> AppCompatImageView(context).apply { adjustViewBounds = true }
            else -> throw IllegalArgumentException("illegal type: $viewType")
        }
        /**
         * Rows are full width with 20 dp side margins; the top margin is left to onBindViewHolder
         * because it varies per item, not per type.
         */
        val params = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.WRAP_CONTENT,
        ).apply {
            leftMargin = 20.dpToPx()
            rightMargin = 20.dpToPx()
        }
        view.layoutParams = params
        return FailReasonViewHolder(view)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].type
    }

    override fun onBindViewHolder(holder: FailReasonViewHolder, position: Int) {
        val item = items[position]
        (holder.itemView.layoutParams as ViewGroup.MarginLayoutParams).topMargin = item.margin
        when (holder.itemViewType) {
            TYPE_TITLE, TYPE_TEXT -> {
                (holder.itemView as TextView).text = item.text
            }
            TYPE_IMAGE -> {
                (holder.itemView as ImageView).setImageResource(item.imageId)
            }
        }
    }
}
