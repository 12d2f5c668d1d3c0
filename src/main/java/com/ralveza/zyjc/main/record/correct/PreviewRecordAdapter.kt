package com.ralveza.zyjc.main.record.correct

import adapter.BindingViewHolder
import adapter.RecordAdapter
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListConfigProvider
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.DateRecord

class PreviewRecordAdapter : RecordAdapter<DateRecord>(ListConfigProvider.defaultConfig(), 14) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.correct_record_preview_item
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // data binding variable ids for the item count and the position
        holder.binding.setVariable(4, itemCount)
        holder.binding.setVariable(24, position)
        // Position is set before super so bindPreviewItem can read it when choosing the divider;
        // position 0 hides it.
        super.onBindViewHolder(holder, position)
    }
}
