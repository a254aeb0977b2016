/*
 * Binds a layout with a ConstraintLayout root holding a title AppCompatTextView, a
 * CircleIndicator3 and a ViewPager2. The inflate overloads produce the tree and pass it to bind.
 * Bind resolves the three views by ID in order. It returns a full binding or throws naming the
 * first ID that had no view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.norvilio.pe.wong.R;

import me.relex.circleindicator.CircleIndicator3;

public final class ItemBannerWorldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  @NonNull
  public final CircleIndicator3 vpIndicator;

  @NonNull
  public final ViewPager2 vpOurWorlds;

  private ItemBannerWorldBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitleSection, @NonNull CircleIndicator3 vpIndicator,
      @NonNull ViewPager2 vpOurWorlds) {
    this.rootView = rootView;
    this.tvTitleSection = tvTitleSection;
    this.vpIndicator = vpIndicator;
    this.vpOurWorlds = vpOurWorlds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind receives the inflated root and not parent. The add below
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_world, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerWorldBinding bind(@NonNull View rootView) {
    int id;
    // Order is title, then indicator, then pager. If the indicator and pager are both missing,
    // only vpIndicator is named.
    missingId: {
      id = R.id.tvTitleSection;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      id = R.id.vpIndicator;
      CircleIndicator3 vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      id = R.id.vpOurWorlds;
      ViewPager2 vpOurWorlds = ViewBindings.findChildViewById(rootView, id);
      if (vpOurWorlds == null) {
        break missingId;
      }

      // Every lookup succeeded. The root cast throws ClassCastException if the layout's top
      // element is not a ConstraintLayout.
      return new ItemBannerWorldBinding((ConstraintLayout) rootView, tvTitleSection, vpIndicator,
          vpOurWorlds);
    }
    // Only reached via break. For example, a missing vpOurWorlds leaves id at R.id.vpOurWorlds,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
