/*
 * Builds the bottom bar of a feed item from an inflated layout: a user area with avatar and name,
 * reply and praise counters, a separator line and a menu button. Setters fill and show these parts
 * and return the view, so calls can be chained. Taps on the user area, reply and praise go to one
 * click handler, which reports them as an ActionType to the listener set through setActListener.
 * The menu button instead opens an action sheet whose single item launches a web page.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.util.WebPageLauncher;

/**
 * Acts as the click listener for the user area, reply counter and praise counter; the menu button
 * gets its own anonymous listener.
 */
public class FeedBottomItemView extends FrameLayout implements View.OnClickListener {

    /**
     * Stays null until setActListener is called, and while null all taps on the three routed views
     * are ignored.
     */
    private BottomItemActListener listener;
    private LinearLayout llUser;
    private ImageView imgUser;
    private TextView tvUser;
    private TextView tvReply;
    private TextView tvPraise;
    private RelativeLayout imgMenu;
    private ImageView imageSeparateLine;

    public FeedBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedBottomItemView(Context context) {
        this(context, null);
    }

    private void init(){
        // Inflating with this view as parent attaches the layout's children here, which must
        // happen before the findViewById lookups below can find them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_feed_bottom_item, this);
        llUser = (LinearLayout) findViewById(R.id.ll_user);
        imgUser = (ImageView) findViewById(R.id.img_user);
        tvUser = (TextView) findViewById(R.id.tv_user);
        tvReply = (TextView) findViewById(R.id.tv_reply);
        tvPraise = (TextView) findViewById(R.id.tv_praise);
        imgMenu = (RelativeLayout) findViewById(R.id.img_menu);
        imageSeparateLine = (ImageView) findViewById(R.id.image_separate_line);
        tvPraise.setOnClickListener(this);
        llUser.setOnClickListener(this);
        tvReply.setOnClickListener(this);
        imgMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                new ActionSheetDialog(getContext())
                        .builder()
                        .addSheetItem("举报", null, new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onClick(int position) {
                                // The sheet has only one item, so position 0 is the only case that
                                // launches the page.
                                switch (position){
                                    case 0:
                                        WebPageLauncher.launch(getContext(), null, "https://community.example/forum-47-1.html", true, true, "feedBack", null, -1);
                                        break;
                                }

                            }
                        })
                        .show();
            }
        });
    }


    public FeedBottomItemView setActListener(BottomItemActListener listener){
        this.listener = listener;
        return this;
    }

    /**
     * Receives the ActionType that onClick picks from the id of the tapped view.
     */
    public interface BottomItemActListener{public void onEvent(ActionType type);}//动作事件回调(点击点赞等)

    public FeedBottomItemView setReplyCount(int replyItem){
        // A count of zero hides the counter entirely; any other value, negative included, is shown
        // as plain digits.
        if (replyItem == 0) {
            tvReply.setVisibility(View.GONE);
        } else {
            tvReply.setText(String.valueOf(replyItem));
            tvReply.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public FeedBottomItemView setPraiseCount(int praiseItem){
        if (praiseItem == 0){
            tvPraise.setVisibility(View.GONE);
        } else {
            tvPraise.setText(String.valueOf(praiseItem));
            tvPraise.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public FeedBottomItemView setIsShowLine(int isshowReply, int isshowPraise){
        // The separator is hidden only when both flags are zero; any other value in either flag
        // shows it.
        if (isshowReply == 0 && isshowPraise == 0){
            imageSeparateLine.setVisibility(View.GONE);
        } else {
            imageSeparateLine.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public FeedBottomItemView setUserName(String userName){
        StringBuilder sb = new StringBuilder();
        // Names longer than 10 characters are cut: a 12-character name becomes its first 10
        // characters plus "...", 13 characters in total. userName must be non-null, as length() is
        // called on it.
        if (userName.length() > 10){
            sb.append(userName.substring(0, 10)).append("...");
        } else {
            sb.append(userName);
        }
        tvUser.setText(sb);
        llUser.setVisibility(View.VISIBLE);
        tvUser.setVisibility(View.VISIBLE);
        return this;
    }

    public FeedBottomItemView setUserPhoto(Bitmap userPhoto){
        imgUser.setImageBitmap(userPhoto);
        llUser.setVisibility(View.VISIBLE);
        imgUser.setVisibility(View.VISIBLE);
        return this;
    }

    public FeedBottomItemView setUserPhotoDrawable(int resourcesID){
        imgUser.setImageResource(resourcesID);
        llUser.setVisibility(View.VISIBLE);
        imgUser.setVisibility(View.VISIBLE);
        return this;
    }

    public FeedBottomItemView setUserPhotoURL(Context context, String photoURL){
        // Loads the avatar into a 17 dp square, with the same drawable used as placeholder and on
        // error.
        ImageHelper.with().placeholder(R.drawable.my_home_logout_head).error(R.drawable.my_home_logout_head)
                .override(MScreenUtils.dp2px(context, 17), MScreenUtils.dp2px(context, 17)).view(imgUser).load(photoURL).showload();
        llUser.setVisibility(View.VISIBLE);
        imgUser.setVisibility(View.VISIBLE);
        return this;
    }

    public FeedBottomItemView setUserRate(String userName, String rate){
        StringBuilder sb = new StringBuilder();
        // With no rate, the full name is shown without truncation or colouring, and unlike
        // setUserName this method changes no visibility.
        if (TextUtils.isEmpty(rate)){
            tvUser.setText(userName);
        } else {
            if (userName.length() > 10){
                sb.append(userName.substring(0, 10)).append("...");
            } else {
                sb.append(userName);
            }
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sb).append("  评").append(rate).append("分");
            // The colour span starts at the length of the possibly truncated name, so only the
            // appended rate text is coloured. For a 12-character name the span starts at 13, after
            // "...".
            spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_659d0e)), sb.length(), spannableStringBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUser.setText(spannableStringBuilder);
        }

        return this;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        // Any other view id falls through without an event.
        switch (v.getId()){
            case R.id.tv_praise:
                listener.onEvent(ActionType.TYPE_PRAISE);
                break;
            case R.id.ll_user:
                listener.onEvent(ActionType.TYPE_USER);
                break;
            case R.id.tv_reply:
                listener.onEvent(ActionType.TYPE_REPLY);
                break;
        }
    }

    public enum ActionType{
        TYPE_USER,
        TYPE_REPLY,
        TYPE_PRAISE
    }
}
