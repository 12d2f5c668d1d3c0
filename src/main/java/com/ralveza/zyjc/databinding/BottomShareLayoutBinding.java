/*
 * Gives typed access to the bottom share sheet layout. inflate creates the view from
 * R.layout.bottom_share_layout and passes it to bind, which finds the cancel button and the
 * platform container under the root. The root LinearLayout is returned by getRoot and also exposed
 * as shareDialogRoot, because it is itself a named view. A missing child makes bind throw with
 * that view's resource name.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralveza.zyjc.R;

public final class BottomShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout shareDialogRoot;

  @NonNull
  public final LinearLayout sharePlatformLayout;

  private BottomShareLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button cancelButton,
      @NonNull LinearLayout shareDialogRoot, @NonNull LinearLayout sharePlatformLayout) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.shareDialogRoot = shareDialogRoot;
    this.sharePlatformLayout = sharePlatformLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so passing attachToParent as
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomShareLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so the error names the view that failed; for example, if
    // share_platform_layout is absent, the cancel button was already found, but the message names
    // share_platform_layout.
    int id;
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
      if (cancelButton == null) {
        break missingId;
      }

      // No lookup is needed for the dialog root, because it is the root view itself; the cast
      // throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout shareDialogRoot = (LinearLayout) rootView;

      id = R.id.share_platform_layout;
      LinearLayout sharePlatformLayout = ViewBindings.findChildViewById(rootView, R.id.share_platform_layout);
      if (sharePlatformLayout == null) {
        break missingId;
      }

      return new BottomShareLayoutBinding((LinearLayout) rootView, cancelButton, shareDialogRoot,
          sharePlatformLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
