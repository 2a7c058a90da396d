// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Values the receivers of one group share (e.g. "is_full_screen", "error_show_state"). A put tells every listener
 * whose filterKeys() names the key. a(key) / a(listener) / b(listener) are the names one build calls getBoolean,
 * register and unregister by.
 */
public class GroupValue {
    private final Map<String, Object> values = new HashMap<>();
    private final List<IReceiverGroup.OnGroupValueUpdateListener> listeners = new ArrayList<>();

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        put(key, value);
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putObject(String key, Object value) {
        put(key, value);
    }

    private void put(String key, Object value) {
        values.put(key, value);
        for (IReceiverGroup.OnGroupValueUpdateListener listener : new ArrayList<>(listeners)) {
            String[] keys = listener.filterKeys();
            if (keys == null) {
                continue;
            }
            for (String k : keys) {
                if (k != null && k.equals(key)) {
                    listener.onValueUpdate(key, value);
                    break;
                }
            }
        }
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }

    public int getInt(String key) {
        Object v = values.get(key);
        return v instanceof Integer ? (Integer) v : 0;
    }

    public String getString(String key) {
        Object v = values.get(key);
        return v instanceof String ? (String) v : null;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    /** Registers a listener and tells it the values it filters that are already set. */
    public void registerOnGroupValueUpdateListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        String[] keys = listener.filterKeys();
        if (keys != null) {
            for (String k : keys) {
                if (values.containsKey(k)) {
                    listener.onValueUpdate(k, values.get(k));
                }
            }
        }
    }

    public void unregisterOnGroupValueUpdateListener(IReceiverGroup.OnGroupValueUpdateListener listener) {
        listeners.remove(listener);
    }

    public void clearValues() {
        values.clear();
    }

    public boolean a(String key) {
        return getBoolean(key);
    }

    public void a(IReceiverGroup.OnGroupValueUpdateListener listener) {
        registerOnGroupValueUpdateListener(listener);
    }

    public void b(IReceiverGroup.OnGroupValueUpdateListener listener) {
        unregisterOnGroupValueUpdateListener(listener);
    }
}
