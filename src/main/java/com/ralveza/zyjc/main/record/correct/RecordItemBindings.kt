/*
 * Binds a list item that groups one DateRecord's records: a header check mark, a day label, a
 * count text, and one inflated item_correct_record child per CorrectRecord in questionContainer.
 * Each child carries tags for its record, the DateRecord and the parent binding, and
 * onRecordItemClick reads these back. While page reports editing, taps toggle ids in
 * selectRecordIds, push true to selectChangeLiveData and keep the header and child check marks in
 * step. Otherwise, taps open CorrectDetailFragment with the records' ids.
 */
package com.ralveza.zyjc.main.record.correct

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.CorrectRecord
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.databinding.ItemCorrectRecordBinding
import com.ralveza.zyjc.databinding.RecordListItemBinding

object RecordItemBindings {

    @BindingAdapter("bindRecordItemData")
    @JvmStatic
    fun bindRecordListItem(viewGroup: ViewGroup, dateRecord: DateRecord?) {
        val itemBinding = DataBindingUtil.getBinding<RecordListItemBinding>(viewGroup) ?: return
        if (dateRecord == null) return
        // The header check mark reflects isAllSelect() and is visible only while page reports
        // editing; a null page hides it.
        itemBinding.checkMarkView.isSelected = dateRecord.isAllSelect()
        itemBinding.checkMarkView.visibility = when (itemBinding.page?.isEditing() == true) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        bindDayText(itemBinding.dayText, dateRecord)
        bindCorrectCount(itemBinding.correctCountText, dateRecord)
        itemBinding.root.setOnClickListener {
            onDateRecordClick(itemBinding, dateRecord, it)
        }
        // Same number of children: the inflated items are rebound in place, tags and click
        // listeners included, instead of being inflated again.
        if (dateRecord.recordSize() == itemBinding.questionContainer.childCount) {
            dateRecord.recordList?.forEachIndexed { index, correctRecord ->
                getItemBinding(itemBinding.questionContainer.getChildAt(index))?.apply {
                    // A record without an id is tracked in selectRecordIds as -1.
                    val itemId = correctRecord.id ?: -1
                    checkMarkView.visibility = when (itemBinding.page?.isEditing() == true) {
                        true -> View.VISIBLE
                        else -> View.GONE
                    }
                    checkMarkView.isSelected = dateRecord.selectRecordIds.contains(itemId)
                    word.text = correctRecord.word
                    // onRecordItemClick reads these tags back: the record under the plain tag, the
                    // DateRecord under date_record_item and this parent binding under
                    // parent_binding.
                    root.setTag(correctRecord)
                    root.setTag(R.id.date_record_item, dateRecord)
                    root.setTag(R.id.parent_binding, itemBinding)
                    root.setOnClickListener { onRecordItemClick(this, dateRecord, correctRecord, it) }
                }
            }
        } else {
            // Otherwise every child is removed, and one item_correct_record view is inflated per
            // record, in list order.
            itemBinding.questionContainer.removeAllViews()
            dateRecord.recordList?.forEach { correctRecord ->
                itemBinding.questionContainer.addRecordItem(correctRecord, dateRecord, itemBinding)
            }
        }
    }

    private fun onDateRecordClick(itemBinding: RecordListItemBinding, dateRecord: DateRecord, view: View) {
        // The selection branch runs unless page reports that it is not editing, so a null page
        // also lands here.
        if (itemBinding.page?.isEditing() != false) {
            itemBinding.checkMarkView.isSelected = itemBinding.checkMarkView.isSelected.not()
            if (itemBinding.checkMarkView.isSelected) {
                // Selecting the header adds every record id, with null ids added as -1;
                // unselecting clears the whole set.
                dateRecord.recordList?.forEach {
                    dateRecord.selectRecordIds.add(it.id ?: -1)
                }
            } else {
                dateRecord.selectRecordIds.clear()
            }
            // The live data gets true on every toggle, and each child's check mark is then set to
            // match the header.
            itemBinding.selectChangeLiveData?.value = true
            for (index in 0 until itemBinding.questionContainer.childCount) {
                val binding = DataBindingUtil.getBinding<ItemCorrectRecordBinding>(itemBinding.questionContainer.getChildAt(index))
                binding?.checkMarkView?.isSelected = itemBinding.checkMarkView.isSelected
            }
        } else {
            dateRecord.recordList?.apply {
                // Outside editing, opens the detail screen with all record ids in list order, with
                // null ids mapped to 0.
                CorrectDetailFragment.start(view.context, map { it.id ?: 0 })
            }
        }
    }

    private fun ViewGroup.addRecordItem(record: CorrectRecord, item: DateRecord, parentBinding: RecordListItemBinding) {
        val inflater = LayoutInflater.from(context)
        val itemBinding = DataBindingUtil.inflate<ItemCorrectRecordBinding>(inflater, R.layout.item_correct_record, this, false) ?: return
        itemBinding.root.setTag(R.id.parent_binding, parentBinding)
        itemBinding.root.setTag(R.id.date_record_item, item)
        itemBinding.root.setTag(record)
        itemBinding.checkMarkView.isSelected = item.selectRecordIds.contains(record.id ?: -1)
        itemBinding.checkMarkView.visibility = when (parentBinding.page?.isEditing() == true) {
            true -> View.VISIBLE
            else -> View.GONE
        }
        itemBinding.root.setOnClickListener {
            onRecordItemClick(itemBinding, item, record, it)
        }
        itemBinding.word.text = record.word
        addView(itemBinding.root)
    }

    private fun onRecordItemClick(itemBinding: ItemCorrectRecordBinding, item: DateRecord, record: CorrectRecord, view: View) {
        // The parent binding and the DateRecord are read from the tags that were set when the
        // child was bound.
        val parentBinding = itemBinding.root.getTag(R.id.parent_binding) as RecordListItemBinding
        if (parentBinding.page?.isEditing() == true) {
            val binding = DataBindingUtil.getBinding<ItemCorrectRecordBinding>(view) ?: return
            val dateRecord = view.getTag(R.id.date_record_item) as DateRecord
            binding.checkMarkView.isSelected = binding.checkMarkView.isSelected.not()
            if (itemBinding.checkMarkView.isSelected) {
                dateRecord.selectRecordIds.add(record.id ?: -1)
            } else {
                dateRecord.selectRecordIds.remove(record.id ?: -1)
            }
            parentBinding.selectChangeLiveData?.value = true
            // After the change, the header check mark is recomputed from isAllSelect().
            parentBinding.checkMarkView.isSelected = item.isAllSelect()
        } else {
            item.recordList?.apply {
                // Outside editing, opens the detail screen with all ids (null ids as 0) and the
                // tapped record's position in the list.
                CorrectDetailFragment.start(view.context, map { it.id ?: 0 }, indexOf(record))
            }
        }
    }

    private fun getItemBinding(view: View): ItemCorrectRecordBinding? {
        // Returns null for a view that was not created through data binding, and the reuse loop
        // then skips that view.
        return DataBindingUtil.getBinding<ItemCorrectRecordBinding>(view)
    }

    /**
     * NONE skips locking on first access; the single formatter created is then shared by every
     * bindDayText call.
     */
    private val monthDayFormat by lazy(LazyThreadSafetyMode.NONE, MonthDayFormatter)

    private val yearMonthDayFormat by lazy(LazyThreadSafetyMode.NONE, YearMonthDayFormatter)

    @BindingAdapter("isSelect")
    @JvmStatic
    fun setSelectedState(view: View, isSelected: Boolean) {
        view.isSelected = isSelected
    }

    @JvmStatic
    fun bindCorrectCount(textView: TextView, dateRecord: DateRecord) {
        // Fills record_correct_num with totalNum and the size of the record list, using 0 when the
        // list is null.
        textView.text = textView.resources.getString(
            R.string.record_correct_num,
            dateRecord.totalNum,
            dateRecord.recordList?.size ?: 0,
        )
    }

    @JvmStatic
    fun bindDayText(textView: TextView, dateRecord: DateRecord) {
        // The checks run in order: today first, then the same year with month and day only,
        // otherwise the full year, month and day.
        when {
            dateRecord.isToday() -> {
                textView.setText(R.string.today)
            }

            dateRecord.isThisYear() -> {
                textView.text = monthDayFormat.format(dateRecord.time)
            }

            else -> {
                textView.text = yearMonthDayFormat.format(dateRecord.time)
            }
        }
    }

}
