// Stand-in for the vendor SDK's VIP view model (billing stand-in): goods, selected good, pay channel; payment always answers unpaid.
package com.ahzy.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.PayChannel
import com.ahzy.common.module.base.BaseViewModel

open class BaseVipViewModel(app: Application) : BaseViewModel(app) {

    /** The selected good. */
    class GoodInfoWrap(val goodInfo: GoodInfo)

    /** The goods the stand-in store offers. */
    val goodList = MutableLiveData(
        listOf(
            GoodInfo(1, "月度会员", "18", "30"),
            GoodInfo(2, "季度会员", "45", "90"),
            GoodInfo(3, "年度会员", "98", "360")
        )
    )
    val goodInfoWrap = MutableLiveData(GoodInfoWrap(goodList.value!!.first()))
    val payChannel = MutableLiveData(PayChannel.WEPAY)

    fun selectGood(goodInfo: GoodInfo) {
        goodInfoWrap.value = GoodInfoWrap(goodInfo)
    }

    fun selectPayChannel(channel: PayChannel) {
        payChannel.value = channel
    }

    /** Billing stand-in: no payment service is reachable, so every order ends unpaid. */
    fun pay(): Boolean = false
}
