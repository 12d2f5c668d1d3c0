/*
 * Gives typed access to a tab item whose ConstraintLayout root holds a SimpleMenuItem icon and a
 * TabTextView label. The inflate overloads create the view, add it to a parent only when asked,
 * then call bind. bind looks up each child by id in order and fails with the resource name of the
 * first missing one.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ahzy.base.widget.tab.SimpleMenuItem;
import com.ralveza.zyjc.R;
import com.ralveza.zyjc.main.widget.TabTextView;

/**
 * A view binding class for the main_layout_tab_item.xml file.
 */
public final class MainLayoutTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleMenuItem ivTabIcon;

  @NonNull
  public final TabTextView tvTabText;

  private MainLayoutTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleMenuItem ivTabIcon, @NonNull TabTextView tvTabText) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvTabText = tvTabText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the item is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainLayoutTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout parameters; attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_layout_tab_item, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainLayoutTabItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // A missing child breaks out with its id still stored; finding both children returns inside
    // the block.
    missingId: {
      id = R.id.ivTabIcon;
      SimpleMenuItem ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tvTabText;
      TabTextView tvTabText = ViewBindings.findChildViewById(rootView, id);
      if (tvTabText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root throws
      // ClassCastException.
      return new MainLayoutTabItemBinding((ConstraintLayout) rootView, ivTabIcon, tvTabText);
    }
    // Puts the resource name of the missing id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
