package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;

import java.util.Hashtable;

/**
 * 接口注册表
 *
 *
 */
public class JsApiBridge {

    /**
     * API注册列表[key=api名称|class=实现类型]
     */
    public static Hashtable<String, Class> ApiList = new Hashtable<>();

    static {
        //register Api
        ApiList.put("checkApi", CheckJsApi.class);
        // Each key is the name callers pass to callHandler and ask about through checkApi.
        ApiList.put("hideLoading", HideLoadingJsApi.class);
        ApiList.put("showLoading", ShowLoadingJsApi.class);
        ApiList.put("openView", OpenViewJsApi.class);
        ApiList.put("closeView", CloseViewJsApi.class);
    }

    /**
     * 创建对应API实例
     *
     * @param clazz api类型
     * @return api
     */
    private static BaseJsApi createApi(Class clazz) {
        BaseJsApi result = null;
        try {
            // A new instance is made on every call. Any failure returns null.
            result = (BaseJsApi) Class.forName(clazz.getName()).newInstance();
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * 获取对应API
     *
     * @param api api名称
     * @return api
     */
    private static BaseJsApi getApi(String api) {
        BaseJsApi result = null;
        if (ApiList.containsKey(api)) {
            result = createApi(ApiList.get(api));
        }
        return result;
    }

    /**
     * 执行回调
     *
     * @param activity 当前Activity实例
     * @param api      API名称
     * @param json     参数
     * @return 结果json
     */
    public static String callHandler(BaseActivity activity, String api, String json) {
        JsApiResult result;
        try {
            BaseJsApi jsApi = getApi(api);
            // Null covers both an unregistered name and a failed instantiation.
            if (null == jsApi) {
                result = new JsApiResult(false, "api不存在");
            } else {
                result = jsApi.exec(activity, json);
            }
        } catch (Exception ex) {
            // An exception from exec becomes a failure carrying its message (or its
            // description when it has none) instead of propagating.
            result = new JsApiResult(false, null != ex.getMessage() ? ex.getMessage() : ex.toString());
        }
        return result.toJson();
    }

}
