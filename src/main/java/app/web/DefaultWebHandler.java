/*
 * Uses webData's field c as its tag, so webData must be set before getTag is called; arguments are
 * ignored.
 */
package app.web;

import android.os.Bundle;

/**
 * 默认WebHandler
 */
public final class DefaultWebHandler extends WebHandler {

    @Override
    public String getTag() {
        return webData.c;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }
}
