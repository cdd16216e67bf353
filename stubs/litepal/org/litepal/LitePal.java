// Stand-in for LitePal (org.litepal), which no registry serves. The real one keeps models in SQLite;
// this one keeps each saved row as JSON in memory for the life of the process, one table per model
// class, so findAll() hands back fresh copies of what was last saved.
package org.litepal;

import com.google.gson.Gson;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LitePal {
    private static final Gson GSON = new Gson();
    private static final Map<Class<?>, Map<Long, String>> TABLES = new HashMap<>();
    private static long lastId;

    public static synchronized <T> List<T> findAll(Class<T> modelClass) {
        List<T> rows = new ArrayList<>();
        Map<Long, String> table = TABLES.get(modelClass);
        if (table != null) {
            for (String json : table.values()) {
                rows.add(GSON.fromJson(json, modelClass));
            }
        }
        return rows;
    }

    /** Inserts the row, or updates it when it was saved (or read) before. */
    public static synchronized void save(LitePalSupport row) {
        if (row.getBaseObjId() == 0) {
            // One counter serves every model class here, unlike LitePal's SQLite tables, where ids
            // count per table.
            row.setBaseObjId(++lastId);
        }
        TABLES.computeIfAbsent(row.getClass(), c -> new LinkedHashMap<>()).put(row.getBaseObjId(), GSON.toJson(row));
    }

    /** Deletes every row of the model class; the number deleted. */
    public static synchronized int deleteAll(Class<?> modelClass) {
        Map<Long, String> table = TABLES.remove(modelClass);
        return table == null ? 0 : table.size();
    }
}
