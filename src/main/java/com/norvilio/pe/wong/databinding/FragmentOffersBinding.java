/*
 * Wraps the fragment_offers layout and exposes its views as typed fields. The inflate overloads
 * build the tree and pass its root to bind. bind finds the views in a fixed order and either
 * returns a complete binding or throws, naming the first missing id. Unlike the other views,
 * container is not searched for: it is the root view itself, so container and getRoot return the
 * same object.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentOffersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed ImageButton here, while the same id is an ImageView in the my-stores binding, so code
   * shared between those screens cannot assume one type.
   */
  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ImageView menu1ImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOffersBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull ConstraintLayout container,
      @NonNull ImageView loadingImageView, @NonNull ImageView menu1ImageView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.container = container;
    this.loadingImageView = loadingImageView;
    this.menu1ImageView = menu1ImageView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOffersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater's return value as the layout root instead of the parent, which bind
    // requires; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_offers, parent, false);
    // A null parent with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOffersBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The cast happens before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if a later view is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.menu1ImageView;
      ImageView menu1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (menu1ImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      return new FragmentOffersBinding((ConstraintLayout) rootView, arrowImageView, container,
          loadingImageView, menu1ImageView, progressBar, recyclerView, titleTextView);
    }
    // id holds the last id tried: a missing menu1ImageView, for instance, gives a message ending
    // in id/menu1ImageView, after arrowImageView and loadingImageView were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
