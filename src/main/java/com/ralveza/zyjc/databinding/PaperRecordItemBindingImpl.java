/*
 * Concrete binding for paper_record_item that tracks changed inputs in a dirty-flag bitmask. When
 * a rebind runs, it hands the root layout and the current record to
 * PaperRecordBindings.bindRecord. Construction maps the inflated views into an array, fills the
 * parent's view fields from it, and marks everything dirty so the first pass binds the initial
 * state. Only setItemData sets a flag and requests a rebind; setAdapterPosition and setPage just
 * store their value.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.PaperCategoryRecord;
import com.ralveza.zyjc.main.record.paper.PaperRecordFragment;
import com.ralveza.zyjc.record.paper.PaperRecordBindings;

public class PaperRecordItemBindingImpl extends PaperRecordItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Maps each child view id to its slot in the array from mapBindings, with slot 0 being the
    // root; for example R.id.checkMark goes to slot 5, which the private constructor passes on as
    // checkMark.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.time, 3);
    sViewsWithIds.put(R.id.paper_image, 4);
    sViewsWithIds.put(R.id.checkMark, 5);
    sViewsWithIds.put(R.id.nums, 6);
    sViewsWithIds.put(R.id.category_tag, 7);
  }

  // views
  @NonNull
  private final QMUIConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public PaperRecordItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the slot count: the root plus the seven ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private PaperRecordItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to match the superclass parameter order, e.g. slot 7 becomes categoryTag
    // and slot 1 becomes image.
    super(bindingComponent, root, 0
        , (QMUIRoundButton) bindings[7]
        , (ImageView) bindings[5]
        , (ImageView) bindings[1]
        , (QMUIRoundButton) bindings[6]
        , (ShapeableImageView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (QMUIConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks all bindings dirty so the first executeBindings pass calls bindRecord even if
    // setItemData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x8 means full refresh; executeBindings tests mask 0x9, so this bit alone is enough to
      // run bindRecord.
      mDirtyFlags = 8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // True until executeBindings clears the flags, including right after construction.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other id returns false, so the caller knows it was not consumed.
    if (BR.itemData == variableId) {
      setItemData((PaperCategoryRecord) variable);
    }
    else if (BR.adapterPosition == variableId) {
      setAdapterPosition((Integer) variable);
    }
    else if (BR.page == variableId) {
      setPage((PaperRecordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdapterPosition(@Nullable Integer AdapterPosition) {
    // Sets no dirty bit and requests no rebind, so a new position only takes part in a later pass
    // triggered by itemData or invalidateAll.
    this.mAdapterPosition = AdapterPosition;
  }
  @Override
  public void setItemData(@Nullable PaperCategoryRecord ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // Bit 0x1 marks the record as changed; the update is synchronized because executeBindings
      // reads and clears the flags under the same lock.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }
  @Override
  public void setPage(@Nullable PaperRecordFragment Page) {
    // Like setAdapterPosition, only stores the value and triggers no rebind.
    this.mPage = Page;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (local field count 0), so there is never a field change
    // to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reads and clears the flags in one locked step, so a change that arrives during this pass
      // sets a fresh bit for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaperCategoryRecord itemData = mItemData;
    // Mask 0x9 joins the itemData bit 0x1 and the full-refresh bit 0x8; after only setItemData the
    // flags are 0x1, and 0x1 & 0x9 is nonzero, so the record is rebound, possibly with a null
    // record.
    if ((dirtyFlags & 0x9L) != 0) {
      PaperRecordBindings.bindRecord(this.mboundView0, itemData);
    }
  }
}
