/*
 * Shows a share card with the right-answer count, a preview image and the user's name and avatar,
 * then adds a bottom sheet with one button per share target. The preview comes from the
 * companion's previewBitmap, so a caller sets it before calling start, because initView reads it
 * once. A tapped button reads its ShareItem from the view tag and passes it to shareImage.
 * shareImage captures the card as a PNG on the IO dispatcher and hands the file to
 * ResultImageSaver. The loading dialog is created lazily and reused across shares.
 */
package com.ralveza.zyjc.main.fragment.result

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.ahzy.base.arch.BaseBindingFragment
import com.ahzy.common.UserManager
import com.ahzy.common.plugin.ISharePlugin
import com.bumptech.glide.Glide
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.ralveza.zyjc.R
import com.ralveza.zyjc.ZypgApp
import com.ralveza.zyjc.databinding.BottomShareLayoutBinding
import com.ralveza.zyjc.databinding.CorrectShareLayoutBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.main.fragment.widget.CustomTypefaceSpan
import com.ralveza.zyjc.widget.dpToPx
import storage.FileUtils
import share.ResultImageSaver
import share.ShareCallback
import share.ShareItem
import share.ShareItems
import router.ActivityRouter
import toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File

class CorrectShareFragment : BaseBindingFragment<CorrectShareLayoutBinding>() {

    companion object {

        const val RIGHT_COUNT_KEY = "rightCount"

        /**
         * Loaded once with the companion object and reused for every count span.
         */
        private val digitFont =
            Typeface.createFromAsset(ZypgApp.getInstance().assets, "fonts/din_condensed_bold.ttf")

        /**
         * The fragment is opened through ActivityRouter, so the count reaches initView only
         * through this argument bundle.
         */
        fun start(
            context: Context,
            rightCount: Int
        ) {
            ActivityRouter.from(context)
                .withArguments(
                    bundleOf(
                        RIGHT_COUNT_KEY to rightCount,
                    )
                )
                .start(CorrectShareFragment::class.java)
        }

        var previewBitmap: Bitmap? = null
    }

    private var shareBinding: BottomShareLayoutBinding? = null

    private val shareItems = arrayOf(ShareItems.saveItem(), ShareItems.wechatItem(), ShareItems.qqItem())

    override fun initView(view: View, savedInstanceState: Bundle?) {
        val contentView = view.findViewById<View>(R.id.appContent)
        contentView.setBackgroundColor(
            resources.getColor(R.color.result_share_bg_color)
        )
        // The cast needs the card's parent to supply margin layout params; the card keeps 38.5 dp
        // side margins and a fixed 524.5 dp height.
        val layoutParams = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.leftMargin = 38.5f.dpToPx()
        layoutParams.rightMargin = layoutParams.leftMargin
        layoutParams.topMargin = 9.dpToPx()
        layoutParams.height = 524.5f.dpToPx()
        layoutParams.width = MATCH_PARENT

        topBar?.setTitle(R.string.auto_correct)

        // With no arguments the card shows a count of 0.
        val rightCount = arguments?.getInt(RIGHT_COUNT_KEY) ?: 0
        showRightCount(rightCount)

        binding.resultImage.setImageBitmap(previewBitmap)

        val user = UserManager.getUser(requireContext())
        // Without a logged-in user the name and avatar keep their layout defaults.
        user?.let {
            binding.userName.text = it.nickName
            Glide.with(binding.headerImg).load(it.avatarUrl).circleCrop().into(binding.headerImg)
        }

        val contentGroup = view.findViewById<ViewGroup>(R.id.appContent)
        // Inflated with contentGroup as parent so it gets that parent's layout params type, but
        // not attached until addView below.
        shareBinding = BottomShareLayoutBinding.inflate(
            layoutInflater, contentGroup, false
        )
        shareBinding?.let {
            // Only the top two corners are rounded, matching a sheet anchored to the bottom edge.
            it.root.background = MaterialShapeDrawable().apply {
                fillColor = ColorStateList.valueOf(Color.parseColor("#F5F5F5"))
                shapeAppearanceModel = ShapeAppearanceModel.Builder()
                    .setTopLeftCornerSize(12.dpToPx().toFloat())
                    .setTopRightCornerSize(12.dpToPx().toFloat())
                    .build()
            }

            (it.root.layoutParams as? FrameLayout.LayoutParams)?.gravity = Gravity.BOTTOM

            contentGroup.addView(it.root)

            // Cancel closes the whole host, not just the sheet.
            it.cancelButton.setOnClickListener { finish() }

            it.sharePlatformLayout.apply {
                this.showDividers = LinearLayout.SHOW_DIVIDER_MIDDLE
            }.dividerDrawable = GradientDrawable().apply {
                setSize(22.5f.dpToPx(), 0)
                setColor(Color.TRANSPARENT)
            }

            shareItems.forEachIndexed { index, item ->
                val shareItemView = createShareItemView(index, item)
                // The click listener reads this tag when tapped, so the tag must be set before the
                // view can receive clicks.
                shareItemView.tag = item
                it.sharePlatformLayout.addView(shareItemView)
            }

        }

    }

    /**
     * The drawing cache is built on the main thread, and the IO block only writes it. It is
     * switched off only after the write finishes. The loading dialog covers the capture and is
     * dismissed before the share UI opens.
     */
    private fun shareImage(shareItem: ShareItem) {
        showLoadingDialog()
        lifecycleScope.launch {
            // The result card is captured through its drawing cache
            binding.root.isDrawingCacheEnabled = true
            val bitmap = binding.root.drawingCache
            val imageFile = withContext(Dispatchers.IO) {
                // The fixed file name means each share overwrites the previous image.
                val saveFile = File(FileUtils.getSaveDir(), "result_image.png")
                saveFile.outputStream().use {
                    // PNG is lossless, so the quality value of 100 has no effect on output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, it)
                    it.flush()
                }
                return@withContext saveFile
            }
            // Cache is released only after the write so the bitmap stays valid while being
            // compressed.
            binding.root.isDrawingCacheEnabled = false
            dismissLoadingDialog()
            ResultImageSaver.share(
                requireActivity(),
                imageFile,
                shareItem,
                object : ShareCallback() {
                    override fun onShareSuccess(sharePlatform: ISharePlugin.SharePlatform) {
                        // Only success gives feedback; other callback outcomes keep
                        // ShareCallback's own behavior.
                        ToastUtils.show(this@CorrectShareFragment.activity, "分享成功")
                    }
                }
            )
        }
    }

    private fun dismissLoadingDialog() {
        // Guards against dismissing a dialog that was never created or is already hidden.
        if (loadingDialog?.isShowing == true) {
            loadingDialog?.dismiss()
        }
    }

    private var loadingDialog: LoadingDialog? = null

    private fun showRightCount(rightCount: Int) {
        val str = getString(R.string.share_right_count, rightCount)
        val spanString = SpannableStringBuilder(str)

        val typeFaceSpan = CustomTypefaceSpan(digitFont)
        val colorState = ColorStateList.valueOf(resources.getColor(R.color.color_primary))
        // TextAppearanceSpan takes its text size in pixels, so 30.5 dp is converted first; the
        // color comes from the primary color.
        val appearanceSpan = TextAppearanceSpan(null, Typeface.NORMAL, 30.5f.dpToPx(), colorState, null)

        // indexOf spans the first match of the digits, e.g. count 3 styles the first 3 in the
        // formatted text; a missing match gives -1.
        val startIndex = str.indexOf(rightCount.toString())
        val endIndex = startIndex + rightCount.toString().length
        spanString.setSpan(typeFaceSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(appearanceSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        binding.resultText.text = spanString
    }

    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            // Created once and reused on later shares, so repeated taps do not stack dialogs.
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    private fun createShareItemView(index: Int, item: ShareItem): View {

        val container = LinearLayout(context)
        container.orientation = LinearLayout.VERTICAL

        container.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL

        val containerLayoutParams = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        // With three items, index 0 gets a 30 dp left margin, index 2 a 30 dp right margin and the
        // middle none; a single item would only get the left margin.
        when (index) {
            0 -> containerLayoutParams.leftMargin = 30.dpToPx()
            shareItems.size - 1 -> containerLayoutParams.rightMargin = 30.dpToPx()
        }

        container.layoutParams = containerLayoutParams
        // The ShareItem is read from the tag at click time rather than captured from item.
        container.setOnClickListener { view -> shareImage(view.tag as ShareItem) }

        val shareImg = ImageView(context)
        shareImg.layoutParams = ViewGroup.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        shareImg.setImageResource(item.iconRes)
        container.addView(shareImg)

        val shareName = TextView(context)
        shareName.textSize = 12f
        shareName.text = item.title
        shareName.setTextColor(ContextCompat.getColor(requireContext(), R.color.share_dialog_title_color))
        val shareNameLayoutParams = ViewGroup.MarginLayoutParams(WRAP_CONTENT, WRAP_CONTENT)
        shareNameLayoutParams.apply {
            // Sets a 4.5 dp gap between the icon and its label.
            topMargin = 4.5f.dpToPx()
        }.let {
            shareName.layoutParams = shareNameLayoutParams
        }
        container.addView(shareName)

        return container
    }
}
