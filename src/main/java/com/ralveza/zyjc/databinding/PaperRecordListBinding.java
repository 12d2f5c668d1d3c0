/*
 * Typed handle on the paper_record_list layout. It exposes the page-state container, a stub proxy
 * for the delete bar, the category tabs and the record list as final fields, plus bindable
 * variables for the owning fragment and the view model. The static inflate and bind methods all
 * end in the ViewDataBinding helpers with R.layout.paper_record_list. A concrete subclass
 * implements the setters and decides which of them refresh the views.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.record.paper.PaperRecordFragment;
import com.ralveza.zyjc.main.record.vm.RecordViewModel;

public abstract class PaperRecordListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout appPageStateContainer;

  /**
   * Wrapped in a ViewStubProxy so the binding can reach the stub before inflation and the inflated
   * view and its binding afterwards.
   */
  @NonNull
  public final ViewStubProxy bottomDelStub;

  @NonNull
  public final TabLayout categoryTabLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PaperRecordFragment mPage;

  @Bindable
  protected RecordViewModel mViewModel;

  /**
   * Views arrive already resolved from the hierarchy; the fields are final, so they stay fixed for
   * the binding's life.
   */
  public PaperRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout appPageStateContainer, ViewStubProxy bottomDelStub, TabLayout categoryTabLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appPageStateContainer = appPageStateContainer;
    this.bottomDelStub = bottomDelStub;
    this.categoryTabLayout = categoryTabLayout;
    this.recyclerView = recyclerView;
  }

  /**
   * Abstract so the concrete binding decides whether a new page triggers a rebind; null is
   * accepted.
   */
  public abstract void setPage(@Nullable PaperRecordFragment page);

  public abstract void setViewModel(@Nullable RecordViewModel viewModel);

  /**
   * Returns the value last stored by setPage, or null before any call.
   */
  @Nullable
  public PaperRecordFragment getPage() {
    return mPage;
  }

  @Nullable
  public RecordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the inflated root stays detached, and root only provides layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperRecordListBinding>inflateInternal(inflater, R.layout.paper_record_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PaperRecordListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied.
    return ViewDataBinding.<PaperRecordListBinding>inflateInternal(inflater, R.layout.paper_record_list, null, false, component);
  }

  public static PaperRecordListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperRecordListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view against paper_record_list and casts it to this type.
    return (PaperRecordListBinding)bind(component, view, R.layout.paper_record_list);
  }
}
