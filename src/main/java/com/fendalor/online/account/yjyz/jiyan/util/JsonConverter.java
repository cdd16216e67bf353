/*
 * Converts between JSON text and nested HashMap and ArrayList structures using org.json. Parsing
 * turns each JSONObject into a HashMap and each JSONArray into an ArrayList, recursively, and
 * drops null members of objects. Serialising walks the other way, and also turns primitive and
 * String arrays held as map values into JSON arrays. Both public entry points swallow errors,
 * returning an empty map or an empty string.
 */
package com.fendalor.online.account.yjyz.jiyan.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonConverter {
    /**
     * Any failure, including a null map or a value JSONObject rejects such as NaN, yields ""
     * instead of an exception.
     */
    public static String toJsonString(HashMap map) {
        try {
            return mapToJsonObject(map).toString();
        }
        catch (Throwable e) {
            return "";
        }
    }

    /**
     * Nested objects and arrays become HashMaps and ArrayLists, but JSONObject.NULL elements are
     * kept as they are, so [1,null] yields a list holding 1 and JSONObject.NULL.
     */
    private static ArrayList jsonArrayToList(JSONArray jSONArray) {
        ArrayList arrayList = new ArrayList();
        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            Object obj = jSONArray.opt(i);
            if (obj instanceof JSONObject) {
                obj = jsonObjectToMap((JSONObject) obj);
            }
            else if (obj instanceof JSONArray) {
                obj = jsonArrayToList((JSONArray) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    /**
     * Null, empty and unparsable input each give a new empty map, never null.
     */
    public static HashMap parseJsonToMap(String json) {
        if (json == null) {
            return new HashMap();
        }
        if (json.isEmpty()) {
            return new HashMap();
        }
        try {
            // A top-level array is wrapped in an object under the "fakelist" key.
            if (json.startsWith("[") && json.endsWith("]")) {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("{\"fakelist\":");
                stringBuilder.append(json);
                stringBuilder.append("}");
                json = stringBuilder.toString();
            }
            // "[1,2]" is parsed as {"fakelist":[1,2]} and returned as a map whose only key
            // "fakelist" holds an ArrayList of 1 and 2; a leading space before "[" skips the
            // wrapping, parsing as an object then fails, and an empty map comes back.
            return jsonObjectToMap(new JSONObject(json));
        }
        catch (Throwable e) {
            return new HashMap();
        }
    }

    /**
     * Keys whose value is JSON null are left out of the map entirely, so {"a":null,"b":1} becomes
     * a map holding only b.
     */
    private static HashMap jsonObjectToMap(JSONObject jSONObject) {
        HashMap hashMap = new HashMap();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            Object opt = jSONObject.opt(str);
            if (JSONObject.NULL.equals(opt)) {
                opt = null;
            }
            if (opt != null) {
                if (opt instanceof JSONObject) {
                    opt = jsonObjectToMap((JSONObject) opt);
                }
                else if (opt instanceof JSONArray) {
                    opt = jsonArrayToList((JSONArray) opt);
                }
                hashMap.put(str, opt);
            }
        }
        return hashMap;
    }

    /**
     * Elements other than HashMap and ArrayList go to JSONArray.put unchanged; primitive arrays
     * inside a list are not expanded, unlike map values.
     */
    private static JSONArray listToJsonArray(ArrayList arrayList) throws JSONException {
        JSONArray jSONArray = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if ((next instanceof HashMap)) {
                next = mapToJsonObject((HashMap) next);
            }
            else if ((next instanceof ArrayList)) {
                next = listToJsonArray((ArrayList) next);
            }
            jSONArray.put(next);
        }
        return jSONArray;
    }

    /**
     * Matches the eight primitive array types plus String[]; other object arrays do not match.
     */
    private static boolean isPrimitiveArray(Object obj) {
        return (obj instanceof byte[]) || (obj instanceof short[]) || (obj instanceof int[]) || (obj instanceof long[]) || (obj instanceof float[]) || (obj instanceof double[]) || (obj instanceof char[]) || (obj instanceof boolean[]) || (obj instanceof String[]);
    }

    /**
     * Boxes each element in order, so int[]{1,2} becomes a list of Integer 1 and 2; the String[]
     * case copies through Arrays.asList into a new ArrayList. Returns null for any other type,
     * which the only caller avoids by checking isPrimitiveArray first.
     */
    private static ArrayList primitiveArrayToList(Object obj) {
        ArrayList arrayList;
        if ((obj instanceof byte[])) {
            arrayList = new ArrayList();
            for (byte value : (byte[]) obj) {
                arrayList.add(Byte.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof short[])) {
            arrayList = new ArrayList();
            for (short value : (short[]) obj) {
                arrayList.add(Short.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof int[])) {
            arrayList = new ArrayList();
            for (int value : (int[]) obj) {
                arrayList.add(Integer.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof long[])) {
            arrayList = new ArrayList();
            for (long value : (long[]) obj) {
                arrayList.add(Long.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof float[])) {
            arrayList = new ArrayList();
            for (float value : (float[]) obj) {
                arrayList.add(Float.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof double[])) {
            arrayList = new ArrayList();
            for (double value : (double[]) obj) {
                arrayList.add(Double.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof char[])) {
            arrayList = new ArrayList();
            for (char value : (char[]) obj) {
                arrayList.add(Character.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof boolean[])) {
            arrayList = new ArrayList();
            for (boolean value : (boolean[]) obj) {
                arrayList.add(Boolean.valueOf(value));
            }
            return arrayList;
        }
        else if ((obj instanceof String[])) {
            return new ArrayList(Arrays.asList((String[]) obj));
        }
        else {
            return null;
        }
    }

    /**
     * Keys are cast to String, so a non-String key throws ClassCastException, which toJsonString
     * turns into ""; a null value passed to JSONObject.put removes the key rather than storing
     * null.
     */
    private static JSONObject mapToJsonObject(HashMap hashMap) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
            Object value = entry.getValue();
            if ((value instanceof HashMap)) {
                value = mapToJsonObject((HashMap) value);
            }
            else if ((value instanceof ArrayList)) {
                value = listToJsonArray((ArrayList) value);
            }
            else if (isPrimitiveArray(value)) {
                value = listToJsonArray(primitiveArrayToList(value));
            }
            jSONObject.put((String) entry.getKey(), value);
        }
        return jSONObject;
    }
}
