// Part of the local replacement for the app's servers (the backends behind the Retrofit providers,
// Aliyun OSS, the YS7 token service and HeWeather), which can't be had here.
package com.allarix.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The server's data: JSON records kept in named collections ("project", "cruise", ...). Every
 * record has a numeric "id", given on create when the record has none. The records handed out are
 * copies, so a caller can't change the store behind its back.
 */
final class RecordStore {

    private final Map<String, List<JsonObject>> collections = new HashMap<>();

    /**
     * Loads a seed file of the form { "collection": [ {record}, ... ], ... }. Records without an
     * id get one, as if they had been created.
     */
    synchronized void load(File seed) throws IOException {
        JsonObject root;
        try (Reader reader = new InputStreamReader(Files.newInputStream(seed.toPath()), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        }
        for (Map.Entry<String, JsonElement> entry : root.entrySet()) {
            for (JsonElement record : entry.getValue().getAsJsonArray()) {
                create(entry.getKey(), record.getAsJsonObject());
            }
        }
    }

    /**
     * Stores a copy of the record and returns a copy of what was stored.
     */
    synchronized JsonObject create(String collection, JsonObject record) {
        JsonObject stored = record.deepCopy();
        if (!stored.has("id") || stored.get("id").isJsonNull()) {
            stored.addProperty("id", nextId(collection));
        }
        records(collection).add(stored);
        return stored.deepCopy();
    }

    /**
     * Every record of the collection, in the order stored.
     */
    synchronized List<JsonObject> all(String collection) {
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject record : records(collection)) {
            copies.add(record.deepCopy());
        }
        return copies;
    }

    /**
     * The first record whose field holds the value, or null.
     */
    synchronized JsonObject find(String collection, String field, String value) {
        for (JsonObject record : records(collection)) {
            if (matches(record.get(field), value)) {
                return record.deepCopy();
            }
        }
        return null;
    }

    /**
     * The first record, or record nested in a record's "children" (a tree), whose field holds the
     * value; or null.
     */
    synchronized JsonObject findInTree(String collection, String field, String value) {
        JsonObject found = findIn(records(collection), field, value);
        return found == null ? null : found.deepCopy();
    }

    private static JsonObject findIn(Iterable<? extends JsonElement> nodes, String field, String value) {
        for (JsonElement node : nodes) {
            if (!node.isJsonObject()) {
                continue;
            }
            if (matches(node.getAsJsonObject().get(field), value)) {
                return node.getAsJsonObject();
            }
            JsonElement children = node.getAsJsonObject().get("children");
            if (children != null && children.isJsonArray()) {
                JsonObject found = findIn(children.getAsJsonArray(), field, value);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Writes the given fields over those of the record whose field holds the value; returns the
     * changed record, or null when there is none.
     */
    synchronized JsonObject update(String collection, String field, String value, JsonObject changes) {
        for (JsonObject record : records(collection)) {
            if (matches(record.get(field), value)) {
                for (Map.Entry<String, JsonElement> change : changes.entrySet()) {
                    record.add(change.getKey(), change.getValue().deepCopy());
                }
                return record.deepCopy();
            }
        }
        return null;
    }

    private List<JsonObject> records(String collection) {
        List<JsonObject> records = collections.get(collection);
        if (records == null) {
            records = new ArrayList<>();
            collections.put(collection, records);
        }
        return records;
    }

    private long nextId(String collection) {
        long max = 0;
        for (JsonObject record : records(collection)) {
            BigDecimal id = number(record.get("id"));
            if (id != null) {
                max = Math.max(max, id.longValue());
            }
        }
        return max + 1;
    }

    /**
     * Whether a field's value equals the text: numbers compare as numbers (5 equals "5.0"), other
     * values as text, and a list matches when one of its elements does.
     */
    static boolean matches(JsonElement field, String text) {
        if (field == null || field.isJsonNull()) {
            return false;
        }
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) {
                if (matches(element, text)) {
                    return true;
                }
            }
            return false;
        }
        if (!field.isJsonPrimitive()) {
            return false;
        }
        BigDecimal fieldNumber = number(field);
        BigDecimal textNumber = number(new JsonPrimitive(text));
        if (fieldNumber != null && textNumber != null) {
            return fieldNumber.compareTo(textNumber) == 0;
        }
        return field.getAsString().equals(text);
    }

    /**
     * The number a value holds (a JSON number or a numeric string), or null.
     */
    static BigDecimal number(JsonElement value) {
        if (value == null || !value.isJsonPrimitive() || value.getAsJsonPrimitive().isBoolean()) {
            return null;
        }
        try {
            return new BigDecimal(value.getAsString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The values of a request parameter given as a JSON value: each element of a list, otherwise
     * the value's text. Null and empty text give none.
     */
    static List<String> texts(JsonElement value) {
        List<String> texts = new ArrayList<>();
        if (value == null || value.isJsonNull()) {
            return texts;
        }
        JsonArray values = new JsonArray();
        if (value.isJsonArray()) {
            values = value.getAsJsonArray();
        } else {
            values.add(value);
        }
        for (JsonElement element : values) {
            if (element.isJsonPrimitive() && !element.getAsString().isEmpty()) {
                texts.add(element.getAsString());
            }
        }
        return texts;
    }
}
