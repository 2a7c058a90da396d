package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;

/**
 * API抽象类-基类
 *
 */
public abstract class BaseJsApi {

    /**
     * 返回执行结果
     *
     * @param success 是否成功
     * @param message 返回逻辑提示
     */

    protected static JsApiResult execResult(Boolean success, String message) {
        // A failed result with only Success and Message; callers reading Value get nothing, so
        // send data through the three-argument form.
        return new JsApiResult(success, message);
    }

    /**
     * 返回执行结果(包含返回值)
     *
     * @param success 是否成功
     * @param message 返回逻辑提示
     * @param value   返回的数据
     */

    protected static JsApiResult execResult(Boolean success, String message, Object value) {
        // The value goes into a Hashtable, so it must not be null.
        return new JsApiResult(success, message, value);
    }

    /**
     * 返回错误结果[success=false]
     *
     * @param message 错误提示
     */
    public static JsApiResult errorResult(String message) {
        // Only this form is public, for callers outside subclasses.
        return execResult(false, message);
    }


    /**
     * 执行逻辑(接口实现)
     *
     * @param activity 当前Activity实例
     * @param json     参数
     */

    public abstract JsApiResult exec(BaseActivity activity, String json);

}
