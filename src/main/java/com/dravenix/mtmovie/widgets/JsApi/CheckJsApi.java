/*
 * Answers which of the named APIs JsApiBridge registers, returning a table from each name to true
 * or false as the result value.
 */
package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;
import com.dravenix.common.utils.TextUtil;

import java.util.Hashtable;

public class CheckJsApi extends BaseJsApi {
    @Override
    public JsApiResult exec(BaseActivity activity, String json) {

        JsApiResult result;

        if (TextUtil.stringIsNull(json)) {
            result = execResult(false, "api参数不能未空");
        } else {
            // 参数为以"|"分隔的api名称列表
            String[] apis = json.split("\\|");
            Hashtable<String, Boolean> resultData = new Hashtable<>();
            for (int i = 0; i < apis.length; ++i) {
                String api = apis[i];
                boolean has = false;
                if (JsApiBridge.ApiList.containsKey(api)) {
                    has = true;
                }
                // Repeated names share one entry.
                resultData.put(api, has);
            }
            // Success is false only when splitting yields no names, as for "|" alone;
            // "checkApi|foo" gives {checkApi=true, foo=false}.
            result = execResult(resultData.size() > 0, "", resultData);
        }

        return result;

    }
}
