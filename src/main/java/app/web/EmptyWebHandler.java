/*
 * A web handler whose tag is null and which ignores its arguments.
 */
package app.web;

import android.os.Bundle;

/**
 * 空WebHandler
 */
public final class EmptyWebHandler extends WebHandler {

    @Override
    public String getTag() {
        return null;
    }

    @Override
    public void handleArguments(Bundle arguments) {

    }
}
