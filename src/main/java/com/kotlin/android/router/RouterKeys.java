/*
 * Holds shared routing string constants: a separator, the login navigation key and the user
 * provider path.
 */
package com.kotlin.android.router;

import org.jetbrains.annotations.NotNull;

public final class RouterKeys {
    @NotNull
    public static final String separator = "$";
    @NotNull
    public static final String loginNavigationKey = "key_login_navigation_path";
    @NotNull
    public static final String userProviderPath = "/user/provider";
}
