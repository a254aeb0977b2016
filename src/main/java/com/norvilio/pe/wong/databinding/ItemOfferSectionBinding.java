/*
 * Wraps the item_offer_section layout, whose root RecyclerView is the only bound view, returned by
 * getRoot and also exposed as rvOfferSection. Both inflate overloads end in bind, which performs
 * no ID lookup.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class ItemOfferSectionBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvOfferSection;

  private ItemOfferSectionBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvOfferSection) {
    this.rootView = rootView;
    this.rvOfferSection = rvOfferSection;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfferSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfferSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; with attachToParent true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_offer_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfferSectionBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rvOfferSection and the root are one object; the cast throws ClassCastException unless the
    // view is a RecyclerView.
    RecyclerView rvOfferSection = (RecyclerView) rootView;

    return new ItemOfferSectionBinding((RecyclerView) rootView, rvOfferSection);
  }
}
