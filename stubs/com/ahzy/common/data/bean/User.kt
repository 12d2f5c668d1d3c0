// Stand-in for the vendor SDK's user record (sign-in stand-in); mStatus is the VIP state.
package com.ahzy.common.data.bean

data class User(
    var username: String? = null,
    var nickName: String? = null,
    var avatarUrl: String? = null,
    var expireTime: String? = null,
    var mStatus: Boolean = false
)
