package share

import com.ralveza.zyjc.share.MediaType

data class ShareContent(
    val title: String,
    val items: MutableList<ShareItem>,
    val filePath: String?,
    val mediaType: MediaType
)
