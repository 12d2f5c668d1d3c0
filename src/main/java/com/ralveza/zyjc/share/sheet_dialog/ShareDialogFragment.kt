/*
 * Bottom-sheet dialog that lists share targets for a ShareContent and shares its file through the
 * chosen target. show() puts the content into the fragment arguments, and onCreate reads it back
 * into mShareParams. onViewCreated then builds one tappable column, an icon above a label, for
 * each ShareItem in the platform row. A tap reads the item from the view's tag, passes it to
 * shareFile, which hands the PDF path to ResultImageSaver, and then closes the dialog.
 */
package com.ralveza.zyjc.share.sheet_dialog

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.BottomShareLayoutBinding
import com.ralveza.zyjc.share.MediaType
import com.ralveza.zyjc.widget.dpToPx
import java.io.File
import share.ResultImageSaver
import share.ShareContent
import share.ShareItem

/**
 * 分享对话框
 */
class ShareDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.bottom_share_layout, container, false)

    /**
     * This must be assigned before the view is created, because onViewCreated reads it. onCreate
     * reads it from the arguments that show() sets, so a fragment the system recreates has it too.
     */
    private lateinit var mShareParams: ShareContent

    /**
     * Set in onViewCreated from the inflated view and null before that.
     */
    private var binding: BottomShareLayoutBinding? = null

    /**
     * Created on first use in onStart, once the dialog window exists. If there is no dialog or
     * window it is null, and lazy keeps that null.
     */
    private val windowInsetsController by lazy {
        dialog?.window?.let {
            WindowInsetsControllerCompat(
                it,
                it.decorView,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
        // The !! makes creation fail here if the arguments lack the parcel that show() stores.
        mShareParams = requireArguments().getParcelable(SHARE_PARAMS_KEY)!!
    }

    override fun onStart() {
        super.onStart()
        windowInsetsController?.let {
            // 状态栏使用浅色图标
            it.setAppearanceLightStatusBars(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = BottomShareLayoutBinding.bind(view)
        binding?.cancelButton?.setOnClickListener {
            //取消
            dismiss()
        }
        // Items are added in list order, so their indices decide which ones get the edge margins.
        binding?.sharePlatformLayout?.let { linearLayout ->
            linearLayout.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            // 用透明的分隔线作为分享项之间的间距
            val transDivider = GradientDrawable().apply {
                // Only the width matters: the divider is transparent and just spaces the items
                // 22.5dp apart.
                setSize(22.5f.dpToPx(), 0)
                setColor(Color.TRANSPARENT)
            }
            linearLayout.dividerDrawable = transDivider

            for (i in mShareParams.items.indices) {
                val shareItem = mShareParams.items[i]
                val shareItemView = createShareItemView(i, shareItem)
                // The click listener reads this tag back, so it must be the item this view was
                // built from.
                shareItemView.tag = shareItem
                linearLayout.addView(shareItemView)
            }
        }
    }

    /**
     * 创建一个分享项目
     */
    private fun createShareItemView(index: Int, shareItem: ShareItem): View {
        val context = this.context
        val item = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
        }

        // 布局参数
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // With three items, index 0 gets a 30dp left margin, index 2 a 30dp right margin, and
        // index 1 neither. A single item is index 0, so it gets only the left margin.
        if (index == 0) {
            layoutParams.leftMargin = 30.dpToPx()
        } else {
            if (index == mShareParams.items.size - 1) {
                layoutParams.rightMargin = 30.dpToPx()
            }
        }

        item.layoutParams = layoutParams

        // 点击事件处理
        item.setOnClickListener { view ->
            val viewItem = view.tag as ShareItem
            // 判断发布的内容
            shareFile(viewItem)
            // The dialog closes after shareFile whether or not anything was shared.
            dismiss()
        }

        // 创建图标
        val icon = ImageView(context).apply {
            this.layoutParams =
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                )
            setImageResource(shareItem.iconRes)
        }
        item.addView(icon)
        // 创建文字
        val label = TextView(context).apply {
            text = shareItem.title
            textSize = 12f
            // requireContext throws if the fragment is detached, unlike the nullable context used
            // to build the views.
            setTextColor(ContextCompat.getColor(requireContext(), R.color.share_dialog_title_color))
            this.layoutParams =
                ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    topMargin = 4.5f.dpToPx()
                }
        }
        item.addView(label)

        return item
    }

    /**
     * 分享文件
     */
    private fun shareFile(shareItem: ShareItem) {
        // Only PDF content yields a path; any other media type returns without sharing.
        val path: String? = when (mShareParams.mediaType) {
            MediaType.PDF -> {
                mShareParams.filePath
            }

            else -> {
                return
            }
        }
        // A null or empty path is skipped too, so no File is made from it.
        if (path.isNullOrEmpty()) return
        val file = File(path)
        ResultImageSaver.shareFile(
            requireContext(),
            file,
            shareItem
        )
    }

    companion object {
        const val TAG = "ShareDialogFragment"
        private const val SHARE_PARAMS_KEY = "shareParams"

        /**
         * 打开对话框
         */
        fun show(
            fm: FragmentManager,
            shareParams: ShareContent,
        ) {
            val shareDialogFragment = ShareDialogFragment()

            // The content goes into the bundle as a Parcelable under SHARE_PARAMS_KEY, the key
            // onCreate reads.
            shareDialogFragment.arguments = bundleOf(SHARE_PARAMS_KEY to shareParams)
            shareDialogFragment.show(fm, TAG)
        }
    }
}
