/*
 * Parses JSON text with one shared Gson instance into maps, lists of maps, or lists of a given
 * bean class; both list helpers return an empty list instead of null.
 */
package com.example.skapplication.Utils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Gson helpers: JSON arrays to lists of maps or beans, JSON objects to maps.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static List<Map<String, Object>> gsonToListMaps(String json) {
        List<Map<String, Object>> list = GSON.fromJson(json, new TypeToken<List<Map<String, Object>>>() {
        }.getType());
        // Gson gives null for input such as "null" or an empty string; callers get an empty list
        // instead.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> Map<String, T> gsonToMaps(String json) {
        return GSON.fromJson(json, new TypeToken<Map<String, T>>() {
        }.getType());
    }

    public static <T> List<T> jsonToList(String json, Class<T> cls) {
        // getParameterized builds List<cls> at run time, so the elements are instances of cls and
        // not generic maps.
        List<T> list = GSON.fromJson(json, TypeToken.getParameterized(List.class, cls).getType());
        return list == null ? new ArrayList<>() : list;
    }
}
