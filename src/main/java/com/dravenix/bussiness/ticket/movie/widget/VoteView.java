package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.dravenix.bussiness.ticket.movie.bean.VoteDataOptionBean;

/** A movie vote; its listener is told which answer of which topic was picked. */
public class VoteView extends LinearLayout {

    public interface OnVoteListener {
        void onVote(int topicId, VoteDataOptionBean optionBean);
    }

    public VoteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }
}
