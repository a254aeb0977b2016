/*
 * Inflates the fragment_scan_product layout and collects its ConstraintLayout root, two
 * ImageViews, a ConstraintLayout and a TextureView into final fields. inflate calls bind, which
 * checks each child id in order and builds the holder only if all are found. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentScanProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final TextureView textureView;

  private FragmentScanProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close,
      @NonNull ImageView loadingImageView, @NonNull ConstraintLayout progressBar,
      @NonNull TextureView textureView) {
    this.rootView = rootView;
    this.close = close;
    this.loadingImageView = loadingImageView;
    this.progressBar = progressBar;
    this.textureView = textureView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards; passing true for
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.fragment_scan_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    // id tracks the current lookup, so a break leaves it pointing at the view that was absent.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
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

      // The layout id is texture_view while the field is textureView, so the lookup follows the
      // resource name, not the field name.
      id = R.id.texture_view;
      // The found view must be a TextureView or a subclass, or the generic cast throws
      // ClassCastException.
      TextureView textureView = ViewBindings.findChildViewById(rootView, id);
      if (textureView == null) {
        break missingId;
      }

      // Reached only when all four children exist; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentScanProductBinding((ConstraintLayout) rootView, close, loadingImageView,
          progressBar, textureView);
    }
    // The message carries the full resource name, e.g. ending in id/texture_view when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
