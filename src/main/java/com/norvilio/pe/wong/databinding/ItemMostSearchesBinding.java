/*
 * Binds the item_most_searches layout, a ConstraintLayout root with one text view, tvRecenltyWord.
 * inflate builds the view and hands it to bind, which finds the text view by ID or throws naming
 * that ID.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemMostSearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRecenltyWord;

  private ItemMostSearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvRecenltyWord) {
    this.rootView = rootView;
    this.tvRecenltyWord = tvRecenltyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMostSearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMostSearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives parent-based layout params; attachToParent
    // true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_most_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMostSearchesBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the exception names the first missing view.
    int id;
    // With a single lookup, the throw below can only name R.id.tvRecenltyWord.
    missingId: {
      id = R.id.tvRecenltyWord;
      TextView tvRecenltyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecenltyWord == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound view is not a ConstraintLayout.
      return new ItemMostSearchesBinding((ConstraintLayout) rootView, tvRecenltyWord);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
