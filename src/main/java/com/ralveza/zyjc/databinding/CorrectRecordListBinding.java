/*
 * Gives typed access to the views of the correct_record_list layout and holds a page fragment and
 * a view model as bindable variables. Two of the views are ViewStubProxy fields for bottom panels
 * that are inflated on demand. Instances come from inflate or bind. The setters are abstract, so
 * the subclass decides how values reach the views, while the getters return the stored references.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.correct.CorrectRecordFragment;
import com.ralveza.zyjc.main.record.vm.CorrectRecordViewModel;

public abstract class CorrectRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Wraps a ViewStub. The real panel exists only after the stub is inflated, so check isInflated
   * or getBinding before touching it.
   */
  @NonNull
  public final ViewStubProxy bottomCheckStub;

  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final ImageButton printError;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The subclass reads the bottom panel state and the print-error click handler from this
   * fragment.
   */
  @Bindable
  protected CorrectRecordFragment mPage;

  /**
   * The subclass's setter only stores this reference; it sets no dirty bit and requests no rebind.
   */
  @Bindable
  protected CorrectRecordViewModel mViewModel;

  /**
   * The views are stored in the order of this parameter list and stay fixed for the life of the
   * binding.
   */
  public CorrectRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ViewStubProxy bottomCheckStub, ViewStubProxy bottomDelStub,
      TabLayout categoryTabLayout, ImageButton printError, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomCheckStub = bottomCheckStub;
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.printError = printError;
    this.recyclerView = recyclerView;
  }

  public abstract void setPage(@Nullable CorrectRecordFragment Page);

  @Nullable
  public CorrectRecordFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable CorrectRecordViewModel ViewModel);

  @Nullable
  public CorrectRecordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates correct_record_list with the default component, attaching it to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here with the correct_record_list layout id.
    return ViewDataBinding.<CorrectRecordListBinding>inflateInternal(inflater, R.layout.correct_record_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CorrectRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CorrectRecordListBinding>inflateInternal(inflater, R.layout.correct_record_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from correct_record_list.
   */
  public static CorrectRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CorrectRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from correct_record_list.
    return (CorrectRecordListBinding)bind(component, view, R.layout.correct_record_list);
  }
}
