/*
 * Ignores the activity and argument and reports success without doing anything else.
 */
package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;

public class OpenViewJsApi extends BaseJsApi {
    @Override
    public JsApiResult exec(BaseActivity activity, String json) {
        return execResult(true, "成功");
    }
}
