/*
 * Shows the print bar according to the page's bottom panel state and routes taps on the all-check
 * text and the print button back to the page. setPage sets bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings reruns visibility for either bit but installs the
 * two click listeners only on 0x2, so the listeners are set once per full refresh. The listeners
 * are ClickCallback objects numbered 1 and 2 that call back into _internalCallbackOnClick, which
 * reads the current page at tap time.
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
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;

import callback.ClickCallback;

import adapter.ViewBindingAdapters;

public class RecordPrintLayoutBindingImpl extends RecordPrintLayoutBinding implements ClickCallback.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // With no id table, mapBindings locates all three views from the layout itself. Slot 0 is the
    // root, and slots 1 and 2 are the all-check text and the print button.
    sViewsWithIds = null;
  }

  @NonNull
  private final QMUIConstraintLayout rootLayout;

  @Nullable
  private final View.OnClickListener allCheckClickListener;

  @Nullable
  private final View.OnClickListener printBtnClickListener;

  public RecordPrintLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RecordPrintLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (QMUIRoundButton) bindings[2]
        );
    this.allCheck.setTag(null);
    this.rootLayout = (QMUIConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.printBtn.setTag(null);
    setRootTag(root);
    // listeners
    this.allCheckClickListener = new ClickCallback(this, 1);
    this.printBtnClickListener = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    if (BR.page == variableId) {
      setPage((CorrectRecordFragment) variable);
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
      // set bit for this variable
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.page);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // page is read once, so the whole pass uses one value even if setPage runs meanwhile.
    CorrectRecordFragment page = mPage;
    int pageBottomPanelState = 0;
    boolean printBarVisible = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null page leaves the state at 0. For example, page == null gives printBarVisible true,
        // while a page whose getBottomPanelState returns 1 gives false.
        if (page != null) {
            pageBottomPanelState = page.getBottomPanelState();
        }

        // the print bar is shown only while the page's mode is 0
        printBarVisible = (pageBottomPanelState == 0);
    }
    // A page change alone (0x1) skips this block, because the listeners do not depend on the page.
    if ((dirtyFlags & 0x2L) != 0) {
      ViewBindingAdapters.setOnClick(this.allCheck, this.allCheckClickListener, null);
      ViewBindingAdapters.setOnClick(this.printBtn, this.printBtnClickListener, null);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapters.setVisible(this.rootLayout, printBarVisible, null, null, null);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // Reading mPage at tap time means a page set after the listeners were installed still receives
    // the click.
    CorrectRecordFragment page = mPage;
    boolean pageJavaLangObjectNull = false;

    // Any sourceId other than 1 or 2 does nothing.
    switch(sourceId) {
      case 1: {
        // page != null
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.onAllCheckClick();
        }
        break;
      }
      case 2: {
        // page != null
        pageJavaLangObjectNull = (page) != (null);
        if (pageJavaLangObjectNull) {
          page.onPrintClick();
        }
        break;
      }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
