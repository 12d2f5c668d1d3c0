/*
 * Wires the paper_restore_details screen to a RestoreDetailsFragment. The close button gets a
 * reusable listener that forwards to the page's onBackClick, and the two export buttons get
 * ClickCallback instances that call back into _internalCallbackOnClick. setPage sets dirty bit 0x1
 * and invalidateAll sets 0x2. executeBindings rebinds the close button when either bit is set, and
 * the export buttons only on a full invalidation, because their callbacks read mPage when clicked
 * rather than when bound.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.paper.RestoreDetailsFragment;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

public class PaperRestoreDetailsBindingImpl extends PaperRestoreDetailsBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views without a binding expression get slots 4 to 11; slots 0 to 3 go to the root, the
        // close button and the two export buttons, matching the casts in the private constructor.
        sViewsWithIds.put(R.id.top_layout, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.radio_group, 6);
        sViewsWithIds.put(R.id.origin_image_radio, 7);
        sViewsWithIds.put(R.id.exam_restore_radio, 8);
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.recyclerView, 10);
        sViewsWithIds.put(R.id.bottom_controller, 11);
    }
    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback11;
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;

    public PaperRestoreDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, one for each view cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PaperRestoreDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[11]
            , (ImageButton) bindings[1]
            , (View) bindings[9]
            , (RadioButton) bindings[8]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (RadioButton) bindings[7]
            , (RadioGroup) bindings[6]
            , (RecyclerView) bindings[10]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[4]
            );
        // Clears the tags that let mapBindings find these views, once each view is held in a
        // field.
        this.closeBtn.setTag(null);
        this.exportImageBtn.setTag(null);
        this.exportPdfBtn.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The integer passed here is the sourceId that _internalCallbackOnClick switches on: 1
        // runs exportPdf, and this callback is given to the PDF button.
        mCallback10 = new ClickCallback(this, 1);
        // Source id 2 maps to exportImages; this callback is attached to the image export button.
        mCallback11 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidation bit; it is the only bit that reattaches the
                // export button callbacks.
                mDirtyFlags = 0x2L;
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
        // Any other id returns false; a value that is not a RestoreDetailsFragment fails the cast.
        if (BR.page == variableId) {
            setPage((RestoreDetailsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable RestoreDetailsFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x1 marks only the page as changed, which rebinds the close button but leaves
            // the export callbacks as they are.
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
        synchronized(this) {
            // Takes and clears the flags in one locked step so that changes made during the bind
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RestoreDetailsFragment page = mPage;
        // Example: after setPage the flags are 0x1, and 0x1 & 0x3 = 0x1, so the close listener is
        // rebound; the test against 0x2 below then gives 0, so the export buttons are skipped.
        if ((dirtyFlags & 0x3L) != 0) {
            // Creates one OnClickListenerImpl the first time a non-null page arrives and reuses it
            // after that, only swapping its target; a null page passes null, which detaches the
            // close button's handler.
            ViewBindingAdapters.setOnClick(this.closeBtn, (page != null) ? (((mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickAndroidViewViewOnClickListener).setValue(page)) : null, null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindingAdapters.setOnClick(this.exportImageBtn, mCallback11, null);
            ViewBindingAdapters.setOnClick(this.exportPdfBtn, mCallback10, null);
        }
    }
    /**
     * Holds the page that onBackClick is forwarded to; the binding keeps one instance and changes
     * its target through setValue.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private RestoreDetailsFragment value;
        public OnClickListenerImpl setValue(RestoreDetailsFragment value) {
            this.value = value;
            // Returns null for a null value, so the caller can pass the result straight to
            // setOnClick as "no listener".
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is not checked for null here; setValue hands the listener out only when value
            // is not null.
            this.value.onBackClick(arg0); 
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Reads mPage when the click happens, so a page set after binding is used without
        // rebinding the export buttons; a null page makes the click do nothing.
        switch(sourceId) {
            case 1: {
                boolean pageJavaLangObjectNull = false;
                RestoreDetailsFragment page = mPage;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.exportPdf();
                }
                break;
            }
            case 2: {
                boolean pageJavaLangObjectNull = false;
                RestoreDetailsFragment page = mPage;
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {
                    page.exportImages();
                }
                break;
            }
        }
    }
    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
