/*
 * Inflates or wraps the promo-section layout and holds its single required child, a RecyclerView.
 * Both inflate overloads end in bind, which throws naming the ID if that view is absent.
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

public final class FragmentSectionPromoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCampaigns;

  private FragmentSectionPromoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCampaigns) {
    this.rootView = rootView;
    this.rvCampaigns = rvCampaigns;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectionPromoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectionPromoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent only sets layout parameters, and addView attaches
    // afterward when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_section_promo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectionPromoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvCampaigns;
      RecyclerView rvCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvCampaigns == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a different top-level element type fails here
      // rather than at the lookup.
      return new FragmentSectionPromoBinding((ConstraintLayout) rootView, rvCampaigns);
    }
    // With only one lookup, this message can only name rvCampaigns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
