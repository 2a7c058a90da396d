/*
 * Exposes a card-expiry endpoint path through a nested holder that has a private constructor and
 * one INSTANCE created at class initialization.
 */
package com.kotlin.android.app.api.api;

import org.jetbrains.annotations.NotNull;

public interface CardApi {

    final class ExpiryPaths {

        @NotNull
        public static final String USER_CARD_TO_EXPIRY_PATH = "/card/user_card_to_expiry.api";

        @NotNull
        public static final ExpiryPaths INSTANCE;

        private ExpiryPaths() {
        }

        static {
            ExpiryPaths instance = new ExpiryPaths();
            INSTANCE = instance;
        }
    }
}
