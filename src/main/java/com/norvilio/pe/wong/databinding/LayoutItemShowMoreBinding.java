/*
 * Wraps the layout_item_show_more layout, whose root is a CardView with no child views exposed.
 * inflate produces the card, and bind only checks and casts it, so getRoot is the one thing
 * callers use.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class LayoutItemShowMoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private LayoutItemShowMoreBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemShowMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemShowMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_show_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemShowMoreBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be stored silently.
    // The check makes it fail at once.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root type other than CardView throws ClassCastException here.
    return new LayoutItemShowMoreBinding((CardView) rootView);
  }
}
