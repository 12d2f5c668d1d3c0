/*
 * Base page that hands its arguments to the view model in onCreate, after the superclass has run,
 * and sends layout back-button clicks to onBackPressed. Subclasses hide the title bar by
 * overriding isTitleBarEnabled.
 */
package com.ralveza.zyjc.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BindingFragment
import com.ahzy.common.module.base.BaseViewModel

/**
 * Data-binding page with a view model: the page's arguments reach viewModel.onCreate, and the
 * layouts' back buttons call onBackClick.
 */
abstract class ZypgBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BindingFragment<VB>() {

    abstract val viewModel: VM

    open fun isTitleBarEnabled(): Boolean = true

    override fun canShowTitleBar(): Boolean = isTitleBarEnabled()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments is null when the page was created without a Bundle, and viewModel.onCreate
        // receives that null.
        viewModel.onCreate(arguments)
    }

    fun onBackClick(view: View) {
        onBackPressed()
    }
}
