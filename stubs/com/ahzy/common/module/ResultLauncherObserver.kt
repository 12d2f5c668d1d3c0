// Stand-in for the vendor SDK's result-launcher observers: registers an activity-result launcher when its owner is created.
package com.ahzy.common.module

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.ActivityResultRegistry
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.atomic.AtomicInteger

open class ResultLauncherObserver(private val registry: ActivityResultRegistry) : LifecycleEventObserver {

    private val key = "ahzy_result_" + counter.incrementAndGet()
    private var launcher: ActivityResultLauncher<Intent>? = null
    private var callback: ((Boolean) -> Unit)? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_CREATE) {
            launcher = registry.register(key, source, ActivityResultContracts.StartActivityForResult()) {
                callback?.invoke(it.resultCode == Activity.RESULT_OK)
            }
        }
    }

    /** Starts the page; callback gets whether it ended with RESULT_OK. */
    fun launch(intent: Intent, callback: (Boolean) -> Unit) {
        this.callback = callback
        launcher?.launch(intent) ?: throw IllegalStateException("Observer is not added to a lifecycle")
    }

    private companion object {
        val counter = AtomicInteger()
    }
}
