/*
 * Binds a layout made of a ConstraintLayout root holding a RecyclerView and an AppCompatTextView.
 * Inflate builds the tree and hands its top view to bind. Bind looks up both children by ID and
 * throws with the missing resource name if either one is absent.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemBannerDestacadoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHallwaysDestacado;

  @NonNull
  public final AppCompatTextView tvTitleSectionDestacado;

  private ItemBannerDestacadoBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHallwaysDestacado,
      @NonNull AppCompatTextView tvTitleSectionDestacado) {
    this.rootView = rootView;
    this.rvHallwaysDestacado = rvHallwaysDestacado;
    this.tvTitleSectionDestacado = tvTitleSectionDestacado;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerDestacadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerDestacadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach step is done manually after inflating with false. This keeps the inflated root,
    // not the parent, as the view given to bind.
    View root = inflater.inflate(R.layout.item_banner_destacado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerDestacadoBinding bind(@NonNull View rootView) {
    int id;
    // The RecyclerView is checked first. If both views are missing, the error names
    // rvHallwaysDestacado only.
    missingId: {
      id = R.id.rvHallwaysDestacado;
      RecyclerView rvHallwaysDestacado = ViewBindings.findChildViewById(rootView, id);
      if (rvHallwaysDestacado == null) {
        break missingId;
      }

      id = R.id.tvTitleSectionDestacado;
      AppCompatTextView tvTitleSectionDestacado = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSectionDestacado == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top element is not a
      // ConstraintLayout.
      return new ItemBannerDestacadoBinding((ConstraintLayout) rootView, rvHallwaysDestacado,
          tvTitleSectionDestacado);
    }
    // The id variable keeps the last ID tried, so this resolves the name of the view whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
