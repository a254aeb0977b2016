package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;

import org.json.JSONObject;

/**
 * A representation that defines how many of an Item belong in a Transaction.
 * <p>The following example represents 3 of a certain {@link com.melvalor.android.promote.Product}
 * in a Transaction.
 * <pre class="prettyprint">
    Product product = new Product(productID);
    product.name = "FlipPhone X";
    LineItem lineItem = new LineItem(product, 3);
    Transaction.Builder transactionBuilder = new Transaction.Builder()
        .lineItems(lineItem);
 * </pre></p>
 */
public class LineItem {
    private static final String TAG = "LineItem";
    public Item item;
    public Integer quantity;
    public String attributedTerm;

    /**
     * @param item Item belonging to transaction.
     * @param quantity Quantity of Item in this LineItem. Must not be 0.
     */
    public LineItem(Item item, Integer quantity) {
        // Invalid input is only logged. The LineItem is still built, and toJSONObject returns null
        // for it.
        if (item == null) {
            IllegalArgumentException stack = new IllegalArgumentException();
            Logger.log(1000, TAG, stack, "LineItem created is invalid: Item provided is null");
        }
        // A null quantity is accepted. Only exactly 0 is treated as invalid.
        if (quantity != null && quantity == 0) {
            IllegalArgumentException stack = new IllegalArgumentException();
            Logger.log(1000, TAG, stack, "LineItem created is invalid: Quantity is 0");
        }
        this.item = item;
        this.quantity = quantity;
    }

    public JSONObject toJSONObject() {
        // Returns null for quantity 0, a null item, or an item whose own JSON is null. In each
        // case the line is left out.
        if (quantity != null && quantity == 0) {
            Logger.log(1000, TAG, null, "toJSONObject failed, quantity is 0");
            return null;
        }
        else if (item == null) {
            return null;
        }
        else {
            JSONObject itemObj = item.toJSONObject();
            if (itemObj == null) {
                return null;
            }
            JSONObject result = new JSONObject();
            JSONUtil.put(result, "quantity", quantity);
            JSONUtil.put(result, "item", itemObj);
            JSONUtil.put(result, "attributedTerm", attributedTerm);
            return result;
        }
    }

    static LineItem fromJSONObject(JSONObject json) {
        if (json == null)
            return null;

        JSONObject itemObj = JSONUtil.getJSONObject(json, "item");
        // An unparseable item discards the whole line. A quantity of 0 read from JSON still builds
        // a LineItem, which logs in the constructor and serializes to null.
        Item item = Item.getItemFromJSONObject(itemObj);
        if (item == null)
            return null;
        Integer quantity = JSONUtil.getInteger(json, "quantity");
        LineItem li =  new LineItem(item, quantity);
        li.attributedTerm = JSONUtil.getString(json, "attributedTerm");
        return li;
    }
}
