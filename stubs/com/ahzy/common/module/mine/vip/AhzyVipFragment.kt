// Stand-in for the vendor SDK's VIP purchase page (billing stand-in): goods grid, agreement check, payment that ends unpaid.
package com.ahzy.common.module.mine.vip

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import adapter.BindingViewHolder
import adapter.OnItemClickListener
import adapter.RecordAdapter
import com.ahzy.base.arch.BindingFragment
import com.ahzy.base.arch.list.ListConfigProvider
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.ResultLauncherObserver
import toast.ToastUtils

abstract class AhzyVipFragment<VB : ViewBinding, VM : BaseVipViewModel> : BindingFragment<VB>() {

    /** Starts the VIP page for a result. */
    class VipResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)

    /** The page's view model. */
    abstract fun L0(): VM

    /** Pay or confirm text. */
    abstract fun n1(): TextView

    /** The agreement check; payment is refused until it is checked. */
    abstract fun k1(): TextView

    /** The goods list. */
    abstract fun o1(): RecyclerView

    /** Layout of one good. */
    abstract fun d1(): Int

    /** Binding-variable id of the good in d1(). */
    abstract fun c1(): Int

    /** Accent colour. */
    abstract fun p1(): Int

    /** Sets up the goods list (layout manager, decorations). */
    open fun W0(vipGoodRecyclerView: RecyclerView) {
    }

    /** Whether the top bar shows a back button. */
    open fun u0(): Boolean = true

    /** Whether the top bar shows. */
    open fun v0(): Boolean = true

    /** Back. */
    open fun w0() {
        finish()
    }

    /** View-created hook. */
    open fun y0(view: View, savedInstanceState: Bundle?) {
    }

    override fun canShowTitleBar(): Boolean = v0()

    override fun canShowBackButton(): Boolean = u0()

    override fun onBackPressed() {
        w0()
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        val goods = o1()
        W0(goods)
        val goodsAdapter = GoodAdapter(c1(), d1())
        goods.adapter = goodsAdapter
        L0().goodList.observe(viewLifecycleOwner) { goodsAdapter.submitList(it) }
        y0(view, savedInstanceState)
    }

    /** Pay click from the layout. */
    fun onPayClick(view: View) {
        y1(view)
    }

    /** Pay: refused until the agreement is checked; the billing stand-in then answers unpaid. */
    open fun y1(view: View) {
        if ((k1() as? CompoundButton)?.isChecked != true) {
            ToastUtils.show(this, "请先阅读并同意会员协议")
            return
        }
        if (!L0().pay()) {
            ToastUtils.show(this, "支付未完成")
        }
    }

    private inner class GoodAdapter(variableId: Int, private val layoutId: Int) :
        RecordAdapter<GoodInfo>(ListConfigProvider.defaultConfig(), variableId, owner = viewLifecycleOwner) {

        init {
            itemClickListener = object : OnItemClickListener<GoodInfo> {
                override fun onItemClick(itemView: View, view: View, item: GoodInfo, position: Int) {
                    L0().selectGood(item)
                }
            }
        }

        override fun getItemLayoutId(viewType: Int): Int = layoutId

        override fun onBindViewHolder(holder: BindingViewHolder<ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            holder.itemView.isSelected = getItem(position) == L0().goodInfoWrap.value?.goodInfo
        }
    }

}
