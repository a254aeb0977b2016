/*
 * Gives typed access to the item_ours_worlds_section layout: a ConstraintLayout root with a title
 * text view, a CircleIndicator3 and a ViewPager2. Both inflate overloads end in bind, which may
 * also be called on an existing view. bind looks the three children up in field order and
 * constructs the object only if each is found; otherwise it throws naming the first missing ID.
 * The binding only collects the pager and indicator and does not link them.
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

public final class ItemOursWorldsSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  @NonNull
  public final CircleIndicator3 vpIndicator;

  @NonNull
  public final ViewPager2 vpOurWorlds;

  private ItemOursWorldsSectionBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemOursWorldsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOursWorldsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so it only shapes layout params; the addView below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_ours_worlds_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOursWorldsSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // A break skips the return and lands on the throw with id holding the failed lookup.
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

      // The cast throws ClassCastException unless the bound view is a ConstraintLayout.
      return new ItemOursWorldsSectionBinding((ConstraintLayout) rootView, tvTitleSection,
          vpIndicator, vpOurWorlds);
    }
    // With tvTitleSection found but vpIndicator missing, id is R.id.vpIndicator and the message
    // names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
