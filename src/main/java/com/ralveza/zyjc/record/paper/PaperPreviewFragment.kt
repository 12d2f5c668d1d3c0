/*
 * Shows a paper's page images in a vertical list and shares them as one PDF. start packs the date,
 * category id and URL list into arguments for ActivityRouter. onCreate reads them back and
 * resolves the category name before initView hands urlList to PaperPreviewAdapter. The share
 * button passes the list view and URLs to PreviewExporter.exportPdf inside a lifecycle coroutine,
 * shows a loading dialog meanwhile, and then opens a share sheet with WeChat and QQ targets.
 */
package com.ralveza.zyjc.record.paper

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.BindingFragment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.PaperPreviewBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.record.PreviewExporter
import com.ralveza.zyjc.share.MediaType
import com.ralveza.zyjc.share.sheet_dialog.ShareDialogFragment
import com.ralveza.zyjc.widget.ItemSpacingDecoration
import com.ralveza.zyjc.widget.dpToPx
import kotlinx.coroutines.launch
import router.ActivityRouter
import share.ShareContent
import share.ShareItems

class PaperPreviewFragment : BindingFragment<PaperPreviewBinding>() {

    companion object {
        fun start(context: Context, date: String, categoryId: Int, urlList: List<String>) {
            ActivityRouter.from(context)
                .withArguments(
                    bundleOf(
                        "date" to date,
                        "categoryId" to categoryId,
                        "urlList" to ArrayList(urlList)
                    )
                )
                .start(PaperPreviewFragment::class.java)
        }
    }

    /**
     * Filled once in onCreate and shared by reference with the adapter and the exporter.
     */
    private val urlList = mutableListOf<String>()
    private var date: String = ""
    private var categoryId: Int = 0
    private var categoryName: String = ""
    private var loadingDialog: LoadingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            date = it.getString("date").orEmpty()
            categoryId = it.getInt("categoryId")

            val array = resources.getStringArray(R.array.paper_category)
            // Ids outside the array, such as -1 or any id equal to or above the array size, fall
            // back to other_category.
            categoryName = if (categoryId !in array.indices) {
                getString(R.string.other_category)
            } else {
                array[categoryId]
            }
            it.getStringArrayList("urlList")?.let { list -> urlList += list }
        }
    }

    private fun hideLoadingDialog() {
        loadingDialog?.dismiss()
    }

    private fun showLoadingDialog() {
        // Created on first use and then reused; a dialog that is already showing is not shown
        // twice.
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(requireContext(), this)
        if (loadingDialog!!.isShowing) return
        loadingDialog!!.show()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        topBar?.setTitle(R.string.file_preview)
        topBar?.addRightImageButton(R.drawable.ic_share_gray, false, R.id.action_share)?.setOnClickListener {
            onShareClick(it)
        }

        mViewBinding.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            adapter = PaperPreviewAdapter(urlList)
            addItemDecoration(ItemSpacingDecoration(15.dpToPx(), 15.dpToPx()))
        }
    }

    private fun onShareClick(view: View) {
        sharePdf()
    }

    private fun sharePdf() {
        lifecycleScope.launch {
            showLoadingDialog()
            // The base name is the category id, an underscore and the date, so id 3 gives 3_
            // followed by the date string.
            val path = PreviewExporter.exportPdf(mViewBinding.recyclerView, "${categoryId}_$date", urlList)
            hideLoadingDialog()
            // The share title uses the readable category name, while the file name above uses the
            // numeric id.
            val shareContent = ShareContent(
                "${categoryName}_$date",
                mutableListOf(ShareItems.wechatItem(), ShareItems.qqItem()),
                path,
                MediaType.PDF,
            )

            ShareDialogFragment.show(childFragmentManager, shareContent)
        }
    }
}
