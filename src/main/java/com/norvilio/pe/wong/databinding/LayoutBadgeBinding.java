/*
 * Binds layout_badge, a FrameLayout holding one count text view. inflate builds the tree and
 * passes it to bind, which requires the text view and otherwise throws an exception naming its ID.
 * The returned binding exposes the root through getRoot and the text view as cartCountTextView.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cartCountTextView;

  private LayoutBadgeBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cartCountTextView) {
    this.rootView = rootView;
    this.cartCountTextView = cartCountTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value, which is the view bind needs to search.
    View root = inflater.inflate(R.layout.layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBadgeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cartCountTextView;
      TextView cartCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (cartCountTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, unlike the ConstraintLayout roots of the other bindings,
      // so a view tree with a different root type fails here with ClassCastException.
      return new LayoutBadgeBinding((FrameLayout) rootView, cartCountTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
