/*
 * Binds the item_favorites_hallways layout: a circular image and a name text view held under a
 * ConstraintLayout root. Callers either inflate it through inflate, which optionally attaches it
 * to a parent and then calls bind, or bind a view they already have. bind looks up the image
 * before the text and builds the binding only when both are found.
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

import com.norvilio.pe.wong.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFavoritesHallwaysBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivFavoriteHallways;

  @NonNull
  public final AppCompatTextView tvHallwaysName;

  private ItemFavoritesHallwaysBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivFavoriteHallways, @NonNull AppCompatTextView tvHallwaysName) {
    this.rootView = rootView;
    this.ivFavoriteHallways = ivFavoriteHallways;
    this.tvHallwaysName = tvHallwaysName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesHallwaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesHallwaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that the returned view is the layout root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_favorites_hallways, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesHallwaysBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block with id naming the absent view. Once the image is missing, the text
    // view is not searched.
    missingId: {
      id = R.id.ivFavoriteHallways;
      CircleImageView ivFavoriteHallways = ViewBindings.findChildViewById(rootView, id);
      if (ivFavoriteHallways == null) {
        break missingId;
      }

      id = R.id.tvHallwaysName;
      AppCompatTextView tvHallwaysName = ViewBindings.findChildViewById(rootView, id);
      if (tvHallwaysName == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a ConstraintLayout.
      return new ItemFavoritesHallwaysBinding((ConstraintLayout) rootView, ivFavoriteHallways,
          tvHallwaysName);
    }
    // getResourceName gives the package-qualified name of the id, so the message shows a readable
    // entry name instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
