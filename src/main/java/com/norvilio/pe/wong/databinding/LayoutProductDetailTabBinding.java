/*
 * Binds the product detail tab area: a ConstraintLayout root with a LinearLayout wrapper, a
 * separator line, a TabLayout and a ViewPager2. The inflate methods inflate this layout and pass
 * it to bind. bind requires all four children before the private constructor runs. bind only finds
 * the tabs and the pager. Nothing in this class links the tabs to the pager's pages, so that must
 * be done wherever the binding is used.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvilio.pe.wong.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutProductDetailTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerViewPager;

  /**
   * Typed as plain View, so the separator can be any widget class without making the lookup fail.
   */
  @NonNull
  public final View lineSeparator;

  /**
   * From the Material components library. It must be a TabLayout or a subclass, or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final TabLayout productDetailTabLayout;

  /**
   * Found separately from containerViewPager. It is not taken as that LinearLayout's child, only
   * as some descendant of the root.
   */
  @NonNull
  public final ViewPager2 productDetailViewPager;

  private LayoutProductDetailTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerViewPager, @NonNull View lineSeparator,
      @NonNull TabLayout productDetailTabLayout, @NonNull ViewPager2 productDetailViewPager) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
    this.lineSeparator = lineSeparator;
    this.productDetailTabLayout = productDetailTabLayout;
    this.productDetailViewPager = productDetailViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation. Attaching happens below through addView, which needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_product_detail_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDetailTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The wrapper, separator, tab bar and pager are checked in that order. Only the first missing
    // one is reported.
    missingId: {
      id = R.id.containerViewPager;
      LinearLayout containerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.productDetailTabLayout;
      TabLayout productDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (productDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.productDetailViewPager;
      ViewPager2 productDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (productDetailViewPager == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root. Otherwise ClassCastException replaces the
      // missing-view error.
      return new LayoutProductDetailTabBinding((ConstraintLayout) rootView, containerViewPager,
          lineSeparator, productDetailTabLayout, productDetailViewPager);
    }
    // The exception message carries the resource name of the ID in id at the time of the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
