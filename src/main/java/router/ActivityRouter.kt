package router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Starts a page from a Context, an Activity or a Fragment. A Fragment class is shown inside
 * FragmentHostActivity with the collected extras as its arguments; an Activity class is started
 * with them as intent extras. With a request code the result goes back to the source.
 */
class ActivityRouter private constructor(private val source: Any) {

    private val extras = Bundle()
    private var flags = 0
    private var requestCode: Int? = null

    fun withArguments(bundle: Bundle?): ActivityRouter = apply { bundle?.let { extras.putAll(it) } }

    fun put(key: String, value: Any?): ActivityRouter = apply { extras.putAll(bundleOf(key to value)) }

    fun addFlags(flags: Int): ActivityRouter = apply { this.flags = this.flags or flags }

    fun requestCode(requestCode: Int): ActivityRouter = apply { this.requestCode = requestCode }

    /** The intent that start(target) sends. */
    fun intent(target: Class<*>): Intent {
        val context = context()
        val intent = if (Fragment::class.java.isAssignableFrom(target)) {
            Intent(context, FragmentHostActivity::class.java)
                .putExtra(FragmentHostActivity.EXTRA_FRAGMENT, target.name)
                .putExtra(FragmentHostActivity.EXTRA_ARGUMENTS, extras)
        } else {
            Intent(context, target).putExtras(extras)
        }
        intent.addFlags(flags)
        // A plain Context (e.g. the application) has no task of its own.
        if (source !is Fragment && context !is Activity) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    fun start(target: Class<*>) {
        val context = context()
        val intent = intent(target)
        val code = requestCode
        when {
            source is Fragment && code != null -> source.startActivityForResult(intent, code)
            source is Fragment -> source.startActivity(intent)
            context is Activity && code != null -> context.startActivityForResult(intent, code)
            else -> context.startActivity(intent)
        }
    }

    private fun context(): Context = when (source) {
        is Fragment -> source.requireContext()
        is Context -> source
        else -> throw IllegalArgumentException("Cannot start a page from $source")
    }

    companion object {
        @JvmStatic
        fun from(source: Any): ActivityRouter = ActivityRouter(source)
    }
}
