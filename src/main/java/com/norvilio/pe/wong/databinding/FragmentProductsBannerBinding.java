/*
 * Binds the fragment_products_banner layout. The inflate overloads build it, and bind collects six
 * required views under a ConstraintLayout root and adds the root itself as container. The
 * includeSeachOptions child is not kept as a raw view: bind passes it to
 * IncludesearchoptionsBinding.bind and stores the nested binding that call returns, so the
 * included layout's views are reached through that object. A returned instance has every field
 * set; otherwise bind throws NullPointerException naming the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentProductsBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  /**
   * Refers to the same object as rootView and getRoot(), because bind fills it from the root
   * rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A nested binding for the included layout, not a View; the included views are reached through
   * it.
   */
  @NonNull
  public final IncludesearchoptionsBinding includeSeachOptions;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  private FragmentProductsBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull ConstraintLayout container,
      @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull ImageView loadingImageView, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.container = container;
    this.includeSeachOptions = includeSeachOptions;
    this.loadingImageView = loadingImageView;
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
  public static FragmentProductsBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params. A true attachToParent needs a non-null parent,
    // because addView is called on it below.
    View root = inflater.inflate(R.layout.fragment_products_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductsBannerBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      id = R.id.arrowImageView;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      // The root itself is used, with no lookup or null check, so id is not updated for this
      // field. The cast throws ClassCastException here, before the later lookups, if the root is
      // not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.includeSeachOptions;
      // Looked up as a plain View; its type is handled by IncludesearchoptionsBinding.bind.
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      // Called before loadingImageView and the later views are looked up, so it runs even when one
      // of those turns out to be missing and bind goes on to throw.
      IncludesearchoptionsBinding binding_includeSeachOptions = IncludesearchoptionsBinding.bind(includeSeachOptions);

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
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

      // container and rootView are the same cast root, so the constructor receives that object
      // twice.
      return new FragmentProductsBannerBinding((ConstraintLayout) rootView, arrowImageView,
          container, binding_includeSeachOptions, loadingImageView, progressBar, recyclerView,
          titleTextView);
    }
    // id is the last lookup attempted. For example, with only progressBar missing it holds
    // R.id.progressBar, and the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
