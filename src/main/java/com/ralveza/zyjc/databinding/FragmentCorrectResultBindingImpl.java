/*
 * Binds the result screen: it turns the isSuccess, page and viewModel variables, and three
 * LiveData values from the view model, into visibility, text, expand state and click handlers on
 * the included success and failure layouts. Each setter or observed change sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * recomputes only the outputs whose mask they touch. Four reusable listener classes forward clicks
 * to the page fragment, while two ClickCallback instances route expand and collapse clicks through
 * _internalCallbackOnClick to the view model.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.CorrectResult;
import com.ralveza.zyjc.main.fragment.result.CorrectResultViewModel;
import com.ralveza.zyjc.main.fragment.result.ResultFragment;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

/**
 * Implements ClickCallback.Listener so expand and collapse clicks from both included layouts
 * arrive in _internalCallbackOnClick, keyed by source id.
 */
public class FragmentCorrectResultBindingImpl extends FragmentCorrectResultBinding implements ClickCallback.Listener {

    /**
     * Declares that root slot 0 contains the two included layouts, and that they fill
     * binding-array slots 2 and 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps top_layout to slot 4, so mapBindings stores that view there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"correct_success_layout", "correct_fail_layout"},
            new int[] {2, 3},
            new int[] {R.layout.correct_success_layout, R.layout.correct_fail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mPageOnShareClickAndroidViewViewOnClickListener;
    /**
     * Each listener field is created once, on the first bind with a page, and is reused
     * afterwards; only the fragment it points to is replaced.
     */
    private OnClickListenerImpl1 mPageOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mPageOnRecordClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mPageOnSaveClickAndroidViewViewOnClickListener;

    // Callbacks
    @Nullable
    private final View.OnClickListener mCallback19;
    /**
     * mCallback18 carries source id 1 and mCallback19 carries id 2. _internalCallbackOnClick
     * switches on these ids.
     */
    @Nullable
    private final View.OnClickListener mCallback18;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public FragmentCorrectResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-slot array: 0 is the root FrameLayout, 1 the close button, 2
        // and 3 the included bindings, and 4 the top layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentCorrectResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These slot indices must match sIncludes and sViewsWithIds. Slot 3 is cast to the fail
        // layout binding and slot 2 to the success layout binding.
        super(bindingComponent, root, 5
            , (ImageButton) bindings[1]
            , (CorrectFailLayoutBinding) bindings[3]
            , (CorrectSuccessLayoutBinding) bindings[2]
            , (RelativeLayout) bindings[4]
            );
        // Clears the binding tag left on the view during mapping.
        this.closeBtn.setTag(null);
        // Registers the included binding as contained in this one, so that its rebind requests are
        // handled through this binding.
        setContainedBinding(this.failStub);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.successStub);
        // Tags the root view so that a later bind on it finds this binding.
        setRootTag(root);
        // listeners
        mCallback19 = new ClickCallback(this, 2);
        // Both callbacks point back to this object, and their id decides which toggle a click
        // performs.
        mCallback18 = new ClickCallback(this, 1);
        // Starts with every output dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x100. That bit is part of every mask in
                // executeBindings, so any partial bits set earlier no longer matter.
                mDirtyFlags = 0x100L;
        }
        // Marks the included layouts fully dirty too, since executeBindingsOn at the end of each
        // pass rebuilds them.
        successStub.invalidateAll();
        failStub.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or in either included binding, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (successStub.hasPendingBindings()) {
            return true;
        }
        if (failStub.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is reported as not set and changes nothing. A value of the wrong type
        // throws ClassCastException.
        if (BR.isSuccess == variableId) {
            // A null variable passes the cast, so setVariable(BR.isSuccess, null) stores null.
            setIsSuccess((Boolean) variable);
        }
        else if (BR.page == variableId) {
            setPage((ResultFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((CorrectResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsSuccess(@Nullable Boolean IsSuccess) {
        // Each setter follows the same order: store the value, mark its bit under the lock, notify
        // observers of this binding, then schedule a rebind. The bits are 0x20 for isSuccess, 0x40
        // for page and 0x80 for viewModel.
        this.mIsSuccess = IsSuccess;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.isSuccess);
        super.requestRebind();
    }
    @Override
    public void setPage(@Nullable ResultFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable CorrectResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so the LiveData they observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        successStub.setLifecycleOwner(lifecycleOwner);
        failStub.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 and 1 belong to the included bindings, and slots 2 to 4 to the view model
        // LiveData registered in executeBindings. Returning true tells the base class that a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeFailStub((CorrectFailLayoutBinding) object, fieldId);
            case 1 :
                return onChangeSuccessStub((CorrectSuccessLayoutBinding) object, fieldId);
            case 2 :
                return onChangeViewModelMItemDataLiveData((MutableLiveData<CorrectResult>) object, fieldId);
            case 3 :
                return onChangeViewModelCorrectingText((MutableLiveData<CharSequence>) object, fieldId);
            case 4 :
                return onChangeViewModelFailFlag((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFailStub(CorrectFailLayoutBinding FailStub, int fieldId) {
        // Only BR._all, a change of the whole object, marks the bit. Changes to single
        // properties are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSuccessStub(CorrectSuccessLayoutBinding SuccessStub, int fieldId) {
        // Follows the same rule as onChangeFailStub, but uses bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * This handler and the next two mark 0x4, 0x8 and 0x10 for the item data, correcting text and
     * fail flag LiveData, again only for BR._all.
     */
    private boolean onChangeViewModelMItemDataLiveData(MutableLiveData<CorrectResult> ViewModelMItemDataLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectingText(MutableLiveData<CharSequence> ViewModelCorrectingText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFailFlag(MutableLiveData<Boolean> ViewModelFailFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits under the lock, so a change that arrives during this pass
            // sets fresh bits and causes another pass. Bits: 0x1 fail layout, 0x2 success layout,
            // 0x4 item data, 0x8 correcting text, 0x10 fail flag, 0x20 isSuccess, 0x40 page, 0x80
            // viewModel, 0x100 everything.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads each variable once into a local, so a single pass uses consistent values even if a
        // setter runs meanwhile.
        Boolean isSuccess = mIsSuccess;
        ResultFragment page = mPage;
        CorrectResultViewModel viewModel = mViewModel;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSuccess = false;
        boolean androidXDatabindingViewDataBindingSafeUnboxIsSuccess1 = false;
        int isSuccessViewGONEViewVISIBLE = 0;
        String viewModelMItemDataWord = null;
        CorrectResult viewModelMItemDataGetValue = null;
        LiveData<CorrectResult> viewModelMItemDataLiveData = null;
        int isSuccessViewVISIBLEViewGONE = 0;
        CharSequence viewModelCorrectingTextGetValue = null;
        LiveData<CharSequence> viewModelCorrectingText = null;
        LiveData<Boolean> viewModelFailFlag = null;
        Boolean viewModelFailFlagGetValue = null;
        OnClickListenerImpl pageOnShareClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 pageOnBackClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 pageOnRecordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 pageOnSaveClickAndroidViewViewOnClickListener = null;

        // Mask 0x120 means isSuccess changed or everything did. safeUnbox turns null into false,
        // so a null or false isSuccess gives failure VISIBLE and success GONE, while true gives
        // failure GONE and success VISIBLE.
        if ((dirtyFlags & 0x120L) != 0) {

                    // read isSuccess
                    androidXDatabindingViewDataBindingSafeUnboxIsSuccess = ViewDataBinding.safeUnbox(isSuccess);

                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isSuccess)
                    androidXDatabindingViewDataBindingSafeUnboxIsSuccess1 = !androidXDatabindingViewDataBindingSafeUnboxIsSuccess;
                if((dirtyFlags & 0x120L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxIsSuccess) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x120L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxIsSuccess1) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccess) ? View.GONE : View.VISIBLE
                    isSuccessViewGONEViewVISIBLE = ((androidXDatabindingViewDataBindingSafeUnboxIsSuccess) ? (View.GONE) : (View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(isSuccess) ? View.VISIBLE : View.GONE
                isSuccessViewVISIBLEViewGONE = ((androidXDatabindingViewDataBindingSafeUnboxIsSuccess) ? (View.VISIBLE) : (View.GONE));
        }
        // Mask 0x140 means page changed or everything did. With a null page the four listener
        // locals stay null, so the views below receive null listeners.
        if ((dirtyFlags & 0x140L) != 0) {

            if (page != null) {
                // setValue returns the listener itself here, because page is non-null in this
                // branch.
                pageOnShareClickAndroidViewViewOnClickListener = ((mPageOnShareClickAndroidViewViewOnClickListener == null) ? (mPageOnShareClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageOnShareClickAndroidViewViewOnClickListener).setValue(page);
                pageOnBackClickAndroidViewViewOnClickListener = ((mPageOnBackClickAndroidViewViewOnClickListener == null) ? (mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mPageOnBackClickAndroidViewViewOnClickListener).setValue(page);
                pageOnRecordClickAndroidViewViewOnClickListener = ((mPageOnRecordClickAndroidViewViewOnClickListener == null) ? (mPageOnRecordClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mPageOnRecordClickAndroidViewViewOnClickListener).setValue(page);
                pageOnSaveClickAndroidViewViewOnClickListener = ((mPageOnSaveClickAndroidViewViewOnClickListener == null) ? (mPageOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mPageOnSaveClickAndroidViewViewOnClickListener).setValue(page);
            }
        }
        // 0x19c combines the three LiveData checks below. Each check also runs when viewModel
        // (0x80) or everything (0x100) changed.
        if ((dirtyFlags & 0x19cL) != 0) {

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mItemData
                        viewModelMItemDataLiveData = viewModel.getItemData();
                    }
                    // Registers this LiveData in slot 2 in place of any earlier one, so later
                    // value changes arrive as onFieldChange case 2. With no view model it passes
                    // null.
                    updateLiveDataRegistration(2, viewModelMItemDataLiveData);

                    if (viewModelMItemDataLiveData != null) {
                        // read viewModel.mItemData.getValue()
                        viewModelMItemDataGetValue = viewModelMItemDataLiveData.getValue();
                    }

                    // A missing view model, LiveData or value leaves word as null, and null is
                    // what the success layout then receives.
                    if (viewModelMItemDataGetValue != null) {
                        // read viewModel.mItemData.getValue().word
                        viewModelMItemDataWord = viewModelMItemDataGetValue.getWord();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctingText
                        viewModelCorrectingText = viewModel.getCorrectingText();
                    }
                    // Uses slot 3, which pairs with bit 0x8.
                    updateLiveDataRegistration(3, viewModelCorrectingText);

                    if (viewModelCorrectingText != null) {
                        // read viewModel.correctingText.getValue()
                        viewModelCorrectingTextGetValue = viewModelCorrectingText.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.failFlag
                        viewModelFailFlag = viewModel.getFailFlag();
                    }
                    // Uses slot 4, which pairs with bit 0x10. The same fail-flag value drives the
                    // expand state of both layouts.
                    updateLiveDataRegistration(4, viewModelFailFlag);

                    if (viewModelFailFlag != null) {
                        // read viewModel.failFlag.getValue()
                        viewModelFailFlagGetValue = viewModelFailFlag.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            // The back handler is shared by the close button and both close actions. The failure
            // layout's showDialog goes to onShareClick; the success layout's onclickShare goes to
            // onSaveClick and its gotoErrorList to onRecordClick.
            ViewBindingAdapters.setOnClick(this.closeBtn, pageOnBackClickAndroidViewViewOnClickListener, null);
            this.failStub.setOnclickClose(pageOnBackClickAndroidViewViewOnClickListener);
            this.failStub.setShowDialog(pageOnShareClickAndroidViewViewOnClickListener);
            this.successStub.setOnclickShare(pageOnSaveClickAndroidViewViewOnClickListener);
            this.successStub.setOnclickClose(pageOnBackClickAndroidViewViewOnClickListener);
            this.successStub.setGotoErrorList(pageOnRecordClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x120L) != 0) {

            this.failStub.getRoot().setVisibility(isSuccessViewGONEViewVISIBLE);
            this.successStub.getRoot().setVisibility(isSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.failStub.setMExpandStateLiveData(viewModelFailFlagGetValue);
            this.successStub.setMExpandStateLiveData(viewModelFailFlagGetValue);
        }
        // The expand callbacks never change, so they are set only on a full invalidate.
        if ((dirtyFlags & 0x100L) != 0) {

            this.failStub.setClickExpandOrCollapse(mCallback19);
            this.successStub.setClickExpandOrCollapse(mCallback18);
        }
        // The word and the correcting text are set only on the success layout.
        if ((dirtyFlags & 0x184L) != 0) {

            this.successStub.setWord(viewModelMItemDataWord);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.successStub.setCorrectingNumbers(viewModelCorrectingTextGetValue);
        }
        // Runs the included bindings last, after their variables were set above, so they show the
        // new values in this same pass.
        executeBindingsOn(successStub);
        executeBindingsOn(failStub);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        private ResultFragment value;
        /**
         * Returns null instead of itself when given a null fragment, so the caller ends up with no
         * listener.
         */
        public OnClickListenerImpl setValue(ResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onShareClick(arg0); 
        }
    }
    /**
     * This class and the next two follow the same pattern, forwarding to onBackClick,
     * onRecordClick and onSaveClick.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private ResultFragment value;
        public OnClickListenerImpl1 setValue(ResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private ResultFragment value;
        public OnClickListenerImpl2 setValue(ResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onRecordClick(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private ResultFragment value;
        public OnClickListenerImpl3 setValue(ResultFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Id 1 comes from the success layout's expand control and calls toggleFailFlag(false). Id
        // 2 comes from the failure layout and calls toggleFailFlag(true). With a null view model
        // the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                CorrectResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleFailFlag(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                CorrectResultViewModel viewModel = mViewModel;
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.toggleFailFlag(true);
                }
                break;
            }
        }
    }
}
