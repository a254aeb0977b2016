/*
 * A tag is an item with type code "t" whose tagType must be one of the eight Type string
 * constants; the same isTypeInvalid check runs on construction, serialization and parsing.
 */
package com.melvalor.android.promote;

import com.melvalor.android.internal.util.JSONUtil;
import com.melvalor.android.internal.util.Logger;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.json.JSONObject;

public class Tag extends Item {
    /**
     * Type is a source-only marker for parameters that are expected to hold one of these string
     * constants; it does not restrict values at runtime, which is why isTypeInvalid exists.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
        String ItemClass = "ItemClass";
        String Size = "Size";
        String Brand = "Brand";
        String Style = "Style";
        String Keyword = "Keyword";
        String ContentClass = "ContentClass";
        String Author = "Author";
        String Gender = "Gender";
    }

    public String tagType;

    /**
     * Construct a {@link Tag} with a given id, and a type with the following possible values:
     * {@link Type#ItemClass}, Tag.Type#Size, Tag.Type#Brand, Tag.Type#Style, Tag.Type#Keyword,
     * Tag.Type#ContentClass, Tag.Type#Author, Tag.Type#Gender.
     *
     * @param id string id of the item.
     */
    public Tag(String id, @Type String tagType) {
        super(id);
        // An invalid type is logged, not thrown, and is still stored, so toJSONObject checks it
        // again.
        if (isTypeInvalid(tagType)) {
            IllegalArgumentException e = new IllegalArgumentException();
            Logger.log(1000, TAG, e, "Created Tag with invalid field: tagType must be one of the specified " +
                "Tag.Type values");
        }
        this.tagType = tagType;
    }


    @Override
    public String getItemType() {
        return "t";
    }

    private static boolean isTypeInvalid(@Type String tagType) {
        // Null is handled before the switch because switching on a null String throws
        // NullPointerException.
        if (tagType == null) return true;
        switch (tagType) {
            case Type.Size:
            case Type.Brand:
            case Type.Style:
            case Type.Keyword:
            case Type.ContentClass:
            case Type.ItemClass:
            case Type.Author:
            case Type.Gender:
                return false;
            default:
                return true;
        }
    }


    @Override
    public JSONObject toJSONObject() {
        // Checked before the superclass is called, so an invalid tag is dropped without building
        // its JSON.
        if (isTypeInvalid(tagType)) {
            Logger.log(1000, TAG, null, "Dropping Tag before sending to server: tagType is invalid or null");
            return null;
        }
        JSONObject json = super.toJSONObject();
        if (json == null) return null;
        JSONUtil.put(json, "tagType", tagType);
        return json;
    }

    public static Tag fromJSONObject(JSONObject json, String id) {
        String type = JSONUtil.getString(json, "tagType");
        // Rejecting the type here, before the constructor runs, means a missing or unknown tagType
        // returns null instead of being logged.
        if (isTypeInvalid(type)) return null;
        Tag tag = new Tag(id, type);
        tag.setFieldsFromJson(json);
        return tag;
    }

}
