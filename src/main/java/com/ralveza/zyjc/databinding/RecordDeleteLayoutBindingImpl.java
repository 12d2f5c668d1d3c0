/*
 * Shows or hides the whole record_delete_layout according to one nullable delete-mode Boolean.
 * Setting the flag marks a dirty bit and requests a rebind. executeBindings later takes and clears
 * the bits under the object lock. If a relevant bit was set, it passes the unboxed flag to
 * ViewBindingAdapters.setVisible on the root layout. The root and the two child views are looked
 * up once, at construction, through mapBindings.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import adapter.ViewBindingAdapters;

public class RecordDeleteLayoutBindingImpl extends RecordDeleteLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the mapped array is the root. The ids put all_check in slot 1 and delete_btn in
    // slot 2, matching the three-slot array the constructor asks mapBindings for.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.all_check, 1);
    sViewsWithIds.put(R.id.delete_btn, 2);
  }

  @NonNull
  private final QMUIConstraintLayout rootLayout;

  public RecordDeleteLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecordDeleteLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (QMUIRoundButton) bindings[2]
        );
    // The root is held as a QMUIConstraintLayout so setVisible can act on it. Its tag is cleared
    // after mapping, and invalidateAll then schedules the first full bind.
    this.rootLayout = (QMUIConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh. Assigning it, rather than OR-ing it in, drops any
        // pending 0x1 bit, but the 0x3 mask in executeBindings covers both bits anyway.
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
    // Any other id returns false so the caller knows it was not taken.
    if (BR.isDeleteMode == variableId) {
      setIsDeleteMode((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsDeleteMode(@Nullable Boolean IsDeleteMode) {
    // The field is written before the bit is set, so the pass that requestRebind schedules reads
    // the new value.
    this.mIsDeleteMode = IsDeleteMode;
    synchronized(this) {
      // set bit for this variable
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.isDeleteMode);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no field change ever
    // needs a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags under the lock means a setter that runs during the bind sets
      // fresh bits and schedules another pass, rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean isDeleteMode = mIsDeleteMode;
    boolean androidxDatabindingViewDataBindingSafeUnboxIsDeleteMode = false;

    if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns a null flag into false. For example, right after construction the
            // flags are 0x2 and mIsDeleteMode is null, so setVisible receives rootLayout and
            // false.
            androidxDatabindingViewDataBindingSafeUnboxIsDeleteMode = ViewDataBinding.safeUnbox(isDeleteMode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setVisible(this.rootLayout, androidxDatabindingViewDataBindingSafeUnboxIsDeleteMode, null, null, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
