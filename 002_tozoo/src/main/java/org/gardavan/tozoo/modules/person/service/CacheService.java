package org.gardavan.tozoo.modules.person.service;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.stereotype.Service;

/** An in-memory cache whose values expire after their time to live. */
@Service
public class CacheService {

    private final Map<String, Entry> entries = new ConcurrentHashMap<>();

    public void put(String key, Object value, long ttlMillis) {
        // Expires at now plus ttl; a ttl of 0, or one large enough to overflow, expires at once.
        entries.put(key, new Entry(value, System.currentTimeMillis() + ttlMillis));
    }

    /** Replaces the value and keeps the key's remaining time to live; a new key never expires. */
    public void put(String key, Object value) {
        Entry entry = entries.get(key);
        entries.put(key, new Entry(value, entry == null ? Long.MAX_VALUE : entry.expiresAt));
    }

    /** The value, or null once it has expired or when there is none. */
    public Object get(String key) {
        Entry entry = entries.get(key);
        // Entries are evicted only here, on read; with <=, a zero ttl is gone on the next read.
        if (entry == null || entry.expiresAt <= System.currentTimeMillis()) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    public void remove(String key) {
        entries.remove(key);
    }

    public boolean exists(String key) {
        // A stored null value counts as absent.
        return get(key) != null;
    }

    private record Entry(Object value, long expiresAt) {
    }
}
