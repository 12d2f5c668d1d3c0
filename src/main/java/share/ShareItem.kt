package share

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.ahzy.common.plugin.ISharePlugin
import kotlinx.parcelize.Parcelize

/** [platform]: the app to share to, null for the system share sheet; [save]: copy the file to Downloads instead. */
@Parcelize
class ShareItem(
    val platform: ISharePlugin.SharePlatform?,
    val title: String,
    @DrawableRes val iconRes: Int,
    val save: Boolean = false
) : Parcelable
