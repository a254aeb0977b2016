/*
 * Binds a layout with a ConstraintLayout root and one RecyclerView. Inflate builds the tree and
 * hands it to bind. Bind looks the RecyclerView up by ID and throws with its resource name if the
 * lookup fails.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemBannerPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBannerPromo;

  private ItemBannerPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBannerPromo) {
    this.rootView = rootView;
    this.rvBannerPromo = rvBannerPromo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's top view. It is added to parent only
    // when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerPromoBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any break from this block can only mean rvBannerPromo is missing.
    missingId: {
      id = R.id.rvBannerPromo;
      RecyclerView rvBannerPromo = ViewBindings.findChildViewById(rootView, id);
      if (rvBannerPromo == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new ItemBannerPromoBinding((ConstraintLayout) rootView, rvBannerPromo);
    }
    // The message ends with the full resource name of rvBannerPromo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
