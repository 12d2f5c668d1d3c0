/*
 * Shows the records picked on an earlier screen as a list and exports them to a shareable PDF. The
 * launcher passes SelectRecord entries as a parcelable list, and onCreate copies them into
 * selectedRecords. initView, which runs later, hands them to the view model to load. Sharing runs
 * in lifecycleScope: a loading dialog covers the export, which renders the adapter's current list
 * with the preview item layout against the recycler view. A sheet then offers save and share for
 * the resulting file.
 */
package com.ralveza.zyjc.main.record.correct

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import adapter.RecordAdapter
import com.ahzy.base.arch.list.BaseListFragment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.databinding.FragmentQuestionPreviewBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.record.PreviewExporter
import com.ralveza.zyjc.record.vm.RecordListViewModel
import com.ralveza.zyjc.share.MediaType
import com.ralveza.zyjc.share.sheet_dialog.ShareDialogFragment
import com.ralveza.zyjc.utils.getParcelableList
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.ActivityRouter
import share.ShareContent
import share.ShareItem
import share.ShareItems

/**
 * 显示界面
 */
class QuestionPreviewFragment :
    BaseListFragment<FragmentQuestionPreviewBinding, RecordListViewModel, DateRecord>() {


    private val listViewModel: RecordListViewModel by viewModel()

    override fun getViewModel(): RecordListViewModel = listViewModel

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            onPermissionResult(result)
        }

    /**
     * Filled only in onCreate from the arguments; if none were passed it stays empty, and the view
     * model is asked to load an empty selection.
     */
    private val selectedRecords: MutableList<SelectRecord> = ArrayList()


    private var adapterField: RecordAdapter<DateRecord>? = null

    /**
     * Caches the first PreviewRecordAdapter in adapterField, so every later call gets the same
     * instance.
     */
    override fun getAdapter(): RecordAdapter<DateRecord> =
        adapterField ?: PreviewRecordAdapter().also { adapterField = it }

    private var mLoadingDialog: LoadingDialog? = null


    override fun onItemClick(itemView: View, view: View, item: DateRecord, position: Int) {

    }

    private fun onPermissionResult(result: Map<String, Boolean>) {
        // An empty result map also passes, since 0 granted equals size 0; if any permission is
        // denied, sharing is skipped with no message.
        val granted = result.values.count { it }
        if (granted == result.size) {
            share()
        }
    }

    /**
     * 分享
     */
    private fun share() {
        lifecycleScope.launch() {
            //显示分享进度条
            showLoadingDialog()
            // toMutableList gives the exporter a copy of the adapter's list rather than the list
            // the adapter holds.
            val shareFilePath = PreviewExporter.exportToFile(
                mViewBinding.recyclerView,
                R.layout.correct_record_preview_item,
                adapter.currentList.toMutableList()
            )
            //关掉
            dismissLoadingDialog()
            val items = mutableListOf<ShareItem>(ShareItems.saveItem(), ShareItems.shareItem())
            val content = ShareContent("我的错题", items, shareFilePath, MediaType.PDF)
            ShareDialogFragment.show(childFragmentManager, content)
        }

    }

    fun showLoadingDialog() {
        // The dialog is built once and reused; the isShowing check keeps a repeated share tap from
        // calling show a second time.
        if (mLoadingDialog == null) mLoadingDialog = LoadingDialog(requireContext(), this)
        if (mLoadingDialog?.isShowing() == true) return
        mLoadingDialog?.show()
    }

    fun dismissLoadingDialog() {
        mLoadingDialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ids = arguments?.getParcelableList(ARG_SELECT_IDS, SelectRecord::class.java)
        ids?.let {
            selectedRecords.addAll(it)
        }

    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        topBar?.setTitle(R.string.question_preview)
        topBar?.let {
            val shareButton = it.addRightImageButton(
                R.drawable.ic_share_gray,
                false,
                R.id.action_share
            )
            shareButton?.setOnClickListener { v ->
                onShareClick(v)
            }
        }
        viewModel.loadSelectedRecords(selectedRecords)
    }


    private fun onShareClick(view: View) {
        share()
    }

    fun requestStoragePermission() {
        // Asks for both storage permissions in one request; onPermissionResult shares only when
        // every one of them comes back granted.
        permissionLauncher.launch(
            arrayOf(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        )
    }


    companion object {
        const val ARG_SELECT_IDS = "selectIds"

        fun start(context: Context, data: List<SelectRecord>) {
            ActivityRouter.from(context)
                .withArguments(bundleOf(ARG_SELECT_IDS to data))
                .start(QuestionPreviewFragment::class.java)
        }
    }
}
