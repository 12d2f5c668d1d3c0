/*
 * Declares the typed view holder for the fragment_record layout: ten public final fields expose
 * its views, and two bindable variables hold the select-mode flag and the RecordFragment that
 * handles back clicks. A concrete subclass fills the fields and implements both setters, which
 * mark the binding dirty so the views update on the next pass. The static inflate and bind
 * overloads without a component forward to those taking DataBindingUtil.getDefaultComponent(), all
 * ending in the same layout id.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;
import com.ralveza.zyjc.record.RecordFragment;
import com.ralveza.zyjc.widget.StatusBarView;

public abstract class FragmentRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final Button cancelDelete;

  @NonNull
  public final ImageButton clearRecordBtn;

  @NonNull
  public final AppCompatRadioButton errorList;

  @NonNull
  public final FrameLayout recordContent;

  @NonNull
  public final RadioGroup recordSegment;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final AppCompatRadioButton testPaperList;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ConstraintLayout topBar;

  /**
   * Boxed and nullable; the subclass treats null the same as false when it sets the views' enabled
   * state.
   */
  @Bindable
  protected Boolean mIsSelectMode;

  /**
   * Holds the fragment whose handleBack the back button calls; clicks do nothing while it is null.
   */
  @Bindable
  protected RecordFragment mPage;

  /**
   * Views arrive already looked up from the inflated layout, in this fixed order, and each final
   * field keeps its view for the life of the binding.
   */
  public FragmentRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, Button cancelDelete, ImageButton clearRecordBtn,
      AppCompatRadioButton errorList, FrameLayout recordContent, RadioGroup recordSegment,
      StatusBarView statusBarView, AppCompatRadioButton testPaperList, TextView titleView,
      ConstraintLayout topBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.cancelDelete = cancelDelete;
    this.clearRecordBtn = clearRecordBtn;
    this.errorList = errorList;
    this.recordContent = recordContent;
    this.recordSegment = recordSegment;
    this.statusBarView = statusBarView;
    this.testPaperList = testPaperList;
    this.titleView = titleView;
    this.topBar = topBar;
  }

  /**
   * Implementations store the flag and schedule a rebind rather than changing the views at once.
   */
  public abstract void setIsSelectMode(@Nullable Boolean IsSelectMode);

  @Nullable
  public Boolean getIsSelectMode() {
    return mIsSelectMode;
  }

  /**
   * Storing a page schedules a rebind, but the back click reads the page only when the button is
   * pressed.
   */
  public abstract void setPage(@Nullable RecordFragment Page);

  @Nullable
  public RecordFragment getPage() {
    return mPage;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller attaches the
   * returned root view.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the hierarchy unattached until the caller adds it.
    return ViewDataBinding.<FragmentRecordBinding>inflateInternal(inflater, R.layout.fragment_record, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FragmentRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's root came from fragment_record.
    return (FragmentRecordBinding)bind(component, view, R.layout.fragment_record);
  }
}
