/*
 * Finishes the calling activity unless it is already finishing, and reports success either way.
 */
package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;

public class CloseViewJsApi extends BaseJsApi {
    @Override
    public JsApiResult exec(BaseActivity activity, String json) {
        if (!activity.isFinishing()) {
            activity.finish();
        }
        return execResult(true, "成功");
    }
}
