/*
 * Base for handlers used by the SDK web screen: subclasses supply a tag and argument handling,
 * while interception defaults to false and the callback setter does nothing.
 */
package app.web;

import android.content.Context;
import android.os.Bundle;

import com.sina.weibo.sdk.web.WebActivity$a;
import com.sina.weibo.sdk.web.WebData;

/**
 * WebHandler
 */
public abstract class WebHandler {

    /**
     * Both fields are public and stay null until a caller assigns them.
     */
    public Context context;
    public WebData webData;

    public interface WebCallback {
    }

    public boolean shouldIntercept() {
        return false;
    }

    public void setCallback(WebActivity$a webCallback) {}

    abstract public String getTag();
    abstract public void handleArguments(Bundle arguments);
}
