package com.dravenix.applink;

import org.json.JSONObject;

/**
 * Sees an app link before it is opened: its page type and data; true means the caller handled it.
 */
public interface AppLinkCallback {
    boolean intercept(String type, JSONObject typeData, String eventArgs);
}
