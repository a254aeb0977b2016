/*
 * Binds a layout whose only view is a FragmentContainerView root. Bind performs no child lookups,
 * and the single field is the root itself. The inflate overloads create the view and pass it to
 * bind the same way the other bindings do.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.norvilio.pe.wong.R;

public final class ItemCampaignsSectionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Holds the same object as rootView, so it and getRoot return one instance.
   */
  @NonNull
  public final FragmentContainerView containerCampaigns;

  private ItemCampaignsSectionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerCampaigns) {
    this.rootView = rootView;
    this.containerCampaigns = containerCampaigns;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignsSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignsSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_campaigns_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignsSectionContainerBinding bind(@NonNull View rootView) {
    // The other bindings fail on a null root when they call findChildViewById. Here the explicit
    // check throws NullPointerException with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Taken from the root itself, so the only failures in bind are a null root or a
    // ClassCastException when the root is not a FragmentContainerView.
    FragmentContainerView containerCampaigns = (FragmentContainerView) rootView;

    return new ItemCampaignsSectionContainerBinding((FragmentContainerView) rootView,
        containerCampaigns);
  }
}
