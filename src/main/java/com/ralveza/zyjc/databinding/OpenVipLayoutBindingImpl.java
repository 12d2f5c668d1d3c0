/*
 * Maps fifteen views of the VIP screen, wires their clicks and keeps the two payment rows' checked
 * state in step with the view model's payChannel LiveData. A tap on the WeChat or Alipay row goes
 * through a ClickCallback into _internalCallbackOnClick, which asks the view model to select that
 * channel. The resulting LiveData change comes back through onFieldChange and sets bit 0x1.
 * executeBindings then re-reads the value and checks each row only if the value equals its
 * channel. The open button's listener forwards to the fragment's onPayClick. setPage and
 * setViewModel each set a dirty bit and request a rebind, while setGoodInfo only stores its value.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.R;

import callback.ClickCallback;

/**
 * Implements ClickCallback.Listener so the two ClickCallback listeners route clicks to
 * _internalCallbackOnClick by source id.
 */
public class OpenVipLayoutBindingImpl extends OpenVipLayoutBinding implements ClickCallback.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in fixed slots 4 to 14.
        // Slots 0 to 3 hold the root, the WeChat row, the Alipay row and the open button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.statusBarView, 4);
        sViewsWithIds.put(R.id.topBar, 5);
        sViewsWithIds.put(R.id.backBtn, 6);
        sViewsWithIds.put(R.id.open_vip_get_equity, 7);
        sViewsWithIds.put(R.id.open_vip_desc, 8);
        sViewsWithIds.put(R.id.vip_bg, 9);
        sViewsWithIds.put(R.id.open_vip_equity, 10);
        sViewsWithIds.put(R.id.vip_good_scroll, 11);
        sViewsWithIds.put(R.id.bottom_layout, 12);
        sViewsWithIds.put(R.id.vip_agreement_check, 13);
        sViewsWithIds.put(R.id.tv_check, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private OnClickListenerImpl mPageOnClickPayAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public OpenVipLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the four bound views plus the eleven id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private OpenVipLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the payChannel LiveData at index 0. Note that bindings[2] is the Alipay
        // row and bindings[1] the WeChat row.
        super(bindingComponent, root, 1
            , (com.ralveza.zyjc.mine.widget.PayItemLayout) bindings[2]
            , (android.widget.ImageButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (com.ralveza.zyjc.widget.StatusBarView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.ralveza.zyjc.mine.widget.PayItemLayout) bindings[1]
            );
        // Clears the binding tags on the four views that carry bindings.
        this.alipay.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openVip.setTag(null);
        this.wechatPay.setTag(null);
        setRootTag(root);
        // The numbers are the source ids passed back to _internalCallbackOnClick: 1 selects WEPAY
        // and 2 selects ALIPAY. Both are created before invalidateAll so the first bind can attach
        // them.
        mCallback8 = new ClickCallback(this, 1);
        mCallback9 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes the 0x14, 0x19 and 0x10 masks, so the first or a forced bind sets
                // every binding.
                mDirtyFlags = 0x10L;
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
        // The ids 6, 23 and 30 match the ids the setters pass to notifyPropertyChanged; any other
        // id returns false.
        if (6 == variableId) {
            setGoodInfo((com.ahzy.common.data.bean.GoodInfo) variable);
        }
        else if (23 == variableId) {
            setPage((com.ralveza.zyjc.mine.OpenVipFragment) variable);
        }
        else if (30 == variableId) {
            setViewModel((com.ralveza.zyjc.mine.vm.MineVipViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGoodInfo(@Nullable com.ahzy.common.data.bean.GoodInfo GoodInfo) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mGoodInfo, so
        // the value is reachable only through getGoodInfo.
        this.mGoodInfo = GoodInfo;
    }

    @Override
    public void setPage(@Nullable com.ralveza.zyjc.mine.OpenVipFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 rebuilds only the open button's listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.ralveza.zyjc.mine.vm.MineVipViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 re-reads payChannel from the new view model and rebinds both rows' checked
            // state.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOPayChannel((androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.PayChannel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOPayChannel(androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.PayChannel> ViewModelOPayChannel, int fieldId) {
        // Only field id 0 marks the channel dirty; any other id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so changes during binding schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.zyjc.mine.OpenVipFragment page = mPage;
        // Held as BaseVipViewModel, the type that provides getPayChannel and selectPayChannel used
        // below.
        com.ahzy.common.module.mine.vip.BaseVipViewModel viewModel = mViewModel;
        com.ahzy.common.data.bean.PayChannel viewModelOPayChannelGetValue = null;
        OnClickListenerImpl pageOnClickPayListener = null;
        androidx.lifecycle.MutableLiveData<com.ahzy.common.data.bean.PayChannel> viewModelPayChannel = null;
        boolean viewModelOPayChannelGetValuePWECHAT = false;
        boolean viewModelOPayChannelGetValuePALIPAY = false;

        // Runs when the page changed (0x4) or on a full bind (0x10).
        if ((dirtyFlags & 0x14L) != 0) {

                if (page != null) {
                    // reuse the cached listener, created on first use
                    if (mPageOnClickPayAndroidViewViewOnClickListener == null) {
                        mPageOnClickPayAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // A null page leaves the listener null, so the open button ends up with no
                    // click handler.
                    pageOnClickPayListener = mPageOnClickPayAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Runs when the LiveData value changed (0x1), the view model changed (0x8) or on a full
        // bind (0x10).
        if ((dirtyFlags & 0x19L) != 0) {



                if (viewModel != null) {
                    // read viewModel.payChannel
                    viewModelPayChannel = viewModel.getPayChannel();
                }
                // Re-points the index-0 observer at the current view model's LiveData, or drops it
                // when there is none.
                updateLiveDataRegistration(0, viewModelPayChannel);


                if (viewModelPayChannel != null) {
                    // read viewModel.payChannel.getValue()
                    viewModelOPayChannelGetValue = viewModelPayChannel.getValue();
                }


                // read viewModel.payChannel.getValue() == PayChannel.WEPAY
                viewModelOPayChannelGetValuePWECHAT = (viewModelOPayChannelGetValue) == (com.ahzy.common.data.bean.PayChannel.WEPAY);
                // read viewModel.payChannel.getValue() == PayChannel.ALIPAY
                viewModelOPayChannelGetValuePALIPAY = (viewModelOPayChannelGetValue) == (com.ahzy.common.data.bean.PayChannel.ALIPAY);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Pushes each row's checked state, so at most one row is checked.
            payitem.PayItemBindings.onCheckedChanged(this.alipay, viewModelOPayChannelGetValuePALIPAY);
            payitem.PayItemBindings.onCheckedChanged(this.wechatPay, viewModelOPayChannelGetValuePWECHAT);
        }
        // The row callbacks are attached only on a full bind; they read mViewModel at click time,
        // so a later view model needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            // The Alipay row gets source 2 (ALIPAY) and the WeChat row gets source 1 (WEPAY).
            adapter.ViewBindingAdapters.setOnClick(this.alipay, mCallback9, null);
            adapter.ViewBindingAdapters.setOnClick(this.wechatPay, mCallback8, null);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Receives null when no page is set.
            adapter.ViewBindingAdapters.setOnClick(this.openVip, pageOnClickPayListener, null);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads the view model current at the moment of the click, not the one from the last bind.
        com.ahzy.common.module.mine.vip.BaseVipViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;



        // Any source id other than 1 or 2 does nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click with no view model set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectPayChannel(com.ahzy.common.data.bean.PayChannel.WEPAY);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.selectPayChannel(com.ahzy.common.data.bean.PayChannel.ALIPAY);
                }
                break;
            }
        }
    }
    /**
     * Forwards a click to the stored fragment's onPayClick; one instance is cached and reused
     * across binds.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.ralveza.zyjc.mine.OpenVipFragment value;
        public OnClickListenerImpl setValue(com.ralveza.zyjc.mine.OpenVipFragment value) {
            this.value = value;
            // Returning null for a null fragment lets the caller pass a null listener straight to
            // the button.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Attached only after setValue with a non-null fragment, so value is set whenever this
            // runs.
            this.value.onPayClick(arg0); 
        }
    }
    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.payChannel
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
