/*
 * Ends a fragment's host activity with OK or CANCELED as the result code and the bundle as the
 * result's extras.
 */
package navigation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment

/**
 * Ends the page that hosts a fragment and hands a result to the page that started it.
 */
object PageNavigator {

    @JvmStatic
    fun finishWithResult(ok: Boolean, fragment: Fragment, data: Bundle) {
        // A detached fragment has no activity, so nothing is set and nothing is finished.
        val activity = fragment.activity ?: return
        activity.setResult(if (ok) Activity.RESULT_OK else Activity.RESULT_CANCELED, Intent().putExtras(data))
        activity.finish()
    }
}
