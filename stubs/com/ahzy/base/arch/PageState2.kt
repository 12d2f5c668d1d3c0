// Stand-in for the vendor SDK's page state: kind, optional message and error.
package com.ahzy.base.arch

data class PageState2(
    val type: PageStateType,
    val message: String? = null,
    val error: Throwable? = null
)
