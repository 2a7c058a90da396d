package com.dravenix.util;

import android.view.View;

import com.dravenix.mtmovie.RecommendBaseActivity;

/**
 * The loading, failed and input dialogs of the Java screens under this name: {@link LoadingDialogUtil}.
 */
public class UIUtil extends LoadingDialogUtil {

    /** The old pages' form: the failed page over the screen that holds view; a tap asks the page's data again. */
    public static void showLoadingFailedLayout(View view, final RecommendBaseActivity page) {
        showLoadingFailed(view.getContext(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                page.onRequestData();
            }
        });
    }
}
