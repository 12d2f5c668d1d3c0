/*
 * Hosts two record tabs chosen by a radio group and keeps one selection mode in step with the
 * active tab and the host activity. Switching tabs detaches the current child and adds or
 * reattaches the chosen one under a tag built from the button id, so each tab's fragment is
 * reused. Edit mode is one flag plus the isSelectMode binding variable: entering it needs the
 * current RecordPage to agree, and leaving it notifies MainManager. Back presses end edit mode
 * first and otherwise go to the page.
 */
package com.ralveza.zyjc.record

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.ahzy.base.arch.BindingFragment
import com.ralveza.zyjc.BR
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.FragmentRecordBinding
import com.ralveza.zyjc.main.MainManager
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment
import com.ralveza.zyjc.main.record.paper.PaperRecordFragment

class RecordFragment : BindingFragment<FragmentRecordBinding>(), RecordContainer {

    private var mainManager: MainManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Precondition: the host activity must implement MainManager, or this cast throws.
        mainManager = activity as MainManager
    }

    override fun canShowTitleBar(): Boolean = false

    override fun canShowBackButton(): Boolean = true

    private var editMode: Boolean = false
    private var currentFragment: Fragment? = null

    /**
     * Resets the selection UI and tells the activity, but unlike exitEditMode it does not call
     * back into the current page.
     */
    override fun clearEditState() {
        editMode = false
        mViewBinding.setVariable(BR.isSelectMode, false)
        mainManager?.onExitEditMode()
    }

    override fun onBackPressed() {
        if (editMode) {
            exitEditMode()
            return
        }

        // Default back handling runs only when the current page returns false; a child that is not
        // a RecordPage yields null here and skips it.
        if ((currentFragment as? RecordPage)?.consumeBack() == false) {
            super.onBackPressed()
        }
    }

    //选项改变
    private fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        switchFragment(checkedId)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        mViewBinding.page = this
        mViewBinding.recordSegment.run {
            // The listener is set before check so that the initial selection loads the error list
            // tab through switchFragment.
            setOnCheckedChangeListener { group, checkedId -> onCheckedChanged(group, checkedId) }
            check(R.id.error_list)
        }

        mViewBinding.clearRecordBtn.setOnClickListener {
            onClearClick(it)
        }

        mViewBinding.cancelDelete.setOnClickListener {
            onCancelDeleteClick(it)
        }
    }

    private fun onClearClick(view: View) {
        val fragment = currentFragment as? RecordPage ?: return
        // The page decides whether edit mode may start; on false nothing here changes.
        if (!fragment.tryEnterEditMode()) return

        editMode = true
        mViewBinding.setVariable(BR.isSelectMode, true)
        mViewBinding.titleView.text = fragment.getTitle()
        mainManager?.onEnterEditMode()
    }

    private fun onCancelDeleteClick(view: View) {
        // Cancel ends edit mode when it is active, and otherwise acts like back for the page,
        // ignoring whether the page consumed it.
        if (editMode) {
            exitEditMode()
        } else {
            (currentFragment as? RecordPage)?.consumeBack()
        }
    }

    private fun createFragment(@IdRes id: Int): Fragment? {
        return when (id) {
            R.id.error_list -> CorrectRecordFragment()
            R.id.test_paper_list -> PaperRecordFragment()
            else -> null
        }
    }

    /**
     * Resource names include the package and type, so error_list yields a tag like
     * frag_<package>:id/error_list, which stays the same across recreation.
     */
    private fun fragmentTag(@IdRes id: Int) = "frag_${resources.getResourceName(id)}"

    private fun switchFragment(@IdRes id: Int) {
        val tag = fragmentTag(id)
        val transaction = childFragmentManager.beginTransaction()

        // Reuses a fragment already registered under this tag; an id with no matching tab ends the
        // switch with nothing committed.
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: createFragment(id) ?: return
        currentFragment?.run { transaction.detach(this) }

        // A fresh fragment is added into record_content, while one detached earlier is only
        // reattached and keeps its state.
        if (!fragment.isAdded && !fragment.isDetached) {
            transaction.add(R.id.record_content, fragment, tag)
        } else {
            transaction.attach(fragment)
        }

        // Commits synchronously, so currentFragment matches the visible child as soon as this
        // returns.
        transaction.commitNowAllowingStateLoss()
        currentFragment = fragment
    }

    fun exitEditMode() {
        editMode = false
        mViewBinding.setVariable(BR.isSelectMode, editMode)

        (currentFragment as? RecordPage)?.exitEditMode()
        mainManager?.onExitEditMode()
    }

    fun handleBack() = onBackPressed()

    override fun updateTitle() {
        mViewBinding.titleView.text = (currentFragment as? RecordPage)?.getTitle()
        // Shows the selection UI with the page's title but leaves the editMode flag unchanged.
        mViewBinding.setVariable(BR.isSelectMode, true)
    }

}
