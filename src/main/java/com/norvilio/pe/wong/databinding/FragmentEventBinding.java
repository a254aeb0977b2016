/*
 * Binds the fragment_event layout to typed references for its sixteen required views, three of
 * which are included layouts wrapped in their own binding classes. inflate builds the tree from
 * the layout resource, optionally adds it to a parent, and always finishes by calling bind on the
 * layout's root. bind checks the ids one by one in the same order as the constructor parameters
 * and stops at the first absent view, reporting it by resource name. A successful bind yields an
 * immutable holder whose getRoot returns the top ConstraintLayout.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Instances exist only after a full successful bind, so no public field is ever null.
 */
public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton arrowImageView;

  @NonNull
  public final TextView cartCounter;

  @NonNull
  public final ImageView drawerButton;

  @NonNull
  public final View headerView;

  /**
   * Held as a nested binding, so views inside the include are reached through this object rather
   * than through fields on this class.
   */
  @NonNull
  public final IncludesearchoptionsBinding includeSeachOptions;

  @NonNull
  public final IncludesuggestionsBinding includeSuggestions;

  @NonNull
  public final ViewSearchBinding includedToolbar;

  @NonNull
  public final ImageView ivCartHeader;

  @NonNull
  public final RelativeLayout lnHeader;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvHomeSection;

  @NonNull
  public final NestedScrollView scroller;

  /**
   * Typed as the shimmer library's ShimmerFrameLayout, so the layout must declare that exact class
   * (or a subclass) under this id.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerContainer;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that only bind, after validating every lookup, can create instances.
   */
  private FragmentEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton arrowImageView, @NonNull TextView cartCounter,
      @NonNull ImageView drawerButton, @NonNull View headerView,
      @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull ImageView ivCartHeader,
      @NonNull RelativeLayout lnHeader, @NonNull ImageView loadingImageView,
      @NonNull LinearLayout menuLinearLayout, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rvHomeSection, @NonNull NestedScrollView scroller,
      @NonNull ShimmerFrameLayout shimmerContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.cartCounter = cartCounter;
    this.drawerButton = drawerButton;
    this.headerView = headerView;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.ivCartHeader = ivCartHeader;
    this.lnHeader = lnHeader;
    this.loadingImageView = loadingImageView;
    this.menuLinearLayout = menuLinearLayout;
    this.progressBar = progressBar;
    this.rvHomeSection = rvHomeSection;
    this.scroller = scroller;
    this.shimmerContainer = shimmerContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated without layout params from any container and
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root, which
    // bind needs. Attachment, when requested, is done by hand afterwards.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The lookups run in alphabetical order of id name. If several views are absent, only the
    // first in this order is reported; for example, missing both scroller and titleTextView
    // reports scroller.
    missingId: {
      id = R.id.arrowImageView;
      ImageButton arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.cartCounter;
      TextView cartCounter = ViewBindings.findChildViewById(rootView, id);
      if (cartCounter == null) {
        break missingId;
      }

      id = R.id.drawerButton;
      ImageView drawerButton = ViewBindings.findChildViewById(rootView, id);
      if (drawerButton == null) {
        break missingId;
      }

      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.includeSeachOptions;
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      // Runs only after the include root was found; the nested class then resolves the included
      // layout's own views.
      IncludesearchoptionsBinding binding_includeSeachOptions = IncludesearchoptionsBinding.bind(includeSeachOptions);

      id = R.id.includeSuggestions;
      View includeSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (includeSuggestions == null) {
        break missingId;
      }
      IncludesuggestionsBinding binding_includeSuggestions = IncludesuggestionsBinding.bind(includeSuggestions);

      id = R.id.includedToolbar;
      View includedToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includedToolbar == null) {
        break missingId;
      }
      ViewSearchBinding binding_includedToolbar = ViewSearchBinding.bind(includedToolbar);

      id = R.id.ivCartHeader;
      ImageView ivCartHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivCartHeader == null) {
        break missingId;
      }

      // The resource id is written in snake case while the field is camel case; the id name is
      // what must match the layout.
      id = R.id.ln_header;
      RelativeLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvHomeSection;
      RecyclerView rvHomeSection = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeSection == null) {
        break missingId;
      }

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.shimmerContainer;
      ShimmerFrameLayout shimmerContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast requires the layout's top-level view to be a ConstraintLayout, or a
      // ClassCastException is thrown.
      return new FragmentEventBinding((ConstraintLayout) rootView, arrowImageView, cartCounter,
          drawerButton, headerView, binding_includeSeachOptions, binding_includeSuggestions,
          binding_includedToolbar, ivCartHeader, lnHeader, loadingImageView, menuLinearLayout,
          progressBar, rvHomeSection, scroller, shimmerContainer, titleTextView);
    }
    // Reached only through a break, so id is the last one assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
