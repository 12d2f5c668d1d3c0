/*
 * Adds a delete button and a cancel button to the top bar of the record list screen this class
 * extends, and sets the bar's title to the my_wrong_question string. Tapping delete calls
 * enterEditMode() and tapping cancel calls exitEditMode(). The enter hooks for both edit and
 * select mode show cancel and hide delete, and the exit hooks swap them back. keepsEditMode() and
 * allowsSelection() both return true to the base class.
 */
package com.ralveza.zyjc.main.record.correct

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import com.ralveza.zyjc.R
import router.ActivityRouter

class CorrectRecordEditFragment : CorrectRecordFragment() {

    /**
     * Null until onViewCreated adds it, or for good if getTopBar() returns null; any mode hook
     * that runs earlier leaves the buttons untouched because of the safe calls.
     */
    private var deleteButton: Button? = null
    private var cancelButton: Button? = null

    override fun onEnterSelectMode() {
        super.onEnterSelectMode()
        deleteButton?.visibility = View.GONE
        cancelButton?.visibility = View.VISIBLE
    }

    override fun onExitSelectMode() {
        super.onExitSelectMode()
        deleteButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
    }

    override fun onEnterEditMode() {
        super.onEnterEditMode()
        deleteButton?.visibility = View.GONE
        cancelButton?.visibility = View.VISIBLE
    }

    override fun keepsEditMode(): Boolean {
        return true
    }

    override fun allowsSelection(): Boolean {
        return true
    }

    override fun onExitEditMode() {
        super.onExitEditMode()
        deleteButton?.visibility = View.VISIBLE
        cancelButton?.visibility = View.GONE
    }

    private fun onDeleteClick(view: View) {
        enterEditMode()
    }

    private fun onCancelClick(view: View) {
        exitEditMode()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTopBar()?.setTitle(R.string.my_wrong_question)
        getTopBar()?.setBackgroundColor(Color.parseColor("#E4E9FE"))
        deleteButton = getTopBar()?.addRightTextButton(R.string.delete, R.id.delete_btn)?.apply {
            setTextColor(requireActivity().getColor(R.color.black))
        }
        deleteButton?.apply {
             setOnClickListener {
                onDeleteClick(it)
            }
        }
        // Starts hidden, so only delete shows until a mode is entered.
        cancelButton = getTopBar()?.addRightTextButton(R.string.cancel, R.id.cancel_button)?.apply {
            setTextColor(requireActivity().getColor(R.color.black))
            visibility = View.GONE
            setOnClickListener {
                onCancelClick(it)
            }
        }
    }

    companion object {

        /**
         * Starts this fragment through ActivityRouter from the given caller.
         */
        fun launch(any: Any) {
            ActivityRouter
                .from(any)
                .start(CorrectRecordEditFragment::class.java)
        }
    }
}
