/*
 * Holds typed references to an icon and two text views of a setting item. inflate merges the
 * layout into a required parent and binds against that parent, so the parent itself becomes the
 * root. bind looks up each child id in turn and fails with the resource name of the first one that
 * is missing.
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

/**
 * A view binding class for the layout_setting_item.xml file.
 */
public final class LayoutSettingItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView itemDesc;

  @NonNull
  public final TextView itemTitle;

  private LayoutSettingItemBinding(@NonNull View rootView, @NonNull ImageView icon,
      @NonNull TextView itemDesc, @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.itemDesc = itemDesc;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because the parent is both the inflate target and the root passed to
    // bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater adds the inflated views straight
    // into the parent.
    inflater.inflate(R.layout.layout_setting_item, parent);
    // Binding against the parent means getRoot returns the parent, not a separate view.
    return bind(parent);
  }

  @NonNull
  public static LayoutSettingItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup stores its id before searching; a miss breaks out to the error path with that
    // id, and success returns from inside the block.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.itemDesc;
      TextView itemDesc = ViewBindings.findChildViewById(rootView, id);
      if (itemDesc == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      return new LayoutSettingItemBinding(rootView, icon, itemDesc, itemTitle);
    }
    // Converts the numeric id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
