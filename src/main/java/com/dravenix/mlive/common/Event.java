/*
 * Marks methods with from and to class lists. SOURCE retention means the compiler drops the
 * annotation, so nothing reads it at runtime.
 */
package com.dravenix.mlive.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Event {
    Class[] from() default {};

    Class[] to() default {};
}
