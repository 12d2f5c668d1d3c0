package picker

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import pickerconfig.PickerOptions
import java.io.File
import java.io.IOException

/**
 * Asks the system for images (ACTION_GET_CONTENT of image types) through a headless fragment and copies
 * the chosen content into cache files, which it hands to the callback (an empty list when
 * cancelled).
 */
class ImagePicker {

    fun pick(activity: FragmentActivity?, options: PickerOptions, onResult: (List<File>) -> Unit) {
        activity ?: return
        val fragment = PickFragment()
        fragment.max = options.max
        fragment.onResult = onResult
        activity.supportFragmentManager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss()
    }

    class PickFragment : Fragment() {

        internal var max = 1
        internal var onResult: ((List<File>) -> Unit)? = null

        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data
            val uris = mutableListOf<Uri>()
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val clipData = data.clipData
                if (clipData != null) {
                    for (i in 0 until clipData.itemCount) uris.add(clipData.getItemAt(i).uri)
                } else {
                    data.data?.let { uris.add(it) }
                }
            }
            val files = uris.take(max).mapIndexedNotNull { index, uri -> copyToCache(uri, index) }
            onResult?.invoke(files)
            parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            if (onResult == null) {
                // Recreated after the process was gone: nobody waits for the answer.
                parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
                return
            }
            val intent = Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*")
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, max > 1)
                .putExtra(MediaStore.EXTRA_PICK_IMAGES_MAX, max)
            launcher.launch(intent)
        }

        private fun copyToCache(uri: Uri, index: Int): File? {
            val context = context ?: return null
            val dir = File(context.cacheDir, "picker").apply { mkdirs() }
            val file = File(dir, "${System.currentTimeMillis()}_$index.jpg")
            return try {
                val input = context.contentResolver.openInputStream(uri) ?: return null
                input.use { source -> file.outputStream().use { source.copyTo(it) } }
                file
            } catch (e: IOException) {
                null
            } catch (e: SecurityException) {
                null
            }
        }
    }

    companion object {
        private const val TAG = "picker.ImagePicker"
    }
}
