/*
 * Two Activity extensions set the window's status and navigation bar colour and choose the
 * brightness of the status bar icons.
 */
package com.ralveza.zyjc.widget

import android.app.Activity
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/** Colours the status bar and the navigation bar. */
fun Activity.setSystemBarsColor(color: Int) {
    // Bar colours take effect only while the window draws the system bar backgrounds.
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    window.statusBarColor = color
    window.navigationBarColor = color
}

/** [light]: dark status bar icons for a light bar; otherwise light icons. */
fun Activity.setStatusBarLightMode(light: Boolean) {
    // Only the status bar icons change; the navigation bar icons keep their appearance.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
}
