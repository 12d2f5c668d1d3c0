/*
 * Binds the guide layout, which has one id-only view pager and no expressions, so no update logic
 * is needed. Page and view model are stored for later reads, but setting them neither marks a flag
 * nor asks for a rebind. executeBindings only clears the bit that invalidateAll sets.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

/**
 * No expression of the layout reads page or viewModel; GuideFragment fills the view pager itself.
 */
public class FragmentGuideBindingImpl extends FragmentGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The pager takes slot 1 of the two-slot bindings array; slot 0 is the root frame.
        sViewsWithIds.put(R.id.viewPager, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since no LiveData or observable value is read.
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.QMUIViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. It just keeps hasPendingBindings true until the first pass
                // has run.
                mDirtyFlags = 0x1L;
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
        // Both known ids return true even though storing them changes nothing on screen. Any other
        // id returns false.
        if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.main.splash.GuideFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((viewmodel.GuideViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Unlike setters that drive views, this one sets no dirty bit and calls no
     * notifyPropertyChanged, because nothing in the layout reads page.
     */
    @Override
    public void setPage(@Nullable com.ralveza.zyjc.main.splash.GuideFragment Page) {
        this.mPage = Page;
    }
    @Override
    public void setViewModel(@Nullable viewmodel.GuideViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change can ever call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to update. Clearing the bit is what ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
