/*
 * Wraps the dialog_advance_search layout: a ConstraintLayout root and twenty-three required child
 * views. These include two RecyclerViews, a RadioGroup with seven RadioButton fields, two
 * Guidelines, a NestedScrollView and several containers, buttons and images. Callers obtain an
 * instance from inflate or bind, never from the private constructor. Both inflate overloads
 * produce the root and pass it to bind. bind finds each child by id in a fixed order, stops at the
 * first one missing and reports it in a NullPointerException. Only when all are present does it
 * build the binding, whose final fields then hold non-null views for the binding's lifetime.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class DialogAdvanceSearchBinding implements ViewBinding {
  /**
   * Exposed through getRoot typed as ConstraintLayout, the same type the cast in bind requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton acceptBtnSearch;

  @NonNull
  public final AppCompatImageView advDialogClose;

  @NonNull
  public final RadioGroup basicFiltersGroup;

  @NonNull
  public final TextView brandTitle;

  @NonNull
  public final CardView cardViewBrand;

  @NonNull
  public final AppCompatButton cleanBtn;

  /**
   * filtersFieldsRV and filtersSpecificationsRV share the RecyclerView type, so nothing but their
   * ids keeps them from being mixed up.
   */
  @NonNull
  public final RecyclerView filtersFieldsRV;

  @NonNull
  public final RecyclerView filtersSpecificationsRV;

  /**
   * Guidelines are required like any other child, so removing one from the layout makes bind throw
   * even though it only positions other views.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout layoutBtns;

  @NonNull
  public final ImageView loadingImageView;

  /**
   * A NestedScrollView found inside the root, not the root itself; getRoot returns the enclosing
   * ConstraintLayout.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout personalInformationContainer;

  @NonNull
  public final ImageView personalInformationExpandArrow;

  @NonNull
  public final ConstraintLayout personalInformationTitleContainer;

  /**
   * The seven radio buttons are separate required fields; bind checks them in numeric order from
   * radioButton1 to radioButton7.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  /**
   * Takes twenty-four positional arguments, many of the same type: RadioButton, ConstraintLayout,
   * Guideline, ImageView and RecyclerView. Any reordering here or in the call in bind still
   * compiles, so both must be changed in step.
   */
  private DialogAdvanceSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton acceptBtnSearch, @NonNull AppCompatImageView advDialogClose,
      @NonNull RadioGroup basicFiltersGroup, @NonNull TextView brandTitle,
      @NonNull CardView cardViewBrand, @NonNull AppCompatButton cleanBtn,
      @NonNull RecyclerView filtersFieldsRV, @NonNull RecyclerView filtersSpecificationsRV,
      @NonNull Guideline guideline, @NonNull Guideline guideline2,
      @NonNull LinearLayout layoutBtns, @NonNull ImageView loadingImageView,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout personalInformationContainer,
      @NonNull ImageView personalInformationExpandArrow,
      @NonNull ConstraintLayout personalInformationTitleContainer, @NonNull RadioButton radioButton1,
      @NonNull RadioButton radioButton2, @NonNull RadioButton radioButton3,
      @NonNull RadioButton radioButton4, @NonNull RadioButton radioButton5,
      @NonNull RadioButton radioButton6, @NonNull RadioButton radioButton7) {
    this.rootView = rootView;
    this.acceptBtnSearch = acceptBtnSearch;
    this.advDialogClose = advDialogClose;
    this.basicFiltersGroup = basicFiltersGroup;
    this.brandTitle = brandTitle;
    this.cardViewBrand = cardViewBrand;
    this.cleanBtn = cleanBtn;
    this.filtersFieldsRV = filtersFieldsRV;
    this.filtersSpecificationsRV = filtersSpecificationsRV;
    this.guideline = guideline;
    this.guideline2 = guideline2;
    this.layoutBtns = layoutBtns;
    this.loadingImageView = loadingImageView;
    this.nestedScrollView = nestedScrollView;
    this.personalInformationContainer = personalInformationContainer;
    this.personalInformationExpandArrow = personalInformationExpandArrow;
    this.personalInformationTitleContainer = personalInformationTitleContainer;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
  }

  /**
   * Returns the view bind received, which is the same object inflate produced when created that
   * way.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes, for
    // example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvanceSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated ConstraintLayout and not the
    // parent; the parent still provides layout params for it.
    View root = inflater.inflate(R.layout.dialog_advance_search, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise this line throws
      // before any binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvanceSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id left at the view that was not found. With radioButton3
    // and radioButton6 both missing, the block exits at radioButton3, so the message names only it
    // and radioButton6 goes unchecked.
    missingId: {
      id = R.id.acceptBtnSearch;
      AppCompatButton acceptBtnSearch = ViewBindings.findChildViewById(rootView, id);
      if (acceptBtnSearch == null) {
        break missingId;
      }

      id = R.id.advDialogClose;
      AppCompatImageView advDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (advDialogClose == null) {
        break missingId;
      }

      id = R.id.basicFiltersGroup;
      RadioGroup basicFiltersGroup = ViewBindings.findChildViewById(rootView, id);
      if (basicFiltersGroup == null) {
        break missingId;
      }

      id = R.id.brandTitle;
      TextView brandTitle = ViewBindings.findChildViewById(rootView, id);
      if (brandTitle == null) {
        break missingId;
      }

      id = R.id.cardViewBrand;
      CardView cardViewBrand = ViewBindings.findChildViewById(rootView, id);
      if (cardViewBrand == null) {
        break missingId;
      }

      id = R.id.cleanBtn;
      AppCompatButton cleanBtn = ViewBindings.findChildViewById(rootView, id);
      if (cleanBtn == null) {
        break missingId;
      }

      id = R.id.filtersFieldsRV;
      RecyclerView filtersFieldsRV = ViewBindings.findChildViewById(rootView, id);
      if (filtersFieldsRV == null) {
        break missingId;
      }

      id = R.id.filtersSpecificationsRV;
      RecyclerView filtersSpecificationsRV = ViewBindings.findChildViewById(rootView, id);
      if (filtersSpecificationsRV == null) {
        break missingId;
      }

      // guideline and guideline2 are checked one after the other, so a layout missing both reports
      // guideline only.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.layoutBtns;
      LinearLayout layoutBtns = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtns == null) {
        break missingId;
      }

      id = R.id.loadingImageView;
      ImageView loadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (loadingImageView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The three personalInformation lookups mix ConstraintLayout and ImageView types. The
      // declared type of each local must match the actual view class, or a ClassCastException is
      // thrown when the result is assigned.
      id = R.id.personalInformationContainer;
      ConstraintLayout personalInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationContainer == null) {
        break missingId;
      }

      id = R.id.personalInformationExpandArrow;
      ImageView personalInformationExpandArrow = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationExpandArrow == null) {
        break missingId;
      }

      id = R.id.personalInformationTitleContainer;
      ConstraintLayout personalInformationTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (personalInformationTitleContainer == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioButton5;
      RadioButton radioButton5 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton5 == null) {
        break missingId;
      }

      id = R.id.radioButton6;
      RadioButton radioButton6 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton6 == null) {
        break missingId;
      }

      id = R.id.radioButton7;
      RadioButton radioButton7 = ViewBindings.findChildViewById(rootView, id);
      if (radioButton7 == null) {
        break missingId;
      }

      // Runs only after all twenty-three lookups return non-null views. The root cast then throws
      // ClassCastException unless the inflated root is a ConstraintLayout.
      return new DialogAdvanceSearchBinding((ConstraintLayout) rootView, acceptBtnSearch,
          advDialogClose, basicFiltersGroup, brandTitle, cardViewBrand, cleanBtn, filtersFieldsRV,
          filtersSpecificationsRV, guideline, guideline2, layoutBtns, loadingImageView,
          nestedScrollView, personalInformationContainer, personalInformationExpandArrow,
          personalInformationTitleContainer, radioButton1, radioButton2, radioButton3, radioButton4,
          radioButton5, radioButton6, radioButton7);
    }
    // Converts the recorded int id into its package:type/entry resource name, so the exception
    // points at a named view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
