/*
 * Binds the layout_item_nutritional layout, a LinearLayout row holding three TextViews and a
 * separator view, to typed fields. Both inflate overloads inflate the layout and hand it to bind.
 * bind looks up the four views by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find. Only when all four are present does it cast the root and call the
 * private constructor, so every field of an instance is non-null.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemNutritionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so an element of any widget class with this id satisfies the lookup; only
   * the id is checked.
   */
  @NonNull
  public final View lineSeparator;

  @NonNull
  public final TextView principalLabel;

  @NonNull
  public final TextView valuePerPortionText;

  @NonNull
  public final TextView valuePerQuantityText;

  private LayoutItemNutritionalBinding(@NonNull LinearLayout rootView,
      @NonNull View lineSeparator, @NonNull TextView principalLabel,
      @NonNull TextView valuePerPortionText, @NonNull TextView valuePerQuantityText) {
    this.rootView = rootView;
    this.lineSeparator = lineSeparator;
    this.principalLabel = principalLabel;
    this.valuePerPortionText = valuePerPortionText;
    this.valuePerQuantityText = valuePerQuantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNutritionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNutritionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to parent afterwards if asked, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_nutritional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNutritionalBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this block with id holding the missing view's id. For
    // example, if only valuePerPortionText is absent, the first two lookups pass and id stays at
    // that view's id.
    missingId: {
      id = R.id.lineSeparator;
      View lineSeparator = ViewBindings.findChildViewById(rootView, id);
      if (lineSeparator == null) {
        break missingId;
      }

      id = R.id.principalLabel;
      TextView principalLabel = ViewBindings.findChildViewById(rootView, id);
      if (principalLabel == null) {
        break missingId;
      }

      id = R.id.valuePerPortionText;
      TextView valuePerPortionText = ViewBindings.findChildViewById(rootView, id);
      if (valuePerPortionText == null) {
        break missingId;
      }

      id = R.id.valuePerQuantityText;
      TextView valuePerQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (valuePerQuantityText == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups, so a missing view is reported before a
      // root that is not a LinearLayout.
      return new LayoutItemNutritionalBinding((LinearLayout) rootView, lineSeparator, principalLabel,
          valuePerPortionText, valuePerQuantityText);
    }
    // getResourceName renders the id as package:type/entry, which makes the failing view
    // identifiable in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
