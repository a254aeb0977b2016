/*
 * Wraps the item_fake_product layout, a CardView with no bound children, so the binding carries
 * only its root. bind only checks for null and casts the root.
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

public final class ItemFakeProductBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private ItemFakeProductBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFakeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFakeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the CardView itself rather than parent. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_fake_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFakeProductBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the layout root is a CardView.
    return new ItemFakeProductBinding((CardView) rootView);
  }
}
