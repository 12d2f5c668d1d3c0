package share

import com.ahzy.common.plugin.ISharePlugin

abstract class ShareCallback {

    open fun onShareSuccess(platform: ISharePlugin.SharePlatform) {
    }
}
