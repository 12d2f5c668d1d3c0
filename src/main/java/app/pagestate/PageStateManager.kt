/*
 * Shows loading, empty or error views over a host layout taken from an activity or fragment, and
 * removes them for the normal state. showPageState finds the host through findHost and removes any
 * shown state view by its shared id. It then picks a layout by state type, inflates it at most
 * once per layout id into stateViews, and hands it to showStateView. showStateView attaches the
 * view and applies the background, message, retry listener and touch blocking. All settings come
 * from the Builder, which is held for the manager's whole life.
 */
package app.pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import logging.Logger
import com.ahzy.base.R
import com.ahzy.base.arch.AhzyBaseActivity
import com.ahzy.base.arch.PageState2
import com.ahzy.base.arch.PageStateType

class PageStateManager(private val builder: Builder) {

    companion object {
        fun View.onStateClick() {
            // Does nothing; the listener only swallows the click
        }
    }

    /**
     * component must be an AhzyBaseActivity or a Fragment, or findHost sets no context and
     * showPageState only logs. onRetryClickListener has no default, so every builder must supply
     * one.
     */
    class Builder(
        val component: Any,

        @DrawableRes
        var background: Int? = null,
        var interruptTouchEvent: Boolean = true,

        var onRetryClickListener: View.OnClickListener,

        @LayoutRes
        var layoutLoadingId: Int = R.layout.base_layout_loading,

        @LayoutRes
        var layoutEmptyId: Int = R.layout.base_layout_empty,

        @LayoutRes
        var layoutErrorId: Int = R.layout.base_layout_error,

        @IdRes
        var stateContainerId: Int = R.id.appPageStateContainer
    ) {

        fun build(): PageStateManager {
            return PageStateManager(this)
        }
    }

    /**
     * Inflated state views keyed by layout id, so each layout is inflated once per manager; types
     * that map to the same layout id share one view.
     */
    val stateViews = SparseArray<View>(3)

    fun showPageState(pageState: PageState2) {
        val (host, context) = findHost() ?: run {
            Logger.ErrorLogger.log("Can't find host")
            return
        }
        if (PageStateType.NORMAL == pageState.type) {
            removeStateView(host = host)
        } else {
            // Removing first means switching from loading to error drops the loading view before
            // the error view is added.
            removeStateView(host = host)
            // Any type other than LOADING, ERROR or EMPTY falls back to the empty layout.
            val layoutId = when (pageState.type) {
                PageStateType.LOADING -> builder.layoutLoadingId
                PageStateType.ERROR -> builder.layoutErrorId
                PageStateType.EMPTY -> builder.layoutEmptyId
                else -> builder.layoutEmptyId
            }
            var stateContent = stateViews[layoutId]
            if (stateContent == null) {
                // The host is passed only to supply layout params; showStateView does the
                // attaching.
                stateContent = LayoutInflater.from(context).inflate(layoutId, host, false)
                // Every state view gets this same id, which is how removeStateView finds whichever
                // one is showing.
                stateContent.id = R.id.state_view
                stateViews.put(layoutId, stateContent)
            }
            showStateView(stateContent = stateContent, host = host, pageState = pageState)
        }

    }

    /**
     * Attaches the view and configures it from the builder and page state; a cached view keeps any
     * listener set on an earlier call.
     */
    private fun showStateView(stateContent: View, host: ViewGroup, pageState: PageState2) {
        // A cached view may still sit in the host of an earlier view of the same page.
        (stateContent.parent as? ViewGroup)?.removeView(stateContent)
        host.addView(stateContent)

        // With a null background the layout's own background is left as it is.
        builder.background?.also {
            stateContent.setBackgroundResource(it)
        }

        val stateViewMsg: TextView? = stateContent.findViewById(R.id.state_view_msg)
        // An explicit message wins over the error's message. If both are null, the layout's own
        // text shows; the tag keeps it for a reused view.
        val pageStateMessage = pageState.message ?: pageState.error?.message
        if (stateViewMsg != null) {
            if (stateViewMsg.tag == null) stateViewMsg.tag = stateViewMsg.text
            // For example, if the layout reads "No data" and the state says "Network down", that
            // text shows; a later state with no messages restores "No data" from the tag.
            stateViewMsg.text = pageStateMessage ?: stateViewMsg.tag as CharSequence
        }

        if (pageState.type == PageStateType.ERROR) {
            // A layout without this id gets no retry listener and raises no error.
            val stateViewBtRetry: View? = stateContent.findViewById(R.id.state_view_bt_retry)
            stateViewBtRetry?.setOnClickListener(builder.onRetryClickListener)
        }
        // A click listener makes the view clickable, so taps land on it rather than on views
        // beneath it.
        if (builder.interruptTouchEvent) {
            //interrupt touch event
            stateContent.setOnClickListener { it.onStateClick() }
        }
    }

    /**
     * Relies on the shared state_view id set when each view is inflated.
     */
    private fun removeStateView(host: ViewGroup) {
        host.removeView(host.findViewById(R.id.state_view))
    }


    /**
     * Tries stateContainerId, then appContent, then android.R.id.content for an activity or, for a
     * fragment, its root view if that is a ViewGroup. Returns null only when no context was set: a
     * fragment with no view, or an unsupported component.
     */
    private fun findHost(): Pair<ViewGroup, Context>? {
        var vg: ViewGroup? = null
        var context: Context? = null
        when (val component = builder.component) {
            is AhzyBaseActivity -> {
                vg = component.findViewById(builder.stateContainerId)
                if (vg == null) {
                    vg = component.findViewById(R.id.appContent)
                }
                if (vg == null) {
                    vg = component.findViewById(android.R.id.content)
                }
                context = component
            }
            is Fragment -> {
                val view = component.view
                if (view != null) {
                    vg = view.findViewById(builder.stateContainerId)
                    if (vg == null) {
                        vg = view.findViewById(R.id.appContent)
                    }
                    if (vg == null) {
                        if (view is ViewGroup) {
                            vg = view
                        }
                    }
                    // requireActivity throws if the fragment is not attached to an activity.
                    context = component.requireActivity()
                }
            }
        }
        if (context == null) {
            Logger.ErrorLogger.log("Content is null")
            return null
        }
        // A null vg fails all three checks, so finding no container throws rather than returning
        // null.
        if (vg !is FrameLayout && vg !is ConstraintLayout && vg !is RelativeLayout) {
            throw RuntimeException("Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }
        return Pair(vg!!, context)
    }
}
