/*
 * Binds the activity_modify_order layout, whose root is a ConstraintLayout, to typed fields.
 * inflate builds the view tree, optionally adds it to a parent, and then calls bind. bind looks up
 * the navHostFragmentModifyOrder child and wraps it together with the root. If that child is
 * absent, bind throws a NullPointerException naming the missing ID's resource.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class ActivityModifyOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; the root is exposed a second time under this name.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final FragmentContainerView navHostFragmentModifyOrder;

  private ActivityModifyOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout main, @NonNull FragmentContainerView navHostFragmentModifyOrder) {
    this.rootView = rootView;
    this.main = main;
    this.navHostFragmentModifyOrder = navHostFragmentModifyOrder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards means the layout params come from parent,
    // and the inflated root is returned rather than the parent. With attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_modify_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyOrderBinding bind(@NonNull View rootView) {
    ConstraintLayout main = (ConstraintLayout) rootView;

    int id;
    // Labeled block: a failed lookup breaks out while id still holds the ID that was tried, which
    // the code below turns into a resource name for the message.
    missingId: {
      id = R.id.navHostFragmentModifyOrder;
      FragmentContainerView navHostFragmentModifyOrder = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentModifyOrder == null) {
        break missingId;
      }

      return new ActivityModifyOrderBinding((ConstraintLayout) rootView, main,
          navHostFragmentModifyOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
