package share

import com.ahzy.common.plugin.ISharePlugin.SharePlatform
import com.ralveza.zyjc.R

/**
 * Share targets. WeChat and QQ are the system share intent aimed at their apps; save copies the
 * file to Downloads; share opens the system share sheet.
 */
object ShareItems {

    fun wechatItem() = ShareItem(SharePlatform.WECHAT, "微信", R.drawable.ic_wechat)

    fun qqItem() = ShareItem(SharePlatform.QQ, "QQ", android.R.drawable.ic_menu_send)

    fun saveItem() = ShareItem(null, "保存", android.R.drawable.ic_menu_save, save = true)

    fun shareItem() = ShareItem(null, "分享", android.R.drawable.ic_menu_share)
}
