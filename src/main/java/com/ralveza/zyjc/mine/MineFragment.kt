/*
 * A profile screen that binds itself and a Koin-injected MineViewModel into its layout and sends
 * taps to other screens. The record and work entries both go through VipPayHelper.pay, sharing the
 * same registry from S0 and the same lazily built vipObserver. Each opens its own screen in
 * uiCallback and shows a toast in errorCallback. In y0, AppHelper.registerResultObservers ties
 * vipObserver to the fragment lifecycle, so the observer is created there rather than on the first
 * tap.
 */
package com.ralveza.zyjc.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ahzy.common.module.mine.a
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ralveza.zyjc.databinding.FragmentMineBinding
import com.ralveza.zyjc.main.record.correct.CorrectRecordEditFragment
import com.ralveza.zyjc.main.record.paper.PaperRecordManageFragment
import com.ralveza.zyjc.mine.vm.MineViewModel
import com.ralveza.zyjc.utils.AppHelper
import com.ralveza.zyjc.utils.VipPayHelper
import toast.ToastUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class MineFragment : a<FragmentMineBinding, MineViewModel>() {

    private val viewModel by viewModel<MineViewModel>()
    override fun L0(): MineViewModel = viewModel

    override fun T0(): TextView {
        return TextView(requireContext())
    }

    /**
     * U0 opens the VIP purchase screen from the hosting activity.
     */
    override fun U0() {
        OpenVipFragment.start(requireActivity())
    }

    override fun y0(view: View, savedInstanceState: Bundle?) {
        super.y0(view, savedInstanceState)

        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this
        mViewBinding.viewModel = viewModel

        // Reading vipObserver here forces the lazy delegate to build it, so requireActivity must
        // already succeed at this point.
        AppHelper.registerResultObservers(
            lifecycle,
            S0(),
            vipObserver,
        )

    }

    fun onAboutClick(view: View) {
        AboutFragment.start(requireActivity())
    }

    fun onClickMyRecord(view: View) {
        VipPayHelper.instance.pay(isLog = true,
            activity = requireActivity(),
            activityResultRegistry = S0(),
            registryLifecycleObserver = vipObserver,
            uiCallback = {
                PaperRecordManageFragment.start(requireActivity())
            },
            errorCallback = {
                ToastUtils.show(this, "错误")
            }
        )
    }

    fun onClickMyWork(view: View) {
        VipPayHelper.instance.pay(isLog = true,
            activity = requireActivity(),
            activityResultRegistry = S0(),
            registryLifecycleObserver = vipObserver,
            uiCallback = {
                CorrectRecordEditFragment.launch(requireActivity())
            },
            errorCallback = {
                ToastUtils.show(this, "错误")
            }
        )
    }

    /**
     * Built once, on first access, from the hosting activity's ActivityResultRegistry. It throws
     * if the fragment is not attached at that moment.
     */
    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(
            requireActivity().activityResultRegistry,
        )
    }
    override fun v0(): Boolean {
        return false
    }

    /**
     * Detaches the banner from the content container. It stays gone until the layout is inflated
     * again.
     */
    fun closeVipBanner(view : View){
        mViewBinding.content.removeView(mViewBinding.vipBanner.root)
    }

}
