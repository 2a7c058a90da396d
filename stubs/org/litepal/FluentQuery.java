// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal;

import java.util.List;

/** A query: where (a condition with ? and its values), order, then find. */
public class FluentQuery {
    String where;
    String[] whereArgs = new String[0];
    String orderBy;

    FluentQuery() {
    }

    public FluentQuery where(String... conditions) {
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            whereArgs = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, whereArgs, 0, whereArgs.length);
        }
        return this;
    }

    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return Store.find(modelClass, where, whereArgs, orderBy, null);
    }
}
