// Stand-in for the device gallery: answers GET_CONTENT/PICK image/* with the images of the folder named by system property zyjc.album.dir.
package album

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import java.io.File

class AlbumActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val multiple = intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
        val max = if (multiple) intent.getIntExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, Int.MAX_VALUE) else 1
        // The pictures are chosen with no user step: the first files by name, up to max. A system
        // gallery instead lets the user choose.
        val uris = System.getProperty("zyjc.album.dir")
            ?.let { File(it).listFiles() }
            .orEmpty()
            .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS }
            .sortedBy { it.name }
            .take(max)
            .map { Uri.fromFile(it) }
        if (uris.isEmpty()) {
            setResult(RESULT_CANCELED)
        } else {
            val data = Intent().setData(uris.first())
            if (multiple) {
                val clipData = ClipData.newRawUri(null, uris.first())
                uris.drop(1).forEach { clipData.addItem(ClipData.Item(it)) }
                data.clipData = clipData
            }
            data.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            setResult(RESULT_OK, data)
        }
        finish()
    }

    companion object {
        private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "bmp")
    }
}
