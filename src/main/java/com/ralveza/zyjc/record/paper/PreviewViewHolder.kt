/*
 * Plain RecyclerView holder with no fields; binding works on itemView directly.
 */
package com.ralveza.zyjc.record.paper

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class PreviewViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
