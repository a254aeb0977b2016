package com.melvalor.android.internal.util;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

// Facilities for JSONObject normalization, checking, conversion, etc.
public class JSONUtil {
  private static final String TAG = "JSONUtil";

  // JSONObject
  
  public static JSONObject jsonObjectFromString(String toDeserialize) {
    if (!StringUtil.isValid(toDeserialize)) {
      Logger.log(2000, TAG, null, "JSONObject: string null/empty");
      return null;
    }

    try {
      return new JSONObject(toDeserialize);
    } catch (final Exception e) {
      Logger.log(2000, TAG, e, "JSONObject: Couldn't deserialize : ", toDeserialize);
      return null;
    }
  }

  // Copies only the top-level name/value pairs.
  public static JSONObject shallowCopy(JSONObject toCopy) {
    if (null == toCopy)
      return null;
    // names() is null for an object with no keys; the same instance is returned then, not a copy.
    JSONArray names = toCopy.names();
    if (names == null) // no keys
      return toCopy; // return the same object
    try {
      int nameCount = names.length();
      // Values are shared, not copied, so nested objects stay linked to the source.
      String[] namesStrArray = new String[nameCount]; // names as String[] for the JSONObject(JSONObject, String[]) constructor
      for (int idx = 0; idx < nameCount; ++idx)
        namesStrArray[idx] = names.optString(idx);
      return new JSONObject(toCopy, namesStrArray);
    } catch (Exception e) {
      Logger.log(2000, TAG, e, "JSONObject: Error making shallow copy of ", toCopy.toString());
      return null;
    }
  }

  public static void put(JSONObject receiver, String key, Object value) {
    // Null/empty keys are rejected and logged.
    if (!StringUtil.isValid(key)) {
      Logger.log(2000, TAG, null, "JSONObject: Not allowing inserting null/empty key for value [", value == null ? null : value.toString(), "]");
      return;
    }

    try {
      // Errors from put, such as a non-finite number, are logged and the receiver is left
      // unchanged.
      receiver.put(key, value);
    } catch (Exception e) {
      Logger.log(2000, TAG, e, "JSONObject: Error inserting [", key, "] into value [", value != null ? value.toString() : null, "]");
    }
  }
  public static void putAll(JSONObject toObject, JSONObject fromObject) {
    if (null == toObject || null == fromObject) {
      Logger.log(2000, TAG, null, "JSONObject: Put all: ", (null == toObject ? "toObject null " : ""), (null == fromObject ? "fields null" : ""));
      return;
    }

    for (Iterator<String> i = fromObject.keys(); i.hasNext();) {
      String key = i.next();
      // A key whose value is rejected by put is skipped; earlier keys stay copied.
      Object value = get(fromObject, key);
      put(toObject, key, value);
    }
  }
  /**
   * All getters return null for a missing key, wrong type or null sender instead of throwing.
   */
  public static Object get(JSONObject sender, String key) {
    try {
      return sender.get(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static String getString(JSONObject sender, String key) {
    try {
      return sender.getString(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static Boolean getBoolean(JSONObject sender, String key) {
    try {
      return sender.getBoolean(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static Integer getInteger(JSONObject sender, String key) {
    try {
      return sender.getInt(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static Double getDouble(JSONObject sender, String key) {
    try {
      return sender.getDouble(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static Long getLong(JSONObject sender, String key) {
    try {
      return sender.getLong(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static JSONObject getJSONObject(JSONObject sender, String key) {
    try {
      return sender.getJSONObject(key);
    } catch (Exception e) {
      return null;
    }
  }
  public static JSONArray getJSONArray(JSONObject sender, String key) {
    try {
      return sender.getJSONArray(key);
    } catch (Exception e) {
      return null;
    }
  }

  public static Object objectOfType(Class<?> class_, String key, JSONObject jsonObject) {
    return objectOfType(class_, key, jsonObject, /* log */ false);
  }
  private static Object objectOfType(Class<?> class_, String key, JSONObject jsonObject,
                                     boolean log) {
    // Null or empty key, null object or null class all give null with no log.
    if (!StringUtil.isValid(key) || null == jsonObject || null == class_)
      return null;

    Object o = get(jsonObject, key);
    if (null == o)
      return null;

    // A subclass of class_ counts as a match; Integer is not accepted for Long.
    if (!(o.getClass().equals(class_)) && !class_.isAssignableFrom(o.getClass())) { // neither the exact class nor a subclass
      if (log)
        Logger.log(1000, TAG, null, "keyPath: ", key,
                " expected class: ", class_.getSimpleName(),
                " but found class: ", o.getClass().getSimpleName());
      return null;
    }
    return o;
  }

  public static boolean jsonObjectsEqual(JSONObject jsonObject1, JSONObject jsonObject2) {
    // Same reference (or both null) means equal.
    if (jsonObject1 == jsonObject2) {
      return true;
    }

    // Both null was handled by the previous if,
    // so if either is null they differ.
    if (jsonObject1 == null || jsonObject2 == null) {
      return false;
    }

    // Fast path before comparing values one by one.
    if (jsonObject1.equals(jsonObject2)) {
      return true;
    }

    // They'll have the same count when equal.
    int jsonObjectCount = jsonObject1.length();
    if (jsonObjectCount != jsonObject2.length()) {
      return false;
    }

    for (Iterator<String> it = jsonObject1.keys(); it.hasNext();) {
      String key = it.next();

      // Key sets may differ even with equal counts; a key missing from jsonObject2 yields null and
      // makes the result false.
      Object value1 = get(jsonObject1, key);
      Object value2 = get(jsonObject2, key);

      // Avoid the costly equality test if pointers happen to be same.
      if (value1 == value2) {
        continue;
      }

      if (value1 == null || value2 == null) {
        // Already checked pointer equality above with ==,
        // so one is null, both cannot be null.
        return false;
      }

      // If value1 and value2 are both JSONObjects,
      // then check for their equality recursively.
      if (value1 instanceof JSONObject && value2 instanceof JSONObject) {
        if (!jsonObjectsEqual((JSONObject) value1, (JSONObject) value2)) {
          return false;
        }
        continue;
      }

      // Similarly recurse in the case value1 and value2 are both JSONArrays.
      if (value1 instanceof JSONArray && value2 instanceof JSONArray) {
        if (!jsonArraysEqual((JSONArray) value1, (JSONArray) value2)) {
          return false;
        }
        continue;
      }

      // Not JSONObjects, not JSONArrays, not same pointer,
      // so use standard object equality.
      if (!value1.equals(value2)) {
        return false;
      }
    }

    // Didn't find any differences.
    return true;
  }

  // JSONArray

  public static JSONArray jsonArrayFromString(String toDeserialize) {
    if (!StringUtil.isValid(toDeserialize)) {
      Logger.log(2000, TAG, null, "JSONArray: string null/empty");
      return null;
    }

    try {
      return new JSONArray(toDeserialize);
    } catch (final Exception e) {
      Logger.log(2000, TAG, e, "JSONArray: Couldn't deserialize : ", toDeserialize);
      return null;
    }
  }

  // The caller may omit the warning log on failure.
  public static void arrayPut(JSONArray receiver, Object value, boolean log) {
    try {
      receiver.put(value);
    } catch (Exception e) {
      if (log)
        Logger.log(2000, TAG, e, "JSONArray: Error putting ", value == null ? null : value.toString());
    }
  }

  public static Object arrayGet(JSONArray sender, int idx) {
    try {
      return sender.get(idx);
    } catch (Exception e) {
      return null;
    }
  }
  public static String arrayGetString(JSONArray sender, int idx) {
    try {
      return sender.getString(idx);
    } catch (Exception e) {
      return null;
    }
  }
  public static Double arrayGetDouble(JSONArray sender, int idx) {
    try {
      return sender.getDouble(idx);
    } catch (Exception e) {
      return null;
    }
  }
  public static JSONObject arrayGetJSONObject(JSONArray sender, int idx) {
    try {
      return sender.getJSONObject(idx);
    } catch (Exception e) {
      return null;
    }
  }

  public static boolean jsonArraysEqual(JSONArray jsonArray1, JSONArray jsonArray2) {
    // Same reference (or both null) means equal.
    if (jsonArray1 == jsonArray2) {
      return true;
    }

    // Both null was handled by the previous if,
    // so if either is null they differ.
    if (jsonArray1 == null || jsonArray2 == null) {
      return false;
    }

    // Fast path before comparing elements one by one.
    if (jsonArray1.equals(jsonArray2)) {
      return true;
    }

    // They'll have the same count when equal.
    int jsonArrayCount = jsonArray1.length();
    if (jsonArrayCount != jsonArray2.length()) {
      return false;
    }

    // Nested values are compared structurally, other values with equals, so 1 and 1.0 differ.
    for (int i = 0; i < jsonArray1.length(); i++) {
      Object value1 = arrayGet(jsonArray1, i);
      Object value2 = arrayGet(jsonArray2, i);

      // Avoid the costly equality test if pointers happen to be same.
      if (value1 == value2) {
        continue;
      }

      if (value1 == null || value2 == null) {
        // Already checked pointer equality above with ==,
        // so one is null, both cannot be null.
        return false;
      }

      // If value1 and value2 are both JSONObjects,
      // then check for their equality recursively.
      if (value1 instanceof JSONObject && value2 instanceof JSONObject) {
        if (!jsonObjectsEqual((JSONObject) value1, (JSONObject) value2)) {
          return false;
        }
      }

      // Similarly recurse in the case value1 and value2 are both JSONArrays.
      else if (value1 instanceof JSONArray && value2 instanceof JSONArray) {
        if (!jsonArraysEqual((JSONArray) value1, (JSONArray) value2)) {
          return false;
        }
      }

      // Not JSONObjects, not JSONArrays, not same pointer,
      // so use standard object equality.
      else if (!value1.equals(value2)) {
        return false;
      }
    }

    // Didn't find any differences.
    return true;
  }
}
