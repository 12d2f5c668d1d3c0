package storage

import com.ralveza.zyjc.utils.AppHelper
import java.io.File

object FileUtils {

    /** The app's own folder for files it saves and shares. */
    fun getSaveDir(): File {
        val app = AppHelper.getApp()
        return (app.getExternalFilesDir("save") ?: File(app.filesDir, "save")).apply { mkdirs() }
    }
}
