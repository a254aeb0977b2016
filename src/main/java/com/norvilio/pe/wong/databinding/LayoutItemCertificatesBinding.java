/*
 * Binds the certificates item layout, a LinearLayout root holding one required ImageView, through
 * the same inflate-then-bind path; a missing certificateImageView ends in a NullPointerException
 * naming its ID.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemCertificatesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView certificateImageView;

  private LayoutItemCertificatesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView certificateImageView) {
    this.rootView = rootView;
    this.certificateImageView = certificateImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCertificatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCertificatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the LinearLayout itself; attachment, if requested,
    // happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_certificates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemCertificatesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.certificateImageView;
      ImageView certificateImageView = ViewBindings.findChildViewById(rootView, id);
      if (certificateImageView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so binding a tree whose root is another type throws
      // ClassCastException.
      return new LayoutItemCertificatesBinding((LinearLayout) rootView, certificateImageView);
    }
    // With a single lookup, id can only hold certificateImageView's ID at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
