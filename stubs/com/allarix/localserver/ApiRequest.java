// Part of the local replacement for the app's servers (the backends behind the Retrofit providers,
// Aliyun OSS, the YS7 token service and HeWeather), which can't be had here.
package com.allarix.localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One call to a service: its method, its path under the service (no leading slash), the values of
 * the path's {placeholders}, the query parameters, the body (parsed JSON, or the form fields as an
 * object) and the Authorization header.
 */
final class ApiRequest {

    final String method;
    final String path;
    final Map<String, String> query;
    final JsonElement body;
    final String authorization;
    /** Filled in by the endpoint whose path template matched. */
    final Map<String, String> pathValues = new LinkedHashMap<>();

    ApiRequest(String method, String path, Map<String, String> query, JsonElement body, String authorization) {
        this.method = method;
        this.path = path;
        this.query = query;
        this.body = body;
        this.authorization = authorization;
    }

    /**
     * Every parameter of the call as one object: the body's fields, then the query parameters,
     * then the path values (later ones win).
     */
    JsonObject parameters() {
        JsonObject parameters = new JsonObject();
        if (body != null && body.isJsonObject()) {
            for (Map.Entry<String, JsonElement> field : body.getAsJsonObject().entrySet()) {
                parameters.add(field.getKey(), field.getValue());
            }
        }
        for (Map.Entry<String, String> parameter : query.entrySet()) {
            parameters.add(parameter.getKey(), new JsonPrimitive(parameter.getValue()));
        }
        for (Map.Entry<String, String> value : pathValues.entrySet()) {
            parameters.add(value.getKey(), new JsonPrimitive(value.getValue()));
        }
        return parameters;
    }

    /**
     * One parameter's text (path value, query parameter or body field), or null.
     */
    String parameter(String name) {
        JsonElement value = parameters().get(name);
        return value == null || !value.isJsonPrimitive() ? null : value.getAsString();
    }

    /**
     * The body as a record: the JSON object sent, or the form fields.
     */
    JsonObject bodyObject() {
        if (body == null || !body.isJsonObject()) {
            throw new ApiException(400, "a JSON object body is expected");
        }
        return body.getAsJsonObject();
    }
}
