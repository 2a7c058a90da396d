/*
 * Shows the first hot long review: avatar, title, shortened content, nickname, rating and date.
 * onRefreshViev copies these from the first list entry and remembers that entry in commentbean. A
 * tap then opens the review detail screen with that review's id. The avatar gets a bundled default
 * first, and then the activity's image loader is asked to fetch the review's head image into the
 * same view.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.VolleyImageURLManager;
import com.dravenix.R;
import com.dravenix.beans.MovieHotLongCommentAllBean;
import com.dravenix.beans.MovieHotLongCommentBean;
import com.dravenix.common.utils.DateUtil;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.RecommendReviewDetailActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.List;
import java.util.regex.Pattern;

public class MovieContentLongCommentView extends LinearLayout implements View.OnClickListener {
    private CircleImageView commentIcon;

    private TextView commentTlt;

    private MyTextView commentTxt;

    private TextView nickname;

    private TextView time;

    private TextView rating;

    public MovieContentLongCommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private void init() {
        commentIcon = (CircleImageView) findViewById(R.id.comment_hotLong_img);
        commentTlt = (TextView) findViewById(R.id.comment_hotLong_tlt);
        commentTxt = (MyTextView) findViewById(R.id.comment_hotLong_txt);
        commentTxt.setEllipsis("...");
        commentTxt.setMaxLines(3);
        nickname = (TextView) findViewById(R.id.comment_hotLong_nickname);
        time = (TextView) findViewById(R.id.comment_hotLong_time);
        rating = (TextView) findViewById(R.id.comment_hotLong_rating);
        setOnClickListener(this);
    }

    protected void clearMemory() {

    }

    /**
     * Set only by a refresh with a non-empty list; while it is null, taps do nothing.
     */
    MovieHotLongCommentBean commentbean;

    @Override
    public void onClick(View v) {
        NBSEventTrace.onClickEvent(v);
        if (MovieInfoActivity.getInstance() != null && commentbean != null) {
            Intent intent = new Intent();
            intent.putExtra("index", 0);
            intent.putExtra("reviewid", String.valueOf(commentbean.getId()));
            intent.putExtra("activity_from", "film_info");
            MovieInfoActivity.getInstance().openActivity(RecommendReviewDetailActivity.class, intent);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshViev(MovieHotLongCommentAllBean commentBeanAll, String NowTime) {

        List<MovieHotLongCommentBean> comments = commentBeanAll.getComments();

        // An empty or missing list returns early, leaving any earlier review and commentbean in
        // place.
        if ((comments == null) || (comments.size() <= 0)) {
            return;
        }

        commentbean = comments.get(0);

        Bitmap defaultBitmap = ((BitmapDrawable) getResources().getDrawable(R.drawable.profile_default_head_h90)).getBitmap();// 默认资源

        commentIcon.setImageBitmap(defaultBitmap);

        commentTlt.setText(comments.get(0).getTitle());

        // The pattern removes every whitespace character, not just line breaks, so "Great film.
        // Loved it" on two lines becomes "Greatfilm.Lovedit".
        String dest = Pattern.compile("\\s*|\t|\r|\n").matcher(comments.get(0).getContent()).replaceAll("");

        commentTxt.setText(dest);

        nickname.setText(comments.get(0).getNickname());

        if (comments.get(0).getRatin() > 0) {
            rating.setVisibility(VISIBLE);
            // The rating is shown with one decimal place, so 8 shows as 8.0; any value of 10 or
            // more is then replaced by plain "10".
            rating.setText(String.format("%.1f", comments.get(0).getRatin()));

            if (comments.get(0).getRatin() >= 10) {
                rating.setText("10");
            }
        } else {
            // INVISIBLE rather than GONE keeps the rating's space in the layout.
            rating.setVisibility(INVISIBLE);
        }

        String NowTimeStr = DateUtil.getLongToDate(DateUtil.sdf6, comments.get(0).getModifyTime());

        // The date and suffix are tab-separated, and the suffix appears only when there is a
        // rating.
        time.setText(NowTimeStr + "\t" + ((comments.get(0).getRatin() > 0) ? "看过 - 评分" : ""));

        // This call requires the MovieInfoActivity instance to exist. The default avatar set above
        // stays until this load replaces it.
        MovieInfoActivity.getInstance().imageLoader.displayImage(comments.get(0).getHeadurl(), commentIcon, VolleyImageURLManager.ImageStyle.THUMB, null);

    }
}
