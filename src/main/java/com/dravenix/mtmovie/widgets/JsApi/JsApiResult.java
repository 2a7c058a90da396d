package com.dravenix.mtmovie.widgets.JsApi;

import com.dravenix.util.JsonUtil;

import java.util.Hashtable;

/**
 * API统一返回值封装类
 *
 *
 */
public class JsApiResult {


    private Hashtable<String, Object> data = new Hashtable<>();

    /**
     * @param success 是否成功
     * @param message 信息
     */
    public JsApiResult(Boolean success, String message) {
        // Hashtable rejects null values, so success and message must be non-null or the
        // constructor throws NullPointerException.
        data.put("Success", success);
        data.put("Message", message);
    }

    /**
     * @param success 是否成功
     * @param message 信息
     * @param value   返回数据
     */
    public JsApiResult(Boolean success, String message, Object value) {
        data.put("Success", success);
        data.put("Message", message);
        // Value is present only when this constructor is used, and it must be JSON-serializable.
        data.put("Value", value);
    }

    public String toJson() {
        return data == null ? "{}" : JsonUtil.toJson(data);
    }

}
