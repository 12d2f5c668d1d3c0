/*
 * Keeps the angle screen's views in step with its two variables by collecting changes as bits in
 * mDirtyFlags and applying them in one pass. Setters and LiveData change callbacks only set bits
 * and ask for a rebind. executeBindings then takes and clears the bits under the lock and updates
 * just the views whose bits are set. Each LiveData is re-registered on local field 0 or 1 whenever
 * its block runs, so observing follows the current view model. The toggle button gets one reused
 * OnClickListenerImpl, re-pointed at the current page on each pass.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import adapter.ViewBindingAdapters;

/**
 * Binds the angle screen: the angle text follows viewModel.angleText, the frozen photo shows while
 * viewModel.photoShown is true, and the toggle button calls page.togglePhoto. Both LiveData are
 * observed through the lifecycle owner (local fields 0 and 1).
 */
public class FragmentAngleMeasureBindingImpl extends FragmentAngleMeasureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no expression. The number is each view's slot in the bindings
        // array, so previewView lands in slot 4 and the pointer in slot 5, which the private
        // constructor reads back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 4);
        sViewsWithIds.put(R.id.angleMeasurePointer, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mPageTogglePhotoAndroidViewViewOnClickListener;

    public FragmentAngleMeasureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree into a 6-slot array. Slots 0 to 3 hold the views that have
        // expressions, and slots 4 and 5 hold the id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAngleMeasureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed local fields: id 0 for photoShown and id 1 for angleText.
        // These are the same ids that onFieldChange switches on and that
        // updateLiveDataRegistration uses.
        super(bindingComponent, root, 2
            , (com.ralveza.zyjc.main.fragment.widget.AngleMeasurePointer) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (androidx.camera.view.PreviewView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.photoImage.setTag(null);
        setRootTag(root);
        // Schedules the first pass with the full-invalidate bit set, so every view gets its
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask in executeBindings (0x14, 0x19 and 0x1a all
                // contain it), so this single bit forces every read and every view write to run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit not yet applied, whether it came from a setter, a LiveData change or
            // invalidateAll, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for ids this layout does not declare, so the caller can tell that the
        // variable was not taken.
        if (BR.page == variableId) {
            setPage((com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.ralveza.zyjc.main.fragment.angle.AngleMeasureViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPage(@Nullable com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // Bit 0x4 only falls inside mask 0x14, so changing the page re-wires the toggle button
            // and leaves the text and the photo alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.page);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.ralveza.zyjc.main.fragment.angle.AngleMeasureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is inside both 0x19 and 0x1a, so a new view model re-reads and re-registers
            // both of its LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here must match the first argument of the updateLiveDataRegistration
        // calls in executeBindings. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhotoShown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelAngleText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhotoShown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPhotoShown, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Returning true tells the caller that
        // a rebind is needed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAngleText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAngleText, int fieldId) {
        // Same rule as for photoShown, but it sets bit 0x2, which only masks 0x1a and therefore
        // only the angle text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and zeroed in one locked step. A change that arrives during this
            // pass sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied to locals once, so the whole pass works with a single page and
        // a single view model even if a setter runs meanwhile.
        com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment page = mPage;
        com.ralveza.zyjc.main.fragment.angle.AngleMeasureViewModel viewModel = mViewModel;
        OnClickListenerImpl pageTogglePhoto = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPhotoShown = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoShownGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAngleText = null;
        java.lang.String viewModelAngleTextGetValue = null;

        // 0x14 means the page changed (0x4) or everything was invalidated (0x10). With a null
        // page, pageTogglePhoto stays null and null is handed to setOnClick.
        if ((dirtyFlags & 0x14L) != 0) {

                if (page != null) {
                    // read page::togglePhoto
                    pageTogglePhoto = (((mPageTogglePhotoAndroidViewViewOnClickListener == null) ? (mPageTogglePhotoAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mPageTogglePhotoAndroidViewViewOnClickListener).setValue(page));
                }
        }
        // 0x19 means photoShown changed (0x1), the view model changed (0x8) or everything was
        // invalidated (0x10).
        if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.photoShown
                    viewModelPhotoShown = viewModel.getPhotoShown();
                }
                // Registration also runs when the LiveData is null, so a null view model stops the
                // observing of the earlier photoShown. Afterwards safeUnbox turns a null or unset
                // value into false.
                updateLiveDataRegistration(0, viewModelPhotoShown);


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.photoShown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoShownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPhotoShown != null ? viewModelPhotoShown.getValue() : null);
        }
        // 0x1a means angleText changed (0x2), the view model changed (0x8) or everything was
        // invalidated. Example: a page-only change gives 0x4 & 0x1a = 0, so this block is skipped.
        if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.angleText
                    viewModelAngleText = viewModel.getAngleText();
                }
                // Re-registering on field 1 moves observing to the current model's angleText, or
                // drops it when that LiveData is null.
                updateLiveDataRegistration(1, viewModelAngleText);


                // A null view model or a null LiveData leaves the text null, and that null is
                // passed on to setText as it is.
                if (viewModelAngleText != null) {
                    // read viewModel.angleText.getValue()
                    viewModelAngleTextGetValue = viewModelAngleText.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {

            // View writes come after all the reads and reuse each read block's mask, so a view is
            // only touched when its own inputs were re-read in this pass.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelAngleTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindingAdapters.setOnClick(this.mboundView3, pageTogglePhoto, null);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            ViewBindingAdapters.setVisible(this.photoImage, androidxDatabindingViewDataBindingSafeUnboxViewModelPhotoShownGetValue, null, null, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The page that receives clicks. It is replaced on each rebind instead of a new listener
         * being created.
         */
        private com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment value;
        public OnClickListenerImpl setValue(com.ralveza.zyjc.main.fragment.angle.AngleMeasureFragment value) {
            this.value = value;
            // Returning null for a null page means the button is given null rather than a listener
            // whose page is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings only hands this listener out after
            // setValue was called with a non-null page.
            this.value.togglePhoto(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.photoShown
        flag 1 (0x2L): viewModel.angleText
        flag 2 (0x4L): page
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
