/*
 * Gives typed access to the splash screen layout. inflate builds the view tree from
 * R.layout.activity_splash and passes it to bind, which finds the logo and the ad container under
 * the root. The root FrameLayout is returned by getRoot and also exposed as splashRoot, because it
 * is itself a named view in the layout. If either child is missing, bind throws instead of
 * returning a partial binding.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.ralveza.zyjc.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final QMUIRadiusImageView logo;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final FrameLayout splashRoot;

  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull QMUIRadiusImageView logo,
      @NonNull FrameLayout splashAdContainer, @NonNull FrameLayout splashRoot) {
    this.rootView = rootView;
    this.logo = logo;
    this.splashAdContainer = splashAdContainer;
    this.splashRoot = splashRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached and then added by hand, so passing attachToParent as
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so a null lookup that breaks out of the block still names the
    // missing view; for example, a layout without the logo gives a message with the logo's
    // resource name.
    int id;
    missingId: {
      id = R.id.logo;
      QMUIRadiusImageView logo = ViewBindings.findChildViewById(rootView, R.id.logo);
      if (logo == null) {
        break missingId;
      }

      id = R.id.splashAdContainer;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, R.id.splashAdContainer);
      if (splashAdContainer == null) {
        break missingId;
      }

      // The root itself is the named splash root, so no lookup is needed; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout splashRoot = (FrameLayout) rootView;

      return new ActivitySplashBinding((FrameLayout) rootView, logo, splashAdContainer, splashRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
