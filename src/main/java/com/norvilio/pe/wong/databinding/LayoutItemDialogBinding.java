/*
 * Holds typed references to the views of layout_item_dialog, a CardView root that wraps a
 * ConstraintLayout, one ImageView and four TextViews. The inflate overloads all call bind. bind
 * looks each child up by id in a fixed order and passes them to the private constructor once all
 * six are found. If any is absent, bind throws a NullPointerException that names the id it was
 * looking for, so the holder never has null fields.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemDialogBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Unlike some sibling layouts, this container is a child found by id, not the root itself, so it
   * is a different object from getRoot.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView multiplierTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView tvSubtotal;

  @NonNull
  public final TextView tvTagSubtotal;

  /**
   * Private, so bind, after all six lookups, is the only caller.
   */
  private LayoutItemDialogBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imageView,
      @NonNull TextView multiplierTextView, @NonNull TextView nameTextView,
      @NonNull TextView tvSubtotal, @NonNull TextView tvTagSubtotal) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.multiplierTextView = multiplierTextView;
    this.nameTextView = nameTextView;
    this.tvSubtotal = tvSubtotal;
    this.tvTagSubtotal = tvTagSubtotal;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the CardView root rather than the parent.
    // Manual attaching then needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The container is looked up first, so a layout lacking it reports container even if other
      // children are also missing.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.multiplierTextView;
      TextView multiplierTextView = ViewBindings.findChildViewById(rootView, id);
      if (multiplierTextView == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.tvSubtotal;
      // tvSubtotal and tvTagSubtotal are distinct ids; the message tells which one was absent.
      TextView tvSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtotal == null) {
        break missingId;
      }

      id = R.id.tvTagSubtotal;
      TextView tvTagSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSubtotal == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a CardView.
      return new LayoutItemDialogBinding((CardView) rootView, container, imageView,
          multiplierTextView, nameTextView, tvSubtotal, tvTagSubtotal);
    }
    // id holds the last attempted lookup, so a missing nameTextView gives a name ending in
    // id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
