/*
 * A button frame that inflates its own layout and shows an icon with either an unread-count badge
 * or a plain dot. Its child views are looked up again on every call.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;

/**
 * 消息按钮，按钮上的小数字显示消息数
 */
public class MessageNewBtn extends FrameLayout {

    public MessageNewBtn(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater.from(getContext()).inflate(R.layout.messagenewbtn_widget, this);


    }

    public void setMessageImage(int messageImageSrc) {
        ImageView imageView = (ImageView) findViewById(R.id.btn_msg);
        imageView.setImageResource(messageImageSrc);
    }

    public void setNum(int number) {
        TextView textView = (TextView) findViewById(R.id.btn_msg_img);
        ImageView imageView = (ImageView) findViewById(R.id.btn_msg_img_onlynotify);
        imageView.setVisibility(View.GONE);
        // Zero or a negative number hides the badge, and the dot is already hidden above, so
        // neither one shows.
        if (number <= 0) {
            textView.setVisibility(View.GONE);
            return;
        }
        textView.setVisibility(View.VISIBLE);
        // Counts above 99 are capped in the label, so 150 shows as 99+.
        if (number > 99) {
            textView.setText("99+");
        } else {
            textView.setText(String.valueOf(number));
        }
    }

    /** A count of messages, or with none, only a dot when there are notifications. */
    public void setNum(int number, int notifications) {
        setNum(number);
        // The dot shows only when there is no count but notifications are pending. A positive
        // count leaves it hidden through setNum.
        if (number <= 0 && notifications > 0) {
            findViewById(R.id.btn_msg_img_onlynotify).setVisibility(View.VISIBLE);
        }
    }

}
