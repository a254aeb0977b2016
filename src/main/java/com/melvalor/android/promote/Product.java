/*
 * Adds pricing, inventory and an alternate id to the inherited item fields, reports its item type
 * as "p", and converts these fields to and from JSON on top of the superclass's own conversion.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import org.json.JSONObject;

public class Product extends CategorizedItem {
    public Double price;
    public String priceDescription;
    public Double listPrice;
    /**
     * Currency code for the price fields.
     */
    public String currency;
    public Integer inventoryCount;
    public String alternateId;

    /**
     * Construct a {@link Product} with a given id.
     *
     * @param id string id of the item.
     */
    public Product(String id) {
        super(id);
    }

    @Override
    public String getItemType() {
        return "p";
    }

    @Override
    public JSONObject toJSONObject() {
        // If the superclass drops the item by returning null, the product fields are not added
        // either.
        JSONObject json = super.toJSONObject();
        if (json == null) return null;
        JSONUtil.put(json, "price", price);
        JSONUtil.put(json, "priceDescription", priceDescription);
        JSONUtil.put(json, "listPrice", listPrice);
        JSONUtil.put(json, "currency", currency);
        JSONUtil.put(json, "inventoryCount", inventoryCount);
        JSONUtil.put(json, "alternateId", alternateId);
        // isProduct is written on every serialized product but is not read back by fromJSONObject.
        JSONUtil.put(json, "isProduct", true);
        return json;
    }

    /**
     * The id comes from the caller rather than from the JSON; setFieldsFromJson fills the
     * inherited fields before the product fields are read.
     */
    public static Product fromJSONObject(JSONObject json, String id) {
        Product p = new Product(id);
        p.setFieldsFromJson(json);
        p.price = JSONUtil.getDouble(json, "price");
        p.priceDescription = JSONUtil.getString(json, "priceDescription");
        p.listPrice = JSONUtil.getDouble(json, "listPrice");
        p.currency = JSONUtil.getString(json, "currency");
        p.inventoryCount = JSONUtil.getInteger(json, "inventoryCount");
        p.alternateId = JSONUtil.getString(json, "alternateId");
        return p;
    }
}
