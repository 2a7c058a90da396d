// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal.crud;

import org.litepal.LitePal;

/** The older name of LitePalSupport, with the finders at hand. */
public class DataSupport extends LitePalSupport {
    public static <T> T findFirst(Class<T> modelClass) {
        return LitePal.findFirst(modelClass);
    }
}
