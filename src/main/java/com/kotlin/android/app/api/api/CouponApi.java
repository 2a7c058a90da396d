/*
 * Keeps two coupon endpoint path strings as constants in a nested holder. Its private constructor
 * allows one INSTANCE, created in the static initializer.
 */
package com.kotlin.android.app.api.api;

import org.jetbrains.annotations.NotNull;

public interface CouponApi {

    final class CouponPaths {

        @NotNull
        public static final String EXPIRE_SOON_PATH = "/coupon/expiresoon.api";

        @NotNull
        public static final String BACKEND_BIND_COUNT_PATH = "/coupon/backendbindcount.api";

        @NotNull
        public static final CouponPaths INSTANCE;

        private CouponPaths() {
        }

        static {
            CouponPaths instance = new CouponPaths();
            INSTANCE = instance;
        }
    }
}
