/*
 * Shows each URL in the list as one full-width image with 12dp rounded corners, loaded by Glide.
 * Each holder's itemView is the ShapeableImageView built in onCreateViewHolder, which is why
 * binding can cast it to ImageView. The adapter keeps the caller's list reference, so the item
 * count and images follow whatever that list holds.
 */
package com.ralveza.zyjc.record.paper

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.ralveza.zyjc.widget.dpToPx

class PaperPreviewAdapter(val urlList: List<String>) : RecyclerView.Adapter<PreviewViewHolder>() {
    override fun onBindViewHolder(holder: PreviewViewHolder, position: Int) {
        Glide.with(holder.itemView)
            .load(urlList[position])
            .into(holder.itemView as ImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PreviewViewHolder {
        val imageView = ShapeableImageView(parent.context)
        // With a wrap_content height, adjustViewBounds lets each image's aspect ratio set its row
        // height.
        imageView.adjustViewBounds = true
        imageView.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        imageView.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setAllCorners(CornerFamily.ROUNDED, 12.dpToPx().toFloat()) // 设置整体圆角
            .build()

        return PreviewViewHolder(imageView)
    }

    override fun getItemCount(): Int = urlList.size
}
