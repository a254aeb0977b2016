/*
 * Binds the fragment_event_map layout, which holds a map view, a list and their controls, to nine
 * typed references. inflate builds the tree from the layout resource, optionally adds it to a
 * parent, and passes the layout's root to bind. bind resolves each id in order and throws on the
 * first absent view; it constructs the holder only when all nine are found.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;
import com.google.android.gms.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentEventMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton buttonList;

  @NonNull
  public final AppCompatButton buttonMap;

  /**
   * Only the reference is stored. A MapView needs its owner to forward lifecycle calls such as
   * onCreate and onResume, and nothing in this class does so.
   */
  @NonNull
  public final MapView eventMap;

  @NonNull
  public final Guideline guideline10;

  @NonNull
  public final LinearLayout lnHeader;

  @NonNull
  public final RecyclerView recyclerEvents;

  @NonNull
  public final FloatingActionButton resetBear;

  @NonNull
  public final TextView textTitle;

  /**
   * Private so that only bind, after all lookups succeed, can create instances.
   */
  private FragmentEventMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull AppCompatButton buttonList, @NonNull AppCompatButton buttonMap,
      @NonNull MapView eventMap, @NonNull Guideline guideline10, @NonNull LinearLayout lnHeader,
      @NonNull RecyclerView recyclerEvents, @NonNull FloatingActionButton resetBear,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.buttonList = buttonList;
    this.buttonMap = buttonMap;
    this.eventMap = eventMap;
    this.guideline10 = guideline10;
    this.lnHeader = lnHeader;
    this.recyclerEvents = recyclerEvents;
    this.resetBear = resetBear;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root; the parent, if given,
    // only supplies layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.fragment_event_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventMapBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup leaves the block with id holding that lookup's id. With both button_map
    // and eventMap absent, button_map is reported, because it is checked first.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.button_list;
      AppCompatButton buttonList = ViewBindings.findChildViewById(rootView, id);
      if (buttonList == null) {
        break missingId;
      }

      id = R.id.button_map;
      AppCompatButton buttonMap = ViewBindings.findChildViewById(rootView, id);
      if (buttonMap == null) {
        break missingId;
      }

      id = R.id.eventMap;
      MapView eventMap = ViewBindings.findChildViewById(rootView, id);
      if (eventMap == null) {
        break missingId;
      }

      id = R.id.guideline10;
      Guideline guideline10 = ViewBindings.findChildViewById(rootView, id);
      if (guideline10 == null) {
        break missingId;
      }

      id = R.id.ln_header;
      // The same R.id.ln_header is typed per layout: a LinearLayout here and a RelativeLayout in
      // the event binding. A view of another type under this id throws ClassCastException on
      // assignment.
      LinearLayout lnHeader = ViewBindings.findChildViewById(rootView, id);
      if (lnHeader == null) {
        break missingId;
      }

      id = R.id.recycler_events;
      RecyclerView recyclerEvents = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEvents == null) {
        break missingId;
      }

      id = R.id.resetBear;
      // Typed as the material FloatingActionButton, so the layout's view under this id must be
      // that class or a subclass.
      FloatingActionButton resetBear = ViewBindings.findChildViewById(rootView, id);
      if (resetBear == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new FragmentEventMapBinding((ConstraintLayout) rootView, btnBack, buttonList, buttonMap,
          eventMap, guideline10, lnHeader, recyclerEvents, resetBear, textTitle);
    }
    // Reached only through a break; the resource name of the failing id goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
