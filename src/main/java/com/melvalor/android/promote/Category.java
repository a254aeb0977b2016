/*
 * Defines an item with type code "c" and an optional department flag. toJSONObject adds the flag
 * after the base fields. fromJSONObject, reached from Item's dispatch, reads the flag back after
 * the shared fields.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import org.json.JSONObject;

public class Category extends Item {

    /**
     * @param id a unique String identifying this Category
     */
    public Category(String id) {
        super(id);
    }

    /**
     * Set this flag if this Category is a department-level
     * category.
     */
    public Boolean isDepartment;

    @Override
    public String getItemType() {
        return "c";
    }

    @Override
    public JSONObject
    toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Null only when the id is null or empty, because the base method then drops the item.
        if (json == null)
            return null;

        JSONUtil.put(json, "isDepartment", isDepartment);

        return json;
    }

    public static Category
    fromJSONObject(JSONObject json, String itemId) {
        Category category = new Category(itemId);
        category.setFieldsFromJson(json);

        category.isDepartment = JSONUtil.getBoolean(json, "isDepartment");

        return category;
    }
}
