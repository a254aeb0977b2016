/*
 * Binds the views of the fragment_completed_register layout to typed fields so callers reach them
 * without repeated lookups. Callers either call inflate, which builds the layout and passes its
 * root to bind, or call bind on a root that already exists. bind confirms that each of the three
 * required children is present before constructing, so a finished instance never holds a null
 * view.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentCompletedRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton enterButton;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView successMessaje;

  private FragmentCompletedRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton enterButton, @NonNull ImageView imageView2,
      @NonNull TextView successMessaje) {
    this.rootView = rootView;
    this.enterButton = enterButton;
    this.imageView2 = imageView2;
    this.successMessaje = successMessaje;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompletedRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompletedRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, not parent; when a
    // parent is given, it only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_completed_register, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompletedRegisterBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.enterButton;
      AppCompatButton enterButton = ViewBindings.findChildViewById(rootView, id);
      if (enterButton == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.successMessaje;
      TextView successMessaje = ViewBindings.findChildViewById(rootView, id);
      if (successMessaje == null) {
        break missingId;
      }

      return new FragmentCompletedRegisterBinding((ConstraintLayout) rootView, enterButton,
          imageView2, successMessaje);
    }
    // For a missing enterButton, the message ends with id/enterButton, in the package:type/entry
    // form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
