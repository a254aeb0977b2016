/*
 * Wraps an inflated card layout that holds a radio group, a radio button and two text views,
 * giving typed references to each. The inflate methods build the view tree from the layout
 * resource and hand the root to bind, which looks up every required child by id. A missing child
 * stops binding with an exception naming that id, so a returned instance always has all its views
 * set. Its fields are final and set once in the private constructor.
 */
package com.norvilio.pe.wong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.norvilio.pe.wong.R;

public final class LayoutItemAddressModifyorderBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;
    /**
     * Same object as the root: bind passes the cast root view for both this field and rootView.
     */
    @NonNull
    public final CardView container;
    @NonNull
    public final RadioGroup radioBtnGroup;
    @NonNull
    public final RadioButton rbtnAddressOrder;
    @NonNull
    public final TextView tvAddress1;
    @NonNull
    public final TextView tvAddress2;

    private LayoutItemAddressModifyorderBinding(@NonNull CardView rootView, @NonNull CardView container,
                                                @NonNull RadioGroup radioBtnGroup,
                                                @NonNull RadioButton rbtnAddressOrder, @NonNull TextView tvAddress1,
                                                @NonNull TextView tvAddress2) {
        this.rootView = rootView;
        this.container = container;
        this.radioBtnGroup = radioBtnGroup;
        this.rbtnAddressOrder = rbtnAddressOrder;
        this.tvAddress1 = tvAddress1;
        this.tvAddress2 = tvAddress2;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAddressModifyorderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAddressModifyorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while asking the inflater not to attach lets it build layout params
        // for that parent type; attaching is then done by hand below, and attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_item_address_modifyorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAddressModifyorderBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each lookup writes id before searching, so when a break leaves this block, id holds the
        // first missing view's id; the code after the block runs only on that failure.
        missingId: {
            // The root must be a CardView; any other root type fails here with ClassCastException
            // before any child lookup.
            CardView container = (CardView) rootView;

            id = R.id.radioBtnGroup;
            RadioGroup radioBtnGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioBtnGroup == null) {
                break missingId;
            }

            id = R.id.rbtnAddressOrder;
            RadioButton rbtnAddressOrder = ViewBindings.findChildViewById(rootView, id);
            if (rbtnAddressOrder == null) {
                break missingId;
            }

            id = R.id.tvAddress1;
            TextView tvAddress1 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress1 == null) {
                break missingId;
            }

            id = R.id.tvAddress2;
            TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress2 == null) {
                break missingId;
            }

            return new LayoutItemAddressModifyorderBinding((CardView) rootView, container, radioBtnGroup,
                    rbtnAddressOrder, tvAddress1, tvAddress2);
        }
        // Turns the numeric id into its full resource name so the exception message shows which
        // view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
