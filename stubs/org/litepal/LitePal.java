// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal;

import android.content.Context;

import java.util.List;

public class LitePal {
    /** The store opens its database in this context (without it: the running application). */
    public static void initialize(Context context) {
        Store.initialize(context);
    }

    public static FluentQuery select(String... columns) {
        return new FluentQuery();
    }

    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }

    /** The first stored row of the class (by row id), or null. */
    public static <T> T findFirst(Class<T> modelClass) {
        List<T> list = Store.find(modelClass, null, new String[0], null, "1");
        return list.isEmpty() ? null : list.get(0);
    }
}
