/*
 * Wraps the fragment_my_stores layout so callers reach its eight named views through typed fields
 * instead of repeated id lookups. Either inflate overload creates the view tree and hands its root
 * to bind, and bind can also be called directly on a root that already exists. bind looks up every
 * view in a fixed order and builds an instance only when all of them are present. Otherwise it
 * throws, naming the first id it could not find. The root itself is kept privately and handed out
 * by getRoot.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentMyStoresBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; bind casts whatever root it receives to this
   * type, so the layout's top-level element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtn;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final ScrollView scrollviewstores;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private, so instances come only from bind, which calls it after every lookup succeeded; each
   * field is therefore non-null and fixed for the binding's lifetime.
   */
  private FragmentMyStoresBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptBtn, @NonNull ImageView arrowImageView,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rvStores, @NonNull ScrollView scrollviewstores,
      @NonNull TextView titleTextView, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.acceptBtn = acceptBtn;
    this.arrowImageView = arrowImageView;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.rvStores = rvStores;
    this.scrollviewstores = scrollviewstores;
    this.titleTextView = titleTextView;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyStoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyStoresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching: with true the inflater would return the parent rather than
    // the layout root, and bind needs the root; the parent is still used to produce matching
    // layout params.
    View root = inflater.inflate(R.layout.fragment_my_stores, parent, false);
    // Attaching needs a non-null parent; true with a null parent fails at addView with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyStoresBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.acceptBtn;
      AppCompatButton acceptBtn = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtn == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.scrollviewstores;
      ScrollView scrollviewstores = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewstores == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      // All eight lookups passed; the cast throws ClassCastException if the root given to bind is
      // not a ConstraintLayout.
      return new FragmentMyStoresBinding((ConstraintLayout) rootView, acceptBtn, arrowImageView,
          loadingImageView, progressBar, rvStores, scrollviewstores, titleTextView, tvDescription);
    }
    // Reached only by a break, with id still holding the failed lookup: if rvStores is missing,
    // acceptBtn through progressBar were found and the message ends in id/rvStores.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
