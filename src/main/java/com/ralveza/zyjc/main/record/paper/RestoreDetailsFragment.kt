/*
 * Lists one category's restored paper records and lets the user export them as images or a PDF.
 * onViewCreated reads the title and category id from the arguments and switches
 * PaperRecordViewModel to that category. It observes uiState for the loading dialog and toasts,
 * and imagePaths for opening PaperPreviewFragment. A radio group toggles between original and
 * processed images. Every item is rebound when it changes, and both exports are refused while the
 * original option is checked.
 */
package com.ralveza.zyjc.main.record.paper

import android.Manifest
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListConfigProvider
import permissions.PermissionRequester
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperRecord
import com.ralveza.zyjc.databinding.PaperRestoreDetailsBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.record.paper.PaperPreviewFragment
import com.ralveza.zyjc.record.vm.PaperRecordViewModel
import com.ralveza.zyjc.record.vm.RecordMessage
import com.ralveza.zyjc.utils.AppHelper
import com.ralveza.zyjc.widget.ItemSpacingDecoration
import com.ralveza.zyjc.widget.dpToPx
import adapter.BindingViewHolder
import adapter.RecordAdapter
import router.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import toast.ToastUtils

class RestoreDetailsFragment : BaseListFragment<PaperRestoreDetailsBinding, PaperRecordViewModel, PaperRecord>() {
	private val mViewModel: PaperRecordViewModel by viewModel()

	override fun getViewModel(): PaperRecordViewModel {
		return mViewModel
	}

	private var adapter: RecordAdapter<PaperRecord>? = null

	/**
	 * Delegates to createAdapter, so the base class and the bind callback share one lazily built
	 * instance.
	 */
	override fun getAdapter(): RecordAdapter<PaperRecord> = createAdapter()

	fun createAdapter(): RecordAdapter<PaperRecord> {
		if (adapter == null) {
			adapter = object : RecordAdapter<PaperRecord>(ListConfigProvider.defaultConfig(), BR.itemData) {
				override fun getItemLayoutId(viewType: Int): Int = R.layout.paper_restore_detail_item

				override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
					// Items read fragment state as well as their record: the radio selection, the
					// list size and their own position. That is why a radio change must rebind the
					// whole range.
					holder.getBinding().setVariable(BR.isShowOrigin, this@RestoreDetailsFragment.getBinding().radioGroup.checkedRadioButtonId == R.id.origin_image_radio)
					// With three records, each item gets count 3 and a position from 0 to 2.
					holder.getBinding().setVariable(BR.count, this@RestoreDetailsFragment.getAdapter().itemCount)
					holder.getBinding().setVariable(BR.position, holder.adapterPosition)
					super.onBindViewHolder(holder, position)
				}
			}
		}

		return adapter!!
	}

	private var loadingDialog: LoadingDialog? = null


	override fun canShowTitleBar(): Boolean {
		return false
	}

	fun dismissLoading() {
		if (loadingDialog?.isShowing == true)
			loadingDialog?.dismiss()
	}

	/**
	 * Reuses a single dialog and only updates its message on later calls.
	 */
	fun showLoading(message: String = "请稍后") {
		if (loadingDialog == null) {
			loadingDialog = LoadingDialog(requireContext(), this)
		}
		loadingDialog?.show(message)
	}

	fun onBackClick(view: View) {
		goBack()
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		AppHelper.setupStatusBar(requireActivity())
		getBinding().lifecycleOwner = this
		getBinding().page = this
		getRecyclerView().layoutManager = LinearLayoutManager(requireContext())
		getRecyclerView().addItemDecoration(ItemSpacingDecoration(15.dpToPx(), 15.dpToPx()))
		// Without an animator, the full-range rebind after a radio change redraws items without
		// change animations.
		getRecyclerView().itemAnimator = null

		getBinding().radioGroup.setOnCheckedChangeListener { _, _ ->
			getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
		}

		mViewModel.imagePaths.observe(viewLifecycleOwner) {
			it?.takeIf { it.isNotEmpty() }?.let {
				// The preview takes its date and category from the first listed record. The paths
				// come from the view model.
				val item = getAdapter().currentList.first()
				PaperPreviewFragment.start(requireContext(), item.date, item.category, it)
			}
		}

		mViewModel.uiState.observe(viewLifecycleOwner) {
			// EMPTY leaves the dialog as it is. Error messages appear in the loading dialog. Any
			// other state closes it and toasts a non-empty message.
			if (it == RecordMessage.Empty.EMPTY) {

			} else if (it is RecordMessage.Error) {
				showLoading(it.message)
			} else {
				dismissLoading()
				if (it.message.isNotEmpty()) {
					ToastUtils.show(context, it.message)
				}
			}
		}

		arguments?.let {
			getBinding().title.text = it.getString(ARG_TITLE)
			// Bundle.getInt yields 0 when the id is absent.
			mViewModel.changeCategory(it.getInt(ARG_ITEM_ID))
		}
	}

	override fun onItemClick(itemView: View, view: View, item: PaperRecord, position: Int) {

	}

	fun exportImages() {
		if (getBinding().radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
			ToastUtils.show(this, "原图不能导出")
			return
		}
		PermissionRequester.request(
			this@RestoreDetailsFragment,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			"获取此权限仅用来作业批改，试卷还原，角度测量，直角工具使用，改权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
			"获取权限失败",
			null,
			{
				// The early return above means this argument is always false here.
				mViewModel.downloadAndSaveImages(getBinding().radioGroup.checkedRadioButtonId == R.id.origin_image_radio)
			}
		)
	}

	fun exportPdf() {
		if (getBinding().radioGroup.checkedRadioButtonId == R.id.origin_image_radio) {
			ToastUtils.show(this, "原图不能导出PDF")
			return
		}
		PermissionRequester.request(
			this@RestoreDetailsFragment,
			Manifest.permission.READ_EXTERNAL_STORAGE,
			"获取此权限仅用来保存作业批改，试卷还原后的照片，该权限不会获取您的隐私信息，若拒绝这些功能将无法使用。",
			"获取权限失败",
			null,
			{
				// The PDF path asks the view model to prepare processed images instead of saving
				// them directly.
				mViewModel.prepareExportImages(false)
			}
		)
	}

	companion object {
		const val ARG_ITEM_ID = "itemId"
		const val ARG_TITLE = "title"

		/**
		 * Packs the title and id under the keys read back in onViewCreated.
		 */
		fun start(context: Context, title: String, itemId: Int) {
			ActivityRouter.from(context)
				.withArguments(bundleOf(ARG_TITLE to title, ARG_ITEM_ID to itemId))
				.start(RestoreDetailsFragment::class.java)
		}
	}
}
