// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The receivers a BaseVideoView shows, in the order they were added, with their shared GroupValue. */
public class ReceiverGroup implements IReceiverGroup {
    private final Map<String, BaseReceiver> receivers = new LinkedHashMap<>();
    private final GroupValue groupValue;
    private final List<Runnable> changeListeners = new ArrayList<>();

    public ReceiverGroup() {
        this(new GroupValue());
    }

    public ReceiverGroup(GroupValue groupValue) {
        this.groupValue = groupValue != null ? groupValue : new GroupValue();
    }

    @Override
    public void addReceiver(String key, BaseReceiver receiver) {
        if (receiver == null) {
            return;
        }
        receiver.setKey(key);
        receivers.put(key, receiver);
        notifyChanged();
    }

    @Override
    public void removeReceiver(String key) {
        if (receivers.remove(key) != null) {
            notifyChanged();
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends BaseReceiver> T getReceiver(String key) {
        return (T) receivers.get(key);
    }

    @Override
    public List<BaseReceiver> getReceivers() {
        return new ArrayList<>(receivers.values());
    }

    @Override
    public GroupValue getGroupValue() {
        return groupValue;
    }

    /** The video view showing this group re-reads it when receivers come or go. */
    public void addOnGroupChangeListener(Runnable listener) {
        changeListeners.add(listener);
    }

    public void removeOnGroupChangeListener(Runnable listener) {
        changeListeners.remove(listener);
    }

    private void notifyChanged() {
        for (Runnable r : new ArrayList<>(changeListeners)) {
            r.run();
        }
    }
}
