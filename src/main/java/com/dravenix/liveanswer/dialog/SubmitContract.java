/*
 * Holds SubmitListener, which AnswerSubmitter calls with the network outcome of each answer.
 */
package com.dravenix.liveanswer.dialog;

import com.dravenix.liveanswer.bean.SubmitAnswerBean;

/**
 * 提交答案的结果回调
 */
public interface SubmitContract {

    interface SubmitListener {
        void onSubmitResult(SubmitAnswerBean result);

        void onSubmitFailed(String msg, int code);
    }
}
