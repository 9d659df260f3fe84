// Part of the local replacement for the app's servers (the backends behind the Retrofit providers,
// Aliyun OSS, the YS7 token service and HeWeather), which can't be had here.
package com.allarix.localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * One row of the endpoint table: a method and a path template ("project/shape/{projectId}") mapped
 * to an operation on a collection of the store, and the form of the reply (bare, or inside the
 * { status, message, data } envelope).
 *
 * Lists filter the collection by the call's parameters: each parameter (path value, query
 * parameter or body field) must equal the record's field of the same name, unless the row names
 * another field for it, ignores it, matches it as contained text or as a time range. Empty
 * parameters filter nothing. "currentPage" (from 0) and "pageSize" page the list.
 */
final class Endpoint {

    /** The work an endpoint does; returns the reply's data. */
    interface Operation {
        JsonElement answer(ApiRequest request, Endpoint endpoint, LocalServer server);
    }

    /** A change made to a record before it is stored (create) or handed out (list, detail). */
    interface Decoration {
        void apply(ApiRequest request, LocalServer server, JsonObject record);
    }

    /** A rule of its own that a listed record must pass. */
    interface Condition {
        boolean holds(ApiRequest request, JsonObject record);
    }

    /** What a create answers: the stored record, { flag: true, message }, or the new id. */
    enum Created { RECORD, FLAG, ID }

    static final int SUCCESS_STATUS = 2000;
    static final String SUCCESS_MESSAGE = "成功";
    private static final Set<String> PAGING = new HashSet<>(Arrays.asList("currentPage", "pageSize"));

    private final String method;
    private final String[] templateSegments;
    private String collection;
    private int firstPage;
    private Operation operation;
    private boolean wrapped;
    private boolean html;
    /** The parameter that holds the record's id (detail, update). */
    private String keyParameter;
    private final Map<String, String> fields = new HashMap<>();
    private final Set<String> ignored = new HashSet<>();
    private final Set<String> contained = new HashSet<>();
    private final List<String[]> ranges = new ArrayList<>();
    private final Map<String, String> fixed = new HashMap<>();
    private final List<Condition> conditions = new ArrayList<>();
    private final List<Decoration> beforeStore = new ArrayList<>();
    private final List<Decoration> beforeReply = new ArrayList<>();
    private Created created = Created.RECORD;

    private Endpoint(String method, String template) {
        this.method = method;
        this.templateSegments = template.split("/");
    }

    static Endpoint get(String template) {
        return new Endpoint("GET", template);
    }

    static Endpoint post(String template) {
        return new Endpoint("POST", template);
    }

    static Endpoint put(String template) {
        return new Endpoint("PUT", template);
    }

    /** Answers with the records that match the call's parameters. */
    Endpoint list(String collection) {
        this.collection = collection;
        operation = (request, endpoint, server) -> toArray(endpoint.select(request, server));
        return this;
    }

    /**
     * Answers with one page of the matching records:
     * { content, currentPage, pageNow, totalPage, totalSize }.
     */
    Endpoint page(String collection) {
        this.collection = collection;
        operation = (request, endpoint, server) -> endpoint.page(request, endpoint.select(request, server));
        return this;
    }

    /** The number the app gives the first page (0 unless the screens count from 1). */
    Endpoint firstPage(int firstPage) {
        this.firstPage = firstPage;
        return this;
    }

    /** Answers with the record whose id is the key parameter's value; 404 when there is none. */
    Endpoint detail(String collection, String keyParameter) {
        this.collection = collection;
        this.keyParameter = keyParameter;
        operation = (request, endpoint, server) -> endpoint.decorated(request, server, endpoint.found(request, server));
        return this;
    }

    /** Stores the body (or the form fields) as a new record with a new id and answers with it. */
    Endpoint create(String collection) {
        this.collection = collection;
        operation = (request, endpoint, server) -> {
            JsonObject record = request.bodyObject().deepCopy();
            // The id is the server's to give; an id in the body is the app's local one.
            record.remove("id");
            for (Decoration decoration : endpoint.beforeStore) {
                decoration.apply(request, server, record);
            }
            JsonObject stored = server.store.create(endpoint.collection, record);
            if (endpoint.created == Created.ID) {
                return stored.get("id");
            }
            if (endpoint.created == Created.FLAG) {
                JsonObject flag = new JsonObject();
                flag.addProperty("flag", true);
                flag.addProperty("message", SUCCESS_MESSAGE);
                flag.add("id", stored.get("id"));
                return flag;
            }
            return endpoint.decorated(request, server, stored);
        };
        return this;
    }

    /** Writes the body's fields over the record whose id the body's key field holds. */
    Endpoint update(String collection, String keyParameter) {
        this.collection = collection;
        this.keyParameter = keyParameter;
        operation = (request, endpoint, server) -> {
            String key = endpoint.key(request);
            JsonObject updated = server.store.update(endpoint.collection, "id", key, request.bodyObject());
            if (updated == null) {
                throw new ApiException(404, endpoint.collection + " " + key + " not found");
            }
            return updated;
        };
        return this;
    }

    /**
     * Answers with the matching records sorted into an object of lists by their "category" field:
     * { group: [records], ... }, every named group present (empty when nothing is in it).
     */
    Endpoint group(String collection, String... groups) {
        this.collection = collection;
        operation = (request, endpoint, server) -> {
            JsonObject grouped = new JsonObject();
            for (String group : groups) {
                grouped.add(group, new JsonArray());
            }
            for (JsonObject record : endpoint.select(request, server)) {
                JsonElement category = record.get("category");
                if (category != null && category.isJsonPrimitive() && grouped.has(category.getAsString())) {
                    grouped.getAsJsonArray(category.getAsString()).add(record);
                }
            }
            return grouped;
        };
        return this;
    }

    /** An operation of its own (tokens, codes, files). */
    Endpoint answer(Operation operation) {
        this.operation = operation;
        return this;
    }

    /** A create answers this way instead of with the stored record. */
    Endpoint answers(Created created) {
        this.created = created;
        return this;
    }

    /** A create stores the field with this value; a list only takes records that hold it. */
    Endpoint fixed(String field, String value) {
        fixed.put(field, value);
        beforeStore.add((request, server, record) -> record.addProperty(field, value));
        return this;
    }

    /** A listed record must also pass this rule. */
    Endpoint condition(Condition condition) {
        conditions.add(condition);
        return this;
    }

    /** A create changes the record this way before storing it. */
    Endpoint beforeStore(Decoration decoration) {
        beforeStore.add(decoration);
        return this;
    }

    /** Records handed out are changed this way first (the stored ones stay as they are). */
    Endpoint beforeReply(Decoration decoration) {
        beforeReply.add(decoration);
        return this;
    }

    /** The reply goes inside { status: 2000, message, data }. */
    Endpoint wrapped() {
        wrapped = true;
        return this;
    }

    /** The reply is a web page: the operation's text, sent as HTML. */
    Endpoint html() {
        html = true;
        return this;
    }

    boolean isHtml() {
        return html;
    }

    /** The parameter filters on a record field of another name. */
    Endpoint field(String parameter, String field) {
        fields.put(parameter, field);
        return this;
    }

    /** The parameters filter nothing. */
    Endpoint ignore(String... parameters) {
        ignored.addAll(Arrays.asList(parameters));
        return this;
    }

    /** The parameter matches records whose field contains its text. */
    Endpoint contains(String parameter) {
        contained.add(parameter);
        return this;
    }

    /**
     * The two parameters bound a record's time field (milliseconds, or date text) from and to;
     * either may be missing.
     */
    Endpoint range(String fromParameter, String toParameter, String field) {
        ranges.add(new String[]{fromParameter, toParameter, field});
        ignored.add(fromParameter);
        ignored.add(toParameter);
        return this;
    }

    /**
     * Whether the call's path fits the template; fills the request's path values if it does.
     */
    boolean matches(String requestMethod, String path, Map<String, String> pathValues) {
        if (!method.equals(requestMethod)) {
            return false;
        }
        String[] segments = path.split("/");
        if (segments.length != templateSegments.length) {
            return false;
        }
        Map<String, String> values = new HashMap<>();
        for (int i = 0; i < segments.length; i++) {
            String expected = templateSegments[i];
            if (expected.startsWith("{") && expected.endsWith("}")) {
                values.put(expected.substring(1, expected.length() - 1), segments[i]);
            } else if (!expected.equals(segments[i])) {
                return false;
            }
        }
        pathValues.putAll(values);
        return true;
    }

    /**
     * How many placeholders the template has; of two templates that fit a path, the one with fewer
     * wins ("project/pageable/search" over "project/{projectId}").
     */
    int placeholders() {
        int count = 0;
        for (String segment : templateSegments) {
            if (segment.startsWith("{")) {
                count++;
            }
        }
        return count;
    }

    /** Runs the operation and puts its result in the reply's form. */
    JsonElement reply(ApiRequest request, LocalServer server) {
        JsonElement data = operation.answer(request, this, server);
        if (!wrapped) {
            return data == null ? JsonNull.INSTANCE : data;
        }
        return envelope(SUCCESS_STATUS, SUCCESS_MESSAGE, data);
    }

    static JsonObject envelope(int status, String message, JsonElement data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("status", status);
        envelope.addProperty("message", message);
        envelope.add("data", data == null ? JsonNull.INSTANCE : data);
        return envelope;
    }

    /** The key parameter's value; 400 when the call lacks it. */
    String key(ApiRequest request) {
        String key = request.parameter(keyParameter);
        if (key == null || key.isEmpty()) {
            throw new ApiException(400, keyParameter + " is required");
        }
        return key;
    }

    /** The record the key parameter names; 404 when there is none. */
    JsonObject found(ApiRequest request, LocalServer server) {
        String key = key(request);
        JsonObject record = server.store.find(collection, "id", key);
        if (record == null) {
            throw new ApiException(404, collection + " " + key + " not found");
        }
        return record;
    }

    /** The records of the collection that the call's parameters select. */
    List<JsonObject> select(ApiRequest request, LocalServer server) {
        JsonObject parameters = request.parameters();
        List<JsonObject> selected = new ArrayList<>();
        for (JsonObject record : server.store.all(collection)) {
            if (selects(parameters, record) && holds(request, record)) {
                selected.add(decorated(request, server, record));
            }
        }
        return selected;
    }

    private boolean holds(ApiRequest request, JsonObject record) {
        for (Map.Entry<String, String> field : fixed.entrySet()) {
            if (!RecordStore.matches(record.get(field.getKey()), field.getValue())) {
                return false;
            }
        }
        for (Condition condition : conditions) {
            if (!condition.holds(request, record)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject decorated(ApiRequest request, LocalServer server, JsonObject record) {
        for (Decoration decoration : beforeReply) {
            decoration.apply(request, server, record);
        }
        return record;
    }

    private boolean selects(JsonObject parameters, JsonObject record) {
        for (Map.Entry<String, JsonElement> parameter : parameters.entrySet()) {
            String name = parameter.getKey();
            List<String> values = RecordStore.texts(parameter.getValue());
            if (PAGING.contains(name) || ignored.contains(name) || values.isEmpty()) {
                continue;
            }
            JsonElement field = record.get(fields.containsKey(name) ? fields.get(name) : name);
            boolean any = false;
            for (String value : values) {
                if (contained.contains(name)) {
                    any |= field != null && field.isJsonPrimitive() && field.getAsString().contains(value);
                } else {
                    any |= RecordStore.matches(field, value);
                }
            }
            if (!any) {
                return false;
            }
        }
        for (String[] range : ranges) {
            Long time = time(record.get(range[2]), false);
            Long from = time(parameters.get(range[0]), false);
            Long to = time(parameters.get(range[1]), true);
            if ((from != null || to != null) && time == null) {
                return false;
            }
            if ((from != null && time < from) || (to != null && time > to)) {
                return false;
            }
        }
        return true;
    }

    private JsonObject page(ApiRequest request, List<JsonObject> records) {
        int pageSize = intParameter(request, "pageSize", records.size());
        int currentPage = intParameter(request, "currentPage", firstPage) - firstPage;
        int size = Math.max(pageSize, 1);
        int totalPage = (records.size() + size - 1) / size;
        JsonArray content = new JsonArray();
        for (int i = currentPage * size; i >= 0 && i < records.size() && i < (currentPage + 1) * size; i++) {
            content.add(records.get(i));
        }
        JsonObject page = new JsonObject();
        page.add("content", content);
        page.addProperty("currentPage", currentPage + firstPage);
        page.addProperty("pageNow", currentPage + firstPage);
        page.addProperty("totalPage", totalPage);
        page.addProperty("totalSize", records.size());
        return page;
    }

    private static int intParameter(ApiRequest request, String name, int otherwise) {
        BigDecimal value = RecordStore.number(request.parameters().get(name));
        return value == null || value.intValue() <= 0 && "pageSize".equals(name) ? otherwise : value.intValue();
    }

    /**
     * A time as milliseconds: a number, or date text ("2021-05-01" or "2021-05-01 08:00:00"); a
     * bare date that ends a range stands for the end of that day.
     */
    static Long time(JsonElement value, boolean endOfDay) {
        List<String> texts = RecordStore.texts(value);
        if (texts.isEmpty()) {
            return null;
        }
        BigDecimal number = RecordStore.number(value);
        if (number != null) {
            return number.longValue();
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                long time = new SimpleDateFormat(pattern, Locale.CHINA).parse(texts.get(0)).getTime();
                return endOfDay && pattern.length() == 10 ? time + 24 * 3600 * 1000L - 1 : time;
            } catch (ParseException e) {
                // try the next form
            }
        }
        return null;
    }

    static JsonArray toArray(List<JsonObject> records) {
        JsonArray array = new JsonArray();
        for (JsonObject record : records) {
            array.add(record);
        }
        return array;
    }
}
