/*
 * Binds the fragment_error_not_found_word layout to typed references, so callers reach its views
 * without repeated id lookups. Callers either use inflate, which builds the view tree from the
 * layout resource and passes its root to bind, or call bind directly on a tree inflated elsewhere.
 * bind resolves each required id in a fixed order and wraps the three included layouts in their
 * own binding classes. It constructs the object only when every lookup succeeds; otherwise it
 * throws with the name of the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

/**
 * Every public field is final and assigned once in the private constructor, so an instance always
 * refers to the tree it was built from.
 */
public final class FragmentErrorNotFoundWordBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the interface's View return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cartCounter;

  @NonNull
  public final ImageView drawerButton;

  @NonNull
  public final View headerView;

  @NonNull
  public final ImageView imageView7;

  /**
   * Included layouts are held as their own binding objects rather than as raw views, so their
   * inner views are reached through a second field access.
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
  public final LinearLayout menuLinearLayout;

  @NonNull
  public final ConstraintLayout progressBarNotFound;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found in the tree.
   */
  private FragmentErrorNotFoundWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cartCounter, @NonNull ImageView drawerButton, @NonNull View headerView,
      @NonNull ImageView imageView7, @NonNull IncludesearchoptionsBinding includeSeachOptions,
      @NonNull IncludesuggestionsBinding includeSuggestions,
      @NonNull ViewSearchBinding includedToolbar, @NonNull ImageView ivCartHeader,
      @NonNull LinearLayout menuLinearLayout, @NonNull ConstraintLayout progressBarNotFound,
      @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17) {
    this.rootView = rootView;
    this.cartCounter = cartCounter;
    this.drawerButton = drawerButton;
    this.headerView = headerView;
    this.imageView7 = imageView7;
    this.includeSeachOptions = includeSeachOptions;
    this.includeSuggestions = includeSuggestions;
    this.includedToolbar = includedToolbar;
    this.ivCartHeader = ivCartHeader;
    this.menuLinearLayout = menuLinearLayout;
    this.progressBarNotFound = progressBarNotFound;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorNotFoundWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorNotFoundWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the parent only supplies layout params. Attaching happens
    // separately below, so bind receives the layout's own root and not the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_error_not_found_word, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorNotFoundWordBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out of this labeled block, skips the constructor call and leaves id
    // holding the failing id. Reaching the return means all thirteen views were found.
    missingId: {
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

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.includeSeachOptions;
      View includeSeachOptions = ViewBindings.findChildViewById(rootView, id);
      if (includeSeachOptions == null) {
        break missingId;
      }
      // The included layout's root goes to its own binding class, which resolves the views inside
      // it. This runs only after the include root itself was found.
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

      id = R.id.menuLinearLayout;
      LinearLayout menuLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (menuLinearLayout == null) {
        break missingId;
      }

      id = R.id.progressBarNotFound;
      ConstraintLayout progressBarNotFound = ViewBindings.findChildViewById(rootView, id);
      if (progressBarNotFound == null) {
        break missingId;
      }

      id = R.id.textView15;
      TextView textView15 = ViewBindings.findChildViewById(rootView, id);
      if (textView15 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout; any other type
      // throws ClassCastException here, even after every child lookup succeeded.
      return new FragmentErrorNotFoundWordBinding((ConstraintLayout) rootView, cartCounter,
          drawerButton, headerView, imageView7, binding_includeSeachOptions, binding_includeSuggestions,
          binding_includedToolbar, ivCartHeader, menuLinearLayout, progressBarNotFound, textView15,
          textView16, textView17);
    }
    // Converts the numeric id into its resource name for the message. For example, if textView16
    // is absent, the block exits with id equal to R.id.textView16, and the message ends with that
    // id's package:id/textView16 style name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
