/*
 * Chained calls collect request params, and build serialises them with the shared Gson into a JSON
 * request body.
 */
package com.bridaro.qingqueandroid.net;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Collects request params and builds them into a JSON body.
 */
public class RequestBuilder {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private String requestUrl;
    /**
     * Insertion order is kept in the JSON, and a repeated key replaces the earlier value; putting
     * a=1 then a=2 gives {"a":2}.
     */
    private final Map<String, Object> params = new LinkedHashMap<>();

    public static RequestBuilder create() {
        return new RequestBuilder();
    }

    public RequestBuilder putRequestUrl(String requestUrl) {
        this.requestUrl = requestUrl;
        return this;
    }

    public RequestBuilder putRequestParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public RequestBody build() {
        // Each call serialises the params as they stand, so later puts show up in the next body.
        return RequestBody.create(JSON, GsonHolder.getInstance().toJson(params));
    }
}
