/*
 * Wraps the views of the fragment_multiple_delete layout in one object, so callers reach each
 * child through a typed field instead of repeated lookups. Both inflate overloads end in bind,
 * which finds all eight required children under the root and passes them to the private
 * constructor. If any child is absent, bind throws instead of returning a partly filled object. An
 * instance holds only the views it was given.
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

public final class FragmentMultipleDeleteBinding implements ViewBinding {
  /**
   * The top view of the layout. bind casts the view it receives to ConstraintLayout, so the
   * layout's outer element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ImageView menuFilterImageView;

  @NonNull
  public final ImageView multipleDeleteLoadingImageView;

  @NonNull
  public final ConstraintLayout multipleDeleteLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so every instance comes from bind, which has already checked that none of these views
   * is null.
   */
  private FragmentMultipleDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDelete,
      @NonNull ImageView closeImageView, @NonNull ImageView menuFilterImageView,
      @NonNull ImageView multipleDeleteLoadingImageView,
      @NonNull ConstraintLayout multipleDeleteLoadingView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.closeImageView = closeImageView;
    this.menuFilterImageView = menuFilterImageView;
    this.multipleDeleteLoadingImageView = multipleDeleteLoadingImageView;
    this.multipleDeleteLoadingView = multipleDeleteLoadingView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root gets no layout parameters from a
    // container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below makes inflate return the layout's own root
    // rather than the parent, which is what bind needs. The parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_multiple_delete, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleDeleteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id before searching, so breaking out leaves id set to the first view
    // not found. For example, if btn_cancel is present but btn_delete is missing, the search stops
    // there and the message names btn_delete.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.menuFilterImageView;
      ImageView menuFilterImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuFilterImageView == null) {
        break missingId;
      }

      id = R.id.multipleDeleteLoadingImageView;
      ImageView multipleDeleteLoadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (multipleDeleteLoadingImageView == null) {
        break missingId;
      }

      id = R.id.multipleDeleteLoadingView;
      ConstraintLayout multipleDeleteLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (multipleDeleteLoadingView == null) {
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

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentMultipleDeleteBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          closeImageView, menuFilterImageView, multipleDeleteLoadingImageView,
          multipleDeleteLoadingView, recyclerView, titleTextView);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
