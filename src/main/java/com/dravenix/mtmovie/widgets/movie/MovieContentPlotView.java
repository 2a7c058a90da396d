/*
 * Builds an expandable plot text block in code after XML inflation: a separator image, a text view
 * limited to two lines, and an arrow image. setInfoText fills the text from a format string, or
 * hides the whole view when the message is empty. It then starts a Handler poll that retries every
 * 50 ms until the TextView reports a nonzero line count. Only then is the arrow shown, and only if
 * the text needs more than two lines. A click on the view or the arrow switches between full and
 * two-line height, swaps the arrow image, and logs a stats event when an activity has been set.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.util.StatHelper;

/*
* purpose:
* 电影信息 电影剧情、简介
**/

public class MovieContentPlotView extends LinearLayout implements View.OnClickListener {

	private Context context;
	private TextView infoText;
	private ImageView expandImage, seperatedRegion;
	private MovieInfoActivity activity;

	/**
	 * Collapsed line limit, used both by setMaxLines and as the threshold in setExpandVisible.
	 */
	private final int maxlineCount = 2;
	
	public MovieContentPlotView(Context context) {
		super(context);
		setOrientation(LinearLayout.VERTICAL);
		this.context = context;
	}

	public MovieContentPlotView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(LinearLayout.VERTICAL);
		this.context = context;
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Children are built here rather than in the constructors, so addView appends them after
		// any children declared in XML.
		init();
	}

	private void init() {
		infoText = new TextView(context);
		infoText.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
		infoText.setMaxLines(maxlineCount);
		infoText.setLineSpacing(context.getResources().getDimension(R.dimen.offset_5dp), 1.0f);
		infoText.setTextColor(context.getResources().getColor(R.color.color_333333));
		// getDimension already returns pixels, so the size is applied in PX units; using SP here
		// would scale it a second time.
		infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.font_size_pxtosp_30));
		infoText.setPadding(getDimension(R.dimen.offset_pxtodx_20), getDimension(R.dimen.offset_pxtodx_32), getDimension(R.dimen.offset_pxtodx_20), getDimension(R.dimen.offset_pxtodx_20));
		
		LayoutParams replyLayout = new LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		expandImage = new ImageView(context);
		expandImage.setLayoutParams(replyLayout);
		expandImage.setScaleType(ImageView.ScaleType.FIT_XY);
		expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
		expandImage.setPadding(0, 0, 0, getDimension(R.dimen.offset_pxtodx_32));
		
		LayoutParams seperatedLayout = new LayoutParams(
				LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		seperatedRegion = new ImageView(context);
		seperatedRegion.setLayoutParams(seperatedLayout);
		seperatedRegion.setScaleType(ImageView.ScaleType.FIT_XY);
		seperatedRegion.setImageResource(R.drawable.order_remind_seperated_region_background);
		// The order of the addView calls sets the vertical order: separator, then text, then
		// arrow.
		addView(seperatedRegion);
		addView(infoText);		
		addView(expandImage);
		expandImage.setOnClickListener(this);
		this.setOnClickListener(this);
	}
	
	private int getDimension(int id){
		return (int) context.getResources().getDimension(id);
	}

	public void setExpandVisible() {
		// Before layout getLineCount is 0, so an early call hides the arrow; getTextCount delays
		// this call until layout is done. For example, a laid-out count of 5 shows the arrow,
		// while 2 hides it.
		if (infoText.getLineCount() > maxlineCount) {
			expandImage.setVisibility(VISIBLE);
		} else {
			expandImage.setVisibility(GONE);
		}
	}

	public void setInfoText(MovieInfoActivity activity,String msg) {
		this.activity = activity;
		if(!TextUtils.isEmpty(msg)){
			this.infoText.setText(String.format(getResources().getString(R.string.st_movie_info_content), msg));
			this.setVisibility(View.VISIBLE);
		}
		else{
			// An empty message leaves a non-empty placeholder in the text and hides the view, so
			// the following getTextCount posts no poll.
			this.infoText.setText("     ");
			this.setVisibility(View.GONE);
		}
		getTextCount();
	}

	// Polls on the UI thread until the text has been laid out, then updates the expand arrow
	public void getTextCount() {
		// Drops any pending poll, so repeated setInfoText calls never run two polls at once.
		handler.removeMessages(0);
		if (getVisibility() == View.VISIBLE) {
			handler.sendEmptyMessage(0);
		}
	}

	Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message arg0) {
			// A line count of 0 means the text is not laid out yet. The handler re-posts itself
			// after 50 ms and consumes the message, and it keeps doing so until layout happens.
			if (infoText.getLineCount() == 0) {
				handler.sendEmptyMessageDelayed(0, 50);
				return true;
			}
			setExpandVisible();
			return false;
		}
	});
	
	/**
	 * Starts false to match the two-line limit set in init; each click flips it.
	 */
	private boolean expanded = false;

	public void onClick(View v) {	
		
		if(infoText.getText().toString().equals("")){
			return;
		}
		
		// The activity is only known after setInfoText, so clicks before that toggle the text
		// without logging.
		if(activity != null){
			StatHelper.logEvent(activity.statId, activity.buildStatPath("basicData", null, "viewDetails", null, null, null), "movieID", activity.movieId);
		}
		
		if(!expanded) {
			// Integer.MAX_VALUE lifts the line limit so the full plot shows.
			infoText.setMaxLines(Integer.MAX_VALUE);
			expandImage.setImageResource(R.drawable.actor_honors_arrow_up);
			expanded = true;
		} else {
			infoText.setMaxLines(maxlineCount);
			expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
			expanded = false;
		}
		
	}

}
