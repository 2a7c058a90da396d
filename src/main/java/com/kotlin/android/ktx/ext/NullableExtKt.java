/*
 * Static helpers that replace a null boxed value with a default: false for Boolean and zero of the
 * matching primitive type for numbers, unboxing otherwise. nullIfEmpty works the other way,
 * returning the same collection reference only when it is non-null and has elements, and null
 * otherwise.
 */
package com.kotlin.android.ktx.ext;

import java.util.Collection;

import org.jetbrains.annotations.Nullable;

public final class NullableExtKt {
   public static final boolean orFalse(@Nullable Boolean value) {
      return value != null ? value.booleanValue() : false;
   }

   @Nullable
   public static final <T> Collection<T> nullIfEmpty(@Nullable Collection<? extends T> value) {
      return value != null && !value.isEmpty() ? (Collection<T>) value : (Collection<T>) null;
   }

   public static final double orZeroDouble(@Nullable Double value) {
      return value != null ? value.doubleValue() : 0.0D;
   }

   public static final float orZeroFloat(@Nullable Float value) {
      return value != null ? value.floatValue() : 0.0F;
   }

   public static final int orZeroInt(@Nullable Integer value) {
      return value != null ? value.intValue() : 0;
   }

   public static final long orZeroLong(@Nullable Long value) {
      return value != null ? value.longValue() : 0L;
   }
}
