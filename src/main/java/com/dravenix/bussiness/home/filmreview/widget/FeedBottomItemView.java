/*
 * Footer row for a feed item that shows the user's avatar and name, reply and praise counts, a
 * separator line and a menu button. Taps on the user area, reply count or praise count become an
 * ActionType for the listener given to setActListener; no listener means the tap is ignored. The
 * menu opens an action sheet with one report entry. Setters return this so calls can be chained,
 * and zero counts hide their views.
 */
package com.dravenix.bussiness.home.filmreview.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.util.Navigator;

public class FeedBottomItemView extends FrameLayout implements View.OnClickListener {

    private LinearLayout llUser;
    private ImageView imgUser;
    private TextView tvUser;

    private ImageView imageSeparateLine;
    private TextView tvReply;
    private TextView tvPraise;
    private RelativeLayout imgMenu;

    /**
     * Each value matches one clickable child that onClick maps by view id.
     */
    public enum ActionType {
        TYPE_USER,
        TYPE_REPLY,
        TYPE_PRAISE,
    }


    public FeedBottomItemView(Context context) {
        this(context, null);
    }

    public FeedBottomItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * The layout is inflated with this view as parent, so its children are attached before being
     * found by id. The user area and both counts share onClick; the menu has its own handler.
     */
    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_feed_bottom_item, this);
        llUser = findViewById(R.id.ll_user);
        imgUser = findViewById(R.id.img_user);
        tvUser = findViewById(R.id.tv_user);
        tvReply = findViewById(R.id.tv_reply);
        tvPraise = findViewById(R.id.tv_praise);
        imgMenu = findViewById(R.id.img_menu);
        imageSeparateLine = findViewById(R.id.image_separate_line);
        tvPraise.setOnClickListener(this);
        llUser.setOnClickListener(this);
        tvReply.setOnClickListener(this);
        imgMenu.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // This array holds the only sheet item, so index 0 is the only case handled below.
                String[] context = {"举报"};
                new ActionSheetDialog(getContext())
                        .builder()
                        .addSheetItem(context[0], null, new ActionSheetDialog.OnSheetItemClickListener() {

                            @Override
                            public void onClick(int which) {
                                if (which == 0) {
                                    // The arguments are fixed and do not depend on the feed item
                                    // shown.
                                    Navigator.openReport(getContext(), 1505L, null, 2, null);
                                }
                            }
                        })
                        .show();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing until setActListener has supplied a listener.
        if (listener == null) return;
        switch (v.getId()) {
            case R.id.ll_user:
                listener.onAction(ActionType.TYPE_USER);
                break;
            case R.id.tv_reply:
                listener.onAction(ActionType.TYPE_REPLY);
                break;
            case R.id.tv_praise:
                listener.onAction(ActionType.TYPE_PRAISE);
                break;
        }
    }

    private OnActionListener listener;

    public interface OnActionListener {
        void onAction(ActionType actionType);
    }

    public FeedBottomItemView setActListener(OnActionListener l) {
        this.listener = l;
        return this;
    }


    //是否显示线
    public FeedBottomItemView setIsShowLine(int praiseCount, int replyCount) {
        // The line shows when either count is non-zero: (0, 3) shows it and (0, 0) hides it.
        if (praiseCount == 0 && replyCount == 0) {
            imageSeparateLine.setVisibility(GONE);
        } else {
            imageSeparateLine.setVisibility(VISIBLE);
        }
        return this;
    }

    //点赞数量
    public FeedBottomItemView setPraiseCount(int praiseCount) {
        // Zero hides the view instead of showing "0"; any other value, including a negative one,
        // is shown as text.
        if (praiseCount == 0) {
            tvPraise.setVisibility(GONE);
        } else {
            tvPraise.setText(String.valueOf(praiseCount));
            tvPraise.setVisibility(VISIBLE);
        }
        return this;
    }

    //回复数量
    public FeedBottomItemView setReplyCount(int replyCount) {
        if (replyCount == 0) {
            tvReply.setVisibility(GONE);
        } else {
            tvReply.setText(String.valueOf(replyCount));
            tvReply.setVisibility(VISIBLE);
        }
        return this;
    }


    //设置用户名字
    public FeedBottomItemView setUserName(String name) {
        StringBuilder buffer = new StringBuilder();
        // Names longer than 10 chars keep the first 10 plus "...", so "ABCDEFGHIJKL" becomes
        // "ABCDEFGHIJ...". name must not be null.
        if (name.length() > 10) {
            buffer.append(name.substring(0, 10));
            buffer.append("...");
        } else {
            buffer.append(name);
        }
        tvUser.setText(buffer);
        llUser.setVisibility(VISIBLE);
        tvUser.setVisibility(VISIBLE);
        return this;
    }

    //设置用户名字和评分
    public FeedBottomItemView setUserRate(String name, String rate) {
        StringBuilder buffer = new StringBuilder();
        // Without a rate, the full name is shown uncut. With a rate, the name is cut as in
        // setUserName and followed by the rating text. Unlike setUserName, this method does not
        // change visibility.
        if (TextUtils.isEmpty(rate)) {
            tvUser.setText(name);
        } else {
            if (name.length() > 10) {
                buffer.append(name.substring(0, 10));
                buffer.append("...");
            } else {
                buffer.append(name);
            }
            SpannableStringBuilder spannableString = new SpannableStringBuilder(buffer).append("  评").append(rate).append("分");
            // The color span starts at buffer.length(), so only the rating part is colored. For
            // example, name "Ann" and rate "8" give "Ann  评8分" with characters 3 to 8 colored.
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_659d0e)), buffer.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvUser.setText(spannableString);
        }
        return this;
    }

    //设置用户头像
    public FeedBottomItemView setUserPhoto(Bitmap bitmap) {
        // Like the other avatar setters, this also makes the user area and the avatar visible.
        imgUser.setImageBitmap(bitmap);
        llUser.setVisibility(VISIBLE);
        imgUser.setVisibility(VISIBLE);
        return this;
    }

    //设置用户头像
    public FeedBottomItemView setUserPhotoDrawable(int drawableId) {
        imgUser.setImageResource(drawableId);
        llUser.setVisibility(VISIBLE);
        imgUser.setVisibility(VISIBLE);
        return this;
    }

    //设置用户头像
    public FeedBottomItemView setUserPhotoURL(Context context, String url) {
        // The image is loaded with a 17 dp by 17 dp override, and my_home_logout_head is passed as
        // both the placeholder and the error image.
        ImageHelper.with(context, ImageProxyUrl.SizeType.CUSTOM_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .placeholder(R.drawable.my_home_logout_head)
                .error(R.drawable.my_home_logout_head)
                .override(MScreenUtils.dp2px(context, 17.0F), MScreenUtils.dp2px(context, 17.0F))
                .view(imgUser)
                .load(url).showload();
        llUser.setVisibility(VISIBLE);
        imgUser.setVisibility(VISIBLE);
        return this;
    }

}
