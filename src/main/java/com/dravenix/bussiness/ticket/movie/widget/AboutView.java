package com.dravenix.bussiness.ticket.movie.widget;

import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.frame.BaseActivity;

/**
 * The bottom bar of a review opened from the discover list: an about button (the movies and persons
 * the review is about) and the comments icon with their count, reported to the listener as
 * {@link BottomCommentsNumberView.BottomCommentsNumberActionType#TYPE_ABOUT_BTN_CLICKED} and
 * {@link BottomCommentsNumberView.BottomCommentsNumberActionType#TYPE_REPLAY_CLICKED}.
 */
public class AboutView {

    private final View container;
    private final TextView commentsNumber;

    public AboutView(BaseActivity activity, View contentView, final BottomCommentsNumberView.ActionListener l) {
        container = contentView;
        contentView.findViewById(R.id.send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onAction(BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_ABOUT_BTN_CLICKED, null);
                }
            }
        });
        contentView.findViewById(R.id.comments_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (l != null) {
                    l.onAction(BottomCommentsNumberView.BottomCommentsNumberActionType.TYPE_REPLAY_CLICKED, null);
                }
            }
        });
        commentsNumber = (TextView) contentView.findViewById(R.id.comments_icon_num);
    }

    public void setContainerVisibility(int visibility) {
        if (container.getVisibility() != visibility) {
            container.setVisibility(visibility);
        }
    }

    /** Zero hides the count; above 99 it shows "99+". */
    public void setCommentsNumber(int number) {
        if (number == 0) {
            commentsNumber.setVisibility(View.INVISIBLE);
        } else {
            commentsNumber.setVisibility(View.VISIBLE);
            commentsNumber.setText(number > 99 ? "99+" : String.valueOf(number));
        }
    }
}
