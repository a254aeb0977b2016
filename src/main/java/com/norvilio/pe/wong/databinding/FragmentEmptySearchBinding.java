/*
 * Binds the fragment_empty_search layout, whose root is a FrameLayout, to three required child
 * views. The inflate overloads build the tree and pass it to bind. bind finds mainContainer,
 * notResultImg and text in that order and builds the binding only when all three exist. Otherwise
 * it throws with the name of the first id it could not find.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentEmptySearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout mainContainer;

  @NonNull
  public final ImageButton notResultImg;

  @NonNull
  public final TextView text;

  private FragmentEmptySearchBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout mainContainer, @NonNull ImageButton notResultImg,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.mainContainer = mainContainer;
    this.notResultImg = notResultImg;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root instead of parent. parent is
    // only used for layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.fragment_empty_search, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptySearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Each failed lookup jumps past the return to the throw, leaving id set to the view that was
    // not found.
    missingId: {
      id = R.id.mainContainer;
      ConstraintLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.notResultImg;
      ImageButton notResultImg = ViewBindings.findChildViewById(rootView, id);
      if (notResultImg == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout.
      return new FragmentEmptySearchBinding((FrameLayout) rootView, mainContainer, notResultImg,
          text);
    }
    // If mainContainer is found but notResultImg is not, id still equals R.id.notResultImg, and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
