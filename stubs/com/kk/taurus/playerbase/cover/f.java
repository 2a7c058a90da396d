// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.cover;

import android.content.Context;

import com.kk.taurus.playerbase.receiver.ReceiverCore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Covers and receivers under keys: a(key, receiver) adds (a later one under the same key replaces it), f() puts
 * them in level order, lowest first. */
public class f implements com.kk.taurus.playerbase.cover.a.g {
    private final Context context;
    private final Map<String, ReceiverCore> receivers = new LinkedHashMap<>();

    public f(Context context) {
        this.context = context;
    }

    public f a(String key, ReceiverCore receiver) {
        if (receiver != null) {
            receiver.setKey(key);
            receivers.put(key, receiver);
        }
        return this;
    }

    public f f() {
        List<Map.Entry<String, ReceiverCore>> entries = new ArrayList<>(receivers.entrySet());
        Collections.sort(entries, new Comparator<Map.Entry<String, ReceiverCore>>() {
            @Override
            public int compare(Map.Entry<String, ReceiverCore> x, Map.Entry<String, ReceiverCore> y) {
                return Integer.compare(x.getValue().getHostedLevel(), y.getValue().getHostedLevel());
            }
        });
        receivers.clear();
        for (Map.Entry<String, ReceiverCore> e : entries) {
            receivers.put(e.getKey(), e.getValue());
        }
        return this;
    }

    @Override
    public List<ReceiverCore> getReceiverList() {
        return new ArrayList<>(receivers.values());
    }

    @Override
    public ReceiverCore getReceiver(String key) {
        return receivers.get(key);
    }
}
