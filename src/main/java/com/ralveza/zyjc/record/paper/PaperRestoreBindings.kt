/*
 * Binds one page of a paper record into a restore-detail item, switching the image between the
 * original upload and the restored result and showing a one-based page counter. The adapter reads
 * the item binding's own variables (the show-origin flag, position and count) and asks
 * resolveImageUri which source to give Glide.
 */
package com.ralveza.zyjc.record.paper

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.net.toUri
import androidx.databinding.BindingAdapter
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.ralveza.zyjc.data.model.PaperRecord
import com.ralveza.zyjc.databinding.PaperRestoreDetailItemBinding
import java.io.File

/**
 * 报告查看界面还原前后视图切换
 */
object PaperRestoreBindings {

    @JvmStatic
    @BindingAdapter("bindRestoreDetailItem")
    @SuppressLint("SetTextI18n")
    fun bindRestoreDetail(
        viewGroup: ViewGroup,
        paperRecord: PaperRecord?,
    ) {
        if (paperRecord == null) return
        // The binding is looked up from the view group itself, so nothing is bound if the group
        // was not inflated through data binding.
        val binding: PaperRestoreDetailItemBinding? = DataBindingUtil.getBinding(viewGroup)
        binding?.run {
            // A missing flag falls back to showing the original image.
            val isOriginImage = isShowOrigin ?: true
            val uri: Uri = resolveImageUri(paperRecord, isOriginImage)
            Glide.with(paperImage)
                .load(uri)
                .into(paperImage)

            // 更新位置和总数显示
            val safePosition = position ?: -1
            // Position is zero-based: position 2 with count 5 shows "3/5". A missing position
            // shows 0 as the page number, and a missing count shows 0 as the total.
            numberText.text = "${safePosition + 1}/${count ?: 0}"
        }
    }

    /**
     * 解析要显示的图片uri
     * @param paperRecord 记录实体
     * @param isOriginImage 是否需要源文件
     * @return 展示的uri
     */
    fun resolveImageUri(paperRecord: PaperRecord, isOriginImage: Boolean): Uri {
        return if (isOriginImage) {
            Uri.parse(paperRecord.originUri)
        } else {
            // 有本地结果文件时优先使用本地文件
            if (paperRecord.resultLocalPath.isNotEmpty()) {
                File(paperRecord.resultLocalPath).toUri()
            } else {
                paperRecord.resultUri.toUri()
            }

        }
    }
}
