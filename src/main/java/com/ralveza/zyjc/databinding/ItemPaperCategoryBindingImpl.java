/*
 * Binds a PaperItemBean to a round frame layout, a text view and a check-mark image. The bean's
 * name goes to the text, and the bean's ObservableBoolean selection drives the selected state of
 * all three views. Calling setV or changing that boolean sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and pushes only the
 * values those bits cover. The selection boolean is registered as local field 0, so its changes
 * come back through onFieldChange.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.BR;

public class ItemPaperCategoryBindingImpl extends ItemPaperCategoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no views looked up only by id; mapBindings fills the three slots
        // from the layout's bound views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout mboundView0;

    public ItemPaperCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: slot 0 is the root frame, slot 1 the text and slot 2 the check
        // mark, as the casts below show.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPaperCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable local fields; the selection boolean is the only one, at
        // index 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the bound views once they have been mapped.
        this.checkMark.setTag(null);
        this.mboundView0 = (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundFrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes both the 0x7 and 0x6 masks in
                // executeBindings, so name and selection are both rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any set, invalidate or field change until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown variable id returns false so the caller can tell this layout has no such
        // variable.
        if (BR.v == variableId) {
            setV((com.ralveza.zyjc.data.model.PaperItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setV(@Nullable com.ralveza.zyjc.data.model.PaperItemBean V) {
        this.mV = V;
        synchronized(this) {
            // 0x2 is covered by both masks, so a new bean refreshes its name and re-registers its
            // selection boolean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.v);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVMSelect((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVMSelect(androidx.databinding.ObservableBoolean VMSelect, int fieldId) {
        // Only BR._all, meaning the whole value changed, marks selection dirty. Any other id is
        // ignored and returns false.
        if (fieldId == BR._all) {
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
            // Snapshot and clear under the lock: a change that arrives while binding sets new bits
            // and causes a further pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vMName = null;
        boolean vMSelectGet = false;
        com.ralveza.zyjc.data.model.PaperItemBean v = mV;
        androidx.databinding.ObservableBoolean vMSelect = null;

        // Any of the three bits re-reads the selection, because a toggle of the boolean (0x1)
        // alone needs its new value. The name is only re-read for 0x2 or 0x4.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                if (v != null) {
                    // read v.mName
                    vMName = v.getMName();
                }
            }


                if (v != null) {
                    // read v.mSelect
                    vMSelect = v.getMSelect();
                }
                // Moves the index-0 listener to the current bean's boolean, or drops it when there
                // is no bean or no boolean.
                updateRegistration(0, vMSelect);


                // With a null bean or a null boolean the value stays false, so all three views
                // show as unselected.
                if (vMSelect != null) {
                    // read v.mSelect.get()
                    vMSelectGet = vMSelect.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // One selected value drives the check mark, the root frame and the text together.
            adapter.ViewBindingAdapters.setSelected(this.checkMark, vMSelectGet, null, null, null);
            com.ralveza.zyjc.main.record.correct.RecordItemBindings.setSelectedState(this.mboundView0, vMSelectGet);
            com.ralveza.zyjc.main.record.correct.RecordItemBindings.setSelectedState(this.text, vMSelectGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null bean passes a null name to the text view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, vMName);
        }
    }
    /**
     * Starts as all ones so bindings are pending from construction; invalidateAll in the
     * constructor replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): v.mSelect
        flag 1 (0x2L): v
        flag 2 (0x4L): null
    flag mapping end*/
}
