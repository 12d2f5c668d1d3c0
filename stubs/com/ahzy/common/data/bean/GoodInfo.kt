// Stand-in for the vendor SDK's VIP good (billing stand-in).
package com.ahzy.common.data.bean

data class GoodInfo(
    val id: Int,
    val name: String,
    val price: String,
    val originalPrice: String? = null,
    val desc: String? = null
)
