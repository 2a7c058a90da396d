/*
 * Runs a slide-down rating panel with two five-step RateViews, one for viewing quality and one for
 * service. Moving a bar only updates the pending values rateChangedWatch and rateChangedService
 * and their labels. OK copies those into the committed rateWatchQuality and rateServiceQuality and
 * reports their sum, while cancel or close discards them. Reopening the panel puts both bars back
 * to the committed values.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.dravenix.R;

/**
 * 电影院评分界面
 */
public class CinemaRateView implements View.OnClickListener {
	public enum CinemaRateViewEventType {
		TYPE_CANCLE, TYPE_OK
	}

	public interface ICinemaRateViewListener {
		/**
		 * TYPE_OK carries the sum of both committed scores; TYPE_CANCLE carries 0.
		 */
		void onEvent(CinemaRateViewEventType type, int score);
	}

	private Context context;

	private View root;
	private ICinemaRateViewListener listener;

	private Animation downIn, downOut;
	private ImageView rateIcon;
	private TextView rateResult;

	private RateView qualityView;
	private TextView watcQualityResult;
	private RateView serviceView;
	private TextView serviceQualityResult;

	/**
	 * Pending scores from the bars, zeroed on cancel or close; update derives the overall verdict
	 * from their sum.
	 */
	private int rateChangedWatch, rateChangedService;
	/**
	 * Committed scores, as last accepted by OK or set by setValues; the getters read these.
	 */
	private int rateWatchQuality, rateServiceQuality;

	public CinemaRateView(Context context, View root, ICinemaRateViewListener l) {
		this.context = context;
		this.root = root;
		this.listener = l;

		// init finds the child views under root and wires the bars and buttons; initAnims loads
		// the slide animations that setVisibility plays.
		init();
		initAnims();
	}

	public void setVisibility(int visibility) {
		// INVISIBLE only starts downOut, whose end listener hides the root. Any other value is
		// applied at once, the slide-in plays and both bars reset to the committed scores.
		if (View.INVISIBLE == visibility) {
			root.startAnimation(downOut);
		} else {
			root.setVisibility(visibility);
			root.startAnimation(downIn);
			qualityView.setValue(rateWatchQuality);
			serviceView.setValue(rateServiceQuality);
		}
	}

	/**
	 * rate score
	 * 
	 * @param watchValue
	 * @param serviceValue
	 */
	public void setValues(int watchValue, int serviceValue) {
		rateWatchQuality = watchValue;
		rateServiceQuality = serviceValue;

		// The pending values are set before update runs, because update's overall verdict reads
		// them.
		rateChangedService = serviceValue;
		rateChangedWatch = watchValue;

		qualityView.setValue(watchValue);
		serviceView.setValue(serviceValue);

		update(watcQualityResult, rateWatchQuality);
		update(serviceQualityResult, rateServiceQuality);
	}

	private void init() {
		rateIcon = (ImageView) root.findViewById(R.id.rate_icon);
		rateResult = (TextView) root.findViewById(R.id.rate_result);

		ImageButton close = (ImageButton) root.findViewById(R.id.close);
		close.setOnClickListener(this);

		qualityView = (RateView) root.findViewById(R.id.quality_rate);
		qualityView.addResources(5, R.drawable.rate_off, R.drawable.rate_on);
		qualityView.setListener(new RateView.IRateViewListener() {
			@Override
			public void onEvent(int value) {
				rateChangedWatch = value;
				update(watcQualityResult, value);
			}
		});
		watcQualityResult = (TextView) root.findViewById(R.id.quality_result);

		serviceView = (RateView) root.findViewById(R.id.service_rate);
		serviceView.addResources(5, R.drawable.rate_off, R.drawable.rate_on);
		serviceView.setListener(new RateView.IRateViewListener() {

			@Override
			public void onEvent(int value) {
				rateChangedService = value;
				update(serviceQualityResult, value);
			}
		});
		serviceQualityResult = (TextView) root.findViewById(R.id.service_result);

		Button ok = (Button) root.findViewById(R.id.rate_ok);
		ok.setOnClickListener(this);
		Button cancel = (Button) root.findViewById(R.id.rate_cancel);
		cancel.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.close:
			case R.id.rate_cancel:
				setVisibility(View.INVISIBLE);
				if (listener != null) {
					listener.onEvent(CinemaRateViewEventType.TYPE_CANCLE, 0);
				}
				rateChangedService = 0;
				rateChangedWatch = 0;
				break;
			case R.id.rate_ok:
				rateServiceQuality = rateChangedService;
				rateWatchQuality = rateChangedWatch;

				// With both scores zero the panel stays open and a toast asks for a rating.
				if ((rateServiceQuality + rateWatchQuality) == 0) {
					Toast.makeText(context, "您还没有进行评分", Toast.LENGTH_SHORT).show();
				} else {
					if (listener != null) {
						listener.onEvent(CinemaRateViewEventType.TYPE_OK, rateServiceQuality + rateWatchQuality);
					}
					setVisibility(View.INVISIBLE);
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Labels one bar's score: 0 is 'not rated' in gray, 1 to 5 use green with a word per step, and
	 * other values leave the text unchanged. The overall verdict uses the pending total: 0 or less
	 * hides it, 1 to 4 shows the bad icon, 5 or 6 normal, and 7 and above good. For example, watch
	 * 4 plus service 3 gives 7 and the good icon.
	 */
	private void update(TextView v, int value) {
		int color = context.getResources().getColor(R.color.color_659d0e);
		switch (value) {
			case 0:
				color = context.getResources().getColor(R.color.color_777777);
				v.setText(R.string.st_rate_not);
				v.setTextColor(color);
				break;
			case 1:
				v.setText(R.string.st_rate_verybad);
				v.setTextColor(color);
				break;
			case 2:
				v.setText(R.string.st_rate_bad);
				v.setTextColor(color);
				break;
			case 3:
				v.setText(R.string.str_normal);
				v.setTextColor(color);
				break;
			case 4:
				v.setText(R.string.st_rate_good);
				v.setTextColor(color);
				break;
			case 5:
				v.setText(R.string.st_rate_verygood);
				v.setTextColor(color);
				break;
			default:
				break;
		}

		rateIcon.setVisibility(View.VISIBLE);
		rateResult.setVisibility(View.VISIBLE);
		int total = rateChangedService + rateChangedWatch;
		if (total <= 0) {
			rateIcon.setVisibility(View.INVISIBLE);
			rateResult.setVisibility(View.INVISIBLE);
		} else if (total < 5) {
			rateIcon.setBackgroundResource(R.drawable.icon_rating_bad);
			rateResult.setText(R.string.st_rate_result_hardwork);
		} else if (total <= 6) {
			rateIcon.setBackgroundResource(R.drawable.icon_rating_nor);
			rateResult.setText(R.string.str_normal);
		} else {
			rateIcon.setBackgroundResource(R.drawable.icon_rating_ok);
			rateResult.setText(R.string.st_rate_result_good);
		}
	}

	private void initAnims() {
		downIn = AnimationUtils.loadAnimation(context, R.anim.down_in);
		downOut = AnimationUtils.loadAnimation(context, R.anim.down_out);
		downOut.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}

			@Override
			public void onAnimationRepeat(Animation animation) {
			}

			@Override
			public void onAnimationEnd(Animation animation) {
				root.setVisibility(View.INVISIBLE);
			}
		});
	}

	/**
	 * get quality score
	 */
	public int getWatchQuality() {
		// Doubles the committed step count, so 4 steps give 8.
		return rateWatchQuality * 2;
	}

	/**
	 * get service score
	 */
	public int getServiceQuality() {
		return rateServiceQuality * 2;
	}

	public void closeView() {
		// Behaves the same as the close and cancel buttons.
		setVisibility(View.INVISIBLE);
		if (listener != null) {
			listener.onEvent(CinemaRateViewEventType.TYPE_CANCLE, 0);
		}
		rateChangedService = 0;
		rateChangedWatch = 0;
	}
}
