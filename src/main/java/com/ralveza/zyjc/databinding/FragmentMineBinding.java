/*
 * Binds the fragment_mine layout to Java code. It holds final references to that layout's views,
 * the binding of the included VIP banner, and two bindable variables: the page fragment and the
 * view model. Subclasses implement the setters for those variables, and the getters return the
 * stored fields. Each inflate and bind factory ends in a ViewDataBinding call with
 * R.layout.fragment_mine, using DataBindingUtil's default component unless a component is passed
 * in.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.mine.MineFragment;
import com.ralveza.zyjc.mine.vm.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final QMUIRadiusImageView avatar;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final Space topSpace;

  /**
   * The included banner layout is exposed as its own binding object, so its views are reached
   * through vipBanner rather than directly.
   */
  @NonNull
  public final HomeVipBannerBinding vipBanner;

  @NonNull
  public final TextView vipText;

  /**
   * This field changes only through a subclass's setPage, so getPage returns null until that
   * setter has run.
   */
  @Bindable
  protected MineFragment mPage;

  @Bindable
  protected MineViewModel mViewModel;

  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, QMUIRadiusImageView avatar, View line, TextView title,
      LinearLayout titleLayout, Space topSpace, HomeVipBannerBinding vipBanner,
      TextView vipText) {
    // The superclass takes the binding component, the root view and the count of local observable
    // fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.avatar = avatar;
    this.line = line;
    this.title = title;
    this.titleLayout = titleLayout;
    this.topSpace = topSpace;
    this.vipBanner = vipBanner;
    this.vipText = vipText;
  }

  public abstract void setPage(@Nullable MineFragment page);

  @Nullable
  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout is inflated into root and attached to it only when attachToRoot is true.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's parent-dependent layout parameters are not resolved at inflation
    // time.
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The given view should be the root of an inflated fragment_mine layout for this binding to
    // match its views.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
