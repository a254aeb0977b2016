/*
 * Serializes a blog with the same shape as an article, but with type code "b". The modification
 * time and subtitle are layered on the categorized fields in both directions.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.Date;

import org.json.JSONObject;

public class Blog extends CategorizedItem {

    /**
     * @param id a unique String identifying this Blog
     */
    public Blog(String id) {
        super(id);
    }

    public Date modifiedDate;

    public String subTitle;

    @Override
    public String getItemType() {
        return "b";
    }

    @Override
    public JSONObject
    toJSONObject() {
        JSONObject json = super.toJSONObject();
        // Null here means the base item had a null or empty id, so nothing is sent for this blog.
        if (json == null)
            return null;

        // Milliseconds from getTime; fromJSONObject turns the long back into a Date.
        JSONUtil.put(json, "modifiedDate", modifiedDate != null ? modifiedDate.getTime() : null);
        // Truncated to 1024 characters, with a log line when cut.
        JSONUtil.put(json, "subtitle", StringUtil.truncate("subTitle", subTitle));

        return json;
    }

    public static Blog
    fromJSONObject(JSONObject json, String itemId) {
        Blog blog = new Blog(itemId);
        blog.setFieldsFromJson(json);

        Long dateAsLong = JSONUtil.getLong(json, "modifiedDate");
        blog.modifiedDate = dateAsLong == null ? null : new Date(dateAsLong);

        blog.subTitle = JSONUtil.getString(json, "subtitle");

        return blog;
    }
}
