package com.dravenix.util;

/**
 * A failed load or request, as the app's loaders report it; the same error as Volley's, so a
 * listener may take either.
 */
public class VolleyError extends com.android.volley.VolleyError {

    public VolleyError() {
        super();
    }

    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(Throwable cause) {
        super(cause);
    }
}
