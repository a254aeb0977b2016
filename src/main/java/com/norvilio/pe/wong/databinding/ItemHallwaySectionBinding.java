/*
 * Binds the item_hallway_section layout, exposing seven views under a ConstraintLayout root: a
 * name card, a circle button, a hallway image, a loading image, a ConstraintLayout named
 * progressBar, a product RecyclerView and a section title. Both inflate overloads inflate the
 * layout unattached, add it to parent only on request and hand it to bind. bind resolves the views
 * one by one in a fixed order and stops at the first id it cannot find. Every field is final, so
 * the binding reflects the tree as it was when bind ran.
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

public final class ItemHallwaySectionBinding implements ViewBinding {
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
   * This field is typed as a ConstraintLayout, so ProgressBar methods are not available on it.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvProductList;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  private ItemHallwaySectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHallwaySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHallwaySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the call return the layout root rather than parent. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_hallway_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHallwaySectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Seven lookups share this exit, and the id set just before a failed lookup is the one
    // reported below.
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

      id = R.id.progressBar;
      // findChildViewById returns a generic View subtype, so assigning its result to
      // ConstraintLayout throws ClassCastException if a view of another type carries this id.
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

      // The binding is built only when all seven views exist, and the root cast requires a
      // ConstraintLayout.
      return new ItemHallwaySectionBinding((ConstraintLayout) rootView, cHallwayName,
          ivCircleButton, ivHallway, loadingImageView, progressBar, rvProductList, tvTitleSection);
    }
    // For example, with cHallwayName, ivCircleButton and ivHallway present but loadingImageView
    // absent, id is R.id.loadingImageView and the remaining three ids are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
