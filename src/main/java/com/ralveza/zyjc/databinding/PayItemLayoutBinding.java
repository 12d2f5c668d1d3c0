/*
 * Wraps the pay_item_layout views: a check mark, a pay icon and a pay name. This layout is
 * inflated straight into a parent that must be given, and the parent itself becomes the binding
 * root. bind then finds each of the three children by id and throws, naming the missing id, if any
 * one is absent.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralveza.zyjc.R;

public final class PayItemLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkMarkView;

  @NonNull
  public final ImageView payIcon;

  @NonNull
  public final TextView payName;

  private PayItemLayoutBinding(@NonNull View rootView, @NonNull ImageView checkMarkView,
      @NonNull ImageView payIcon, @NonNull TextView payName) {
    this.rootView = rootView;
    this.checkMarkView = checkMarkView;
    this.payIcon = payIcon;
    this.payName = payName;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent at once, because the inflation below must add its views to a parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag adds the new views to parent, so parent is what
    // bind searches and what getRoot returns.
    inflater.inflate(R.layout.pay_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PayItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id holding the missing view, and the code after the
    // block turns that id into the exception message.
    missingId: {
      id = R.id.checkMarkView;
      ImageView checkMarkView = ViewBindings.findChildViewById(rootView, id);
      if (checkMarkView == null) {
        break missingId;
      }

      id = R.id.pay_icon;
      ImageView payIcon = ViewBindings.findChildViewById(rootView, id);
      if (payIcon == null) {
        break missingId;
      }

      id = R.id.pay_name;
      TextView payName = ViewBindings.findChildViewById(rootView, id);
      if (payName == null) {
        break missingId;
      }

      // rootView is typed as a plain View, so any parent ViewGroup works here without a cast.
      return new PayItemLayoutBinding(rootView, checkMarkView, payIcon, payName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
