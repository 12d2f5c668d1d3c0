/*
 * Implements the bindings for correct_record_list. It shows one of two bottom-panel stubs and
 * marks the print-error button selected, based on the page fragment's bottomPanelState, and sends
 * the button's clicks back to the fragment. setPage stores the fragment, sets bit 0x1 and requests
 * a rebind; executeBindings then recomputes visibility and selection from the current state. Bit
 * 0x4, set by invalidateAll, also installs the button's alpha and click listener. Clicks pass
 * through a ClickCallback into _internalCallbackOnClick.
 */
package com.ralveza.zyjc.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;
import com.ralveza.zyjc.main.record.vm.CorrectRecordViewModel;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

public class CorrectRecordListBindingImpl extends CorrectRecordListBinding implements ClickCallback.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // Slots 2 to 6 hold views without expressions. Slot 0 is the root and slot 1 is printError,
    // which mapBindings finds by tag.
    sViewsWithIds.put(R.id.bottom_check_stub, 2);
    sViewsWithIds.put(R.id.bottom_del_stub, 3);
    sViewsWithIds.put(R.id.category_tab_layout, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
    sViewsWithIds.put(R.id.appPageStateContainer, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @Nullable
  private final android.view.View.OnClickListener mCallback3;

  public CorrectRecordListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CorrectRecordListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[6]
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[2])
        , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
        , (com.google.android.material.tabs.TabLayout) bindings[4]
        , (android.widget.ImageButton) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        );
    // Registers this binding as the container of each stub, so a panel's own binding, once
    // inflated, can be driven from executeBindings.
    this.bottomCheckStub.setContainingBinding(this);
    this.bottomDelStub.setContainingBinding(this);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.printError.setTag(null);
    setRootTag(root);
    // listeners
    mCallback3 = new ClickCallback(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only this method sets 0x4, so the alpha and click listener are installed on the first
        // pass and after each later invalidateAll.
        mDirtyFlags = 0x4L;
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
    // Any other id returns false.
    if (BR.page == variableId) {
      setPage((CorrectRecordFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((CorrectRecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable CorrectRecordFragment Page) {
    this.mPage = Page;
    synchronized(this) {
        // Bit 0x1 together with 0x4 forms the 0x5 mask that recomputes panel visibility and
        // selection.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable CorrectRecordViewModel ViewModel) {
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a setPage during this pass schedules a
      // fresh pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CorrectRecordFragment page = mPage;
    int pageBottomPanelState = 0;
    int pageBottomPanelStateInt0ViewVISIBLEViewGONE = 0;
    int pageBottomPanelStateInt1ViewVISIBLEViewGONE = 0;
    boolean pageBottomPanelStateIntMinus1 = false;

    // Example: a null page gives state 0, so the check stub is visible, the delete stub is gone
    // and printError is not selected. State 1 swaps the two stubs. State -1 hides both stubs and
    // selects printError. Any other value, such as 2, hides both and leaves printError unselected.
    if ((dirtyFlags & 0x5L) != 0) {
      // read page.bottomPanelState
      pageBottomPanelState = (page != null) ? page.getBottomPanelState() : 0;
      // read page.bottomPanelState == 0
      boolean pageBottomPanelStateInt0 = (pageBottomPanelState) == (0);
      // read page.bottomPanelState == 1
      boolean pageBottomPanelStateInt1 = (pageBottomPanelState) == (1);
      // read page.bottomPanelState == -1
      pageBottomPanelStateIntMinus1 = (pageBottomPanelState) == (-1);
      if ((dirtyFlags & 0x5L) != 0) {
        if(pageBottomPanelStateInt0) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if(pageBottomPanelStateInt1) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }

      // read page.bottomPanelState == 0 ? View.VISIBLE : View.GONE
      pageBottomPanelStateInt0ViewVISIBLEViewGONE = ((pageBottomPanelStateInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read page.bottomPanelState == 1 ? View.VISIBLE : View.GONE
      pageBottomPanelStateInt1ViewVISIBLEViewGONE = ((pageBottomPanelStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
        // Visibility is set on a stub only while it is uninflated; after inflation, state changes
        // no longer reach that panel from these lines.
        if(!bottomCheckStub.isInflated()) {bottomCheckStub.getViewStub().setVisibility(pageBottomPanelStateInt0ViewVISIBLEViewGONE);}
        if(!bottomDelStub.isInflated()) {bottomDelStub.getViewStub().setVisibility(pageBottomPanelStateInt1ViewVISIBLEViewGONE);}
        ViewBindingAdapters.setSelected(this.printError, pageBottomPanelStateIntMinus1, null, null, null);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // A fixed alpha of 0.9, applied on each full invalidation.
        ViewBindingAdapters.setAlpha(this.printError, 0.9f);
        ViewBindingAdapters.setOnClick(this.printError, this.mCallback3, null);
    }
    // Any inflated panel bindings run within this pass, so they update together with this layout.
    if (bottomCheckStub.getBinding() != null) {
      executeBindingsOn(bottomCheckStub.getBinding());
    }
    if (bottomDelStub.getBinding() != null) {
      executeBindingsOn(bottomDelStub.getBinding());
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // page != null
    boolean pageJavaLangObjectNull = false;
    // mPage is read when the click happens. After setPage(null) a click does nothing, and after a
    // new page is set the click goes to that page.
    CorrectRecordFragment page = mPage;

    pageJavaLangObjectNull = (page) != (null);
    if (pageJavaLangObjectNull) {
      page.onClickPrintError();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
