/*
 * Adapter for DateRecord preview rows inflated from correct_record_preview_item, with each row
 * bound through the itemData variable.
 */
package com.ralveza.zyjc.main.record.correct

import adapter.BindingViewHolder
import adapter.RecordAdapter
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.list.ListConfigProvider
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.DateRecord

class PreviewRecordAdapter : RecordAdapter<DateRecord>(ListConfigProvider.defaultConfig(), BR.itemData) {

    override fun getItemLayoutId(viewType: Int): Int {
        return R.layout.correct_record_preview_item
    }

    override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
        // The item count and this row's position are set on the binding before the base class
        // binds the item; bindPreviewItem reads position to hide the divider on the first row.
        holder.binding.setVariable(BR.count, itemCount)
        holder.binding.setVariable(BR.position, position)
        super.onBindViewHolder(holder, position)
    }
}
