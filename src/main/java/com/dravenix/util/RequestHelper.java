package com.dravenix.util;

/**
 * The Java layer's requests: {@link HttpRequestUtil} under this name.
 */
public class RequestHelper extends HttpRequestUtil {
}
