// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.receiver;

/** A set of receivers under keys, with the values they share. */
public interface IReceiverGroup {
    void addReceiver(String key, BaseReceiver receiver);

    void removeReceiver(String key);

    <T extends BaseReceiver> T getReceiver(String key);

    java.util.List<BaseReceiver> getReceivers();

    GroupValue getGroupValue();

    /** Told when a value under one of filterKeys() is put. */
    interface OnGroupValueUpdateListener {
        String[] filterKeys();

        void onValueUpdate(String key, Object value);
    }
}
