/*
 * Shows a movie's plot summary cut to two lines, with an arrow that switches between the full text
 * and two lines. onFinishInflate builds the TextView and the arrow in code. setInfoText then fills
 * the text and starts the handler poll, which waits for layout before setExpandVisible decides
 * whether the arrow is needed. A click on the view or the arrow, unless the text is empty, submits
 * a statistics event and flips the flag that records the expanded state.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.MovieInfoBean;
import com.dravenix.statistic.large.StatisticManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 功能:剧情内容（可以展开的TextView）
 */
@Deprecated
public class MovieContentPlotView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private TextView infoText;
    private ImageView expandImage;
    private ImageView seperatedRegion;
    /**
     * Created on the thread that builds the view, so the polling started in getTextCount and
     * setExpandVisible run there.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A count of 0 means infoText has not been laid out yet, so the check runs again after
            // 50 ms and the message is reported as handled.
            if (infoText.getLineCount() == 0) {
                handler.sendEmptyMessageDelayed(0, 50);
                return true;
            }
            setExpandVisible();
            return false;
        }
    });

    public MovieContentPlotView(Context context) {
        super(context);
        init(context);
    }

    public MovieContentPlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);

        // The constructors only store the context; the child views are created later, in the
        // no-argument init.
        this.context = context;
    }

    /**
     * The collapsed height in lines. setExpandVisible checks the literal 2, not this field.
     */
    private final int maxlineCount = 2;

    /**
     * The resource dimension is a float pixel value and the cast truncates it, e.g. 20.75 becomes
     * 20.
     */
    private int getDimension(int id) {
        return (int) context.getResources().getDimension(id);
    }

    /**
     * Called from onFinishInflate, so infoText and expandImage stay null until inflation has
     * finished.
     */
    private void init() {
        infoText = new TextView(context);
        infoText.setLayoutParams(new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        infoText.setMaxLines(maxlineCount);
        // Adds the offset_5dp dimension as extra space between lines. The multiplier of 1 leaves
        // the normal line height unscaled.
        infoText.setLineSpacing(context.getResources().getDimension(
                R.dimen.offset_5dp), 1);
        infoText.setTextColor(ContextCompat.getColor(context,
                R.color.color_333333));
        // COMPLEX_UNIT_PX is used because getDimension already returns pixels, so the size is not
        // scaled a second time.
        infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                context.getResources().getDimension(R.dimen.font_size_pxtosp_30));
        infoText.setPadding(
                getDimension(R.dimen.offset_pxtodx_20),
                getDimension(R.dimen.offset_pxtodx_32),
                getDimension(R.dimen.offset_pxtodx_20),
                getDimension(R.dimen.offset_pxtodx_20));

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        expandImage = new ImageView(context);
        expandImage.setLayoutParams(layoutParams);
        expandImage.setScaleType(ImageView.ScaleType.FIT_XY);
        expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
        expandImage.setPadding(0, 0, 0,
                getDimension(R.dimen.offset_pxtodx_32));

        addView(infoText);
        addView(expandImage);
        expandImage.setOnClickListener(this);
        // Both the arrow and the whole view toggle the text, so a tap anywhere on the summary
        // expands or collapses it.
        this.setOnClickListener(this);
    }

    /**
     * getLineCount stays 0 until infoText has been laid out. The handler checks every 50 ms on
     * the view's thread and updates the arrow once the count is nonzero.
     */
    public void getTextCount() {

        // 轮询等待TextView完成排版后再决定是否显示展开按钮
        handler.removeMessages(0);
        handler.sendEmptyMessage(0);
    }

    /**
     * True while the full text is shown. onClick flips it together with maxLines and the arrow
     * image.
     */
    private boolean flag = false;

    private MovieInfoActivity activity;

    @Override
    public void onClick(View v) {
        if (infoText.getText().toString().equals("")) {
            return;
        }

        // The statistics event needs the activity set by setInfoText. The expand toggle below runs
        // either way.
        if (activity != null) {
            /** 统计 **/
            Map<String, String> params = new HashMap<String, String>();
            params.put("movieID", String.valueOf(activity.movieId));
            StatisticPageBean page = activity.buildStatisticPageBean("plotSummary", null,
                    null, null, null, null, params);
            StatisticManager.getInstance().submit(page);
        }
        if (!flag) {
            // Integer.MAX_VALUE removes the line limit so the whole story is shown.
            infoText.setMaxLines(Integer.MAX_VALUE);
            expandImage.setImageResource(R.drawable.actor_honors_arrow_up);
            flag = true;
        } else {
            infoText.setMaxLines(maxlineCount);
            expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
            flag = false;
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setExpandVisible() {
        // Shows the arrow only when the laid-out text has more than two lines, e.g. a count of 3
        // shows it and 2 hides it.
        if (infoText.getLineCount() > 2) {
            expandImage.setVisibility(View.VISIBLE);
        } else {
            expandImage.setVisibility(View.GONE);
        }
    }

    public void setInfoText(MovieInfoActivity activity, MovieInfoBean bean) {
        // bean.getBasic() must not be null. An empty story hides the whole view and starts no
        // line-count poll.
        this.activity = activity;
        String story = bean.getBasic().getStory();
        if (!TextUtils.isEmpty(story)) {
            // The story is placed into the st_movie_info_content format string before it is shown.
            story = String.format(getResources().getString(R.string.st_movie_info_content), story);
            infoText.setText(story);
            setVisibility(View.VISIBLE);
            // Layout has not happened right after setText, so the arrow decision waits for the
            // handler poll.
            getTextCount();
        } else {
            // The previous story is replaced with blanks, and then the whole view is hidden.
            infoText.setText("     ");

            setVisibility(View.GONE);
        }
    }
}
