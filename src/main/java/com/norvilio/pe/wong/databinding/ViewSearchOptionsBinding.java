/*
 * Binds the view_search_options layout: a CardView root with three LinearLayout entries for
 * multiple, scan and voice search. Both inflate overloads end in bind. bind takes the container
 * from the root and then requires each entry in turn, so a returned binding always has all four
 * fields filled and getRoot and flBaseContainer name the same card.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ViewSearchOptionsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flBaseContainer;

  @NonNull
  public final LinearLayout multipleSearch;

  @NonNull
  public final LinearLayout scanProductSearch;

  @NonNull
  public final LinearLayout voiceSearch;

  private ViewSearchOptionsBinding(@NonNull CardView rootView, @NonNull CardView flBaseContainer,
      @NonNull LinearLayout multipleSearch, @NonNull LinearLayout scanProductSearch,
      @NonNull LinearLayout voiceSearch) {
    this.rootView = rootView;
    this.flBaseContainer = flBaseContainer;
    this.multipleSearch = multipleSearch;
    this.scanProductSearch = scanProductSearch;
    this.voiceSearch = voiceSearch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching, when requested, is a
    // separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.view_search_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchOptionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      // The container is the root itself and is cast before any lookup. A root that is not a
      // CardView therefore throws ClassCastException before the entries are checked.
      CardView flBaseContainer = (CardView) rootView;

      // Entries are required in the order multiple, scan, voice. The first absent one stops the
      // search and is the id named in the exception.
      id = R.id.multipleSearch;
      LinearLayout multipleSearch = ViewBindings.findChildViewById(rootView, id);
      if (multipleSearch == null) {
        break missingId;
      }

      id = R.id.scanProductSearch;
      LinearLayout scanProductSearch = ViewBindings.findChildViewById(rootView, id);
      if (scanProductSearch == null) {
        break missingId;
      }

      id = R.id.voiceSearch;
      LinearLayout voiceSearch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSearch == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as flBaseContainer.
      return new ViewSearchOptionsBinding((CardView) rootView, flBaseContainer, multipleSearch,
          scanProductSearch, voiceSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
