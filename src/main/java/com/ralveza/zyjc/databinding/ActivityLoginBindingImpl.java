/*
 * Ties the login layout to a LoginActivity: executeBindings installs one shared click listener on
 * both login texts and tags each text with its channel. setPage sets dirty bit 0x1 and
 * invalidateAll sets bit 0x2; executeBindings copies and clears the bits under the lock, then
 * rebinds the clicks when either bit is set. The view model is stored but sets no bit, so setting
 * it schedules no rebind.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import adapter.ViewBindingAdapters;

/**
 * Binds the two login buttons: each carries its LoginChannel as view tag and calls
 * page.onClickLogin, which reads that tag.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 and 4 hold the views that have ids but no expressions; slots 0 to 2 are the root
        // and the two bound texts, found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.agreement_check, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mPageOnClickLoginAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count, one more than the highest index used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that mapBindings used frees each text's tag for the LoginChannel value
        // set in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass binds both the tags and the clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Unknown ids return false, so the caller can tell the variable does not belong to this
        // layout.
        if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.mine.login.LoginActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ahzy.common.module.wechatlogin.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.ralveza.zyjc.mine.login.LoginActivity Page) {
        this.mPage = Page;
        synchronized(this) {
            // Worked example: on a settled binding this leaves 0x1, which passes the 0x3 mask but
            // not 0x2, so only the click listeners are reset.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ahzy.common.module.wechatlogin.LoginViewModel ViewModel) {
        // No expression of this layout reads the view model; it is kept for getViewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no rebind starts from here.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Because the flags are cleared under the lock, a setPage that arrives during this
            // pass marks a new rebind instead of being lost.
            mDirtyFlags = 0;
        }
        com.ralveza.zyjc.mine.login.LoginActivity page = mPage;
        OnClickListenerImpl pageOnClickLogin = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null page both texts receive a null listener.
                if (page != null) {
                    // read page::onClickLogin
                    pageOnClickLogin = (((mPageOnClickLoginAndroidViewViewOnClickListener == null) ? (mPageOnClickLoginAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnClickLoginAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingAdapters.setOnClick(this.mboundView1, pageOnClickLogin, null);
            ViewBindingAdapters.setOnClick(this.mboundView2, pageOnClickLogin, null);
        }
        // The channel tags are constants, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView1.setTag(com.ahzy.common.data.bean.LoginChannel.WECHAT);
            this.mboundView2.setTag(com.ahzy.common.data.bean.LoginChannel.QQ);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.login.LoginActivity value;
        /**
         * Returning null for a null page keeps a listener with no target off the views; the single
         * instance is reused and pointed at the current page.
         */
        public OnClickListenerImpl setValue(com.ralveza.zyjc.mine.login.LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickLogin(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
    flag mapping end*/
}
