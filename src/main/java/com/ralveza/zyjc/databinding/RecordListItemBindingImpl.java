/*
 * Concrete row binding that reruns RecordItemBindings.bindRecordListItem on the row's root layout
 * whenever the DateRecord changes or a full refresh is requested. State is kept as a bit set: 0x1
 * records a change reported for the selection LiveData, 0x2 a new item and 0x8 a full refresh.
 * Setters and callbacks set bits under the lock, and executeBindings drains them. The page and
 * LiveData variables are only stored, so setting either one alone triggers no rebind.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.qmuiteam.qmui.layout.QMUIConstraintLayout;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.data.model.DateRecord;
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;
import com.ralveza.zyjc.main.record.correct.RecordItemBindings;

public class RecordListItemBindingImpl extends RecordListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root. The ids place line_radio at 1, checkMarkView at 2, dayText at 3,
    // correctCountText at 4 and questionContainer at 5, and the constructor's casts must match
    // these positions.
    sViewsWithIds.put(R.id.line_radio, 1);
    sViewsWithIds.put(R.id.checkMarkView, 2);
    sViewsWithIds.put(R.id.dayText, 3);
    sViewsWithIds.put(R.id.correctCountText, 4);
    sViewsWithIds.put(R.id.questionContainer, 5);
  }

  public RecordListItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private RecordListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves localFieldId 0 for the selection LiveData, which
    // onFieldChange routes to onChangeSelectChangeLiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (QMUIConstraintLayout) bindings[0]
        , (ImageView) bindings[1]
        , (LinearLayout) bindings[5]
        );
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the refresh bit and satisfies the 0xa mask on its own. So the first pass after
        // construction binds the row even when no DateRecord has been set, passing null.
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
    // Returns true only for the three ids handled here. A matching id carrying an object of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.itemData == variableId) {
      setItemData((DateRecord) variable);
    }
    else if (BR.selectChangeLiveData == variableId) {
      setSelectChangeLiveData((MutableLiveData) variable);
    }
    else if (BR.page == variableId) {
      setPage((CorrectRecordFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemData(@Nullable DateRecord ItemData) {
    this.mItemData = ItemData;
    synchronized(this) {
      // set bit for this variable
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.itemData);
    super.requestRebind();
  }

  @Override
  public void setPage(@Nullable CorrectRecordFragment Page) {
    // Stored with no dirty bit and no rebind request, because no expression in executeBindings
    // reads the page.
    this.mPage = Page;
  }

  @Override
  public void setSelectChangeLiveData(
      @Nullable MutableLiveData SelectChangeLiveData) {
    // Also stored without marking anything dirty. A later item change or refresh does not read it
    // either.
    this.mSelectChangeLiveData = SelectChangeLiveData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Any localFieldId other than 0 is ignored and reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeSelectChangeLiveData((MutableLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSelectChangeLiveData(MutableLiveData selectChangeLiveData,
      int fieldId) {
    // BR._all means the whole object changed and sets bit 0x1. executeBindings tests only 0xa,
    // so this bit alone updates no view.
    switch (fieldId) {
      case BR._all: {
        synchronized(this) {
          mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DateRecord itemData = mItemData;
    // For example, after setItemData alone the flags are 0x2, and 0x2 & 0xa is nonzero, so the row
    // is rebound. A flag value of 0x1 alone gives 0 and skips the call.
    if ((dirtyFlags & 0xaL) != 0) {
      RecordItemBindings.bindRecordListItem(this.itemLayout, itemData);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
