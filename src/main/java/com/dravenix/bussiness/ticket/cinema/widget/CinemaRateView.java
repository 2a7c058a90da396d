/*
 * Drives a rating panel inside an existing root view rather than being a view itself. Two
 * five-icon RateViews, one for quality and one for service, each feed their own label and a
 * combined summary icon and text. Star changes update only the pending scores. The OK button
 * copies them into the committed scores and reports their sum to OnRateListener, while close,
 * cancel and cancelRating hide the panel, report 0 and clear the pending scores. Showing the panel
 * through setPanelVisibility resets the stars to the committed scores, and hiding makes the root
 * invisible only when the hide animation ends.
 */
package com.dravenix.bussiness.ticket.cinema.widget;

import android.content.Context;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.ticket.widget.RateView;

/**
 * 电影院影院评分RateView
 *
 */
public class CinemaRateView implements View.OnClickListener {
    /**
     * TYPE_CANCLE is always reported with rating 0, and TYPE_OK with the sum of the two committed
     * scores.
     */
    public enum CinemaRateViewEventType {
        TYPE_CANCLE,
        TYPE_OK;
    }
   
    public interface OnRateListener
    {
        public void onRateEvent(CinemaRateViewEventType eventType, int rating);
    }

    /**
     * The panel's root: every child view is looked up in it, and its visibility is what
     * setPanelVisibility and the hide animation change.
     */
    private View rootView;
    private Context context;

    private ImageView rateIcon;
    private TextView rateResult;
    private RateView qualityRate;
    private TextView qualityResult;
    private RateView serviceRate;
    private TextView serviceResult;

    private Animation showAnimation;
    private Animation hideAnimation;
    private OnRateListener listener;

    private int serviceScore; //保存用户提交后的服务分数
    private int qualityScore; //保存用户提交后的质量分数
    private int pendingServiceScore; //保存临时的服务分数，每次变化后都有效
    private int pendingQualityScore; //保存临时的质量分数，每次变化后都有效


    public CinemaRateView(Context context, View rootView, OnRateListener listener) {
        this.context = context;
        this.rootView = rootView;
        this.listener = listener;
        initViews();
        initAnimations();
    }

    private void initViews() {
        rateIcon = (ImageView) rootView.findViewById(R.id.rate_icon);
        rateResult = (TextView) rootView.findViewById(R.id.rate_result);
        ImageButton closeBtn = (ImageButton) rootView.findViewById(R.id.close);
        closeBtn.setOnClickListener(this);
        qualityRate = (RateView) rootView.findViewById(R.id.quality_rate);
        // Five icons per row. showRateLabel gives a word to scores 0 to 5, and its summary
        // thresholds work on the sum of both rows.
        qualityRate.addResources(5, R.drawable.rate_off, R.drawable.rate_on);
        qualityRate.setListener(new RateView.OnRateChangedListener() {

            @Override
            public void onRateChanged(int score) {
                // The pending score is stored before showRateLabel runs, because the summary there
                // reads both pending fields.
                pendingQualityScore = score;
                showRateLabel(qualityResult, score);
            }
        });
        qualityResult = (TextView) rootView.findViewById(R.id.quality_result);
        serviceRate = (RateView) rootView.findViewById(R.id.service_rate);
        serviceRate.addResources(5, R.drawable.rate_off, R.drawable.rate_on);
        serviceRate.setListener(new RateView.OnRateChangedListener() {
            @Override
            public void onRateChanged(int score) {
                pendingServiceScore = score;
                showRateLabel(serviceResult, score);
            }
        });
        serviceResult = (TextView) rootView.findViewById(R.id.service_result);
        TextView ok = (TextView) rootView.findViewById(R.id.rate_ok);
        ok.setOnClickListener(this);
        TextView cancel = (TextView) rootView.findViewById(R.id.rate_cancel);
        cancel.setOnClickListener(this);
    }

    private void initAnimations() {
        showAnimation = AnimationUtils.loadAnimation(context, R.anim.down_in);
        hideAnimation = AnimationUtils.loadAnimation(context, R.anim.down_out);
        hideAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Visibility changes only when the hide animation finishes, so the panel stays
                // shown while it animates out.
                rootView.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.close:
            case R.id.rate_cancel:
                // Cancel hides the panel, reports 0, then clears the pending scores. Committed
                // scores are kept, so reopening shows the last submitted stars.
                setPanelVisibility(View.INVISIBLE);
                if(listener!=null)
                {
                    listener.onRateEvent(CinemaRateViewEventType.TYPE_CANCLE,0);
                }
                //取消评分
                pendingServiceScore = 0;
                pendingQualityScore = 0;
                break;

            case R.id.rate_ok:
                serviceScore = pendingServiceScore;
                qualityScore = pendingQualityScore;
                // A sum of 0 means neither row has a score: the panel stays open with a toast and
                // the listener is not called.
                if ((serviceScore + qualityScore) == 0) {
                    MToastUtils.showShortToast("您还没有进行评分");
                } else {
                    if(listener!=null)
                    {
                        // Reports the combined score, e.g. quality 3 and service 4 give 7.
                        listener.onRateEvent(CinemaRateViewEventType.TYPE_OK,serviceScore + qualityScore);
                    }
                    setPanelVisibility(View.INVISIBLE);
                }
                break;
        }

    }

    public int getQualityRating() {
        // Doubles the committed score, e.g. 4 stars become 8; getServiceRating does the same for
        // service.
        return qualityScore*2;
    }

    public int getServiceRating() {
        return serviceScore*2;
    }

    public void setPanelVisibility(int visibility) {
        // INVISIBLE goes through the hide animation and its end listener. Any other value, such as
        // VISIBLE or GONE, is applied at once, then the show animation starts and both rows are
        // reset to the committed scores.
        if (View.INVISIBLE == visibility) {
            rootView.startAnimation(hideAnimation);
        } else {
            rootView.setVisibility(visibility);
            rootView.startAnimation(showAnimation);
            qualityRate.setValue(qualityScore);
            serviceRate.setValue(serviceScore);
        }
    }

    public void setRates(int qualityScore, int serviceScore) {
        this.qualityScore = qualityScore;
        this.serviceScore = serviceScore;
        // Pending scores are synced before showRateLabel, which computes the summary from them.
        pendingServiceScore = serviceScore;
        pendingQualityScore = qualityScore;
        qualityRate.setValue(qualityScore);
        serviceRate.setValue(serviceScore);
        showRateLabel(qualityResult, this.qualityScore);
        showRateLabel(serviceResult, this.serviceScore);
    }

    private void showRateLabel(TextView rateLabel, int score) {
        int onColor = ContextCompat.getColor(context, R.color.color_659d0e);
        // Scores 1 to 5 get their own word in the same highlight color, and 0 gets the not-rated
        // text in a second color. Any other value leaves the label text as it was.
        switch (score) {
            case 1:
                rateLabel.setText(R.string.st_rate_verybad);
                rateLabel.setTextColor(onColor);
                break;

            case 2:
                rateLabel.setText(R.string.st_rate_bad);
                rateLabel.setTextColor(onColor);
                break;

            case 3:
                rateLabel.setText(R.string.str_normal);
                rateLabel.setTextColor(onColor);
                break;

            case 4:
                rateLabel.setText(R.string.st_rate_good);
                rateLabel.setTextColor(onColor);
                break;

            case 5:
                rateLabel.setText(R.string.st_rate_verygood);
                rateLabel.setTextColor(onColor);
                break;

            case 0:
                int offColor = ContextCompat.getColor(context, R.color.color_777777);
                rateLabel.setText(R.string.st_rate_not);
                rateLabel.setTextColor(offColor);
                break;
        }

        rateIcon.setVisibility(View.VISIBLE);
        rateResult.setVisibility(View.VISIBLE);
        // The summary uses the pending sum, not the committed one. A sum of 0 hides the icon and
        // text, 1 to 4 shows the bad icon, 5 or 6 the normal one, and 7 or more the good one; e.g.
        // quality 2 plus service 3 gives 5, the normal icon.
        int totalScore = pendingServiceScore + pendingQualityScore;
        if (totalScore <= 0) {
            rateIcon.setVisibility(View.INVISIBLE);
            rateResult.setVisibility(View.INVISIBLE);
        } else if (totalScore < 5) {
            rateIcon.setBackgroundResource(R.drawable.icon_rating_bad);
            rateResult.setText(R.string.st_rate_result_hardwork);
        } else if (totalScore <= 6) {
            rateIcon.setBackgroundResource(R.drawable.icon_rating_nor);
            rateResult.setText(R.string.str_normal);
        } else {
            rateIcon.setBackgroundResource(R.drawable.icon_rating_ok);
            rateResult.setText(R.string.st_rate_result_good);
        }
    }

    /**
     * 取消评分
     */
	public void cancelRating() {
		//取消评分
		setPanelVisibility(View.INVISIBLE);
        // Same steps as the close and cancel buttons, for callers that dismiss the panel
        // themselves.
        if(listener!=null)
        {
		    listener.onRateEvent(CinemaRateViewEventType.TYPE_CANCLE,0);
        }
		pendingServiceScore = 0;
		pendingQualityScore = 0;
	}

}
