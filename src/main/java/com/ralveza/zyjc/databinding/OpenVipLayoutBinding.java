/*
 * Serves as the abstract data-binding base for the VIP purchase screen. It holds final references
 * to its views, among them two payment item rows, the open button, the agreement check box and the
 * goods list. It also declares three bindable variables: a GoodInfo, the OpenVipFragment page and
 * the MineVipViewModel. The setters are abstract, so the concrete binding decides which of them
 * lead to a rebind, while the getters return whatever was last stored. The static inflate and bind
 * methods go through ViewDataBinding with the open_vip_layout id, using the default
 * DataBindingUtil component when none is passed.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ahzy.common.data.bean.GoodInfo;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.mine.OpenVipFragment;
import com.ralveza.zyjc.mine.vm.MineVipViewModel;
import com.ralveza.zyjc.mine.widget.PayItemLayout;
import com.ralveza.zyjc.widget.StatusBarView;

public abstract class OpenVipLayoutBinding extends ViewDataBinding {
  @NonNull
  public final PayItemLayout alipay;

  @NonNull
  public final ImageButton backBtn;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final Button openVip;

  @NonNull
  public final TextView openVipDesc;

  @NonNull
  public final ImageView openVipEquity;

  @NonNull
  public final TextView openVipGetEquity;

  @NonNull
  public final StatusBarView statusBarView;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final AppCompatCheckBox vipAgreementCheck;

  @NonNull
  public final ImageView vipBg;

  @NonNull
  public final RecyclerView vipGoodScroll;

  @NonNull
  public final PayItemLayout wechatPay;

  /**
   * Written only by the subclass setters; each of the three stays null until its setter is called.
   */
  @Bindable
  protected GoodInfo mGoodInfo;

  @Bindable
  protected OpenVipFragment mPage;

  @Bindable
  protected MineVipViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables the subclass may register, and the
   * view arguments are stored in exactly the order given.
   */
  public OpenVipLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PayItemLayout alipay, ImageButton backBtn, ConstraintLayout bottomLayout, Button openVip,
      TextView openVipDesc, ImageView openVipEquity, TextView openVipGetEquity,
      StatusBarView statusBarView, ConstraintLayout topBar, TextView tvCheck,
      AppCompatCheckBox vipAgreementCheck, ImageView vipBg, RecyclerView vipGoodScroll,
      PayItemLayout wechatPay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipay = alipay;
    this.backBtn = backBtn;
    this.bottomLayout = bottomLayout;
    this.openVip = openVip;
    this.openVipDesc = openVipDesc;
    this.openVipEquity = openVipEquity;
    this.openVipGetEquity = openVipGetEquity;
    this.statusBarView = statusBarView;
    this.topBar = topBar;
    this.tvCheck = tvCheck;
    this.vipAgreementCheck = vipAgreementCheck;
    this.vipBg = vipBg;
    this.vipGoodScroll = vipGoodScroll;
    this.wechatPay = wechatPay;
  }

  /**
   * The implementation decides whether storing the value also triggers a rebind.
   */
  public abstract void setGoodInfo(@Nullable GoodInfo goodInfo);

  @Nullable
  public GoodInfo getGoodInfo() {
    return mGoodInfo;
  }

  public abstract void setPage(@Nullable OpenVipFragment page);

  @Nullable
  public OpenVipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(@Nullable MineVipViewModel viewModel);

  @Nullable
  public MineVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach; the generic return is cast to this binding type.
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_vip_layout, null, false, component);
  }

  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent supplies layout parameters and is attached to only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OpenVipLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.open_vip_layout, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static OpenVipLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenVipLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id and casts it to this type.
    return (OpenVipLayoutBinding)bind(component, view, R.layout.open_vip_layout);
  }
}
