/*
 * Shows a purchase overlay with a prompt and two buttons, member and buy, whose clicks go to one
 * BuyListener. Each show variant makes the overlay visible, picks the prompt string and chooses
 * which buttons appear. setAlbumType and the text setters adjust the same views. Every one of
 * these methods writes buyTv's visibility directly, so the last call decides whether the buy
 * button shows.
 */
package com.dravenix.b2clocaoplayer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dravenix.b2clocaoplayer.R;

public class PlayerBuyTicketView extends FrameLayout {
    /**
     * Holds the last value passed to setAlbumType, or 0 before any call; it is protected, so
     * subclasses can read it.
     */
    protected int albumType = 0;

    private TextView promptTv;
    private TextView buyTv;
    private TextView memberTv;
    private BuyListener listener;

    public PlayerBuyTicketView(Context context) {
        super(context);
        initView();
    }

    public PlayerBuyTicketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PlayerBuyTicketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public interface BuyListener {
        void onMemberClick();

        void onBuyClick();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.video_layout_player_buy, this);
        promptTv = findViewById(R.id.video_layout_player_buy_prompt_tv);
        memberTv = findViewById(R.id.video_layout_player_buy_member_tv);
        buyTv = findViewById(R.id.video_layout_player_buy_buy_tv);
        // Clicks on either button are dropped while no listener is set.
        memberTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onMemberClick();
                }
            }
        });

        buyTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBuyClick();
                }
            }
        });
    }

    /**
     * @param albumType
     * @Description: 视频类型为1和3时，隐藏“购票”  按钮
     */
    public void setAlbumType(int albumType) {
        this.albumType = albumType;
        // Example: setAlbumType(3) removes the buy button and setAlbumType(2) shows it. A later
        // showOnlyBuy or showBuyandVip shows it again whatever the type.
        if (albumType == 1 || albumType == 3){
            buyTv.setVisibility(GONE);
        }else {
            buyTv.setVisibility(VISIBLE);
        }
    }

    public void setOnBuyViewListener(BuyListener listener) {
        this.listener = listener;
    }

    /**
     * The check skips a redundant setVisibility; hide uses GONE, so the hidden overlay takes no
     * layout space.
     */
    public void show() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    public void hide() {
        if (getVisibility() != GONE) {
            setVisibility(GONE);
        }
    }

    /**
     * Shares the VIP prompt with showBuyandVip, and only the buttons differ. showOnlyBuy uses the
     * plain buy prompt and removes the member button.
     */
    public void showOnlyVip() {
        this.show();
        promptTv.setText(getResources().getString(R.string.video_buy_vip_title));
        buyTv.setVisibility(GONE);
        memberTv.setVisibility(VISIBLE);
    }

    public void showOnlyBuy() {
        this.show();
        promptTv.setText(getResources().getString(R.string.video_buy_title));
        buyTv.setVisibility(VISIBLE);
        memberTv.setVisibility(GONE);
    }

    public void showBuyandVip() {
        this.show();
        promptTv.setText(getResources().getString(R.string.video_buy_vip_title));
        buyTv.setVisibility(VISIBLE);
        memberTv.setVisibility(VISIBLE);
    }

    /**
     * A show method called afterwards replaces this prompt text with its own string resource.
     */
    public void setPromptText(String text) {
        if (promptTv != null) {
            promptTv.setText(text);
        }
    }

    /**
     * Writes to memberTv, the same button whose click calls onMemberClick.
     */
    public void setRetryText(String text) {
        if (memberTv != null) {
            memberTv.setText(text);
        }
    }

    public void setBuyText(String text) {
        if (buyTv != null) {
            buyTv.setText(text);
        }
    }

}
