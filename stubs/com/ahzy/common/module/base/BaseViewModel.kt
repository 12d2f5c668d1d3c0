// Stand-in for the vendor SDK's base view model: application, coroutine helpers, error state, arguments hook.
package com.ahzy.common.module.base

import android.app.Application
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import toast.ToastUtils

open class BaseViewModel(application: Application) : AndroidViewModel(application) {

    val app: Application = application

    /** The last error passed to showError (its message is also shown as a toast). */
    val errorLiveData = MutableLiveData<Throwable>()

    /** Receives the page's arguments when the page is created. */
    open fun onCreate(bundle: Bundle?) {
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = block)

    fun <T> execute(block: suspend CoroutineScope.() -> T): Coroutine<T> = Coroutine(viewModelScope, block)

    open fun showError(error: Throwable) {
        errorLiveData.value = error
        ToastUtils.show(app, error.message)
    }

    /**
     * A task started on the view model's scope; the onSuccess callback runs on the main thread when
     * it ends, and an error goes to showError.
     */
    inner class Coroutine<T>(scope: CoroutineScope, block: suspend CoroutineScope.() -> T) {
        private var success: (suspend CoroutineScope.(T) -> Unit)? = null

        // Dispatched (not immediate), so the callbacks set right after creation are in place.
        val job: Job = scope.launch(Dispatchers.Main) {
            try {
                val value = block()
                success?.invoke(this, value)
            } catch (e: kotlinx.coroutines.CancellationException) {
                throw e
            } catch (e: Throwable) {
                showError(e)
            }
        }

        fun onSuccess(action: suspend CoroutineScope.(T) -> Unit): Coroutine<T> {
            success = action
            return this
        }
    }
}
