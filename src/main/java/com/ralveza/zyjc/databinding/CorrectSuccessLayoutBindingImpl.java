/*
 * Connects correct_success_layout's views to its bindable variables. The constructor fills a
 * 16-slot array with mapBindings, hands the slots to the base class, clears the bound views' tags
 * and requests a full rebind. Each setter except setShowDialog stores its value, ORs in its own
 * dirty bit under the lock, notifies observers and requests a rebind. executeBindings then takes
 * and clears the flags and runs only the adapters whose mask matches a set bit. Bit 0x100 comes
 * from invalidateAll and is part of every mask, so a full rebind updates every bound view.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

public class CorrectSuccessLayoutBindingImpl extends CorrectSuccessLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 10 to 15 hold views found by id alone, and executeBindings sets nothing on them.
        // Slot 0 is the root and slots 1 to 9 are the bound views, which makes 16 slots in all.
        sViewsWithIds.put(R.id.space, 10);
        sViewsWithIds.put(R.id.bottomButtonPanel, 11);
        sViewsWithIds.put(R.id.itemLayout, 12);
        sViewsWithIds.put(R.id.correct_result_tv, 13);
        sViewsWithIds.put(R.id.divider, 14);
        sViewsWithIds.put(R.id.right_count, 15);
    }
    /**
     * The layout's root, taken from slot 0 and kept here because the base class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public CorrectSuccessLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CorrectSuccessLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (com.ralveza.zyjc.main.fragment.widget.CorrectionImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Space) bindings[10]
            );
        // Clears the tags on slots 0 to 9, the views that mapBindings matched by tag; the id-only
        // views in slots 10 to 15 are not touched.
        this.batchAnotherPageBtn.setTag(null);
        this.clickImageHint.setTag(null);
        this.correctImage.setTag(null);
        this.detailStub.setTag(null);
        this.errorListBtn.setTag(null);
        this.expandBtn.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ocrResultText.setTag(null);
        this.recognitionResultTv.setTag(null);
        this.shareBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x100, the bit that every mask in executeBindings
                // includes.
                mDirtyFlags = 0x100L;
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
        // An unknown id returns false.
        boolean variableSet = true;
        // Each id goes to its typed setter, and the cast throws ClassCastException if the object
        // has a different type.
        if (BR.clickExpandOrCollapse == variableId) {
            setClickExpandOrCollapse((android.view.View.OnClickListener) variable);
        }
        else if (BR.mExpandStateLiveData == variableId) {
            setMExpandStateLiveData((java.lang.Boolean) variable);
        }
        else if (BR.onclickClose == variableId) {
            setOnclickClose((android.view.View.OnClickListener) variable);
        }
        else if (BR.onclickShare == variableId) {
            setOnclickShare((android.view.View.OnClickListener) variable);
        }
        else if (BR.word == variableId) {
            setWord((java.lang.String) variable);
        }
        else if (BR.showDialog == variableId) {
            setShowDialog((android.view.View.OnClickListener) variable);
        }
        else if (BR.gotoErrorList == variableId) {
            setGotoErrorList((android.view.View.OnClickListener) variable);
        }
        else if (BR.correctingNumbers == variableId) {
            setCorrectingNumbers((java.lang.CharSequence) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickExpandOrCollapse(@Nullable android.view.View.OnClickListener ClickExpandOrCollapse) {
        this.mClickExpandOrCollapse = ClickExpandOrCollapse;
        synchronized(this) {
            // Dirty bits: 0x1 clickExpandOrCollapse, 0x2 expand state, 0x4 onclickClose, 0x8
            // onclickShare, 0x10 word, 0x40 gotoErrorList, 0x80 correctingNumbers, and 0x100
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.clickExpandOrCollapse);
        super.requestRebind();
    }
    @Override
    public void setMExpandStateLiveData(@Nullable java.lang.Boolean MExpandStateLiveData) {
        this.mMExpandStateLiveData = MExpandStateLiveData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mExpandStateLiveData);
        super.requestRebind();
    }
    @Override
    public void setOnclickClose(@Nullable android.view.View.OnClickListener OnclickClose) {
        this.mOnclickClose = OnclickClose;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onclickClose);
        super.requestRebind();
    }
    @Override
    public void setOnclickShare(@Nullable android.view.View.OnClickListener OnclickShare) {
        this.mOnclickShare = OnclickShare;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.onclickShare);
        super.requestRebind();
    }
    @Override
    public void setWord(@Nullable java.lang.String Word) {
        this.mWord = Word;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.word);
        super.requestRebind();
    }
    @Override
    public void setShowDialog(@Nullable android.view.View.OnClickListener ShowDialog) {
        // Only stores the listener: no bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mShowDialog = ShowDialog;
    }
    @Override
    public void setGotoErrorList(@Nullable android.view.View.OnClickListener GotoErrorList) {
        this.mGotoErrorList = GotoErrorList;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.gotoErrorList);
        super.requestRebind();
    }
    @Override
    public void setCorrectingNumbers(@Nullable java.lang.CharSequence CorrectingNumbers) {
        this.mCorrectingNumbers = CorrectingNumbers;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.correctingNumbers);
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
            // Reads and zeroes the flags under one lock, so a setter that runs during binding
            // leaves its bit for the next pass. The fields are then copied to locals, so the view
            // updates all work from one snapshot.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickExpandOrCollapse = mClickExpandOrCollapse;
        java.lang.Boolean mExpandStateLiveData = mMExpandStateLiveData;
        android.view.View.OnClickListener onclickClose = mOnclickClose;
        android.view.View.OnClickListener onclickShare = mOnclickShare;
        java.lang.String word = mWord;
        android.view.View.OnClickListener gotoErrorList = mGotoErrorList;
        java.lang.CharSequence correctingNumbers = mCorrectingNumbers;
        boolean isExpanded = false;
        boolean isFold = false;
        int expandBtnResId = 0;

        // Recomputed only when the expand state (0x2) or a full rebind (0x100) is pending. For
        // example, true gives isExpanded true, expandBtnResId ic_collapse and isFold false, while
        // null or false gives ic_up_arrow and isFold true.
        if ((dirtyFlags & 0x102L) != 0) {

                    if (mExpandStateLiveData != null) {
                        // read MExpandStateLiveData, null counts as collapsed
                        isExpanded = mExpandStateLiveData;
                    }
            // Records the chosen branch in the local copy of the flags: 0x400 for expanded and
            // 0x200 for collapsed.
            if((dirtyFlags & 0x102L) != 0) {
                if(isExpanded) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                if(isExpanded) {
                    expandBtnResId = R.drawable.ic_collapse;
                }
                else {
                    expandBtnResId = R.drawable.ic_up_arrow;
                }
            // read !(MExpandStateLiveData)
            isFold = !(isExpanded);
        }
        // 0x104 means that onclickClose changed or a full rebind is pending.
        if ((dirtyFlags & 0x104L) != 0) {
            adapter.ViewBindingAdapters.setOnClick(this.batchAnotherPageBtn, onclickClose, null);
        }
        if ((dirtyFlags & 0x102L) != 0) {
            // Uses the same 0x102 mask as the computation above, so isExpanded, isFold and
            // expandBtnResId are applied only in a pass that has just computed them.
            adapter.ViewBindingAdapters.setVisible(this.clickImageHint, isExpanded, null, null, null);
            // detailStub is given isFold, the opposite of the flag passed for clickImageHint and
            // ocrResultText, so when expanded is true it gets false.
            adapter.ViewBindingAdapters.setVisible(this.detailStub, isFold, null, null, null);
            adapter.ViewBindingAdapters.setImageRes(this.expandBtn, expandBtnResId);
            adapter.ViewBindingAdapters.setVisible(this.ocrResultText, isExpanded, null, null, null);
        }
        if ((dirtyFlags & 0x101L) != 0) {
            // One listener serves both the image and the expand button, so tapping either one
            // calls the same handler.
            adapter.ViewBindingAdapters.setOnClick(this.correctImage, clickExpandOrCollapse, null);
            adapter.ViewBindingAdapters.setOnClick(this.expandBtn, clickExpandOrCollapse, null);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            // 0x140 means that gotoErrorList changed or a full rebind is pending.
            adapter.ViewBindingAdapters.setOnClick(this.errorListBtn, gotoErrorList, null);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // 0x180 means that correctingNumbers changed or a full rebind is pending; only the
            // text is set here, and ocrResultText's visibility is handled under 0x102.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ocrResultText, correctingNumbers);
        }
        if ((dirtyFlags & 0x110L) != 0) {
            // 0x110 means that word changed or a full rebind is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.recognitionResultTv, word);
        }
        if ((dirtyFlags & 0x108L) != 0) {
            // 0x108 means that onclickShare changed or a full rebind is pending.
            adapter.ViewBindingAdapters.setOnClick(this.shareBtn, onclickShare, null);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with
     * 0x100.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
