// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal.crud;

import org.litepal.Store;

/** A stored model: its row id is kept once saved (and in an "id" field when the class has one). */
public class LitePalSupport {
    transient long baseObjId;

    public boolean isSaved() {
        return baseObjId > 0;
    }

    public long getBaseObjId() {
        return baseObjId;
    }

    void assignBaseObjId(long id) {
        baseObjId = id;
    }

    /** Inserts the row, or updates it when this object was saved before. */
    public boolean save() {
        return Store.save(this);
    }

    /** Updates the rows matching the condition (conditions[0], with ? for the values that follow), or inserts one. */
    public boolean saveOrUpdate(String... conditions) {
        return Store.saveOrUpdate(this, conditions);
    }

    /** Deletes this object's row; answers how many rows went. */
    public int delete() {
        return Store.delete(this);
    }

    /** For the store: sets the row id of a model. */
    public static void setBaseObjId(LitePalSupport model, long id) {
        model.assignBaseObjId(id);
    }
}
