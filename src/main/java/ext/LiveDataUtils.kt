/*
 * Toggles a Boolean LiveData in place.
 */
package ext

import androidx.lifecycle.MutableLiveData

object LiveDataUtils {

    /** Flips the value; null counts as false. */
    fun toggle(liveData: MutableLiveData<Boolean>) {
        // Uses setValue, so it must run on the main thread.
        liveData.value = !(liveData.value ?: false)
    }
}
