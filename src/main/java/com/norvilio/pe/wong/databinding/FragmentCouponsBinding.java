/*
 * Gives typed access to seven child views of the fragment_coupons layout plus its ConstraintLayout
 * root. inflate builds the tree from that resource and hands the root to bind. bind looks each
 * view up by id in a fixed order and either builds the binding through the private constructor or
 * throws, naming the first id it could not find. Snake_case layout ids map to camelCase fields,
 * for example container_empty_state to containerEmptyState.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentCouponsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerEmptyState;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageEmptyState;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * A ConstraintLayout container despite its name; no field of this binding has ProgressBar type.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView recyclerCoupons;

  @NonNull
  public final TextView textTitle;

  private FragmentCouponsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerEmptyState, @NonNull ImageView imageArrow,
      @NonNull ImageView imageEmptyState, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView recyclerCoupons,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.containerEmptyState = containerEmptyState;
    this.imageArrow = imageArrow;
    this.imageEmptyState = imageEmptyState;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.recyclerCoupons = recyclerCoupons;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the layout's root rather than parent; attaching
    // is done by the explicit addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_coupons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponsBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Each null lookup breaks out with id left at the failing value; the block's final return
    // means the code after it runs only on failure.
    missingId: {
      id = R.id.container_empty_state;
      ConstraintLayout containerEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (containerEmptyState == null) {
        break missingId;
      }

      id = R.id.image_arrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.image_empty_state;
      ImageView imageEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (imageEmptyState == null) {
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

      id = R.id.recycler_coupons;
      RecyclerView recyclerCoupons = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCoupons == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // Runs only after all seven lookups found their views; arguments follow the constructor's
      // parameter order, and the root must be a ConstraintLayout or the cast throws.
      return new FragmentCouponsBinding((ConstraintLayout) rootView, containerEmptyState, imageArrow,
          imageEmptyState, loadingImageView, progressBar, recyclerCoupons, textTitle);
    }
    // Example: if recycler_coupons is absent, five lookups succeed, the sixth breaks with id equal
    // to R.id.recycler_coupons, and the message carries a resource name ending in
    // id/recycler_coupons.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
