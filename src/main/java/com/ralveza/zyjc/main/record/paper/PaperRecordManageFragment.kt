/*
 * Shows the paper-record list under a title bar with a back button, a fixed title and background
 * colour, and two right-hand text buttons. The delete button calls tryEnterEditMode. The base
 * class's delete-mode callbacks then swap which of the two buttons is visible. Cancel calls
 * consumeBack.
 */
package com.ralveza.zyjc.main.record.paper

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralveza.zyjc.R
import router.ActivityRouter

class PaperRecordManageFragment : PaperRecordFragment() {
    /**
     * Hides delete and reveals cancel, so only one of the two buttons shows at a time while
     * deleting.
     */
    override fun onDeleteModeEntered() {
        super.onDeleteModeEntered()
        deleteButton?.visibility = View.GONE
        cancelButton?.visibility = View.VISIBLE
    }

    override fun onDeleteModeExited() {
        super.onDeleteModeExited()
        deleteButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
    }

    private var deleteButton: Button? = null
    private var cancelButton: Button? = null
    override fun canShowBackButton() = true
    override fun canShowTitleBar() = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar()?.setTitle(R.string.my_paper)
        getTopBar()?.setBackgroundColor(Color.parseColor("#E4E9FE"))
        // Both fields stay null when getTopBar() returns null, which is why the delete-mode
        // callbacks use safe calls.
        deleteButton = getTopBar()?.addRightTextButton(R.string.delete, R.id.delete_btn)?.apply {
            setTextColor(requireActivity().getColor(R.color.black))
            setOnClickListener {
                tryEnterEditMode()
            }
        }
        cancelButton = getTopBar()?.addRightTextButton(R.string.cancel, R.id.cancel_button)?.apply {
            // Starts hidden, because the fragment opens outside delete mode.
            visibility = View.GONE
            setOnClickListener {
                consumeBack()
            }
            setTextColor(requireActivity().getColor(R.color.black))
        }
    }

    companion object {
        /**
         * Accepts whatever ActivityRouter.from supports as the launch source.
         */
        fun start(any: Any) {
            ActivityRouter.from(any).start(PaperRecordManageFragment::class.java)
        }
    }
}
