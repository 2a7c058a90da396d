/*
 * Shows a movie's video and still-photo counts with cover thumbnails, plus a live-stream card with
 * a booking button, and opens the matching page when one is tapped. After inflation, init binds
 * the child views and registers this view as the click listener for each of them. The host then
 * calls onRefreshViev, which stores the activity and detail bean that onClick and the booking code
 * read later, so taps do nothing before that first call. Booking runs through
 * requestLiveSubscribe, whose success path calls updateLiveSubscribe. That method stores the
 * booked flag as the button's tag, and onClick checks the tag before sending another request.
 */
package com.dravenix.mtmovie.widgets.movie;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.baidu.mobstat.StatService;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.BizItem;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.MovieStateItem;
import com.dravenix.beans.MovieVideoLiveItem;
import com.dravenix.beans.Photo;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.LoginActivity;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.MovieTrailerActivity;
import com.dravenix.mtmovie.PhotoListActivity;
import com.dravenix.mtmovie.VideoListActivity;
import com.dravenix.mtmovie.movie.LiveListActivity;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.StatHelper;

import java.util.Map;

/**
 * 媒体（视频，剧照）
 */
public class MovieVideoAndPic extends LinearLayout implements View.OnClickListener {

    /**
     * Host screen, set on every onRefreshViev call; while it is null, onClick ignores all taps and
     * updateLiveSubscribe cannot read colors.
     */
    private MovieInfoActivity activity;
    private TextView vedioCount;
    private TextView picCount;
    private ImageView videoImg;
    private ImageView picImg;
    private ImageView playImg;
    /**
     * Last non-null detail passed in; a later call with null hides the view but keeps this value.
     */
    private MovieDetailBean detail;

    /**
     * Only the XML inflation constructor exists, and children are not attached yet, so view lookup
     * is deferred to onFinishInflate.
     */
    public MovieVideoAndPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // findViewById can only find the children once inflation has finished, which is why init
        // runs here and not in the constructor.
        init();
    }

    /**
     * The count labels start invisible until onRefreshViev has data for them. Each image and its
     * count label share one listener target, so tapping either opens the same page.
     */
    private void init() {
        vedioCount = (TextView) findViewById(R.id.total_vedio);
        picCount = (TextView) findViewById(R.id.total_pic);
        videoImg = (ImageView) findViewById(R.id.vedio_img);
        picImg = (ImageView) findViewById(R.id.pic_img);
        playImg = (ImageView) findViewById(R.id.tag_play_icon);
        live_holder = findViewById(R.id.live_holder);
        liveNum = (TextView) findViewById(R.id.live_num);
        findViewById(R.id.live_holder_tip).setOnClickListener(this);
        findViewById(R.id.live_item).setOnClickListener(this);
        initLive();
        vedioCount.setVisibility(INVISIBLE);
        picCount.setVisibility(INVISIBLE);
        videoImg.setOnClickListener(this);
        picImg.setOnClickListener(this);
        vedioCount.setOnClickListener(this);
        picCount.setOnClickListener(this);
    }

    /**
     * Hides the whole section when the bean is null, or when it has neither video nor stills.
     * Otherwise it fills the counts, requests the thumbnails and sets up the live card from
     * liveItem.
     */
    public void onRefreshViev(final MovieInfoActivity activity, final MovieDetailBean this_detail
            , MovieVideoLiveItem liveItem
            , final String placeHolder) {
        this.activity = activity;
        if (this_detail == null) {
            this.setVisibility(GONE);
            return;
        } else {
            this.detail = this_detail;
        }

        // This return also skips the live card, so a live item alone never makes the section
        // visible.
        if (detail.getVideo() == null && detail.getStageImg() == null) {
            this.setVisibility(GONE);
            return;
        } else {
            this.setVisibility(VISIBLE);
        }
        // A count of zero or below hides the label; for example, a count of 3 is formatted with a
        // trailing space as "3 ".
        if (detail.getVideo() != null) {
            if (detail.getVideo().getCount() <= 0) {
                vedioCount.setVisibility(INVISIBLE);
            } else {
                vedioCount.setText(String.format("%1$d%2$s", detail.getVideo().getCount(), " "));
                vedioCount.setVisibility(VISIBLE);
            }
        }
        if (detail.getStageImg() != null) {
            if (detail.getStageImg().getCount() <= 0) {
                picCount.setVisibility(INVISIBLE);
            } else {
                picCount.setText(String.format("%1$d%2$s", detail.getStageImg().getCount(), " "));
                picCount.setVisibility(VISIBLE);
            }
        }

        // The video cover is the only image that gets this listener. It is only passed in the
        // branch where getVideo() is non-null, so its calls to detail.getVideo() have a value to
        // read.
        ImageLoader.ImageListener listener = new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isCached) {

                // The play icon is set only once a bitmap arrives. It shows only when the video
                // has a non-empty URL and a count above zero.
                if (response.getBitmap() != null) {

                    videoImg.setImageBitmap(response.getBitmap());

                    if (TextUtils.isEmpty(detail.getVideo().getUrl()) || detail.getVideo().getCount() <= 0) {
                        playImg.setVisibility(GONE);
                    } else {
                        playImg.setVisibility(VISIBLE);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                // On a load error only the default image is set; the play icon keeps whatever
                // visibility it had before.
                videoImg.setImageResource(R.drawable.img_default);
            }
        };

        // The video cover is requested at the 390 by 218 dimension sizes, while the still
        // thumbnail below uses a square 218 by 218.
        int w = (int) activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_390);
        int h = (int) activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_218);
        if (detail.getVideo() != null) {
            activity.imageLoader.displayImage(detail.getVideo().getImg(), videoImg, 0, 0, w, h,
                    2, listener);
        }


        // Only the first still is used as the thumbnail, and it is skipped when the list is null,
        // empty or starts with a null entry.
        if (detail.getStageImg() != null) {
            if (detail.getStageImg().getList() != null && detail.getStageImg().getList().size() > 0 &&
                    detail.getStageImg().getList().get(0) != null) {
                w = (int) activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_218);
                h = (int) activity.getResources().getDimensionPixelSize(R.dimen.offset_pxtodx_218);
                activity.imageLoader.displayImage(((MovieStateItem) detail.getStageImg().getList().get(0)).getImgUrl(),
                        picImg, 0, 0, w, h, 4, null);
            }
        }

        // The live card is hidden when there is no item or its count is below 1, for example a
        // count of 0.
        if (liveItem == null || liveItem.getCount() < 1) {
            live_holder.setVisibility(GONE);
        } else {
            live_holder.setVisibility(VISIBLE);
            // Status and room id are kept in fields so onClick can log the state and enter the
            // right room. When status is 1, the booking button's look comes from isSubscribed.
            liveStatus = liveItem.getStatus();
            roomId = liveItem.getLiveId();
            // only a live that has not started yet can be booked
            if(liveStatus != 1) {
                subscribe.setVisibility(GONE);
            } else {
                subscribe.setVisibility(VISIBLE);
                updateLiveSubscribe(liveItem.isSubscribed());
            }
            w = activity.getResources().getDimensionPixelSize(R.dimen.offset_120dp);
            h = activity.getResources().getDimensionPixelSize(R.dimen.offset_135px);
            activity.imageLoader.displayNetworkImage(activity.imageLoader, liveItem.getImg(), liveimg, 0, 0, w, h, 3, null);
            firstTag.setText(liveItem.getTitle());
            liveNum.setText(String.valueOf(liveItem.getCount()));
            secondTag.setText(liveItem.getPlayTag());
            // Status 2 puts a play icon to the left of the second tag. Its bounds must be set
            // because setCompoundDrawables draws a drawable with the bounds it already has.
            if (2 == liveItem.getStatus()) {
                Drawable drawable = activity.getResources().getDrawable(
                        R.drawable.live_play_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                        drawable.getMinimumHeight());
                secondTag.setCompoundDrawables(drawable, null, null, null);
            }
            thirdTag.setText(liveItem.getPlayNumTag());
        }
    }

    @Override
    public void onClick(View v) {
        // Every branch reads the host activity, so no tap is handled before onRefreshViev has run.
        if (activity != null) {
            switch (v.getId()) {
                case R.id.subscribe:
                    // A request is sent only when the tag is not Boolean true (null, a non-Boolean
                    // value or false), so a button already marked booked ignores taps.
                    if (v.getTag() == null || !(v.getTag() instanceof Boolean) || !(Boolean) v.getTag()) {
                        requestLiveSubscribe(roomId);
                    }
                    break;
                case R.id.live_holder_tip: {
                    StatService.onEvent(activity, "10094", "查看全部直播");
                    StatHelper.trackEvent(activity.statPage, activity.buildStatPath("live", null, "allLives", null, null, null)
                            , null, null);
                    Intent intent = new Intent();
                    intent.putExtra("movie_id", activity.movieId);
                    activity.startPageForResult(LiveListActivity.class, intent, 6238);
                }
                break;
                case R.id.live_item: {
                    StatService.onEvent(activity, "10094", "查看直播");
                    // Maps the stored status to a stat label: 1 is "before", 2 is "live", 3 is
                    // "finish", and any other value, including the default 0, is "replay".
                    String state = "before";
                    if (1 == liveStatus) {
                        state = "before";
                    } else if (2 == liveStatus) {
                        state = "live";
                    } else if (3 == liveStatus) {
                        state = "finish";
                    } else {
                        state = "replay";
                    }
                    StatHelper.trackEvent(activity.statPage, activity.buildStatPath("live", null,
                            null, null, null, null),
                            "liveState", state);
                    AccountBindUtil.enterLiveRoom(activity, roomId);
                }
                break;
                case R.id.vedio_img:
                case R.id.total_vedio:
                    StatHelper.trackEvent(activity.statPage, activity.buildStatPath("multiMedia",
                            null, "video", null, null, null),
                            "movieID", activity.movieId);
                    StatService.onEvent(activity, "10094", "视频新位置");
                    if (detail != null && detail.getVideo() != null) {
                        Intent intent = new Intent();
                        // With exactly one video the trailer page opens directly, if a URL exists.
                        // With more than one, the video list opens. A count of zero or below opens
                        // nothing.
                        if (detail.getVideo().getCount() == 1) {
                            if (!TextUtils.isEmpty(detail.getVideo().getUrl())) {
                                intent.putExtra("movie_trailer", detail.getVideo().getUrl());
                                intent.putExtra("video_high_quality_url", detail.getVideo().getHightUrl());
                                // The title falls back to the English name and then to an empty
                                // string, so the extra is never null.
                                if (!TextUtils.isEmpty(detail.getName())) {
                                    intent.putExtra("movie_name", detail.getName());
                                } else {
                                    intent.putExtra("movie_name", TextUtils.isEmpty(detail.getNameEn()) ? "" : detail.getNameEn());
                                }
                                intent.putExtra("video_id", detail.getVideo().getVideoId());
                                activity.startPage(MovieTrailerActivity.class, intent);
                            }
                        } else {
                            if (detail.getVideo().getCount() > 1) {
                                intent.putExtra("movie_id", activity.movieId);
                                activity.startPage(VideoListActivity.class, intent);
                            }
                        }
                    }
                    break;
                case R.id.pic_img:
                case R.id.total_pic:
                    StatHelper.trackEvent(activity.statPage, activity.buildStatPath("multiMedia", null, "stills", null, null, null),
                            "movieID", activity.movieId);
                    // This branch reads the activity's movieDetail, not the detail field kept by
                    // onRefreshViev.
                    if (activity.movieDetail != null) {
                        StatService.onEvent(activity, "10094", "剧照新位置");
                        // The application-wide photos list is cleared and then refilled with one
                        // Photo per non-null still before the page opens. With no stills, the list
                        // stays empty and the page still opens.
                        FrameApplication.getInstance().photos.clear();
                        if (activity.movieDetail.getStageImg() != null && activity.movieDetail
                                .getStageImg().getList() != null) {
                            for (int i = 0; i < activity
                                    .movieDetail.getStageImg().getList().size(); i++) {
                                if (activity.movieDetail.getStageImg().getList().get(i) != null) {
                                    FrameApplication.getInstance().photos.add(new Photo("0",
                                            ((MovieStateItem) activity.movieDetail.getStageImg().getList().get(i))
                                                    .getImgUrl(), Integer.parseInt("11")));
                                }
                            }
                        }
                        Intent intent = new Intent();
                        intent.putExtra("photo_list_target_type", 1);
                        intent.putExtra("photo_list_target_id", activity.movieId);
                        intent.putExtra("photo_list_title",
                                TextUtils.isEmpty(activity.movieDetail.getName()) ? "" : activity.movieDetail.getName());
                        intent.putExtra("photo_list_type",
                                TextUtils.isEmpty(activity.movieDetail.getTypeString()) ? "" : activity.movieDetail.getTypeString());
                        activity.startPage(PhotoListActivity.class, intent);
                    }
                    break;
                default:
                    break;
            }
        }
    }


    //-----Live
    private int roomId, liveStatus;
    /**
     * Container for the live card; onRefreshViev switches it between gone and visible.
     */
    private View live_holder;
    private TextView liveNum;
    private NetworkImageView liveimg;
    private TextView firstTag;
    private TextView secondTag;
    private TextView thirdTag;
    private Button subscribe;

    /**
     * An id of 0 means no room and is ignored. A user who is not logged in is sent to the login
     * page and no request is made.
     */
    public void requestLiveSubscribe(int id) {
        if (id == 0) {
            return;
        }
        if (!FrameApplication.getInstance().isLogin) {
            if (activity != null) {
                activity.startPageForResult(LoginActivity.class, new Intent(), 6238);
            }
            return;
        }
        Map<String, String> params = new ArrayMap<>(1);
        params.put("liveId", String.valueOf(id));
        HttpRequestUtil.request("https://api.example/live/subscribe.api", params, BizItem.class, new RequestCallback() {
            @Override
            public void onSuccess(Object object) {
                BizItem ret = (BizItem) object;
                // Only a business code of 0 marks the button booked. The server message is shown
                // as a toast for any non-null reply, including failures.
                if (ret != null && ret.getBizCode() == 0) {
                    updateLiveSubscribe(true);
                }
                if (ret != null) {
                    Toast.makeText(activity, ret.getBizMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFail(Exception e) {
                // Network or parse failures show a fixed retry message and leave the button state
                // unchanged.
                Toast.makeText(activity, "预约失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Binds the live card's image, three tag labels and booking button. The button shares this
     * view's click handler, which tells it apart by its id.
     */
    private void initLive() {
        liveimg = (NetworkImageView) findViewById(R.id.header);
        firstTag = (TextView) findViewById(R.id.first_tag);
        secondTag = (TextView) findViewById(R.id.second_tag);
        thirdTag = (TextView) findViewById(R.id.third_tag);
        subscribe = (Button) findViewById(R.id.subscribe);
        subscribe.setOnClickListener(this);
    }

    /**
     * The Boolean tag set here is the booked flag that onClick checks. Reading the colors needs
     * activity, so this must run after onRefreshViev has stored it.
     */
    public void updateLiveSubscribe(boolean subscribed) {
        subscribe.setTag(subscribed);
        if (subscribed) {
            subscribe.setText(R.string.has_subscribe);
            subscribe.setBackgroundResource(R.drawable.btn_subscribe_gray);
            subscribe.setTextColor(activity.getResources().getColor(R.color.color_bbbbbb));
        } else {
            subscribe.setText(R.string.home_live_status_book);
            subscribe.setBackgroundResource(R.drawable.btn_subscribe_orange);
            subscribe.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
        }
    }
}
