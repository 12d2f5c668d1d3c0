/*
 * Keeps the banner's root and its close text in step with three plain variables; no LiveData is
 * observed. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a rebind.
 * executeBindings takes the bits under the lock and re-applies only the adapters whose inputs
 * changed. Variable ids are compared as raw numbers, which must match the ones passed to
 * notifyPropertyChanged.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import adapter.ViewBindingAdapters;

/**
 * Binds the VIP banner that fragment_mine includes: the root shows while show is true and its
 * click calls onClickAction; the close icon calls onClickClose.
 */
public class HomeVipBannerBindingImpl extends HomeVipBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views. The two slots are the root frame and the close text.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public HomeVipBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private HomeVipBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: the values are plain and set from outside, and nothing here observes
        // them.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask below (0x9, 0xc and 0xa), so this one bit re-applies
                // all three bindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 17, 18 and 26 are the same ids that the setters announce through notifyPropertyChanged.
        // An unknown id returns false.
        if (17 == variableId) {
            setOnClickAction((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setOnClickClose((android.view.View.OnClickListener) variable);
        }
        else if (26 == variableId) {
            setShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickAction(@Nullable android.view.View.OnClickListener OnClickAction) {
        this.mOnClickAction = OnClickAction;
        synchronized(this) {
            // Bit 0x1 only falls inside mask 0x9, so only the root's click listener is re-applied.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setOnClickClose(@Nullable android.view.View.OnClickListener OnClickClose) {
        this.mOnClickClose = OnClickClose;
        synchronized(this) {
            // Bit 0x2 only falls inside mask 0xa, so only the close text's listener is re-applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setShow(@Nullable java.lang.Boolean Show) {
        this.mShow = Show;
        synchronized(this) {
            // Bit 0x4 only falls inside mask 0xc, so only the visibility is re-applied.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out inside the lock, so a setter that races with this pass
            // lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickAction = mOnClickAction;
        android.view.View.OnClickListener onClickClose = mOnClickClose;
        java.lang.Boolean show = mShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxShow = false;

        // safeUnbox reads a null show as false, so the banner is given false until show is set to
        // true.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(show)
                androidxDatabindingViewDataBindingSafeUnboxShow = androidx.databinding.ViewDataBinding.safeUnbox(show);
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: setOnClickAction alone gives dirtyFlags 0x1. Since 0x1 & 0x9 is non-zero
            // while 0x1 & 0xc and 0x1 & 0xa are zero, only this call runs.
            ViewBindingAdapters.setOnClick(this.mboundView0, onClickAction, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindingAdapters.setVisible(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxShow, null, null, null);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null onClickClose is passed through to setOnClick as is.
            ViewBindingAdapters.setOnClick(this.mboundView1, onClickClose, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickAction
        flag 1 (0x2L): onClickClose
        flag 2 (0x4L): show
        flag 3 (0x8L): null
    flag mapping end*/
}
