/*
 * Wraps the root LinearLayout of state_empty_layout as a plain view binding with no variables and
 * no child references. inflate either returns the detached root or adds it to the given parent,
 * and then wraps it through bind.
 */
package com.ralveza.zyjc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.ralveza.zyjc.R;

public final class StateEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StateEmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards makes root the layout's own
    // root, not the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.state_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root view to be a LinearLayout.
    return new StateEmptyLayoutBinding((LinearLayout) rootView);
  }
}
