/*
 * Binds one detail item layout by handing its root ConstraintLayout and a PaperRecord to
 * PaperRestoreBindings.bindRestoreDetail. Setters record changes as bits in mDirtyFlags under the
 * object lock and request a rebind, and executeBindings later takes and clears those bits. Only
 * the item-data bit or the full-invalidation bit triggers the bind call; count, position and the
 * show-origin flag are stored but not read in this class.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.PaperRecord;
import com.ralveza.zyjc.record.paper.PaperRestoreBindings;

public class PaperRestoreDetailItemBindingImpl extends PaperRestoreDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the two id-bearing views slots 1 and 2 in the array that mapBindings fills; slot 0
        // holds the root, which is why three slots are requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paper_image, 1);
        sViewsWithIds.put(R.id.number_text, 2);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public PaperRestoreDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PaperRestoreDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (QMUIRoundButton) bindings[2]
            , (ShapeableImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the full-invalidation bit, so the first executeBindings runs bindRestoreDetail
        // even if setItemData is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 means "rebind everything" and is part of the
                // 0x11 mask tested in executeBindings.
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
        // Unknown ids fall through to the last branch and return false, telling the caller the
        // variable does not belong to this layout; a value of the wrong type makes the matching
        // cast throw ClassCastException.
        if (BR.itemData == variableId) {
            setItemData((PaperRecord) variable);
        }
        else if (BR.count == variableId) {
            setCount((Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.isShowOrigin == variableId) {
            setIsShowOrigin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable PaperRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable Integer Count) {
        // Only stores the value, with no dirty bit and no rebind request, so calling this alone
        // leaves the views as they are.
        this.mCount = Count;
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
    }
    @Override
    public void setIsShowOrigin(@Nullable Boolean IsShowOrigin) {
        this.mIsShowOrigin = IsShowOrigin;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags in one locked step, so a setter that runs during the bind
            // sets its bit for the next pass and it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaperRecord itemData = mItemData;

        // Example: after setItemData alone the flags are 0x1, and 0x1 & 0x11 = 0x1, so the bind
        // runs; a null itemData is passed on unchanged.
        if ((dirtyFlags & 0x11L) != 0) {
                PaperRestoreBindings.bindRestoreDetail(this.mboundView0, itemData);
        }
    }
    /**
     * The all-ones start value is replaced by 0x10 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
