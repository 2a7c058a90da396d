// Stand-in for LitePal (org.litepal, not served): a small object store on the platform SQLite. One table per model
// class, one column per stored field (lower-case field name), values always bound as parameters.
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** ignore = true keeps a field out of the table. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {
    boolean ignore() default false;
}
