/*
 * Callback for one applink path: handle receives the path name, the JSON parameters and the source
 * string, and returns a boolean.
 */
package com.dravenix.applink;

import org.json.JSONObject;

public interface ApplinkHandler {
    boolean handle(String pathName, JSONObject params, String from);
}
