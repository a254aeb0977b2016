/*
 * Wraps the store choice card used when changing an order, with a RadioGroup, a RadioButton and a
 * TextView. The inflate methods inflate the layout and pass it to bind. bind requires the three
 * child views and then builds the binding through the private constructor. The container field is
 * the root card itself, not a separate child, so container and getRoot() return the same object.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemStoresModifyorderBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, set by the cast in bind, so any change made through container also
   * changes getRoot().
   */
  @NonNull
  public final CardView container;

  @NonNull
  public final RadioGroup radioBtnGroup;

  @NonNull
  public final RadioButton rbtnStoreOrder;

  @NonNull
  public final TextView tvStore;

  private LayoutItemStoresModifyorderBinding(@NonNull CardView rootView,
      @NonNull CardView container, @NonNull RadioGroup radioBtnGroup,
      @NonNull RadioButton rbtnStoreOrder, @NonNull TextView tvStore) {
    this.rootView = rootView;
    this.container = container;
    this.radioBtnGroup = radioBtnGroup;
    this.rbtnStoreOrder = rbtnStoreOrder;
    this.tvStore = tvStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemStoresModifyorderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemStoresModifyorderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. Attaching happens only through addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_item_stores_modifyorder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemStoresModifyorderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The group is looked up before the button, so a layout missing both is reported by the
    // radioBtnGroup ID.
    missingId: {
      id = R.id.radioBtnGroup;
      RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnGroup == null) {
        break missingId;
      }

      id = R.id.rbtnStoreOrder;
      RadioButton rbtnStoreOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbtnStoreOrder == null) {
        break missingId;
      }

      id = R.id.tvStore;
      TextView tvStore = ViewBindings.findChildViewById(rootView, id);
      if (tvStore == null) {
        break missingId;
      }

      // container is the root itself, so it is taken by casting rootView instead of searching the
      // children. Both constructor arguments below are the same CardView.
      CardView container = (CardView) rootView;

      return new LayoutItemStoresModifyorderBinding((CardView) rootView, container, radioBtnGroup,
          rbtnStoreOrder, tvStore);
    }
    // Reached only through a break, with id holding the first child that was not found. The
    // failure is thrown as a NullPointerException whose message includes that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
