package share

import android.os.Parcelable
import com.ralveza.zyjc.share.MediaType
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareContent(
    val title: String,
    val items: MutableList<ShareItem>,
    val filePath: String?,
    val mediaType: MediaType
) : Parcelable
