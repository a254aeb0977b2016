/*
 * Inflates or wraps the favourite-category selection layout and holds typed references to its five
 * required views, including a RecyclerView and two buttons of different classes. Both inflate
 * overloads end in bind. bind finds each view under the root in a fixed order and returns a
 * binding with every field non-null, or throws with the first missing ID. getRoot returns the
 * top-level ConstraintLayout.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentSelectFavouriteCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descriptionTextView;

  /**
   * Typed as the platform Button, while nextButton is an AppCompatButton; the lookup returns
   * whatever class the layout declares for each ID.
   */
  @NonNull
  public final Button goBackButton;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Only bind calls this, after all five views were found.
   */
  private FragmentSelectFavouriteCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextView, @NonNull Button goBackButton,
      @NonNull AppCompatButton nextButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descriptionTextView = descriptionTextView;
    this.goBackButton = goBackButton;
    this.nextButton = nextButton;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectFavouriteCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectFavouriteCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only provides layout parameters, and addView
    // attaches afterward when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_select_favourite_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectFavouriteCategoriesBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so the throw can read which ID was being looked up when
    // the break happened.
    int id;
    // A null from any lookup breaks out here, so the constructor is never reached with a missing
    // view.
    missingId: {
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.goBackButton;
      Button goBackButton = ViewBindings.findChildViewById(rootView, id);
      if (goBackButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a layout whose top element is another type throws
      // ClassCastException here.
      return new FragmentSelectFavouriteCategoriesBinding((ConstraintLayout) rootView,
          descriptionTextView, goBackButton, nextButton, recyclerView, titleTextView);
    }
    // Only the first gap in lookup order is named: if goBackButton and recyclerView are both
    // absent, the message names goBackButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
