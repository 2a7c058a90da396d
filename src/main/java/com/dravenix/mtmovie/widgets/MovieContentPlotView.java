/*
 * Shows a movie's plot text limited to two lines, with an arrow image below it that switches the
 * text between two lines and no line limit. The child views are created in init, which runs only
 * from onFinishInflate, so they exist only once the view has been inflated from a layout.
 * setInfoText fills or hides the view and then calls getTextCount. getTextCount starts the
 * handler's polling, which waits for the text to be laid out before setExpandVisible decides
 * whether the arrow is shown. The flag field holds the expanded state, which onClick flips.
 */
package com.dravenix.mtmovie.widgets;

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
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

public class MovieContentPlotView extends LinearLayout implements View.OnClickListener {
    private final int maxlineCount = 2;
    private Context context;
    private ImageView expandImage;
    TextView infoText;
    /**
     * True while the text has no line limit; onClick flips it together with maxLines and the arrow
     * image, so the arrow always points the way the next click will go.
     */
    private boolean flag = false;
	/**
	 * Created on the thread that constructs the view and bound to its Looper, so the polling and
	 * setExpandVisible run there.
	 */
	Handler handler = new Handler(new Handler.Callback() {

		@Override
		public boolean handleMessage(Message msg) {
			// The message is consumed here and one new message is queued, so only one poll is
			// pending at a time.
			if (infoText.getLineCount() == 0) {
				handler.sendEmptyMessageDelayed(0, 50);
				return true;
			}
			setExpandVisible();
			return false;
		}
	});

    /**
     * Truncates the pixel value from the resource to an int, e.g. 16.8 px becomes 16; init uses it
     * for the paddings.
     */
    private int getDimension(int id) {
        return (int) this.context.getResources().getDimension(id);
    }

    private void init() {
        this.infoText = new TextView(this.context);
        this.infoText.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The same two-line limit that setExpandVisible compares against and that onClick restores
        // when collapsing.
        this.infoText.setMaxLines(2);
        this.infoText.setTextColor(this.context.getResources().getColor(
                R.color.color_333333));
        // Pixels, because getDimension already returns pixels.
        this.infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources()
                .getDimension(R.dimen.font_size_pxtosp_32));
        // Padding order is left, top, right, bottom.
        this.infoText.setPadding(getDimension(R.dimen.offset_pxtodx_34),
                getDimension(R.dimen.offset_pxtodx_34),
                getDimension(R.dimen.offset_pxtodx_33),
                getDimension(R.dimen.offset_pxtodx_28));
        LayoutParams layoutparams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        this.expandImage = new ImageView(this.context);
        this.expandImage.setLayoutParams(layoutparams);
        this.expandImage.setScaleType(ImageView.ScaleType.FIT_XY);
        this.expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
        this.expandImage.setPadding(0, 0, 0,
                getDimension(R.dimen.offset_pxtodx_33));
        // The text is added first, so the arrow sits below it in the vertical orientation set by
        // the constructors.
        addView(this.infoText);
        addView(this.expandImage);
        // Both the arrow and the whole view call onClick, so a tap anywhere on the view toggles
        // the text.
        this.expandImage.setOnClickListener(this);
        setOnClickListener(this);
    }

	/**
	 * While the view is shown, polls every 50 ms through the handler until the text reports a
	 * nonzero line count (当前view绘制完lineCount会大于0), then updates the arrow. A hidden view
	 * is never laid out, so it is not polled.
	 */
	public void getTextCount() {
		// Drops any pending poll first, so calling setInfoText again does not start a second loop.
		handler.removeMessages(0);
		if (getVisibility() == View.VISIBLE) {
			handler.sendEmptyMessage(0);
		}
	}
	
    public MovieContentPlotView(Context paramContext) {
        super(paramContext);
        this.context = paramContext;
        setOrientation(LinearLayout.VERTICAL);
    }

    public MovieContentPlotView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        setOrientation(LinearLayout.VERTICAL);
        this.context = paramContext;
    }

    public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
        // Empty text ignores the click.
        if (!this.infoText.getText().toString().equals("")) {
            // Expanding lifts the limit and shows the up arrow; collapsing restores two lines and
            // the down arrow.
            if (!this.flag) {
                this.infoText.setMaxLines(Integer.MAX_VALUE);
                this.expandImage.setImageResource(R.drawable.actor_honors_arrow_up);
                this.flag = true;
            } else {
                this.infoText.setMaxLines(2);
                this.expandImage.setImageResource(R.drawable.actor_honors_arrow_down);
                this.flag = false;
            }
        }
    }

    /**
     * Builds the children here, after inflation; setInfoText and onClick read infoText, so they
     * depend on this having run.
     */
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void setExpandVisible() {
        // Compares the laid-out line count with the two-line limit, e.g. 3 lines shows the arrow
        // and 2 hides it. The handler calls this only once the count is above zero.
        if (this.infoText.getLineCount() > 2)
            this.expandImage.setVisibility(View.VISIBLE);
        else 
            this.expandImage.setVisibility(View.GONE);
    }

    public void setInfoText(String desc) {
        // Non-empty input is wrapped in the st_movie_info_content format string and the view is
        // shown. Null or empty input hides the view and sets the text to a run of spaces.
        if (!TextUtils.isEmpty(desc)) {
            this.infoText.setText(String.format(getResources().getString(
                    R.string.st_movie_info_content), new Object[] { desc }));
            setVisibility(View.VISIBLE);
        } else {
            this.infoText.setText("     ");
            setVisibility(View.GONE);
        }
        // Runs for both branches, but getTextCount only polls when the view is visible.
        getTextCount();
    }
}
