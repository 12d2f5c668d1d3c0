/*
 * Concrete binding for paper_record_list that keeps a dirty-flag bitmask. When a rebind runs, it
 * shows or hides the bottom delete stub according to the fragment's isInDeleteMode. Only setPage
 * flags a change and requests a rebind; setViewModel just stores the reference. Each pass also
 * forwards to the stub's own binding once the stub is inflated, so the nested layout is refreshed
 * in the same pass.
 */
package com.ralveza.zyjc.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.zyjc.BR;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.paper.PaperRecordFragment;
import com.ralveza.zyjc.main.record.vm.RecordViewModel;

public class PaperRecordListBindingImpl extends PaperRecordListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers index the array from mapBindings, slot 0 being the root; e.g.
    // R.id.bottom_del_stub lands in slot 1 and is then wrapped in a ViewStubProxy.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bottom_del_stub, 1);
    sViewsWithIds.put(R.id.category_tab_layout, 2);
    sViewsWithIds.put(R.id.appPageStateContainer, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  // dirty flag
  private long mDirtyFlags = -1L;

  public PaperRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 slots: the root plus the four ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private PaperRecordListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[3]
        , new ViewStubProxy((ViewStub) bindings[1])
        , (TabLayout) bindings[2]
        , (RecyclerView) bindings[4]
        );
    // Ties the proxy to this binding, which it relies on when the stub inflates.
    this.bottomDelStub.setContainingBinding(this);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass sets the stub's visibility even if setPage is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x4 means full refresh; executeBindings tests mask 0x5, so this bit alone recomputes
      // the visibility.
      mDirtyFlags = 4L;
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
      setPage((PaperRecordFragment) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((RecordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPage(@Nullable PaperRecordFragment Page) {
    this.mPage = Page;
    synchronized(this) {
      // Bit 0x1 marks the page as changed, updated under the lock that executeBindings uses to
      // read and clear the flags.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
    super.requestRebind();
  }
  @Override
  public void setViewModel(@Nullable RecordViewModel ViewModel) {
    // Sets no dirty bit and requests no rebind, so a new view model alone doesn't refresh the
    // views.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field count is 0, so nothing is observed and there is no change to handle.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing together under the lock means a setPage during this pass leaves a
      // fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PaperRecordFragment page = mPage;
    boolean pageIsInDeleteMode = false;
    int pageIsInDeleteModeViewVISIBLEViewGONE = 0;

    // Mask 0x5 is the page bit 0x1 plus the full-refresh bit 0x4; if neither is set, the stub's
    // visibility is left as it was.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null page leaves pageIsInDeleteMode false, so the bar ends up GONE.
      if (page != null) {
        // read page.isInDeleteMode()
        pageIsInDeleteMode = page.isInDeleteMode();
      }
      if ((dirtyFlags & 0x5L) != 0) {
        if (pageIsInDeleteMode) {
          dirtyFlags |= 0x10L;
        } else {
          dirtyFlags |= 0x8L;
        }
      }
      // the delete bar is shown only in delete mode
      pageIsInDeleteModeViewVISIBLEViewGONE = ((pageIsInDeleteMode) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // Visibility is set on the stub only while it is still uninflated; e.g. with the page in
      // delete mode it is set VISIBLE, which inflates the stub.
      if (!this.bottomDelStub.isInflated()) {
        this.bottomDelStub.getViewStub().setVisibility(pageIsInDeleteModeViewVISIBLEViewGONE);
      }
    }
    // Runs on every pass, dirty or not, so the inflated delete bar's own bindings are kept
    // current.
    if (this.bottomDelStub.getBinding() != null) {
      executeBindingsOn(bottomDelStub.getBinding());
    }
  }
}
