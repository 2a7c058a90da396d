package com.dravenix.bussiness.community.topic.widget;

import android.view.View;

/**
 * A click on one of a topic's opinions: the row, the topic and the opinion chosen.
 */
public interface OnOpinionClickListener {
    void onOpinionClick(View view, int position, long topicId, int opinionId);

    /** The same click under the name the topic views call. */
    default void onClickOpinion(View view, int position, long topicId, int opinionId) {
        onOpinionClick(view, position, topicId, opinionId);
    }
}
