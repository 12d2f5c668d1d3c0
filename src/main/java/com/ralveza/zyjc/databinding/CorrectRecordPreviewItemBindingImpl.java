/*
 * Binds one preview row of a correct-record list. The constructor maps the inflated row's five
 * views into the base-class fields, clears the root's tag and marks everything dirty.
 * executeBindings later passes the bound DateRecord and the root LinearLayout to
 * PreviewRecordBindings.bindPreviewItem. Setting itemData, directly or through setVariable, sets
 * dirty bit 0x1 and requests a rebind, while count and position are only stored. Every read and
 * write of the dirty flags happens under the object's lock.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.BR;

public class CorrectRecordPreviewItemBindingImpl extends CorrectRecordPreviewItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 4 of the bindings array come from these ids and slot 0 is the root row, so
        // mapBindings is asked for five slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ralveza.zyjc.R.id.divider, 1);
        sViewsWithIds.put(com.ralveza.zyjc.R.id.dayText, 2);
        sViewsWithIds.put(com.ralveza.zyjc.R.id.correctCountText, 3);
        sViewsWithIds.put(com.ralveza.zyjc.R.id.questionContainer, 4);
    }

    public CorrectRecordPreviewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CorrectRecordPreviewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find the root row; the other four views are
        // found by id, so their tags are not cleared.
        this.correctRecordLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x8, the full-rebind bit, rather than ORing it in;
                // executeBindings accepts this bit through its 0x9 mask.
                mDirtyFlags = 0x8L;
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
        // Any other id returns false so the caller knows the variable was not handled here.
        if (BR.itemData == variableId) {
            setItemData((com.ralveza.zyjc.data.model.DateRecord) variable);
        }
        else if (BR.count == variableId) {
            setCount((java.lang.Integer) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemData(@Nullable com.ralveza.zyjc.data.model.DateRecord ItemData) {
        this.mItemData = ItemData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    @Override
    public void setCount(@Nullable java.lang.Integer Count) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mCount = Count;
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and zeroes the flags in one locked step, so a setter that runs while binding
            // is in progress leaves its bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.ralveza.zyjc.data.model.DateRecord itemData = mItemData;

        // 0x9 is itemData's bit 0x1 plus the invalidate bit 0x8. For example, after setItemData
        // alone the flags are 0x1, and 0x1 & 0x9 is non-zero, so the row is rebound, possibly with
        // a null record.
        if ((dirtyFlags & 0x9L) != 0) {
                    com.ralveza.zyjc.main.record.correct.PreviewRecordBindings.bindPreviewItem(this.correctRecordLayout,
                        itemData);
        }
    }
    /**
     * Starts with every bit set; the invalidateAll call in the constructor replaces this with 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
