/*
 * A VIP purchase screen built on AhzyVipFragment. It gives the base class its check views, goods
 * list, item layout and primary colour, and lays the goods out in a three-column grid with 10.5dp
 * spacing. Once the view is created, it makes the status bar translucent with dark-background
 * styling and binds itself and MineVipViewModel. It also observes goodInfoWrap, so each change
 * updates the binding and redraws every goods item. Purchases through y1 are refused with a toast
 * until the agreement checkbox is checked.
 */
package com.ralveza.zyjc.mine

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ralveza.zyjc.R
import com.ralveza.zyjc.databinding.OpenVipLayoutBinding
import com.ralveza.zyjc.mine.vm.MineVipViewModel
import com.ralveza.zyjc.widget.dpToPx
import com.ralveza.zyjc.widget.setStatusBarLightMode
import statusbar.StatusBarHelper
import router.ActivityRouter
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import toast.ToastUtils

class OpenVipFragment : AhzyVipFragment<OpenVipLayoutBinding, MineVipViewModel>() {

    private val viewModel by viewModel<MineVipViewModel>()
    override fun L0(): MineVipViewModel = viewModel

    companion object {
        fun start(any: Any) {
            ActivityRouter.from(any).start(OpenVipFragment::class.java)
        }
    }

    override fun n1(): TextView = mViewBinding.tvCheck
    override fun k1(): TextView = mViewBinding.vipAgreementCheck

    override fun o1(): RecyclerView {
        return mViewBinding.vipGoodScroll
    }

    override fun d1(): Int {
        return R.layout.vip_good_item
    }

    override fun c1(): Int {
        return 6
    }

    override fun p1(): Int {
        return resources.getColor(R.color.color_primary)
    }

    override fun W0(vipGoodRecyclerView: RecyclerView) {
        // The span count of 3 must match the one given to GridSpacingItemDecoration, or the
        // spacing would be computed for the wrong columns.
        vipGoodRecyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        vipGoodRecyclerView.addItemDecoration(
            GridSpacingItemDecoration(
                3,
                10.5f.dpToPx(),
                false
            )
        )
    }

    override fun u0(): Boolean {
        return true
    }

    override fun v0(): Boolean {
        return false
    }

    override fun w0() {
        super.w0()
    }

    override fun y0(view: View, savedInstanceState: Bundle?) {
        super.y0(view, savedInstanceState)

        StatusBarHelper.translucent(activity)
        activity?.setStatusBarLightMode(false)
        mViewBinding.viewModel = L0()
        mViewBinding.lifecycleOwner = this
        mViewBinding.page = this

        // Without an item animator, the full-range change notifications below redraw items without
        // change animations.
        mViewBinding.vipGoodScroll.itemAnimator = null

        viewModel.goodInfoWrap.observe(viewLifecycleOwner
        ) { t ->
            // binding variable id 6 receives the selected good
            mViewBinding.setVariable(6, t.goodInfo)
            // Every row is refreshed because any item may depend on the newly bound good. If no
            // adapter is set yet, the safe call skips the refresh.
            mViewBinding.vipGoodScroll.adapter?.notifyItemRangeChanged(
                0, mViewBinding.vipGoodScroll.adapter?.itemCount ?: 0
            )
        }

        // The back button calls w0, which here only defers to the base implementation.
        mViewBinding.backBtn.setOnClickListener { w0() }
    }

    override fun y1(view: View) {
        // The agreement gate runs before the base y1. When the box is unchecked, the user gets a
        // toast and nothing is passed on.
        if (!mViewBinding.vipAgreementCheck.isChecked) {
            ToastUtils.show(context, "请同意" + getString(R.string.vip_agreement))
            return
        }
        super.y1(view)
    }
}
