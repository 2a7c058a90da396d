/*
 * Shows the loading dialog for the calling activity through LoadingDialogUtil, ignoring the
 * argument, then reports success.
 */
package com.dravenix.mtmovie.widgets.JsApi;

import com.frame.activity.BaseActivity;
import com.dravenix.util.LoadingDialogUtil;

public class ShowLoadingJsApi extends BaseJsApi {
    @Override
    public JsApiResult exec(BaseActivity activity, String json) {
        LoadingDialogUtil.show(activity);
        return execResult(true, "成功");
    }
}
