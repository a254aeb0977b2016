/*
 * Binds the item_exclusive_section layout, pairing a ViewPager with a CircleIndicator under a
 * ConstraintLayout root. inflate attaches the layout only if the caller's flag asks for it, then
 * calls bind. bind finds the indicator first and the pager second, and builds the binding only if
 * both are found. Nothing here links the indicator to the pager; the binding only holds references
 * to them.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.norvilio.pe.wong.R;

import me.relex.circleindicator.CircleIndicator;

public final class ItemExclusiveSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator indicatorPage;

  @NonNull
  public final ViewPager vpExclusiveOfferSection;

  private ItemExclusiveSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator indicatorPage, @NonNull ViewPager vpExclusiveOfferSection) {
    this.rootView = rootView;
    this.indicatorPage = indicatorPage;
    this.vpExclusiveOfferSection = vpExclusiveOfferSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExclusiveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExclusiveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind gets the layout root, not parent. parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_exclusive_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExclusiveSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Both lookups share one exit: a missing view breaks to the error report with id still set to
    // its resource id.
    missingId: {
      id = R.id.indicatorPage;
      CircleIndicator indicatorPage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPage == null) {
        break missingId;
      }

      id = R.id.vpExclusiveOfferSection;
      ViewPager vpExclusiveOfferSection = ViewBindings.findChildViewById(rootView, id);
      if (vpExclusiveOfferSection == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemExclusiveSectionBinding((ConstraintLayout) rootView, indicatorPage,
          vpExclusiveOfferSection);
    }
    // For instance, when indicatorPage is found but vpExclusiveOfferSection is not, id is
    // R.id.vpExclusiveOfferSection and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
