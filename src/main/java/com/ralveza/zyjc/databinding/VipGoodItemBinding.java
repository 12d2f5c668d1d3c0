package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ahzy.common.data.bean.GoodInfo;
import com.ralveza.zyjc.R;

/**
 * Binding for R.layout.vip_good_item, one VIP good in the grid of OpenVipFragment (item variable
 * goodInfo, BR 6): its name and price.
 */
public abstract class VipGoodItemBinding extends ViewDataBinding {
  @Bindable
  protected GoodInfo mGoodInfo;

  public VipGoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  @NonNull
  public static VipGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VipGoodItemBinding>inflateInternal(inflater, R.layout.vip_good_item, root, attachToRoot, component);
  }

  @NonNull
  public static VipGoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VipGoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VipGoodItemBinding>inflateInternal(inflater, R.layout.vip_good_item, null, false, component);
  }

  public static VipGoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VipGoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (VipGoodItemBinding)bind(component, view, R.layout.vip_good_item);
  }
}
