/*
 * A screen opened through ActivityRouter by its class. It hands its base class a Koin-injected
 * MineViewModel. Once the view exists, it sets the navigation bar and binds itself and the view
 * model into the layout, so layout click handlers such as onBackClicked can reach it.
 */
package com.ralveza.zyjc.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.mine.a
import com.ralveza.zyjc.databinding.FragmentAboutBinding
import com.ralveza.zyjc.mine.vm.MineViewModel
import com.ralveza.zyjc.utils.AppHelper
import router.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel

class AboutFragment : a<FragmentAboutBinding, MineViewModel>() {

    private val viewModel by viewModel<MineViewModel>()

    companion object {
        fun start(any: Any) {
            ActivityRouter.from(any).start(AboutFragment::class.java)
        }
    }

    override fun L0(): MineViewModel {
        return viewModel
    }

    override fun T0(): TextView {
        return TextView(requireContext())
    }

    override fun U0() {

    }

    override fun v0(): Boolean = false

    fun onBackClicked(view: View) {
        this.A0()
    }

    override fun y0(view: View, savedInstanceState: Bundle?) {
        super.y0(view, savedInstanceState)

        AppHelper.setNavigationBar(requireActivity())

        // Setting the lifecycle owner lets LiveData in the bound view model refresh the views
        // while this fragment is active.
        mViewBinding.lifecycleOwner = this
        mViewBinding.viewModel = viewModel
        mViewBinding.page = this

    }


}
