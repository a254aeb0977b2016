/*
 * Binds a product section layout: a ConstraintLayout root holding a CardView, two image views, an
 * inner ConstraintLayout, a RecyclerView and a title text. The inflate overloads build the view
 * tree and send it to bind. Bind resolves seven children in a fixed order before constructing the
 * binding. The first lookup that returns null stops the process, and its resource name goes into
 * the thrown exception. A returned binding therefore always has every field set.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemBannerProductosBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cHallwayName;

  @NonNull
  public final AppCompatImageView ivCircleButton;

  @NonNull
  public final ImageView ivHallway;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * Typed as ConstraintLayout, so bind throws ClassCastException at assignment if the view under
   * this ID in the layout is of another type.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  /**
   * Private; instances only come from bind, after all seven lookups have succeeded.
   */
  private ItemBannerProductosBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cHallwayName, @NonNull AppCompatImageView ivCircleButton,
      @NonNull ImageView ivHallway, @NonNull ImageView loadingImageView,
      @NonNull ConstraintLayout progressBar, @NonNull RecyclerView rvProductList,
      @NonNull AppCompatTextView tvTitleSection) {
    this.rootView = rootView;
    this.cHallwayName = cHallwayName;
    this.ivCircleButton = ivCircleButton;
    this.ivHallway = ivHallway;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.rvProductList = rvProductList;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerProductosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerProductosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own root rather than the parent. When
    // attachToParent is true, parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.item_banner_productos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerProductosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from cHallwayName through tvTitleSection. With several views
    // missing, only the earliest one in that order is reported.
    missingId: {
      id = R.id.cHallwayName;
      CardView cHallwayName = ViewBindings.findChildViewById(rootView, id);
      if (cHallwayName == null) {
        break missingId;
      }

      id = R.id.ivCircleButton;
      AppCompatImageView ivCircleButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCircleButton == null) {
        break missingId;
      }

      id = R.id.ivHallway;
      ImageView ivHallway = ViewBindings.findChildViewById(rootView, id);
      if (ivHallway == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      // Found by ID like the others. Its generic return is cast to ConstraintLayout when assigned.
      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvProductList;
      RecyclerView rvProductList = ViewBindings.findChildViewById(rootView, id);
      if (rvProductList == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // All seven children were found. The root is cast to ConstraintLayout and throws
      // ClassCastException if it has another type.
      return new ItemBannerProductosBinding((ConstraintLayout) rootView, cHallwayName,
          ivCircleButton, ivHallway, loadingImageView, progressBar, rvProductList, tvTitleSection);
    }
    // For example, if loadingImageView is absent, id was last set to R.id.loadingImageView. The
    // message then reports that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
