/*
 * Binds a small card with a store image, name and address, presumably shown as a map marker info
 * window. It uses the same image_store, text_name_store and text_address_store IDs as the store
 * list item, but has no container or status fields. The inflate overloads hand the inflated view
 * to bind. bind requires all three children before building the binding.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutMapInfoWindowBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Looked up by R.id.image_store, the same constant the store list item binding uses, so both
   * layouts must keep that ID on their image.
   */
  @NonNull
  public final ImageView imageStore;

  @NonNull
  public final TextView textAddressStore;

  @NonNull
  public final TextView textNameStore;

  private LayoutMapInfoWindowBinding(@NonNull CardView rootView, @NonNull ImageView imageStore,
      @NonNull TextView textAddressStore, @NonNull TextView textNameStore) {
    this.rootView = rootView;
    this.imageStore = imageStore;
    this.textAddressStore = textAddressStore;
    this.textNameStore = textNameStore;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the card is inflated detached and without parent-derived layout params. The
    // caller decides where getRoot() goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only through addView, so a null parent with attachToParent true fails at
    // that call.
    View root = inflater.inflate(R.layout.layout_map_info_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapInfoWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The image is checked first, then address, then name. The first one missing is the one the
    // exception names.
    missingId: {
      id = R.id.image_store;
      ImageView imageStore = ViewBindings.findChildViewById(rootView, id);
      if (imageStore == null) {
        break missingId;
      }

      id = R.id.text_address_store;
      TextView textAddressStore = ViewBindings.findChildViewById(rootView, id);
      if (textAddressStore == null) {
        break missingId;
      }

      id = R.id.text_name_store;
      TextView textNameStore = ViewBindings.findChildViewById(rootView, id);
      if (textNameStore == null) {
        break missingId;
      }

      // Requires the root to be a CardView. Any other root type throws ClassCastException from
      // this cast.
      return new LayoutMapInfoWindowBinding((CardView) rootView, imageStore, textAddressStore,
          textNameStore);
    }
    // id still holds the ID of the lookup that broke out, and its resource name becomes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
