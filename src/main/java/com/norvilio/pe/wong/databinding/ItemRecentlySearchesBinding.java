/*
 * Wraps one list item layout: a ConstraintLayout root holding a delete ImageButton and a TextView,
 * exposed as final fields. Both inflate overloads create the views and pass the root to bind,
 * which looks up each child by id, casts the root and builds the instance, or throws naming the
 * first child it could not find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ItemRecentlySearchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnDeleteRecentlyWord;

  @NonNull
  public final TextView tvRecenltyWord;

  private ItemRecentlySearchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnDeleteRecentlyWord, @NonNull TextView tvRecenltyWord) {
    this.rootView = rootView;
    this.btnDeleteRecentlyWord = btnDeleteRecentlyWord;
    this.tvRecenltyWord = tvRecenltyWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlySearchesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlySearchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the new root instead of the parent,
    // while a given parent still supplies layout params; attaching then happens by hand below.
    View root = inflater.inflate(R.layout.item_recently_searches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlySearchesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves the failing view's id behind: a
      // missing delete button yields a message naming btnDeleteRecentlyWord.
      id = R.id.btnDeleteRecentlyWord;
      ImageButton btnDeleteRecentlyWord = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRecentlyWord == null) {
        break missingId;
      }

      id = R.id.tvRecenltyWord;
      TextView tvRecenltyWord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecenltyWord == null) {
        break missingId;
      }

      return new ItemRecentlySearchesBinding((ConstraintLayout) rootView, btnDeleteRecentlyWord,
          tvRecenltyWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
