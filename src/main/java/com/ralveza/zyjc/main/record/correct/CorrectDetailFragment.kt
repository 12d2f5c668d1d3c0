/*
 * Shows one reviewed record at a time from a list loaded by ID, and lets the user step back and
 * forward through it. The launcher puts the IDs and a starting index into the arguments, and
 * initView reads them and asks the view model to load. currentIndex is the page's own cursor and
 * is shared by two observers: one binds the selected record and reselects when it differs, the
 * other sets the button states once the list arrives.
 */
package com.ralveza.zyjc.main.record.correct

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import com.ralveza.zyjc.R
import com.ralveza.zyjc.base.ZypgBaseFragment
import com.ralveza.zyjc.databinding.CorrectDetailBinding
import com.ralveza.zyjc.main.record.vm.CorrectRecordViewModel
import com.ralveza.zyjc.utils.AppHelper
import org.koin.androidx.viewmodel.ext.android.viewModel
import router.ActivityRouter

/**
 * 错题回顾页面，支持上一题/下一题切换。
 */
class CorrectDetailFragment :
    ZypgBaseFragment<CorrectDetailBinding, CorrectRecordViewModel>() {

    companion object {
        const val ARG_IDS = "ids"
        const val ARG_INDEX = "index"

        /**
         * index defaults to 0, so the page opens on the first record unless a position is given.
         */
        fun start(context: Context, ids: List<Int>, index: Int = 0) {
            ActivityRouter.from(context)
                .withArguments(bundleOf(ARG_IDS to ids, ARG_INDEX to index))
                .start(CorrectDetailFragment::class.java)
        }
    }

    override val viewModel: CorrectRecordViewModel by viewModel()

    private var currentIndex = 0

    override fun isTitleBarEnabled(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        AppHelper.setNavigationBar(requireActivity(), true)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // Loading selects the first record; a page opened at a tapped word then moves to its index.
        currentIndex = arguments?.getInt(ARG_INDEX) ?: 0
        viewModel.selectedRecordLiveData.observe(viewLifecycleOwner) { record ->
            record?.let { mViewBinding.data = it }
            refreshIndexLabel()
            // Comparing first means selectRecord is called again only while the shown record is
            // not the one at currentIndex. For example, with currentIndex 2, a first-record
            // selection triggers selectRecord(2).
            if (record != null && record != viewModel.recordsLiveData.value?.getOrNull(currentIndex)) {
                viewModel.selectRecord(currentIndex)
            }
        }
        viewModel.recordsLiveData.observe(viewLifecycleOwner) { records ->
            mViewBinding.nextBtn.isEnabled = currentIndex < (records?.size ?: 0) - 1
            mViewBinding.lastBtn.isEnabled = currentIndex > 0
        }
        mViewBinding.page = this
        mViewBinding.lifecycleOwner = this
        mViewBinding.lastBtn.isEnabled = false
        mViewBinding.nextBtn.isEnabled = false
        arguments?.getIntegerArrayList(ARG_IDS)?.let {
            viewModel.loadRecordsByIds(it)
        }
    }

    fun goPrevious() {
        currentIndex -= 1
        mViewBinding.nextBtn.isEnabled = true
        if (currentIndex == 0) {
            mViewBinding.lastBtn.isEnabled = false
        }
        viewModel.selectRecord(currentIndex)
    }

    fun goNext() {
        currentIndex += 1
        mViewBinding.lastBtn.isEnabled = true
        // With 5 records, stepping from index 3 to 4 makes 4 >= 4 true, so next turns off on the
        // last record.
        if (currentIndex >= viewModel.getRecordListCount() - 1) {
            mViewBinding.nextBtn.isEnabled = false
        }
        viewModel.selectRecord(currentIndex)
    }

    private fun refreshIndexLabel() {
        // The label is 1-based: currentIndex 0 with 5 records is formatted as position 1 of 5.
        val text = getString(
            R.string.correct_detail_index,
            currentIndex + 1,
            viewModel.getRecordListCount()
        )
        mViewBinding.indexText = text
    }
}
