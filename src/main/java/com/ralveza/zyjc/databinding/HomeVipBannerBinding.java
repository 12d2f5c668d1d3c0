/*
 * Declares the banner binding's three bindable values and the ways to obtain one. Each overload
 * without a component fills in DataBindingUtil's default component and ends in inflateInternal
 * with R.layout.home_vip_banner. bind does the same for a view that already exists. The setters
 * are abstract so that the implementing binding can mark its own dirty bits and rebind.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ralveza.zyjc.R;

/**
 * Binding for R.layout.home_vip_banner, included in fragment_mine. The banner shows while show is
 * true; its click and its close icon call the two listeners.
 */
public abstract class HomeVipBannerBinding extends ViewDataBinding {
  /**
   * Listener for a tap on the banner itself. It stays null until setOnClickAction is called.
   */
  @Bindable
  protected View.OnClickListener mOnClickAction;

  @Bindable
  protected View.OnClickListener mOnClickClose;

  /**
   * A boxed Boolean, so it may be null. The implementing binding unboxes it and reads null as
   * false.
   */
  @Bindable
  protected Boolean mShow;

  /**
   * _localFieldCount is the number of observed fields the implementing binding reserves; for this
   * banner that is zero.
   */
  public HomeVipBannerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickAction(@Nullable View.OnClickListener onClickAction);

  @Nullable
  public View.OnClickListener getOnClickAction() {
    return mOnClickAction;
  }

  public abstract void setOnClickClose(@Nullable View.OnClickListener onClickClose);

  @Nullable
  public View.OnClickListener getOnClickClose() {
    return mOnClickClose;
  }

  public abstract void setShow(@Nullable Boolean show);

  @Nullable
  public Boolean getShow() {
    return mShow;
  }

  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated banner is added to root. When it is false, root
    // only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeVipBannerBinding>inflateInternal(inflater, R.layout.home_vip_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout params taken from a parent.
    return ViewDataBinding.<HomeVipBannerBinding>inflateInternal(inflater, R.layout.home_vip_banner, null, false, component);
  }

  public static HomeVipBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeVipBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating a new one. The cast assumes that
    // view is a home_vip_banner root.
    return (HomeVipBannerBinding)bind(component, view, R.layout.home_vip_banner);
  }
}
