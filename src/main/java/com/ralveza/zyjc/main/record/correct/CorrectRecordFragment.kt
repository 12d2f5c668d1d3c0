package com.ralveza.zyjc.main.record.correct

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.DiffUtil
import adapter.RecordAdapter
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListStateConfig
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.DateCategory
import com.ralveza.zyjc.data.model.DateRecord
import com.ralveza.zyjc.databinding.CorrectRecordListBinding
import com.ralveza.zyjc.databinding.RecordDeleteLayoutBinding
import com.ralveza.zyjc.databinding.RecordPrintLayoutBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.record.vm.CorrectRecordViewModel
import com.ralveza.zyjc.record.RecordContainer
import com.ralveza.zyjc.record.RecordEvent
import com.ralveza.zyjc.record.RecordPage
import com.ralveza.zyjc.widget.addOnTabSelectedCallbacks
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Wrong-question book: the wrong questions grouped by day, filtered by the category tabs.
 * The bottom panel state is -1 for none, 0 for the print bar (select mode) and 1 for the delete
 * bar (edit mode); in both modes days and words can be selected.
 */
open class CorrectRecordFragment :
    BaseListFragment<CorrectRecordListBinding, CorrectRecordViewModel, DateRecord>(), RecordPage {

    private val recordViewModel: CorrectRecordViewModel by viewModel()

    /** Rows post true here when their selection changes. */
    private val selectChangeLiveData = MutableLiveData<Boolean>()

    /**
     * Rows keep the DateRecord they are bound to, so a reloaded (new) object rebinds its row and the
     * selection stays on the objects of the current list.
     */
    private val recordAdapter by lazy {
        object : RecordAdapter<DateRecord>(
            ListStateConfig(object : DiffUtil.ItemCallback<DateRecord>() {
                override fun areItemsTheSame(oldItem: DateRecord, newItem: DateRecord) = oldItem.time == newItem.time
                override fun areContentsTheSame(oldItem: DateRecord, newItem: DateRecord) = oldItem === newItem
            }),
            BR.itemData,
            variable = mapOf(BR.page to this@CorrectRecordFragment, BR.selectChangeLiveData to selectChangeLiveData),
            owner = this@CorrectRecordFragment
        ) {
            override fun getItemLayoutId(viewType: Int): Int = R.layout.record_list_item
        }
    }

    private var panelState = -1
    private var loadingDialog: LoadingDialog? = null

    val bottomPanelState: Int
        get() = panelState

    override fun getViewModel(): CorrectRecordViewModel = recordViewModel

    override fun getAdapter(): RecordAdapter<DateRecord> = recordAdapter

    override fun canShowTitleBar() = activity !is MainActivity
    override fun canShowBackButton() = activity !is MainActivity

    open fun onEnterSelectMode() {}
    open fun onExitSelectMode() {}
    open fun onEnterEditMode() {}
    open fun onExitEditMode() {}

    /** Whether the page stays in edit mode after a delete; the records tab leaves it. */
    open fun keepsEditMode(): Boolean = false

    /** Whether a mode may start: the records tab needs to be shown and to hold records. */
    open fun allowsSelection(): Boolean = isVisible && getAdapter().itemCount > 0

    fun isEditing(): Boolean = panelState != -1

    fun enterEditMode() {
        if (allowsSelection()) setPanelState(1)
    }

    override fun exitEditMode() {
        setPanelState(-1)
    }

    override fun consumeBack(): Boolean {
        if (!isEditing()) return false
        exitEditMode()
        return true
    }

    /** Asked by the records header; it enters edit mode when it answers true. */
    override fun tryEnterEditMode(): Boolean {
        if (!allowsSelection()) return false
        enterEditMode()
        return true
    }

    override fun getTitle(): String = getString(R.string.my_wrong_question)

    override fun onBackPressed() {
        if (!consumeBack()) super.onBackPressed()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.bottomCheckStub.setOnInflateListener { _, _ ->
            (mViewBinding.bottomCheckStub.binding as? RecordPrintLayoutBinding)?.page = this
        }
        mViewBinding.bottomDelStub.setOnInflateListener { _, _ ->
            (mViewBinding.bottomDelStub.binding as? RecordDeleteLayoutBinding)?.run {
                isDeleteMode = panelState == 1
                deleteBtn.setOnClickListener { getViewModel().delete() }
                allCheck.setOnClickListener { onAllCheckClick() }
            }
        }
        mViewBinding.categoryTabLayout.addOnTabSelectedCallbacks(
            onSelected = { getViewModel().setDateType(it.tag as Int) }
        )
        getViewModel().categoriesLiveData.observe(viewLifecycleOwner) { setupCategoryTabs(it) }
        selectChangeLiveData.observe(viewLifecycleOwner) { updateSelectCount() }
        getViewModel().loadState.observe(viewLifecycleOwner) {
            when (it) {
                RecordEvent.ShowLoadingEvent -> {
                    if (loadingDialog == null) loadingDialog = LoadingDialog(requireContext(), this)
                    loadingDialog?.show()
                }

                RecordEvent.DismissLoadingEvent -> {
                    loadingDialog?.takeIf { dialog -> dialog.isShowing }?.dismiss()
                    onDeleted()
                }

                else -> {}
            }
        }
        refreshBottomPanel()
        getViewModel().loadCategories()
        getViewModel().reloadRecords()
    }

    fun onClickPrintError() {
        when (panelState) {
            -1 -> if (allowsSelection()) setPanelState(0)
            0 -> exitEditMode()
        }
    }

    /** Selects every word of every day, or clears all when everything is selected. */
    fun onAllCheckClick() {
        val records = getAdapter().currentList
        val select = !records.all { it.isAllSelect() }
        records.forEach { dateRecord ->
            dateRecord.selectRecordIds.clear()
            if (select) dateRecord.recordList?.forEach { dateRecord.selectRecordIds.add(it.id ?: -1) }
        }
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        updateSelectCount()
    }

    fun onPrintClick() {
        val selected = getAdapter().currentList
            .filter { it.selectRecordIds.isNotEmpty() }
            .map { SelectRecord(it.time, it.selectRecordIds.toSet()) }
        if (selected.isEmpty()) return
        QuestionPreviewFragment.start(requireContext(), selected)
    }

    private fun onDeleted() {
        if (keepsEditMode()) {
            getAdapter().currentList.forEach { it.selectRecordIds.clear() }
            updateSelectCount()
        } else {
            exitEditMode()
            (parentFragment as? RecordContainer)?.clearEditState()
        }
    }

    private fun setPanelState(state: Int) {
        val oldState = panelState
        if (oldState == state) return
        panelState = state
        getAdapter().currentList.forEach { it.selectRecordIds.clear() }
        when (oldState) {
            0 -> onExitSelectMode()
            1 -> onExitEditMode()
        }
        when (state) {
            0 -> onEnterSelectMode()
            1 -> onEnterEditMode()
        }
        if (view == null) return
        refreshBottomPanel()
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

    /** Shows the bar of the current state, inflating it on first use, and hides the other. */
    private fun refreshBottomPanel() {
        if (panelState == 0) mViewBinding.bottomCheckStub.viewStub?.inflate()
        if (panelState == 1) mViewBinding.bottomDelStub.viewStub?.inflate()
        mViewBinding.page = this
        (mViewBinding.bottomCheckStub.binding as? RecordPrintLayoutBinding)?.page = this
        (mViewBinding.bottomDelStub.binding as? RecordDeleteLayoutBinding)?.isDeleteMode = panelState == 1
        updateSelectCount()
    }

    private fun updateSelectCount() {
        val records = getAdapter().currentList
        val count = records.sumOf { it.selectRecordIds.size }
        val allSelected = records.isNotEmpty() && records.all { it.isAllSelect() }
        (mViewBinding.bottomCheckStub.binding as? RecordPrintLayoutBinding)?.run {
            allCheck.isSelected = allSelected
            printBtn.isEnabled = count > 0
        }
        (mViewBinding.bottomDelStub.binding as? RecordDeleteLayoutBinding)?.run {
            allCheck.isSelected = allSelected
            deleteBtn.isEnabled = count > 0
            deleteBtn.text = "${getString(R.string.delete)}(${count}题)"
        }
    }

    private fun setupCategoryTabs(categories: List<DateCategory>) {
        val tabLayout = mViewBinding.categoryTabLayout
        if (tabLayout.tabCount > 0) {
            categories.forEachIndexed { index, category -> tabLayout.getTabAt(index)?.text = category.showTitle() }
            return
        }
        categories.forEachIndexed { index, category ->
            val tabView = layoutInflater.inflate(R.layout.record_category_tab_item, tabLayout.getChildAt(0) as ViewGroup, false)
            tabView.setOnClickListener { tabLayout.selectTab(tabLayout.getTabAt(index)) }
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView).setTag(category.dateType).setText(category.showTitle()))
        }
    }
}
