/*
 * Binds the correction detail layout to its variables. Each setter stores its value, sets a dirty
 * bit and requests a rebind; executeBindings later takes and clears the bits under the object lock
 * and updates only the views whose inputs changed. Bit 0x10 means full refresh and is part of
 * every mask, so invalidateAll makes the next pass update everything. The close button gets a
 * reused OnClickListenerImpl that forwards to onBackClick. The last and next buttons get
 * ClickCallback objects whose ids lead through _internalCallbackOnClick to goPrevious or goNext.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.correct.CorrectDetailFragment;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

public class CorrectDetailBindingImpl extends CorrectDetailBinding implements ClickCallback.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids listed here get fixed slots 8 to 11, slot 0 is the root and mapBindings fills slots
        // 1 to 7 with the other views, which is why it is given a size of 12.
        sViewsWithIds.put(R.id.top_layout, 8);
        sViewsWithIds.put(R.id.tag, 9);
        sViewsWithIds.put(R.id.title, 10);
        sViewsWithIds.put(R.id.bottom_layout, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    private OnClickListenerImpl mPageOnBackClickAndroidViewViewOnClickListener;

    public CorrectDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CorrectDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
            );
        this.closeBtn.setTag(null);
        this.correctResult.setTag(null);
        this.lastBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.nextBtn.setTag(null);
        this.recognitionResult.setTag(null);
        this.word.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new ClickCallback(this, 1);
        mCallback13 = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops other pending bits, which loses nothing,
                // because 0x10 alone already selects every block in executeBindings.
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
        // An unknown id returns false, and a value of the wrong type throws ClassCastException.
        if (BR.isLast == variableId) {
            setIsLast((java.lang.Boolean) variable);
        }
        else if (BR.indexText == variableId) {
            setIndexText((java.lang.String) variable);
        }
        else if (BR.page == variableId) {
            setPage((CorrectDetailFragment) variable);
        }
        else if (BR.data == variableId) {
            setData((com.ralveza.zyjc.data.model.CorrectRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLast(@Nullable java.lang.Boolean IsLast) {
        this.mIsLast = IsLast;
    }

    @Override
    public void setIndexText(@Nullable java.lang.String IndexText) {
        this.mIndexText = IndexText;
        synchronized(this) {
            // 0x2 marks indexText, which only the slot 6 text view depends on (mask 0x12).
            mDirtyFlags |= 0x2L;
        }
        // Observers of indexText are told before the rebind is scheduled.
        notifyPropertyChanged(BR.indexText);
        super.requestRebind();
    }

    @Override
    public void setData(@Nullable com.ralveza.zyjc.data.model.CorrectRecord Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 marks data; a pass with only this bit refreshes the three word texts but skips
            // the close button, because 0x8 & 0x14 is 0.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setPage(@Nullable CorrectDetailFragment Page) {
        this.mPage = Page;
        synchronized(this) {
            // 0x4 marks page, which only the close button listener depends on; the last and next
            // callbacks read mPage at click time, so they need no rebind.
            mDirtyFlags |= 0x4L;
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
        // Flags are copied and zeroed together under the lock, so a setter that runs during this
        // pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String indexText = mIndexText;
        CorrectDetailFragment page = mPage;
        com.ralveza.zyjc.data.model.CorrectRecord data = mData;
        OnClickListenerImpl pageOnBackClickListener = null;
        java.lang.String dataWord = null;

        // Mask 0x14 is page plus full refresh. setValue returns null for a null page, so the close
        // button then gets no listener rather than one that would forward to a null fragment.
        if ((dirtyFlags & 0x14L) != 0) {
                if (page != null) {
                    // read page::onBackClick
                    if (mPageOnBackClickAndroidViewViewOnClickListener == null) {
                        mPageOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    pageOnBackClickListener = mPageOnBackClickAndroidViewViewOnClickListener.setValue(page);
                }
        }
        // Mask 0x18 is data plus full refresh; with a null record, dataWord stays null, so the
        // three texts below are set to null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (data != null) {
                    // read data.word
                    dataWord = data.getWord();
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            ViewBindingAdapters.setOnClick(this.closeBtn, pageOnBackClickListener, null);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.correctResult, dataWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionResult, dataWord);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.word, dataWord);
        }
        // The click callbacks never change, so they are attached only on a full refresh, such as
        // the first pass after construction, and not when a variable changes.
        if ((dirtyFlags & 0x10L) != 0) {
            ViewBindingAdapters.setOnClick(this.lastBtn, this.mCallback12, null);
            ViewBindingAdapters.setOnClick(this.nextBtn, this.mCallback13, null);
        }
        // Example: setIndexText sets 0x2, and 0x2 & 0x12 is nonzero, so with no other bits pending
        // this is the only view updated.
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, indexText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private CorrectDetailFragment value;
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBackClick(arg0); 
        }

        /**
         * Returning null for a null value lets executeBindings attach no listener at all.
         */
        public OnClickListenerImpl setValue(CorrectDetailFragment value) {
            this.value = value; 
            return value == null ? null : this;
        }
    }
    // callback impls
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The cases use the source ids given to mCallback12 and mCallback13 in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // page.goPrevious();
                CorrectDetailFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                // A click that arrives before setPage, or after setPage(null), does nothing
                // because of this check.
                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.goPrevious();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // page.goNext();
                CorrectDetailFragment page = mPage;
                // page != null
                boolean pageJavaLangObjectNull = false;



                pageJavaLangObjectNull = (page) != (null);
                if (pageJavaLangObjectNull) {


                    page.goNext();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLast
        flag 1 (0x2L): indexText
        flag 2 (0x4L): page
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
