/*
 * Implements the bindings for correct_fail_layout by tracking which of its four variables changed
 * in a bit mask and applying only those changes to the views. Each setter stores its value, sets
 * its bit in mDirtyFlags under the object's lock, announces the property and asks for a rebind.
 * executeBindings later takes and clears the mask, then applies the listeners and the expand icon
 * through ViewBindingAdapters. Bits 0x1, 0x2, 0x4 and 0x8 belong to clickExpandOrCollapse, the
 * expand flag, onclickClose and showDialog, and 0x10 forces every binding to run.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;

import adapter.ViewBindingAdapters;

public class CorrectFailLayoutBindingImpl extends CorrectFailLayoutBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps the ids of views without binding expressions to slots 4 to 8. Slots 0 to 3 hold the
    // root and the three buttons, which mapBindings finds through their tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.correct_image, 4);
    sViewsWithIds.put(R.id.bottom_sheet_content, 5);
    sViewsWithIds.put(R.id.reason_recyclerview, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.bottomPanelView, 8);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public CorrectFailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the number of slots, indices 0 through 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private CorrectFailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable fields are watched, hence 0 local fields; for the same reason onFieldChange
    // has nothing to react to.
    super(bindingComponent, root, 0
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[3]
        , (android.view.View) bindings[8]
        , (android.widget.LinearLayout) bindings[5]
        , (com.ralveza.zyjc.main.fragment.widget.CorrectionImageView) bindings[4]
        , (android.view.View) bindings[7]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton) bindings[2]
        );
    // The tags were only needed so mapBindings could locate these views, so they are cleared once
    // the views are captured.
    this.batchAnotherPageBtn.setTag(null);
    this.expandBtn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.showSupportBtn.setTag(null);
    // Stores this binding on the root view, so a later bind on the same view can find it.
    setRootTag(root);
    // Marks every binding dirty, so the first pass sets all three listeners and the icon.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. 0x10 is a bit no setter uses, and every mask tested in
        // executeBindings includes it, so all four blocks run.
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
    // Returns false for an id this layout does not declare, so a caller can tell the value was
    // ignored. A value of the wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.clickExpandOrCollapse == variableId) {
      setClickExpandOrCollapse((android.view.View.OnClickListener) variable);
    }
    else if (BR.mExpandStateLiveData == variableId) {
      setMExpandStateLiveData((java.lang.Boolean) variable);
    }
    else if (BR.onclickClose == variableId) {
      setOnclickClose((android.view.View.OnClickListener) variable);
    }
    else if (BR.showDialog == variableId) {
      setShowDialog((android.view.View.OnClickListener) variable);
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
        // Bit 0x1 feeds only the click binding on expandBtn.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.clickExpandOrCollapse);
    super.requestRebind();
  }
  @Override
  public void setMExpandStateLiveData(@Nullable java.lang.Boolean MExpandStateLiveData) {
    this.mMExpandStateLiveData = MExpandStateLiveData;
    synchronized(this) {
        // Bit 0x2 feeds only the expand icon.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.mExpandStateLiveData);
    super.requestRebind();
  }
  @Override
  public void setOnclickClose(@Nullable android.view.View.OnClickListener OnclickClose) {
    this.mOnclickClose = OnclickClose;
    synchronized(this) {
        // Bit 0x4 feeds the listener on batchAnotherPageBtn.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.onclickClose);
    super.requestRebind();
  }
  @Override
  public void setShowDialog(@Nullable android.view.View.OnClickListener ShowDialog) {
    this.mShowDialog = ShowDialog;
    synchronized(this) {
        // Bit 0x8 feeds the listener on showSupportBtn.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showDialog);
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
      // The mask is copied and cleared under the lock. A setter that runs during this pass sets a
      // fresh bit and schedules another pass, so its change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener clickExpandOrCollapse = mClickExpandOrCollapse;
    java.lang.Boolean mExpandStateLiveData = mMExpandStateLiveData;
    android.view.View.OnClickListener onclickClose = mOnclickClose;
    android.view.View.OnClickListener showDialog = mShowDialog;
    int mExpandStateLiveDataExpandBtnAndroidAttrSrc = 0;

    if ((dirtyFlags & 0x12L) != 0) {
      boolean mExpandStateLiveDataExpandBooleanTrueBooleanFalse = false;
      // safeUnbox maps null to false, so an unset state picks the same icon as a collapsed one.
      mExpandStateLiveDataExpandBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(mExpandStateLiveData);
      if ((dirtyFlags & 0x12L) != 0) {
        if(mExpandStateLiveDataExpandBooleanTrueBooleanFalse) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      // expanded shows the collapse icon, otherwise the up arrow
      mExpandStateLiveDataExpandBtnAndroidAttrSrc = ((mExpandStateLiveDataExpandBooleanTrueBooleanFalse) ? (R.drawable.ic_collapse) : (R.drawable.ic_up_arrow));
    }
    if ((dirtyFlags & 0x14L) != 0) {
      // Example: after only setOnclickClose, the mask is 0x4. Since 0x4 & 0x14 is nonzero while
      // 0x12, 0x11 and 0x18 give zero, only this block runs.
      ViewBindingAdapters.setOnClick(this.batchAnotherPageBtn, onclickClose, null);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      // Uses the same 0x12 mask that computed the resource id above, so the id passed here is
      // never the initial 0.
      ViewBindingAdapters.setImageRes(this.expandBtn, mExpandStateLiveDataExpandBtnAndroidAttrSrc);
    }
    if ((dirtyFlags & 0x11L) != 0) {
      ViewBindingAdapters.setOnClick(this.expandBtn, clickExpandOrCollapse, null);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      ViewBindingAdapters.setOnClick(this.showSupportBtn, showDialog, null);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
