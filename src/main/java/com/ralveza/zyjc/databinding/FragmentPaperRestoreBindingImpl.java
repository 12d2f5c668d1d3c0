/*
 * Fills the paper-restore binding from the inflated layout and wires four buttons to the page
 * fragment. Construction maps the views into an 11-slot array, installs three id-tagged
 * ClickCallback instances and marks everything dirty. Setting the page marks one dirty bit, and
 * executeBindings later reads and clears the bits under the object lock, then attaches listeners
 * only for the parts that changed. The save, capture and rotate buttons route through
 * _internalCallbackOnClick, which reads mPage at click time, while the close button gets a
 * listener bound to the current page.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

public class FragmentPaperRestoreBindingImpl extends FragmentPaperRestoreBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that have ids but no binding
        // expressions; slots 1 to 4 hold the expression views and slot 0 the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 5);
        sViewsWithIds.put(R.id.rightButton, 6);
        sViewsWithIds.put(R.id.photo, 7);
        sViewsWithIds.put(R.id.indicator, 8);
        sViewsWithIds.put(R.id.bottom_area, 9);
        sViewsWithIds.put(R.id.resultListView, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mCallback5;
    @Nullable
    private final View.OnClickListener mCallback6;
    @Nullable
    private final View.OnClickListener mCallback4;

    public FragmentPaperRestoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, slots 0 to 10, matching the highest index used in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPaperRestoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[9]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageButton) bindings[1]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[8]
            , (com.luck.picture.lib.photoview.PhotoView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.Button) bindings[2]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags the layout used to locate the bound views, so those tags do not remain
        // on the views afterwards.
        this.captureReplaceBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rotateClipBtn.setTag(null);
        this.saveBtn.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickCallback(this, 2);
        mCallback6 = new ClickCallback(this, 3);
        mCallback4 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the invalidateAll bit; this bit
                // alone still matches the 0x2 and 0x3 masks in executeBindings, so every listener
                // is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a page bit set after the last pass, means executeBindings has
            // work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.page is accepted; any other id returns false.
        boolean variableSet = true;
        // Any other id returns false so the caller knows it was not handled.
        if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // For example, setting a page right after construction gives 0x2 | 0x1 = 0x3, so the
            // next pass runs both listener branches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a setPage that runs during the pass marks
        // the page dirty again and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment page = mPage;
        android.view.View.OnClickListener pageOnBackClickAndroidViewViewOnClickListener = null;
        // Runs when the page or invalidateAll bit is set; a later setPage alone gives 0x1, which
        // reaches this branch and the closeBtn branch but not the 0x2 one.
        if ((dirtyFlags & 0x3L) != 0) {
            // page.onBackClick
            if (page != null) {

                // Reuses one listener instance across passes and only swaps the page it points to.
                if (mPageOnBackClickAndroidViewViewOnClickListener == null) {
                    mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                pageOnBackClickAndroidViewViewOnClickListener = mPageOnBackClickAndroidViewViewOnClickListener.setValue(page);
            }
        }
        // These three callbacks read mPage when clicked, so they are set only once on
        // invalidateAll and need no rebinding when the page changes.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnClick(this.captureReplaceBtn, mCallback5, null);
            ViewBindingAdapters.setOnClick(this.rotateClipBtn, mCallback4, null);
            ViewBindingAdapters.setOnClick(this.saveBtn, mCallback6, null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // When the page is null the listener stays null, so closeBtn is given no click
            // handler.
            ViewBindingAdapters.setOnClick(this.closeBtn, pageOnBackClickAndroidViewViewOnClickListener, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each branch reads mPage into a local once, so a concurrent setPage cannot make the null
        // check and the call see different pages.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                boolean pageJavaLangObjectNull = false;
                com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.startRecognition();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                boolean pageJavaLangObjectNull = false;
                com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.selectImages();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                boolean pageJavaLangObjectNull = false;
                com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment page = mPage;

                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {

                    page.startCrop();
                }
                break;
            }
        }
    }
    /**
     * Forwards clicks to onBackClick on whichever page was last set through setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment value;
        public OnClickListenerImpl setValue(com.ralveza.zyjc.main.fragment.paper.PaperRestoreFragment value) {
            this.value = value;
            // Returning null for a null page lets the caller set no handler instead of one that
            // would call onBackClick on null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
