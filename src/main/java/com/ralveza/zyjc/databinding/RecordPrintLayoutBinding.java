/*
 * Declares the typed binding for record_print_layout. It exposes an all-check text and a print
 * button as fields and holds one bindable CorrectRecordFragment variable. The subclass implements
 * setPage and reads the page both to decide the bar's visibility and to forward clicks. The
 * inflate and bind overloads hand the record_print_layout id to ViewDataBinding, using the default
 * component unless one is given.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;

public abstract class RecordPrintLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allCheck;

  @NonNull
  public final QMUIRoundButton printBtn;

  /**
   * The page is both the source of the visibility state and the target of clicks. It may be null,
   * in which case taps have no effect in the subclass.
   */
  @Bindable
  protected CorrectRecordFragment mPage;

  /**
   * The views are set once here and never replaced. A local field count of 0 from the subclass
   * means nothing observable is tracked.
   */
  public RecordPrintLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allCheck, QMUIRoundButton printBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allCheck = allCheck;
    this.printBtn = printBtn;
  }

  public abstract void setPage(@Nullable CorrectRecordFragment page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The overload below always
    // inflates detached, with no parent.
    return ViewDataBinding.<RecordPrintLayoutBinding>inflateInternal(inflater, R.layout.record_print_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecordPrintLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecordPrintLayoutBinding>inflateInternal(inflater, R.layout.record_print_layout, null, false, component);
  }

  public static RecordPrintLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordPrintLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a record_print_layout.
    return (RecordPrintLayoutBinding)bind(component, view, R.layout.record_print_layout);
  }
}
