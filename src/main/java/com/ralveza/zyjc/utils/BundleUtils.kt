/*
 * Reads an ArrayList of Parcelables from a Bundle in a way that works across Android versions,
 * both as a helper method and as a Bundle extension.
 */
package com.ralveza.zyjc.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable

object BundleUtils {

    fun <T : Parcelable> getParcelableList(bundle: Bundle, key: String, clazz: Class<T>): List<T>? {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On Android 13 and later, the class-taking overload is used; it returns null when the
            // key is absent.
            bundle.getParcelableArrayList(key, clazz)
        } else {
            // Older versions use the untyped call, whose items are cast to T without a check.
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList<T>(key)
        }
    }
}

fun <T : Parcelable> Bundle.getParcelableList(key: String, clazz: Class<T>): List<T>? =
    BundleUtils.getParcelableList(this, key, clazz)
