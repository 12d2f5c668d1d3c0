// Stand-in for the vendor SDK's agreement links: the app's own agreement pages in its assets.
package com.ahzy.common.util

object AgreementLinks {
    fun privacy(): String? = "file:///android_asset/privacy.html"

    fun userAgreement(): String? = "file:///android_asset/user_agreement.html"
}
