/*
 * Gives typed access to the five required views of the sub-categories layout: three Buttons and
 * two TextViews under a root ConstraintLayout. inflate creates the layout from
 * R.layout.fragment_sub_categories and passes the root to bind. bind looks up each id in turn and
 * either builds the binding or throws a NullPointerException naming the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentSubCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button products;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView toUpdate;

  @NonNull
  public final Button update;

  /**
   * Private, so bind is the only way in, and all five views are non-null by the time it runs.
   * button, products and update share the Button type, so their order here must match the call in
   * bind, or the wrong views would be bound without any error.
   */
  private FragmentSubCategoriesBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button products, @NonNull TextView title, @NonNull TextView toUpdate,
      @NonNull Button update) {
    this.rootView = rootView;
    this.button = button;
    this.products = products;
    this.title = title;
    this.toUpdate = toUpdate;
    this.update = update;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, if requested, happens next through
    // addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sub_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubCategoriesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so the throw below can name the view that was absent. For
      // example, with both title and update absent, it names title, the earlier check.
      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.products;
      Button products = ViewBindings.findChildViewById(rootView, id);
      if (products == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toUpdate;
      TextView toUpdate = ViewBindings.findChildViewById(rootView, id);
      if (toUpdate == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all five views are found. A root of
      // another type throws ClassCastException.
      return new FragmentSubCategoriesBinding((ConstraintLayout) rootView, button, products, title,
          toUpdate, update);
    }
    // Turns the id left by the failed check into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
