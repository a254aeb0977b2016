/*
 * Binds the fragment_prime layout, whose one required child is the ViewPager2 vpHeaderSection;
 * inflate passes the layout root to bind, which throws a NullPointerException naming the id if
 * that pager is missing.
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

public final class FragmentPrimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be a ViewPager2 below the root; a view of another class under this id fails the cast in
   * bind.
   */
  @NonNull
  public final ViewPager2 vpHeaderSection;

  private FragmentPrimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewPager2 vpHeaderSection) {
    this.rootView = rootView;
    this.vpHeaderSection = vpHeaderSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so the inflater returns the layout root; a true attachToParent then adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrimeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.vpHeaderSection;
      ViewPager2 vpHeaderSection = ViewBindings.findChildViewById(rootView, id);
      if (vpHeaderSection == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a ConstraintLayout.
      return new FragmentPrimeBinding((ConstraintLayout) rootView, vpHeaderSection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
