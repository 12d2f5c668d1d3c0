/*
 * Synchronous test steps over Robolectric: settle and waitUntil pump the paused main looper while
 * giving background threads real time to finish. start, launch and next turn an intent into a
 * resumed, visible activity, and deliver returns an activity result the way the system would.
 * find, tap, clickable and texts search the visible view trees, the showing dialogs newest first
 * and then the activity, and match on exact text. Every tap and start ends with settle, so the
 * caller always sees the app's reaction.
 */
package com.ralveza.zyjc

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/** Test steps shared by the job tests: run the main looper with background work, start activities as the app starts them, find and tap views. */
object Ui {
    /** Lets background work (Room, network, OCR) finish and its results reach the main thread; the clock moves along. */
    fun settle(ms: Long = 300) {
        // The loop runs on real time so that background threads can actually finish; each round
        // also moves the looper clock 20 ms, so 300 ms of real time can move it by up to about 600
        // ms.
        val end = System.currentTimeMillis() + ms
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        } while (System.currentTimeMillis() < end)
    }

    /**
     * The condition is checked before any settling, so one already true returns at once; otherwise
     * it polls every 50 ms and throws IllegalStateException after timeoutMs.
     */
    fun waitUntil(timeoutMs: Long = 15000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "condition not met in ${timeoutMs}ms" }
            settle(50)
        }
    }

    /** Starts the intent's activity (created, started, resumed, visible). */
    fun start(intent: Intent): Activity = launch(intent).get()

    /** As [start], keeping the controller (to recreate the activity, as a rotation does). */
    fun launch(intent: Intent): ActivityController<out Activity> {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component is used as it is; an implicit intent such as the launcher's must
        // resolve, or the !! throws.
        val name = intent.component?.className ?: app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name
        val cls = Class.forName(name).asSubclass(Activity::class.java)
        // The intent is copied with an explicit class so the original stays untouched; setup runs
        // create, start, post-create and resume before the view is made visible.
        return Robolectric.buildActivity(cls, Intent(intent).setClassName(app, name)).setup().visible()
            .also { settle() }
    }

    /** Starts what the app last asked to start (the next started activity), or fails. */
    fun next(): Activity = start(checkNotNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity) { "no activity was started" })

    /** Hands the result of [finished] (started by [intent]) back to [to], as the system does when an activity finishes. */
    fun deliver(finished: Activity, intent: Intent, to: Activity) {
        // The result is taken from the finished activity's shadow, so the activity must have
        // called finish after setting its result.
        check(finished.isFinishing) { "${finished.javaClass.simpleName} did not finish" }
        // The original intent carries the request code the receiver matches the result against.
        shadowOf(to).receiveResult(intent, shadowOf(finished).resultCode, shadowOf(finished).resultIntent)
        settle()
    }

    /** FileProvider keeps the roots it first resolved in a static cache; each test runs in new temporary folders. */
    fun resetFileProviderRoots() {
        // sCache is a private static field read through reflection; clearing it makes FileProvider
        // resolve its roots again for the current folders.
        androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * getShownDialogs also returns dialogs that have since been dismissed, so only those still
     * showing are kept.
     */
    fun dialogs(): List<Dialog> = ShadowDialog.getShownDialogs().filter { it.isShowing }

    /** Roots to search: the showing dialogs (latest first), then the activity. */
    private fun roots(activity: Activity) = dialogs().reversed().map { it.window!!.decorView } + activity.window.decorView

    /** The shown view with this text or content description. */
    fun find(activity: Activity, text: String): View? = roots(activity).firstNotNullOfOrNull { findText(it, text) }

    private fun findText(v: View, text: String): View? {
        // A hidden view skips its whole subtree.
        if (!v.isShown) return null
        // A match is exact equality, on a TextView's text or on any view's content description.
        if (v is TextView && v.text.toString() == text || v.contentDescription?.toString() == text) return v
        // Depth-first in child order: the first match found wins, and dialogs come ahead of the
        // activity.
        if (v is ViewGroup) for (i in 0 until v.childCount) findText(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Taps the view showing [text] (or its nearest clickable parent) and lets the app react. */
    fun tap(activity: Activity, text: String) {
        clickable(activity, text).performClick()
        settle()
    }

    /** The view showing [text], or its nearest clickable parent. */
    fun clickable(activity: Activity, text: String): View {
        var v: View = checkNotNull(find(activity, text)) { "no view shows \"$text\"; shown: ${texts(activity)}" }
        // Climbing stops at the root view, whose parent is not a View; a root that is not
        // clickable is returned anyway, and its click does nothing.
        while (!v.isClickable && v.parent is View) v = v.parent as View
        return v
    }

    fun tap(view: View) {
        // Fails for a view that is not shown, even though performClick alone would work on it.
        check(view.isShown) { "view is not shown" }
        view.performClick()
        settle()
    }

    /** The visible texts of the activity and its dialogs. */
    fun texts(activity: Activity): List<String> = roots(activity).flatMap { collect(it) }

    /**
     * Collects in depth-first order, so texts appear in the same order find searches them.
     */
    private fun collect(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { collect(v.getChildAt(it)) }
        // Includes every TextView subclass, such as buttons and radio buttons; empty texts are
        // skipped.
        v is TextView && v.text.isNotEmpty() -> listOf(v.text.toString())
        else -> emptyList()
    }

    /** A photo of the given lines (black on white), as the camera or the album would give it. */
    fun photo(file: File, vararg lines: String): File {
        // Height grows 110 px per line: two lines give 800×340.
        val bitmap = Bitmap.createBitmap(800, 120 + 110 * lines.size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 64f }
        // Line i sits on baseline y = 120 + 110·i, so two lines are drawn at 120 and 230.
        lines.forEachIndexed { i, line -> canvas.drawText(line, 60f, 120f + 110 * i, paint) }
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
