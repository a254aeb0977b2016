/*
 * Binds the item_favorites_hallways_section layout, giving typed access to a RecyclerView and a
 * section title under a ConstraintLayout root. inflate ends in bind, which finds the list first
 * and the title second and throws naming the first one that is absent. The binding only holds the
 * views; nothing here fills the list or sets the title.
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

public final class ItemFavoritesHallwaysSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvHallways;

  @NonNull
  public final AppCompatTextView tvTitleSection;

  private ItemFavoritesHallwaysSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvHallways, @NonNull AppCompatTextView tvTitleSection) {
    this.rootView = rootView;
    this.rvHallways = rvHallways;
    this.tvTitleSection = tvTitleSection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives the layout root. With attachToParent
    // true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_favorites_hallways_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesHallwaysSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block serves as a single failure exit, and each break carries the unmatched id
    // down to the message.
    missingId: {
      id = R.id.rvHallways;
      RecyclerView rvHallways = ViewBindings.findChildViewById(rootView, id);
      if (rvHallways == null) {
        break missingId;
      }

      id = R.id.tvTitleSection;
      AppCompatTextView tvTitleSection = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSection == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeed. The root must be a ConstraintLayout
      // for the cast.
      return new ItemFavoritesHallwaysSectionBinding((ConstraintLayout) rootView, rvHallways,
          tvTitleSection);
    }
    // If rvHallways is found but tvTitleSection is not, id holds R.id.tvTitleSection, so that name
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
