/*
 * Adds a modification time and a subtitle to the categorized item JSON form. toJSONObject appends
 * both to the object built by the superclass. fromJSONObject, reached when the item type dispatch
 * sees "a", restores them after the shared fields.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.StringUtil;

import java.util.Date;

import org.json.JSONObject;

public class Article extends CategorizedItem {

    /**
     * @param id a unique String identifying this Article
     */
    public Article(String id) {
        super(id);
    }

    public Date modifiedDate;

    public String subTitle;

    @Override
    public String getItemType() {
        return "a";
    }

    @Override
    public JSONObject
    toJSONObject() {
        JSONObject json = super.toJSONObject();
        // A null from the superclass means the id is null or empty, so the whole article is
        // dropped.
        if (json == null)
            return null;

        // The date is written as epoch milliseconds from getTime.
        JSONUtil.put(json, "modifiedDate", modifiedDate != null ? modifiedDate.getTime() : null);
        // Subtitles longer than 1024 characters are cut to that length and logged.
        JSONUtil.put(json, "subtitle", StringUtil.truncate("subTitle", subTitle));

        return json;
    }

    public static Article
    fromJSONObject(JSONObject json, String itemId) {
        Article article = new Article(itemId);
        article.setFieldsFromJson(json);

        Long dateAsLong = JSONUtil.getLong(json, "modifiedDate");
        article.modifiedDate = dateAsLong == null ? null : new Date(dateAsLong);

        article.subTitle = JSONUtil.getString(json, "subtitle");

        return article;
    }
}
