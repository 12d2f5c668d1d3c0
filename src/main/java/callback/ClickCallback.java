/*
 * Lets one binding share a single click handler across many views. Each view gets its own
 * ClickCallback holding a source id, and onClick forwards that id with the clicked view to the
 * shared listener.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands the click back to the binding that created it, with the source id
 * the binding gave it (the generated Impls tell their callbacks apart by this id).
 */
public final class ClickCallback implements View.OnClickListener {

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }

    private final Listener mListener;
    private final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
