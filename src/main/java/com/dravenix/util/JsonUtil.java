package com.dravenix.util;

import com.dravenix.base.utils.MJsonUtils;

/**
 * JSON of the app's objects: {@link MJsonUtils} under this name.
 */
public class JsonUtil {

    public static String toJson(Object value) {
        return MJsonUtils.toString(value);
    }
}
