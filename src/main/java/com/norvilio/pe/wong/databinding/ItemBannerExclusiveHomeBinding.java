/*
 * Binds a layout with a ConstraintLayout root, a PageIndicatorView and a ViewPager2. The inflate
 * overloads create the tree and pass it to bind. Bind looks up both views by ID before
 * constructing the binding, so a returned instance always has both. The two widgets are only
 * exposed here and are not linked to each other.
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
import androidx.viewpager2.widget.ViewPager2;

import com.norvilio.pe.wong.R;
import com.rd.PageIndicatorView;

public final class ItemBannerExclusiveHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView indicatorPage;

  @NonNull
  public final ViewPager2 vpExclusiveOfferSection;

  private ItemBannerExclusiveHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView indicatorPage, @NonNull ViewPager2 vpExclusiveOfferSection) {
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
  public static ItemBannerExclusiveHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerExclusiveHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps root as the layout's own top view. Attaching
    // afterwards needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_exclusive_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerExclusiveHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is resolved before the pager. A layout lacking both reports indicatorPage.
      id = R.id.indicatorPage;
      PageIndicatorView indicatorPage = ViewBindings.findChildViewById(rootView, id);
      if (indicatorPage == null) {
        break missingId;
      }

      id = R.id.vpExclusiveOfferSection;
      ViewPager2 vpExclusiveOfferSection = ViewBindings.findChildViewById(rootView, id);
      if (vpExclusiveOfferSection == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast assumes the top element is a ConstraintLayout and
      // throws ClassCastException otherwise.
      return new ItemBannerExclusiveHomeBinding((ConstraintLayout) rootView, indicatorPage,
          vpExclusiveOfferSection);
    }
    // Reached only through a break, with id holding the ID that was not found. The exception text
    // is that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
