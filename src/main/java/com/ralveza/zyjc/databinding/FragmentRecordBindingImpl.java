/*
 * Fills the record binding from the inflated layout, toggles which controls are enabled from a
 * select-mode flag, and sends back-button clicks to the page fragment. Construction maps the views
 * into 11 slots, installs one ClickCallback and sets the invalidateAll bit. The two setters each
 * set their own dirty bit, and executeBindings reads and clears the bits under the object lock,
 * then applies only the parts that changed. Select mode enables backButton, cancelDelete and
 * titleView and disables clearRecordBtn and recordSegment, and turning it off reverses both
 * groups.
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

public class FragmentRecordBindingImpl extends FragmentRecordBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps id-only views to slots 6 to 10; slots 1 to 5 are the views with binding expressions
        // and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 6);
        sViewsWithIds.put(R.id.topBar, 7);
        sViewsWithIds.put(R.id.error_list, 8);
        sViewsWithIds.put(R.id.test_paper_list, 9);
        sViewsWithIds.put(R.id.record_content, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback7;

    public FragmentRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 11 slots, one more than the highest index, 10, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observables are tracked, so onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.RadioGroup) bindings[2]
            , (com.ralveza.zyjc.widget.StatusBarView) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            );
        // Clears the layout tags that were used to find the bound views.
        this.backButton.setTag(null);
        this.cancelDelete.setTag(null);
        this.clearRecordBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recordSegment.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Keeps only the invalidateAll bit, which matches both the 0x5 and the 0x4 masks,
                // so enabled states and the back listener are all set on the first pass.
                mDirtyFlags = 0x4L;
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
        // Any other id returns false.
        if (BR.isSelectMode == variableId) {
            setIsSelectMode((java.lang.Boolean) variable);
        }
        else if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.record.RecordFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSelectMode(@Nullable Boolean IsSelectMode) {
        this.mIsSelectMode = IsSelectMode;
        synchronized(this) {
            // The select-mode bit, together with invalidateAll, is what the 0x5 mask tests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isSelectMode);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable com.ralveza.zyjc.record.RecordFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // The page bit passes the 0x7 check but matches no inner mask, because the back
            // callback reads mPage when clicked rather than at bind time.
            mDirtyFlags |= 0x2L;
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
            // Copying and clearing under the lock means a setter that runs during the pass sets
            // its bit again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isSelectMode = mIsSelectMode;

        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectMode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsSelectMode1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null flag into false; for example, true enables backButton,
            // cancelDelete and titleView and disables clearRecordBtn and recordSegment, while null
            // enables only the latter two.
            if ((dirtyFlags & 0x5L) != 0) {
                // read isSelectMode
                androidxDatabindingViewDataBindingSafeUnboxIsSelectMode = ViewDataBinding.safeUnbox(isSelectMode);
                // read !(isSelectMode)
                androidxDatabindingViewDataBindingSafeUnboxIsSelectMode1 = !androidxDatabindingViewDataBindingSafeUnboxIsSelectMode;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                ViewBindingAdapters.setEnabled(this.backButton, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
                ViewBindingAdapters.setEnabled(this.cancelDelete, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
                ViewBindingAdapters.setEnabled(this.clearRecordBtn, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode1, null, null, null);
                ViewBindingAdapters.setEnabled(this.recordSegment, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode1, null, null, null);
                ViewBindingAdapters.setEnabled(this.titleView, androidxDatabindingViewDataBindingSafeUnboxIsSelectMode, null, null, null);
            }
        }
        // The click listener is set only on invalidateAll, since it does not depend on either
        // variable's value.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindingAdapters.setOnClick(this.backButton, mCallback7, null);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean pageJavaLangObjectNull = false;
        // Reads mPage once into a local, so a concurrent setPage cannot make the null check and
        // the call see different pages.
        com.ralveza.zyjc.record.RecordFragment page = mPage;

        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {

            page.handleBack();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isSelectMode
        flag 1 (0x2L): page
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
