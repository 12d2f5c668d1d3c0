/*
 * Shows paper records in a list filtered by category tabs, and lets the user pick rows and delete
 * them while in delete mode. The fragment keeps the delete-mode state (deleteMode, allChecked,
 * selectedRecords) and passes itself to every item binding as the page variable. tryEnterEditMode
 * turns delete mode on and inflates the bottom delete bar from its stub. exitEditMode turns it
 * off, and back presses and tab changes both lead there. RecordViewModel supplies the categories,
 * the records and the loading events, which initView observes before it asks for the first load;
 * deleting hands the selected set to the view model.
 */
package com.ralveza.zyjc.main.record.paper

import android.graphics.Rect
import android.os.Bundle
import android.util.ArraySet
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.pagestate.PageStateManager
import com.ahzy.base.arch.list.BaseListFragment
import com.ahzy.base.arch.list.ListConfigProvider
import com.ahzy.base.arch.list.ListStateConfig
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.data.model.PaperCategory
import com.ralveza.zyjc.data.model.PaperCategoryRecord
import com.ralveza.zyjc.databinding.PaperRecordItemBinding
import com.ralveza.zyjc.databinding.PaperRecordListBinding
import com.ralveza.zyjc.databinding.RecordDeleteLayoutBinding
import com.ralveza.zyjc.dialog.LoadingDialog
import com.ralveza.zyjc.main.MainActivity
import com.ralveza.zyjc.main.record.vm.RecordViewModel
import com.ralveza.zyjc.record.RecordContainer
import com.ralveza.zyjc.record.RecordEvent
import com.ralveza.zyjc.record.RecordPage
import com.ralveza.zyjc.widget.addOnTabSelectedCallbacks
import com.ralveza.zyjc.widget.dpToPx
import adapter.BindingViewHolder
import adapter.OnItemClickListener
import adapter.RecordAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

open class PaperRecordFragment :
    BaseListFragment<PaperRecordListBinding, RecordViewModel, PaperCategoryRecord>(),
    RecordPage, OnItemClickListener<PaperCategoryRecord> {

    /**
     * Declared above recordAdapter so its null initializer runs first; declared after it, that
     * initializer would wipe out the adapter that createAdapter had just stored.
     */
    private var mAdapter: RecordAdapter<PaperCategoryRecord>? = null
    private val recordAdapter: RecordAdapter<PaperCategoryRecord> = createAdapter()
    private var bottomDelBinding: RecordDeleteLayoutBinding? = null
    private var loadingDialog: LoadingDialog? = null
    private var deleteMode: Boolean = false
    private var allChecked: Boolean = false
    private val recordViewModel: RecordViewModel by viewModel()
    /**
     * ArraySet relies on PaperCategoryRecord equality, so adding the same record twice keeps one
     * entry and the size stays a true count for the delete button.
     */
    private val selectedRecords = ArraySet<PaperCategoryRecord>()
    private val categoryNames = arrayListOf<String>()

    /**
     * Builds the adapter on the first call and caches it in mAdapter, so every later call returns
     * that same instance.
     */
    fun createAdapter(): RecordAdapter<PaperCategoryRecord> {
        if (mAdapter == null) {
            mAdapter = CategoryRecordAdapter(
                mapOf(BR.page to this),
                this,
                ListConfigProvider.defaultConfig()
            )
        }
        return mAdapter!!
    }

    /**
     * Uses the id directly as an index into the names loaded in onCreate; an id outside that array
     * throws IndexOutOfBoundsException.
     */
    fun getCategoryName(id: Int) = categoryNames[id]

    class CategoryRecordAdapter(
        variable: Map<Int, PaperRecordFragment>,
        owner: PaperRecordFragment,
        stateConfig: ListStateConfig<PaperCategoryRecord>,
    ) : RecordAdapter<PaperCategoryRecord>(
        stateConfig, BR.itemData, variable = variable, owner = owner
    ) {
        override fun getItemLayoutId(viewType: Int): Int {
            return R.layout.paper_record_item
        }

        override fun onBindViewHolder(
            holder: BindingViewHolder<ViewDataBinding>,
            position: Int
        ) {
            // Sets the position variable on every bind; holder.adapterPosition can be -1
            // (NO_POSITION) while adapter updates are pending.
            holder.binding.setVariable(BR.adapterPosition, holder.adapterPosition)
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getStateConfig(): PageStateManager.Builder {
        val builder = super.getStateConfig()
        builder.layoutEmptyId = R.layout.state_empty_layout
        return builder
    }

    fun selectRecord(record: PaperCategoryRecord) {
        selectedRecords.add(record)
        // Example: with 3 rows, selecting the third leaves 3 selected, 3 == 3, so the all-check
        // turns on.
        allChecked = selectedRecords.size == getAdapter().itemCount
        bottomDelBinding?.allCheck?.isSelected = allChecked

        updateDeleteButton()
    }

    fun deselectRecord(record: PaperCategoryRecord) {
        selectedRecords.remove(record)
        // Any deselection means not every row is selected, so the all-check turns off without
        // counting.
        allChecked = false
        bottomDelBinding?.allCheck?.isSelected = false

        updateDeleteButton()
    }

    fun isRecordSelected(record: PaperCategoryRecord): Boolean {
        return selectedRecords.contains(record)
    }

    fun setDeleteModeFlag(v: Boolean) {
        deleteMode = v
    }

    fun isInDeleteMode() = deleteMode

    open fun onDeleteModeEntered() {}
    open fun onDeleteModeExited() {}

    override fun getAdapter(): RecordAdapter<PaperCategoryRecord> {
        return recordAdapter
    }

    override fun getTitle(): String {
        return resources.getString(R.string.exam_restore)
    }

    /**
     * 是否可以进入编辑/删除模式
     */
    override fun tryEnterEditMode(): Boolean {
        // Refuses when the page is hidden or the list is empty, and then leaves all state
        // untouched.
        if (!isVisible) {
            return false
        }
        if (getAdapter().itemCount == 0) {
            return false
        }
        // It returns true only after delete mode is switched on.
        deleteMode = true
        // On the first entry bottomDelBinding is still null; the stub's inflate listener gives the
        // new bar its delete-mode flag instead.
        bottomDelBinding?.setIsDeleteMode(true)
        onDeleteModeEntered()
        // The proxy's viewStub is null once inflated, so later entries skip inflation and reuse
        // the existing bar.
        mViewBinding.bottomDelStub.viewStub?.inflate()
        // Rebinds every row so each one picks up the changed delete-mode state through the page
        // variable.
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
        return true
    }

    /**
     * 是否处理返回事件
     * @return Boolean
     */
    override fun consumeBack(): Boolean {
        if (deleteMode) {
            exitEditMode()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loaded in onCreate, before any view exists, so getCategoryName works by the time rows
        // are bound.
        categoryNames.addAll(resources.getStringArray(R.array.paper_category))
    }

    /**
     * The title bar and back button only show when some other activity hosts this fragment.
     */
    override fun canShowBackButton() = activity !is MainActivity
    override fun canShowTitleBar() = activity !is MainActivity
    override fun onBackPressed() {
        if (!consumeBack()) {
            super.onBackPressed()
        }
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Gives each row 15dp on top and the last row 15dp below, or 100dp below while in delete
        // mode.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            private fun isLastItem(
                viewHolder: RecyclerView.ViewHolder,
                adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>
            ): Boolean {
                // A holder whose position is -1 never counts as last.
                return viewHolder.adapterPosition == adapter.itemCount - 1
            }

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = 15.dpToPx()
                val adapter = parent.adapter
                if (adapter != null) {
                    val viewHolder = parent.getChildViewHolder(view)
                    if (isLastItem(viewHolder, adapter)) {
                        outRect.bottom = 15.dpToPx()
                    } else {
                        outRect.bottom = 0
                    }
                }
                val containingHolder = parent.findContainingViewHolder(view)
                // Checked after the general rule, so in delete mode the 100dp replaces the 15dp on
                // the last row.
                if (containingHolder != null && containingHolder.adapterPosition == getAdapter().itemCount - 1 && isInDeleteMode()) {
                    outRect.bottom = 100.dpToPx()
                }
            }
        })
        // With no animator, the full-range rebinds after selection changes redraw rows without
        // change animations.
        recyclerView.itemAnimator = null
        // Without the containing binding the stub's layout would not be bound, and binding would
        // stay null.
        mViewBinding.bottomDelStub.setContainingBinding(mViewBinding)
        // Runs once, when tryEnterEditMode first inflates the stub; the bar's click handlers are
        // wired only here.
        mViewBinding.bottomDelStub.setOnInflateListener { stub, inflated ->
            bottomDelBinding = mViewBinding.bottomDelStub.binding as RecordDeleteLayoutBinding
            bottomDelBinding?.setIsDeleteMode(true)
            bottomDelBinding?.lifecycleOwner = this
            bottomDelBinding?.deleteBtn?.setOnClickListener(::onDeleteClick)
            bottomDelBinding?.allCheck?.setOnClickListener ( ::onAllCheckClick )
        }

        // Switching category drops the current selection and leaves delete mode, bar and records
        // header included, before loading the new category's records.
        mViewBinding.categoryTabLayout.addOnTabSelectedCallbacks(
            onSelected = {
                if (deleteMode) {
                    exitEditMode()
                    (parentFragment as? RecordContainer)?.clearEditState()
                }
                allChecked = false
                setDeleteModeFlag(false)
                selectedRecords.clear()
                getViewModel().selectCategory(it.tag as Int)
            }
        )

        // This can fire more than once; setupCategoryTabs builds tabs only the first time and
        // afterwards just renames them.
        getViewModel().categoriesLiveData.observe(viewLifecycleOwner){
            setupCategoryTabs(it)
        }

        getViewModel().state.observe(viewLifecycleOwner) {
            when (it) {
                RecordEvent.ShowLoadingEvent -> {
                    showLoadingDialog()
                }

                RecordEvent.DismissLoadingEvent -> {
                    dismissLoadingDialog()
                    // The deleted rows leave the selection, so the delete button counts anew.
                    selectedRecords.clear()
                    updateDeleteButton()
                }

                else -> {}
            }
        }

        // Both observers are registered before these loads start, so the category and state
        // results they produce reach this page.
        getViewModel().loadCategories()
        getViewModel().reloadRecords()
    }

    /**
     * Clears the selection and the all-check along with the flag, so re-entering delete mode
     * starts with nothing selected.
     */
    override fun exitEditMode() {
        deleteMode = false
        allChecked = false
        selectedRecords.clear()
        onDeleteModeExited()
        bottomDelBinding?.setIsDeleteMode(false)
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

    private fun onDeleteClick(v: View) {
        // Passes the live selection set; it is cleared only when the view model later sends
        // DismissLoadingEvent.
        getViewModel().delete(selectedRecords)
    }

    private fun onAllCheckClick(v: View) {
        // Toggles: turning it on adds every record in the adapter's currentList, and turning it
        // off empties the whole selection.
        allChecked = !allChecked
        bottomDelBinding?.allCheck?.isSelected = allChecked

        if (allChecked) {
            selectedRecords.addAll(getAdapter().currentList)
        } else {
            selectedRecords.clear()
        }

        updateDeleteButton()
        getAdapter().notifyItemRangeChanged(0, getAdapter().itemCount)
    }

    private fun updateDeleteButton() {
        bottomDelBinding?.deleteBtn?.let { btn ->
            btn.isEnabled = selectedRecords.size > 0
            // Example: with 2 selected the label reads the delete string followed by "(2题)".
            btn.text = "${getString(R.string.delete)}(${selectedRecords.size}题)"
        }
    }

    override fun getViewModel(): RecordViewModel = recordViewModel

    override fun onItemClick(
        itemView: View,
        view: View,
        item: PaperCategoryRecord,
        position: Int
    ) {
        if (isInDeleteMode()) {
            // Looks up the binding of the clicked view; if that view is not a binding root the
            // result is null and the click changes nothing.
            val dataBinding = DataBindingUtil.getBinding<PaperRecordItemBinding?>(view)
            if (dataBinding != null) {
                if (isRecordSelected(item)) {
                    deselectRecord(item)
                    // Updates the check mark directly instead of rebinding the row.
                    dataBinding.checkMark.isSelected = false
                } else {
                    selectRecord(item)
                    dataBinding.checkMark.isSelected = true
                }
            }
        } else {
            // The title joins the restore string and the record date with its hyphens turned into
            // slashes; a null id is sent as 0.
            RestoreDetailsFragment.start(
                requireContext(),
                getString(R.string.exam_restore) + "_" + item.date.replace("-", "/"),
                item.id ?: 0
            )
        }
    }

    private fun setupCategoryTabs(categories: List<PaperCategory>) {
        val tabCount = mViewBinding.categoryTabLayout.tabCount
        // Existing tabs are renamed by index; a category with no tab at its index is skipped,
        // because getTabAt returns null.
        if (tabCount > 0) {
            categories.forEachIndexed { index, category ->
                mViewBinding.categoryTabLayout.getTabAt(index)?.text = category.showTitle()
            }
        } else {
            categories.forEachIndexed { index, category ->
                val view = layoutInflater.inflate(
                    R.layout.record_category_tab_item,
                    mViewBinding.categoryTabLayout.getChildAt(0) as ViewGroup,
                    false
                )
                val layoutParams = view.layoutParams as ViewGroup.MarginLayoutParams
                // The first tab gets 15dp on the left, middle tabs 8dp, and the last tab 8dp left
                // and 15dp right. With a single category only the first branch runs, so there is
                // no right margin.
                if (index == 0) {
                    layoutParams.leftMargin = 15.dpToPx()
                }else if (index == categories.size - 1) {
                    layoutParams.leftMargin = 8.dpToPx()
                    layoutParams.rightMargin = 15.dpToPx()
                }else{
                    layoutParams.leftMargin = 8.dpToPx()
                }

                // Clicks on the custom view are turned into an explicit tab selection, which fires
                // the onSelected callback.
                view.setOnClickListener {
                    mViewBinding.categoryTabLayout.selectTab(mViewBinding.categoryTabLayout.getTabAt(index))
                }
                mViewBinding.categoryTabLayout.addTab(
                    mViewBinding.categoryTabLayout.newTab().setCustomView(view)
                        .setTag(category.index)
                        .setText(category.showTitle())
                )
            }
        }
    }

    // 显示加载对话框
    private fun showLoadingDialog() {
        if (loadingDialog == null) {
            // Created on first use and then kept, so later loading events show the same dialog
            // again.
            loadingDialog = LoadingDialog(requireContext(), this)
        }
        loadingDialog?.show()
    }

    // 销毁加载对话框
    fun dismissLoadingDialog() {
        // Dismisses only while the dialog is showing; a null or hidden dialog is left alone.
        loadingDialog?.takeIf { it.isShowing }?.dismiss()
    }

}
