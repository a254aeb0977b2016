/*
 * Binds layout_item_field_filter, a CardView root holding a CheckBox and a TextView. bind uses the
 * root itself as the container, so container and getRoot return the same object. Both inflate
 * overloads go through bind, which throws a NullPointerException naming the first missing child.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemFieldFilterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox check;

  /**
   * Always identical to rootView; bind assigns the root here instead of searching for a child.
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances exist only after bind has found both children.
   */
  private LayoutItemFieldFilterBinding(@NonNull CardView rootView, @NonNull CheckBox check,
      @NonNull CardView container, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.check = check;
    this.container = container;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemFieldFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemFieldFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the CardView; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.layout_item_field_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemFieldFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.check;
      // Expects a CheckBox under this id; another view type here causes ClassCastException rather
      // than the missing-view path.
      CheckBox check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // Not a lookup, so id keeps the check value. A non-CardView root throws ClassCastException
      // here, before titleTextView is searched.
      CardView container = (CardView) rootView;

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutItemFieldFilterBinding((CardView) rootView, check, container, titleTextView);
    }
    // With titleTextView missing, id holds R.id.titleTextView and the message ends in
    // id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
