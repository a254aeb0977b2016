/*
 * Carries an order with its line items, total and currency, and converts it to and from JSON,
 * passing each line item to LineItem's own toJSONObject and fromJSONObject.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class Order {
    public String orderId;
    public List<LineItem> lineItems;
    public Double totalValue;
    /**
     * Currency code for totalValue.
     */
    public String totalValueCurrency;


    public Order(String id, List<LineItem> lineItems, Double totalValue) {
        orderId = id;
        this.lineItems = lineItems;
        this.totalValue = totalValue;
    }


    public JSONObject toJSONObject() {
        JSONObject json = new JSONObject();
        JSONUtil.put(json, "orderId", orderId);
        JSONUtil.put(json, "totalValue", totalValue);
        JSONUtil.put(json, "totalValueCurrency", totalValueCurrency);
        // The loop runs over a shallow copy, so items added to or removed from lineItems after the
        // copy do not affect it; items whose JSON is null are skipped, and the key is left out
        // when none remain.
        if (lineItems != null) {
            List<LineItem> copyOfLineItems = new ArrayList<>(lineItems);
            JSONArray array = new JSONArray();
            for (LineItem li : copyOfLineItems) {
                JSONObject liJson = li.toJSONObject();
                if (liJson != null) {
                    JSONUtil.arrayPut(array, liJson, true);
                }
            }
            if (array.length() > 0) {
                JSONUtil.put(json, "lineItems", array);
            }
        }
        return json;
    }

    /**
     * Returns null only for null input; orderId, totalValue and totalValueCurrency may each come
     * back null.
     */
    public static Order fromJSONObject(JSONObject json) {
        if (json == null) return null;
        String oid = JSONUtil.getString(json, "orderId");
        Double totalValue = JSONUtil.getDouble(json, "totalValue");
        JSONArray jsonLineItems = JSONUtil.getJSONArray(json, "lineItems");
        List<LineItem> lineItems = null;
        // A missing key and an unusable array are treated differently: with no lineItems key the
        // order gets an empty list, while an array whose entries all fail to parse gives null.
        if (jsonLineItems != null) {
            List<LineItem> temp = new ArrayList<>();
            for (int i = 0; i < jsonLineItems.length(); i++) {
                LineItem li = LineItem.fromJSONObject(JSONUtil.arrayGetJSONObject(jsonLineItems, i));
                if (li != null) {
                    temp.add(li);
                }
            }
            if (!temp.isEmpty()) {
                lineItems = temp;
            }
        } else {
            lineItems = new ArrayList<>();
        }
        Order order = new Order(oid, lineItems, totalValue);
        order.totalValueCurrency = JSONUtil.getString(json, "totalValueCurrency");
        return order;
    }
}
