/*
 * Copies an image file into a new MediaStore images row and returns that row's Uri, or null if a
 * step fails.
 */
package com.ralveza.zyjc.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri
import android.provider.MediaStore
import java.io.File

/**
 * Adds an image file to the gallery: a MediaStore row, then its bytes. Call it off the main thread.
 */
class MediaStoreSaver {

    fun insertImage(resolver: ContentResolver, values: ContentValues, imageFile: File): Uri? {
        // Checked before inserting, so a missing file leaves no row behind.
        if (!imageFile.isFile) return null
        // values supplies the row's columns as given; the insert returns null on failure.
        val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
        // Both streams are closed by use, and an IOException while copying propagates to the
        // caller.
        resolver.openOutputStream(uri)?.use { out ->
            imageFile.inputStream().use { it.copyTo(out) }
        } ?: return null
        return uri
    }
}
