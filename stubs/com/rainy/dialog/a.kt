// Stand-in for the rainy dialog DSL (obfuscated a): a data-binding DialogFragment configured by a block, sized by screen ratios.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

class a<VB : ViewDataBinding>(block: a<VB>.() -> Unit) : DialogFragment() {

    private var widthRatio = 0f
    private var heightRatio = 0f
    private var cornerRadiusDp = 0f
    private var gravity = Gravity.CENTER
    private var dimAmount = 0.5f
    private var layoutId = 0
    private var animationStyle = 0
    private var bindAction: ((VB, Dialog?) -> Unit)? = null
    private var binding: VB? = null

    init {
        block()
    }

    /** Width as a share of the screen width. */
    fun L0(ratio: Float) {
        widthRatio = ratio
    }

    /** Height as a share of the screen height. */
    fun F0(ratio: Float) {
        heightRatio = ratio
    }

    /** Corner radius in dp. */
    fun G0(radiusDp: Float) {
        cornerRadiusDp = radiusDp
    }

    /** Window gravity. */
    fun D0(gravity: Int) {
        this.gravity = gravity
    }

    /** Dim amount behind the dialog. */
    fun C0(amount: Float) {
        dimAmount = amount
    }

    /** The dialog's data-binding layout. */
    fun S0(layoutId: Int) {
        this.layoutId = layoutId
    }

    /** Window animation style. */
    fun M0(styleId: Int) {
        animationStyle = styleId
    }

    /** Bind action, run with the binding and the dialog once the view exists. */
    fun R0(action: (VB, Dialog?) -> Unit) {
        bindAction = action
    }

    /** Shows the dialog. */
    fun P0(activity: FragmentActivity) {
        show(activity.supportFragmentManager, javaClass.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = DataBindingUtil.inflate<VB>(inflater, layoutId, container, false)
        binding = b
        return b.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { bindAction?.invoke(it, dialog) }
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val metrics = resources.displayMetrics
        window.setLayout(
            if (widthRatio > 0) (metrics.widthPixels * widthRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            if (heightRatio > 0) (metrics.heightPixels * heightRatio).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        window.setBackgroundDrawable(GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = cornerRadiusDp * metrics.density
        })
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
