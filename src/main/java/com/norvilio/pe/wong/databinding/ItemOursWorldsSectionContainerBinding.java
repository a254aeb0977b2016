/*
 * Wraps the item_ours_worlds_section_container layout, whose root FragmentContainerView is the
 * only bound view, returned by getRoot and also exposed as containerOurWorlds. Both inflate
 * overloads end in bind, which does no ID lookup since there is no child to find.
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

public final class ItemOursWorldsSectionContainerBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView containerOurWorlds;

  private ItemOursWorldsSectionContainerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView containerOurWorlds) {
    this.rootView = rootView;
    this.containerOurWorlds = containerOurWorlds;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOursWorldsSectionContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOursWorldsSectionContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent only supplies layout params; attachToParent true needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_ours_worlds_section_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOursWorldsSectionContainerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // containerOurWorlds and the root are the same object; the cast throws ClassCastException for
    // any other view type.
    FragmentContainerView containerOurWorlds = (FragmentContainerView) rootView;

    return new ItemOursWorldsSectionContainerBinding((FragmentContainerView) rootView,
        containerOurWorlds);
  }
}
