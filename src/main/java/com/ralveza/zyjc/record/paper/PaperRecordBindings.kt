/*
 * Fills one paper record list item from a PaperCategoryRecord through the bindPaperRecord data
 * binding attribute. The title joins the exam_restore string with the record date, and the check
 * mark follows the bound page's delete mode and selection. Everything else comes from the first
 * entry of recordList: the category tag's text and colors, the formatted time, a preview image
 * from resultUri, and a +N badge when there are several entries.
 */
package com.ralveza.zyjc.record.paper

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperCategoryRecord
import com.ralveza.zyjc.databinding.PaperRecordItemBinding
import java.text.SimpleDateFormat
import java.util.Locale

object PaperRecordBindings {

    /**
     * Prints year-month-day and a 24-hour time with seconds, and Locale.ROOT keeps the output
     * independent of the device language.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)

    private val defaultTagBackground = Color.parseColor("#E7E7E7")
    private val defaultTagText = Color.parseColor("#8A8A8A")

    // background and text color pairs, indexed by category id * 2
    private val tagColors = arrayOf(
        Color.parseColor("#FFE7D8"), Color.parseColor("#E4794E"),
        Color.parseColor("#ABE4FD"), Color.parseColor("#4B82B0"),
        Color.parseColor("#F3E6FF"), Color.parseColor("#A554BB"),
        Color.parseColor("#E3E2FF"), Color.parseColor("#8357EA"),
        Color.parseColor("#DDFAF5"), Color.parseColor("#36BAA3"),
        Color.parseColor("#FFF3DF"), Color.parseColor("#AF8746"),
        Color.parseColor("#E0F8E1"), Color.parseColor("#4AB447"),
        Color.parseColor("#FDECE9"), Color.parseColor("#D97763"),
        Color.parseColor("#FFE7D8"), Color.parseColor("#E4794E"),
        Color.parseColor("#EAF3FC"), Color.parseColor("#4E67E4"),
        defaultTagBackground, defaultTagText
    )

    /**
     * Layouts reference this as bindPaperRecord; JvmStatic exposes it as a static method, which
     * data binding needs for an adapter declared in an object.
     */
    @SuppressLint("SetTextI18n")
    @JvmStatic
    @BindingAdapter("bindPaperRecord")
    fun bindRecord(viewGroup: ViewGroup, record: PaperCategoryRecord?) {
        // Groups not inflated through data binding, or bound with no record yet, are left untouched.
        val binding = DataBindingUtil.getBinding<PaperRecordItemBinding>(viewGroup) ?: return
        if (record == null) return
        val resources = viewGroup.resources
        val page = binding.page
        if (page != null) {
            binding.checkMark.isVisible = page.isInDeleteMode()
            binding.checkMark.isSelected = page.isRecordSelected(record)
        }
        // Each dash in the date becomes a slash, so a value a-b-c shows as a/b/c after the
        // exam_restore text and an underscore.
        binding.title.text = "${resources.getString(R.string.exam_restore)}_${
            record.date.replace(
                "-", "/"
            )
        }"
        binding.root.tag = record

        // A null or empty recordList returns here, so the tag, time, image and count keep whatever
        // an earlier bind left on a reused view.
        val recordList = record.recordList ?: return
        val firstRecord = recordList.firstOrNull() ?: return
        val categoryId: Int = firstRecord.category
        val categoryName = binding.page?.getCategoryName(categoryId).orEmpty()

        binding.categoryTag.text = categoryName

        val backgroundColor: Int
        val textColor: Int
        // Each category owns two adjacent entries: category 2 reads indices 4 and 5, and category
        // 10 reads the last pair, which is the default pair.
        val backgroundIndex = categoryId * 2
        val textIndex = backgroundIndex + 1

        // Indices out of range fall back to the defaults, for example category 11 giving index 22
        // or any negative id.
        backgroundColor = if (backgroundIndex in tagColors.indices) {
            tagColors[backgroundIndex]
        } else {
            defaultTagBackground
        }

        textColor = if (textIndex in tagColors.indices) {
            tagColors[textIndex]
        } else {
            defaultTagText
        }

        binding.categoryTag.setBgData(ColorStateList.valueOf(backgroundColor))
        binding.categoryTag.setTextColor(textColor)

        binding.time.text = dateFormat.format(firstRecord.time)
        Glide.with(binding.paperImage)
            .load(firstRecord.resultUri)
            .into(binding.paperImage)

        binding.time.text = dateFormat.format(firstRecord.time)

        // The badge shows the total entry count, so three entries read +3; a single entry hides
        // it.
        if (recordList.size > 1) {
            binding.nums.isVisible = true
            binding.nums.text = "+${recordList.size}"
        } else {
            binding.nums.isVisible = false
        }
    }
}
