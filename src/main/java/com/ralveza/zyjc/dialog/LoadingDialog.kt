package com.ralveza.zyjc.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A progress dialog with an optional message. It closes itself when its owner is destroyed.
 */
class LoadingDialog(context: Context, owner: LifecycleOwner) : Dialog(context) {

    private val messageView = TextView(context).apply {
        gravity = Gravity.CENTER
        visibility = TextView.GONE
    }

    init {
        val padding = (20 * context.resources.displayMetrics.density).toInt()
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(context))
            addView(messageView)
        })
        owner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dismiss()
        })
    }

    fun show(message: String) {
        messageView.text = message
        messageView.visibility = TextView.VISIBLE
        show()
    }
}
