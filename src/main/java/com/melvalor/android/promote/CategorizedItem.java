/*
 * Adds a category list to the shared item JSON form. Serialization copies the list, then skips
 * null categories and those whose JSON is null. The array is written only when it is non-empty.
 * Parsing rebuilds each element through Item's type dispatch and leaves categories null when none
 * survive.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class CategorizedItem extends Item {

    /**
     * A List of Categories for this Item.
     */
    public List<Category> categories;

    CategorizedItem(String id) {
        super(id);
    }

    @Override
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        if (json == null)
            return null;

        if (categories != null) {
            JSONArray jsonArray = new JSONArray();
            List<Category> categories = new ArrayList<>(this.categories); // to guard against concurrent modification
            for (Category category : categories) {
                if (category == null)
                    continue;
                JSONObject item = category.toJSONObject();
                if (item != null) {
                    JSONUtil.arrayPut(jsonArray, item, true);
                }
            }
            // An empty array is left out, so a list holding only null or id-less categories
            // serializes like no list at all.
            if (jsonArray.length() > 0)
                JSONUtil.put(json, "categories", jsonArray);
        }

        return json;
    }

    @Override
    void
    setFieldsFromJson(JSONObject json) {
        super.setFieldsFromJson(json);

        // Reset first so any earlier list is discarded when the JSON has no usable categories.
        categories = null;

        JSONArray jsonArray = JSONUtil.getJSONArray(json, "categories");
        List<Category> list = new ArrayList<>();

        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                JSONObject j = JSONUtil.arrayGetJSONObject(jsonArray, i);
                // Elements that are null, lack an id or have an unknown type come back null and
                // are skipped. Each element is expected to carry type "c".
                Category t = (Category)Item.getItemFromJSONObject(j);
                if (t != null)
                    list.add(t);
            }
            // For example, three elements with one missing "_id" give a two-entry list; zero
            // survivors keep categories null.
            if (list.size() > 0)
                categories = list;
        }
    }
}
