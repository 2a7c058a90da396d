package com.dravenix.bussiness.mall.widget.command;

import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.JsApi.JsApiBridge;

/**
 * Runs the commands the mall pages call by name (show/hide loading, open/close a view, check an
 * api) and answers their JSON result.
 */
public class MallCommandDispatcher {

    public static String dispatch(BaseActivity activity, String handlerName, String businessParam) {
        return JsApiBridge.callHandler(activity, handlerName, businessParam);
    }
}
