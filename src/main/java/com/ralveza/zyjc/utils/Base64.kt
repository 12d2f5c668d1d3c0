/*
 * Reads a content Uri or a File fully into memory and returns its bytes as one-line Base64. Both
 * functions copy the data in chunks through a ByteArrayOutputStream.
 */
package com.ralveza.zyjc.utils

import android.app.Application
import android.net.Uri
import android.util.Base64
import org.koin.java.KoinJavaComponent
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

fun Uri.readUriAsBase64(): String? {
    // Resolves the Application from Koin immediately, so Koin must be started with an Application
    // definition before this is called.
    val app = KoinJavaComponent.inject<Application>(Application::class.java).value
    // Returns null when no stream is opened. use closes the stream even if reading throws.
    return app.contentResolver.openInputStream(this)?.use { inputStream ->
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var read: Int
        // read returns -1 only at end of stream, so a 0-byte read keeps looping.
        while (inputStream.read(buffer).also { read = it } > -1) {
            output.write(buffer, 0, read)
        }
        output.flush()
        // NO_WRAP keeps the result on one line. Every 3 bytes become 4 characters, so 1024 bytes
        // give 1368.
        Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }
}

@Throws(IOException::class)
fun File.readFileAsBase64(): String? {
    // A missing or unreadable file throws IOException, and the whole file is held in memory.
    return inputStream().use { inputStream ->
        val output = ByteArrayOutputStream()
        val buffer = ByteArray(1024)
        var read: Int
        // This is the same chunked copy as readUriAsBase64: a 2500-byte file takes reads of 1024,
        // 1024 and 452 bytes before read returns -1.
        while (inputStream.read(buffer).also { read = it } > -1) {
            output.write(buffer, 0, read)
        }
        output.flush()
        // The result is never null here, since use returns the encoded string.
        Base64.encodeToString(output.toByteArray(), Base64.NO_WRAP)
    }
}
