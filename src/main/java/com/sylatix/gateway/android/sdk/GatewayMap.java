package com.sylatix.gateway.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * JSON object of a gateway request or answer. Keys given to {@link #set} are dotted paths:
 * "a.b.c" stores the value under nested maps a, then b, under the key c.
 */
public class GatewayMap extends LinkedHashMap<String, Object> {

    public GatewayMap() {
        super();
    }

    /**
     * Nested plain maps become GatewayMaps, recursively through this constructor, so set can walk
     * into them. Keys are copied as they stand, so a key containing dots stays a single key.
     */
    public GatewayMap(Map<String, Object> map) {
        super();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            put(entry.getKey(), wrap(entry.getValue()));
        }
    }

    /**
     * Stores the value at the dotted path, creating the nested maps on the way, and returns this
     * map so calls can be chained.
     */
    public GatewayMap set(String path, Object value) {
        // Splits on literal dots, so "a.b.c" walks a, then b, and stores under c. A path without a
        // dot stores directly in this map.
        String[] keys = path.split("\\.");
        GatewayMap current = this;
        for (int i = 0; i < keys.length - 1; i++) {
            Object child = current.get(keys[i]);
            // A missing child, or one that is not a GatewayMap (a scalar), is replaced by a new
            // map, and the old value is lost.
            if (!(child instanceof GatewayMap)) {
                child = new GatewayMap();
                current.put(keys[i], child);
            }
            current = (GatewayMap) child;
        }
        current.put(keys[keys.length - 1], value);
        return this;
    }

    /**
     * Reads the value at the dotted path, or null when any part of it is missing.
     */
    public Object get(String path) {
        // A key stored whole with its dots, through put or the copying constructor, wins over the
        // dotted walk.
        if (containsKey(path)) {
            return super.get(path);
        }
        String[] keys = path.split("\\.");
        Object current = this;
        for (String key : keys) {
            // Any Map is walked, not only a GatewayMap. Reaching a scalar before the last key
            // gives null.
            if (!(current instanceof Map)) {
                return null;
            }
            current = ((Map<?, ?>) current).get(key);
        }
        return current;
    }

    @SuppressWarnings("unchecked")
    private static Object wrap(Object value) {
        if (value instanceof Map && !(value instanceof GatewayMap)) {
            return new GatewayMap((Map<String, Object>) value);
        }
        return value;
    }
}
