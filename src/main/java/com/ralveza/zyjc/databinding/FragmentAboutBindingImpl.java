/*
 * Binds the about layout to an AboutFragment and a MineViewModel using three dirty bits: 0x1 for
 * the page, 0x2 for the view model and 0x4 for a full rebind. executeBindings tests mask 0x5 for
 * the back click and mask 0x6 for the two texts, so each setter refreshes only its own views while
 * invalidateAll refreshes them all. The flags are copied and cleared under the lock before any
 * value is read.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.zyjc.BR;

import adapter.ViewBindingAdapters;

/**
 * Binds the about page: the back button to page.onBackClicked, the version and channel texts to
 * MineViewModel. Both values are fixed for a view model, so they are read when it is set.
 */
public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every view touched here is bound by an expression and found by its layout
        // tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageOnBackClickedAndroidViewViewOnClickListener;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root, the back image and the two texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to find each view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, which lies in both masks, so the first pass binds the click
                // and both texts.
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
        // Ids other than page and viewModel return false.
        if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.mine.AboutFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.zyjc.mine.vm.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.ralveza.zyjc.mine.AboutFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralveza.zyjc.mine.vm.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Worked example: a view model set on its own leaves 0x2; 0x2 & 0x5 is 0, so the back
            // click stays, while 0x2 & 0x6 is 2, so both texts are rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // appVersion and channel are plain getters with no observation, so a later change on the
        // same view model appears only after setViewModel or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setter that runs during this pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        com.ralveza.zyjc.mine.AboutFragment page = mPage;
        com.ralveza.zyjc.mine.vm.MineViewModel viewModel = mViewModel;
        OnClickListenerImpl pageOnBackClicked = null;
        java.lang.String viewModelAppVersion = null;
        java.lang.String viewModelChannel = null;

        if ((dirtyFlags & 0x5L) != 0) {

                if (page != null) {
                    // read page::onBackClicked
                    pageOnBackClicked = (((mPageOnBackClickedAndroidViewViewOnClickListener == null) ? (mPageOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnBackClickedAndroidViewViewOnClickListener).setValue(page));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // A null view model leaves both strings null, and the texts are then set to null
                // rather than kept.
                if (viewModel != null) {
                    // read viewModel.appVersion
                    viewModelAppVersion = viewModel.getAppVersion();
                    // read viewModel.channel
                    viewModelChannel = viewModel.getChannel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            ViewBindingAdapters.setOnClick(this.mboundView1, pageOnBackClicked, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelAppVersion);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelChannel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.AboutFragment value;
        public OnClickListenerImpl setValue(com.ralveza.zyjc.mine.AboutFragment value) {
            this.value = value;
            // A null page yields a null listener; the one cached instance is pointed at whichever
            // page is current.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is the page passed to the last setValue.
            this.value.onBackClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
