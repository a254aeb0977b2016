/*
 * Inflates the fragment_search_result_list layout, whose root is a FrameLayout, and binds the root
 * plus seventeen views into final fields. inflate funnels into bind, which looks up sixteen
 * children by id in field order and stops at the first one not found, throwing a
 * NullPointerException that names it. The container field is not looked up: it reuses the root
 * itself, so it and getRoot return the same object. The constructor is private, so a holder exists
 * only after every lookup has succeeded.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentSearchResultListBinding implements ViewBinding {
  /**
   * Root FrameLayout returned by getRoot; the same instance is stored in container.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  /**
   * Same object as rootView. bind assigns it from the root, not from a search, because
   * findChildViewById looks only below the root.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Typed as CircleImageView from the de.hdodenhof library, so the layout must use that class
   * under R.id.ivCategory.
   */
  @NonNull
  public final CircleImageView ivCategory;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView multipleSearchR;

  /**
   * A ConstraintLayout, not a ProgressBar; the separate ProgressBar is progressBarButton.
   */
  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final ProgressBar progressBarButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView results;

  @NonNull
  public final RecyclerView rvBSubCategory;

  @NonNull
  public final RecyclerView rvBrandFiltersSearch;

  @NonNull
  public final TextView scanProductSearchR;

  @NonNull
  public final NestedScrollView specialFiltersContainers;

  @NonNull
  public final AppCompatTextView tvCategory;

  /**
   * Declared as plain View, so any view class under R.id.vSeparator satisfies the cast.
   */
  @NonNull
  public final View vSeparator;

  @NonNull
  public final TextView voiceSearchR;

  private FragmentSearchResultListBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull FrameLayout container,
      @NonNull CircleImageView ivCategory, @NonNull ImageView ivSelected,
      @NonNull ImageView loadingImageView, @NonNull TextView multipleSearchR,
      @NonNull ConstraintLayout progressBar, @NonNull ProgressBar progressBarButton,
      @NonNull RecyclerView recyclerView, @NonNull TextView results,
      @NonNull RecyclerView rvBSubCategory, @NonNull RecyclerView rvBrandFiltersSearch,
      @NonNull TextView scanProductSearchR, @NonNull NestedScrollView specialFiltersContainers,
      @NonNull AppCompatTextView tvCategory, @NonNull View vSeparator,
      @NonNull TextView voiceSearchR) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.container = container;
    this.ivCategory = ivCategory;
    this.ivSelected = ivSelected;
    this.loadingImageView = loadingImageView;
    this.multipleSearchR = multipleSearchR;
    this.progressBar = progressBar;
    this.progressBarButton = progressBarButton;
    this.recyclerView = recyclerView;
    this.results = results;
    this.rvBSubCategory = rvBSubCategory;
    this.rvBrandFiltersSearch = rvBrandFiltersSearch;
    this.scanProductSearchR = scanProductSearchR;
    this.specialFiltersContainers = specialFiltersContainers;
    this.tvCategory = tvCategory;
    this.vSeparator = vSeparator;
    this.voiceSearchR = voiceSearchR;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a non-null parent only supplies layout params unless
    // attachToParent asks for addView below.
    View root = inflater.inflate(R.layout.fragment_search_result_list, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // Each lookup first writes its id, so the id still set when a break exits this block is the
    // one that was missing.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      // No lookup and no null check: the root is reused as container, and id keeps the previous
      // value until the next assignment. The cast fails with ClassCastException unless the root is
      // a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ivCategory;
      CircleImageView ivCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivCategory == null) {
        break missingId;
      }

      id = R.id.ivSelected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.multipleSearchR;
      TextView multipleSearchR = ViewBindings.findChildViewById(rootView, id);
      if (multipleSearchR == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarButton;
      ProgressBar progressBarButton = ViewBindings.findChildViewById(rootView, id);
      if (progressBarButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // All three RecyclerView fields are bound the same way, by exact id, and are not told apart
      // by type.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.results;
      TextView results = ViewBindings.findChildViewById(rootView, id);
      if (results == null) {
        break missingId;
      }

      id = R.id.rvBSubCategory;
      RecyclerView rvBSubCategory = ViewBindings.findChildViewById(rootView, id);
      if (rvBSubCategory == null) {
        break missingId;
      }

      id = R.id.rvBrandFiltersSearch;
      RecyclerView rvBrandFiltersSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvBrandFiltersSearch == null) {
        break missingId;
      }

      id = R.id.scanProductSearchR;
      TextView scanProductSearchR = ViewBindings.findChildViewById(rootView, id);
      if (scanProductSearchR == null) {
        break missingId;
      }

      id = R.id.specialFiltersContainers;
      // Must be a NestedScrollView or a subclass, or the generic cast throws ClassCastException.
      NestedScrollView specialFiltersContainers = ViewBindings.findChildViewById(rootView, id);
      if (specialFiltersContainers == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      id = R.id.voiceSearchR;
      TextView voiceSearchR = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearchR == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; rootView appears twice in the arguments,
      // once as the root and once as container.
      return new FragmentSearchResultListBinding((FrameLayout) rootView, constraintLayout2,
          container, ivCategory, ivSelected, loadingImageView, multipleSearchR, progressBar,
          progressBarButton, recyclerView, results, rvBSubCategory, rvBrandFiltersSearch,
          scanProductSearchR, specialFiltersContainers, tvCategory, vSeparator, voiceSearchR);
    }
    // Only the first missing id in lookup order is reported, e.g. a message ending in id/results
    // if that TextView is absent, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
