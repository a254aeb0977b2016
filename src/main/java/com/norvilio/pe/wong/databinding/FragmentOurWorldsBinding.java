/*
 * Binds the fragment_our_worlds layout to typed fields: the root FrameLayout and the RecyclerView
 * with id rvWorlds. An instance comes only from bind, which inflate calls after inflating the
 * layout, so a constructed binding always has both views present.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentOurWorldsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvWorlds;

  private FragmentOurWorldsBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvWorlds) {
    this.rootView = rootView;
    this.rvWorlds = rvWorlds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOurWorldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOurWorldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent instead of the layout root. The
    // root is attached by hand below, and attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.fragment_our_worlds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOurWorldsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvWorlds;
      RecyclerView rvWorlds = ViewBindings.findChildViewById(rootView, id);
      if (rvWorlds == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOurWorldsBinding((FrameLayout) rootView, rvWorlds);
    }
    // Reached only through break, so id still holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
