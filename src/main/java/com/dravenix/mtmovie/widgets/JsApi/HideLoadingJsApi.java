/*
 * Hides the loading dialog through LoadingDialogUtil, ignoring the argument, then reports success.
 */
package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;
import com.dravenix.util.LoadingDialogUtil;

public class HideLoadingJsApi extends BaseJsApi {
    @Override
    public JsApiResult exec(BaseActivity activity, String json) {
        LoadingDialogUtil.hide();
        return execResult(true, "成功");
    }
}
