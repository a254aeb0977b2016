/*
 * Gathers the ten required child views of the fragment_multiple_search layout, including an
 * EditText, an AppCompatButton and a ScrollView, behind typed final fields. Inflation always
 * routes through bind, which looks the children up one by one in a fixed order. It either builds
 * the object with every view present or throws a NullPointerException naming the first id it could
 * not find. Callers then use getRoot as the fragment's content view and the public fields for
 * everything inside it.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class FragmentMultipleSearchBinding implements ViewBinding {
  /**
   * Returned by getRoot. Because bind casts to ConstraintLayout, the layout's outer element has to
   * be that type or binding fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowBack;

  @NonNull
  public final ImageView loadingImageView;

  @NonNull
  public final TextView multipleSearchText;

  @NonNull
  public final ConstraintLayout progressBar;

  @NonNull
  public final RecyclerView rvKeysSearch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final EditText searchBox;

  @NonNull
  public final AppCompatButton searchButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tooltioText;

  /**
   * Only bind calls this, and only once all ten lookups have returned non-null views, which is why
   * every field can be marked NonNull.
   */
  private FragmentMultipleSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowBack, @NonNull ImageView loadingImageView,
      @NonNull TextView multipleSearchText, @NonNull ConstraintLayout progressBar,
      @NonNull RecyclerView rvKeysSearch, @NonNull ScrollView scrollView,
      @NonNull EditText searchBox, @NonNull AppCompatButton searchButton,
      @NonNull TextView titleTextView, @NonNull TextView tooltioText) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.loadingImageView = loadingImageView;
    this.multipleSearchText = multipleSearchText;
    this.progressBar = progressBar;
    this.rvKeysSearch = rvKeysSearch;
    this.scrollView = scrollView;
    this.searchBox = searchBox;
    this.searchButton = searchButton;
    this.titleTextView = titleTextView;
    this.tooltioText = tooltioText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultipleSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has default layout
    // parameters and no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultipleSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root itself. With true it would
    // return the parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_multiple_search, parent, false);
    // A true flag with a null parent fails here with a NullPointerException, so callers that
    // attach must supply the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultipleSearchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in the order listed and stop at the first miss. For example, if arrowBack
    // and loadingImageView are found but multiple_search_text is not, id still holds
    // R.id.multiple_search_text when control leaves the block, and the seven later views are never
    // searched for.
    missingId: {
      id = R.id.arrowBack;
      ImageView arrowBack = ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.multiple_search_text;
      TextView multipleSearchText = ViewBindings.findChildViewById(rootView, id);
      if (multipleSearchText == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ConstraintLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvKeysSearch;
      RecyclerView rvKeysSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvKeysSearch == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.searchBox;
      EditText searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.searchButton;
      AppCompatButton searchButton = ViewBindings.findChildViewById(rootView, id);
      if (searchButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.tooltioText;
      TextView tooltioText = ViewBindings.findChildViewById(rootView, id);
      if (tooltioText == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so each argument is non-null here.
      return new FragmentMultipleSearchBinding((ConstraintLayout) rootView, arrowBack,
          loadingImageView, multipleSearchText, progressBar, rvKeysSearch, scrollView, searchBox,
          searchButton, titleTextView, tooltioText);
    }
    // id holds the first absent view, and its resource name, not its number, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
