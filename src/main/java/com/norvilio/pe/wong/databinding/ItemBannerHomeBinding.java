/*
 * Binds a layout whose ConstraintLayout root holds a CircleIndicator3 and a ViewPager2. Inflate
 * creates the tree and hands it to bind, which resolves both children by ID. Bind either returns a
 * complete binding or throws with the name of the first ID it could not find.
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

import me.relex.circleindicator.CircleIndicator3;

public final class ItemBannerHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleIndicator3 pageIndicator;

  @NonNull
  public final ViewPager2 vpHeaderSection;

  private ItemBannerHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleIndicator3 pageIndicator, @NonNull ViewPager2 vpHeaderSection) {
    this.rootView = rootView;
    this.pageIndicator = pageIndicator;
    this.vpHeaderSection = vpHeaderSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps root as the inflated view. The optional add to parent follows, and
    // it requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_banner_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHomeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path. The indicator is
    // checked before the pager.
    missingId: {
      id = R.id.pageIndicator;
      CircleIndicator3 pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.vpHeaderSection;
      ViewPager2 vpHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (vpHeaderSection == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout. A root of any other type throws ClassCastException
      // here rather than the missing-view exception.
      return new ItemBannerHomeBinding((ConstraintLayout) rootView, pageIndicator, vpHeaderSection);
    }
    // For example, a layout without vpHeaderSection leaves id at R.id.vpHeaderSection, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
