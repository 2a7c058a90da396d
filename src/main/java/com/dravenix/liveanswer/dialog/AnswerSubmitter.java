/*
 * Posts one answer to the submit endpoint and forwards the outcome to the SubmitListener given at
 * construction: the parsed SubmitAnswerBean on success, or the display message with the error code
 * on failure.
 */
package com.dravenix.liveanswer.dialog;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.liveanswer.bean.SubmitAnswerBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 提交一道题的答案（option 为空表示超时未答）；结果交给 SubmitListener，失败时带上服务端的 code
 */
public class AnswerSubmitter {

    static final String SUBMIT_ANSWER_URL = "/liveanswer/submit_answer.api";

    /**
     * Both callbacks call it without a null check, so it must not be null.
     */
    private final SubmitContract.SubmitListener listener;

    public AnswerSubmitter(SubmitContract.SubmitListener listener) {
        this.listener = listener;
    }

    public void submitAnswer(long liveId, long questionId, String option, int order) {
        // Every value is sent as a string. For liveId 12, questionId 345, no option and order 2,
        // the form is liveId "12", questionId "345", option "" and order "2".
        Map<String, String> params = new HashMap<>();
        params.put("liveId", String.valueOf(liveId));
        params.put("questionId", String.valueOf(questionId));
        params.put("option", option == null ? "" : option);
        params.put("order", String.valueOf(order));
        NetworkManager.getInstance().post(this, null, SUBMIT_ANSWER_URL, params,
                new NetworkManager.NetworkListener<SubmitAnswerBean>() {
                    @Override
                    public void onSuccess(SubmitAnswerBean result, String showMsg) {
                        listener.onSubmitResult(result);
                    }

                    @Override
                    public void onFailure(NetworkException<SubmitAnswerBean> exception, String showMsg) {
                        // The code is taken from the exception so that the listener can tell error
                        // kinds apart.
                        listener.onSubmitFailed(showMsg, exception.getCode());
                    }
                });
    }
}
