/*
 * Shows a movie's video thumbnail and first still with their counts, plus an optional card for a
 * related live broadcast. onFinishInflate binds the child views, and onRefreshViev must then
 * supply the activity and data: until it does, onClick ignores every tap because the activity is
 * null. Each tap records a statistics bean and then opens a screen: the video list, the photo
 * list, the live list or a live room. The photo list first refills the shared App photoList. The
 * subscribe button stores a Boolean tag for its state, so a subscribed room is not requested
 * twice; requestLiveSubscribe either starts login or sends the request and marks the button on
 * success.
 */
package com.dravenix.bussiness.ticket.movie.widget;

import com.dravenix.util.ImageLoader;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import androidx.core.content.ContextCompat;
import androidx.collection.ArrayMap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.Photo;
import com.dravenix.bussiness.live.LiveNavigator;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.bussiness.ticket.movie.activity.MovieInfoActivity;
import com.dravenix.bussiness.ticket.movie.bean.BizItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieDetailBean;
import com.dravenix.bussiness.ticket.movie.bean.MovieStateItem;
import com.dravenix.bussiness.ticket.movie.bean.MovieVideoLiveItem;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.App;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.ImageLoader.ImageContainer;
import com.dravenix.util.ImageLoader.ImageListener;
import com.dravenix.util.Navigator;
import com.dravenix.util.VolleyError;
import com.dravenix.widgets.NetworkImageView;

import java.util.HashMap;
import java.util.Map;

/*
 * 电影详情视频,剧照
 */
@Deprecated
public class MovieVideoAndPic extends LinearLayout implements View.OnClickListener {

    /**
     * Set by onRefreshViev before any null check, so clicks work once a refresh has run, even if
     * the view was then hidden.
     */
    private MovieInfoActivity activity;
    private MovieDetailBean detail;

    /**
     * Assigned only when a refresh brings a live item with a count of at least 1; the "see all
     * lives" click needs it to be non-null.
     */
    private MovieVideoLiveItem live;
    private TextView vedioCount;
    private TextView picCount;
    private ImageView videoImg;
    private ImageView picImg;
    private ImageView playImg;

    //直播
    private View live_holder;
    private NetworkImageView liveimg;
    private TextView firstTag;
    private TextView secondTag;
    private TextView thirdTag;
    private TextView liveNum;
    private Button subscribe;

    /**
     * Live state as read in onClick: 1 maps to "before", 2 to "live", 3 to "finish" and any other
     * value to "replay".
     */
    private int liveStatus;
    /**
     * Live room id passed to requestLiveSubscribe and openLiveRoom; 0 makes requestLiveSubscribe
     * do nothing.
     */
    private int roomId;

    public MovieVideoAndPic(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from onFinishInflate, because the child views only exist once inflation is done.
     */
    private void init() {
        vedioCount = findViewById(R.id.total_vedio);
        picCount = findViewById(R.id.total_pic);
        videoImg = findViewById(R.id.vedio_img);
        picImg = findViewById(R.id.pic_img);
        playImg = (ImageView) findViewById(R.id.tag_play_icon);

        //直播
        live_holder = findViewById(R.id.live_holder);
        liveNum = (TextView) findViewById(R.id.live_num);
        findViewById(R.id.live_holder_tip).setOnClickListener(this);
        findViewById(R.id.live_item).setOnClickListener(this);
        initLive();

        // The count labels stay hidden until onRefreshViev finds a positive count to show.
        vedioCount.setVisibility(INVISIBLE);
        picCount.setVisibility(INVISIBLE);
        videoImg.setOnClickListener(this);
        picImg.setOnClickListener(this);
        vedioCount.setOnClickListener(this);
        picCount.setOnClickListener(this);
    }

    private void initLive() {
        liveimg = findViewById(R.id.header);
        firstTag = (TextView) findViewById(R.id.first_tag);
        secondTag = (TextView) findViewById(R.id.second_tag);
        thirdTag = (TextView) findViewById(R.id.third_tag);
        subscribe = (Button) findViewById(R.id.subscribe);
        subscribe.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Before the first onRefreshViev the activity is null, so every tap is dropped here.
        if (activity == null) {
            return;
        }
        int id = v.getId();
        switch (id) {
            // The "more videos" link. It logs the event with the video count but only navigates
            // when the count is above 0, so a count of 0 records the tap and stays on this screen.
            case R.id.total_vedio: {
                //视频 更多按钮
                if (detail == null) {
                    return;
                }

                Map<String, String> maps = new HashMap<String, String>();
                maps.put("movieID", String.valueOf(activity.movieId));
                maps.put("moreCount", String.valueOf(detail.getVideo().getCount()));
                StatisticPageBean bean = activity.buildStatisticPageBean("multiMedia", null,
                        "video", null, "more", null, maps);
                StatisticManager.getInstance().record(bean);
                StatService.onEvent(activity, "10094", "视频新位置");
                if (detail.getVideo().getCount() > 0) {
                    Navigator.startVideoList(activity, bean.toString(), activity.movieId);
                }
            }
            break;
            // The stills link reads the activity's own movieDetail, not the detail field stored by
            // onRefreshViev.
            case R.id.total_pic: {
                //剧照 更多按钮
                if (activity.movieDetail == null) {
                    return;
                }

                Map<String, String> maps = new HashMap<String, String>();
                maps.put("movieID", String.valueOf(activity.movieId));
                maps.put("moreCount", String.valueOf(activity.movieDetail.getStageImg().getCount()));
                StatisticPageBean bean = activity.buildStatisticPageBean("multiMedia", null,
                        "stills", null, "more", null, maps);
                StatisticManager.getInstance().record(bean);
                StatService.onEvent(activity, "10094", "剧照新位置");
                // The photo screen reads the app-wide photoList, so the list is cleared and then
                // refilled with every non-null still's URL. Without the clear, stills from a movie
                // shown earlier would stay in the list.
                App.getInstance().photoList.clear();
                //保存图片数据
                if (activity.movieDetail.getStageImg() != null
                        && activity.movieDetail.getStageImg().getList() != null) {
                    for (int i = 0; i < activity.movieDetail.getStageImg().getList()
                            .size(); i++) {
                        if (activity.movieDetail.getStageImg().getList().get(i) != null) {

                            App.getInstance().photoList.add(new Photo("0",
                                    activity.movieDetail.getStageImg().getList().get(i)
                                            .getImgUrl(), Integer
                                    .parseInt("11")));
                        }
                    }
                }

                Navigator.startPhotoList(activity, bean.toString(), 1, activity.movieId, activity.movieDetail.getName(), activity.movieDetail.getTypeString());
            }
            break;
            // Same flow as the "more videos" link, but it logs the shown video's id under
            // "showVideo" instead of the count.
            case R.id.vedio_img: {
                if (detail == null || detail.getVideo() == null) {
                    return;
                }
                Map<String, String> maps = new HashMap<String, String>();
                maps.put("movieID", String.valueOf(activity.movieId));
                maps.put("vID", String.valueOf(detail.getVideo().getVideoId()));
                StatisticPageBean bean = activity.buildStatisticPageBean("multiMedia", null,
                        "video", null, "showVideo", null, maps);
                StatisticManager.getInstance().record(bean);
                StatService.onEvent(activity, "10094", "视频新位置");
                if (detail.getVideo().getCount() > 0) {
                    Navigator.startVideoList(activity, bean.toString(), activity.movieId);
                }
            }
            break;
            case R.id.pic_img: {
                if (activity.movieDetail == null) {
                    return;
                }

                Map<String, String> maps = new HashMap<String, String>();
                maps.put("movieID", String.valueOf(activity.movieId));
                // posterID is only added when there is at least one still, and it always takes the
                // first still's id.
                if (activity.movieDetail.getStageImg() != null
                        && activity.movieDetail.getStageImg().getList() != null
                        && activity.movieDetail.getStageImg().getList().size() > 0) {
                    maps.put("posterID", String.valueOf(activity.movieDetail.getStageImg().getList().get(0).getImgId()));
                }
                StatisticPageBean bean = activity.buildStatisticPageBean("multiMedia", null,
                        "stills", null, "showStills", null, maps);
                StatisticManager.getInstance().record(bean);
                StatService.onEvent(activity, "10094", "剧照新位置");
                App.getInstance().photoList.clear();
                //保存图片数据
                if (activity.movieDetail.getStageImg() != null
                        && activity.movieDetail.getStageImg().getList() != null) {
                    for (int i = 0; i < activity.movieDetail.getStageImg().getList()
                            .size(); i++) {
                        if (activity.movieDetail.getStageImg().getList().get(i) != null) {

                            App.getInstance().photoList.add(new Photo("0",
                                    activity.movieDetail.getStageImg().getList().get(i)
                                            .getImgUrl(), Integer
                                    .parseInt("11")));
                        }
                    }
                }

                Navigator.startPhotoList(activity, bean.toString(), 1, activity.movieId, activity.movieDetail.getName(), activity.movieDetail.getTypeString());
            }
            break;
            // Opens the full live list. It does nothing until a refresh has stored a live item.
            case R.id.live_holder_tip: {//查看全部直播
                if (live == null) {
                    return;
                }
                StatService.onEvent(activity, "10094", "查看全部直播");
                Map<String, String> maps = new HashMap<>();
                maps.put("movieID", String.valueOf(activity.movieId));
                maps.put("moreCount", String.valueOf(live.getCount()));
                StatisticPageBean bean = activity.buildStatisticPageBean("live", null,
                        "more", null, null, null, maps);
                StatisticManager.getInstance().record(bean);
                Navigator.startLiveList(activity, bean.toString(), activity.movieId, 6238);
            }
            break;
            case R.id.subscribe:
                // A true tag means the room is already subscribed, so no request is sent. A
                // missing or non-Boolean tag counts as not subscribed.
                if (v.getTag() != null && v.getTag() instanceof Boolean) {
                    if ((Boolean) v.getTag()) {
                        return;
                    }
                }
                requestLiveSubscribe(roomId);
                break;
            case R.id.live_item: {//直播
                StatService.onEvent(activity, "10094", "查看直播");
                String state;
                // The default label falls through into case 3, and the ternary then tells the two
                // apart: liveStatus 3 gives "finish", while 0 or 4 gives "replay".
                switch (liveStatus) {
                    case 1:
                        state = "before";
                        break;
                    case 2:
                        state = "live";
                        break;
                    default:
                    case 3:
                        state = 3 == liveStatus ? "finish" : "replay";
                        break;
                }

                Map<String, String> maps = new HashMap<>();
                maps.put("movieID", String.valueOf(activity.movieId));
                maps.put("liveID", String.valueOf(roomId));
                maps.put("liveState", state);
                StatisticPageBean bean = activity.buildStatisticPageBean("live", null,
                        "showLives", null, null, null, maps);
                StatisticManager.getInstance().record(bean);

                // Uses the roomId and liveStatus saved by the latest refresh that had a live item.
                LiveNavigator.openLiveRoom(activity, bean.toString(), roomId, liveStatus);
            }
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    /**
     * Hides the whole view when there is no detail, or when it has neither video nor stage images.
     * Otherwise it fills the counts, loads both thumbnails and shows or hides the live card.
     */
    public void onRefreshViev(MovieInfoActivity activity, MovieDetailBean movieDetail,
                              MovieVideoLiveItem liveItem, String totalBoxText) {
        this.activity = activity;
        if (movieDetail == null) {
            this.setVisibility(GONE);
            return;
        }
        detail = movieDetail;
        if (movieDetail.getVideo() == null && movieDetail.getStageImg() == null) {
            this.setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        if (movieDetail.getVideo() != null) {
            if (movieDetail.getVideo().getCount() <= 0) {
                vedioCount.setVisibility(View.INVISIBLE);
            } else {
                // The count is followed by one space, so a count of 12 gives "12 ".
                vedioCount.setText(String.format("%1$d%2$s", movieDetail.getVideo()
                        .getCount(), " "));
                vedioCount.setVisibility(View.VISIBLE);
            }
        }
        if (movieDetail.getStageImg() != null) {
            if (movieDetail.getStageImg().getCount() <= 0) {
                picCount.setVisibility(View.INVISIBLE);
            } else {
                picCount.setText(String.format("%1$d%2$s", movieDetail
                        .getStageImg().getCount(), " "));
                picCount.setVisibility(View.VISIBLE);
            }
        }
        // On error the default image is shown. On a non-null bitmap the play icon is shown only if
        // the video has a non-empty URL and a positive count. A null bitmap changes nothing.
        ImageListener lis = new ImageListener() {

            @Override
            public void onErrorResponse(VolleyError arg0) {
                videoImg.setImageResource(R.drawable.img_common_def);
            }

            @Override
            public void onResponse(ImageContainer response, boolean arg1) {
                if (response.getBitmap() == null) {
                    return;
                }
                videoImg.setImageBitmap(response.getBitmap());
                if (!TextUtils.isEmpty(movieDetail.getVideo().getUrl()) && movieDetail.getVideo()
                        .getCount() > 0) {
                    playImg.setVisibility(View.VISIBLE);
                } else {
                    playImg.setVisibility(View.GONE);
                }
            }
        };

        // The video thumbnail gets a wide target size, while the still below uses the same
        // dimension for both sides and so stays square.
        int videoWidth = activity
                .getResources()
                .getDimensionPixelSize(R.dimen.offset_pxtodx_390);
        int videoHeight = activity
                .getResources()
                .getDimensionPixelSize(R.dimen.offset_pxtodx_218);

        if (movieDetail.getVideo() != null) {
            ImageLoader.getInstance().displayImage(movieDetail.getVideo().getImg(), videoImg, 0, 0, videoWidth,
                    videoHeight, 2, lis);
        }
        if (movieDetail.getStageImg() != null
                && movieDetail.getStageImg().getList() != null
                && movieDetail.getStageImg().getList().size() > 0
                && movieDetail.getStageImg().getList().get(0) != null) {

            int picWidth = activity
                    .getResources()
                    .getDimensionPixelSize(R.dimen.offset_pxtodx_218);
            int picHeight = activity
                    .getResources()
                    .getDimensionPixelSize(R.dimen.offset_pxtodx_218);

            ImageLoader.getInstance().displayImage(movieDetail.getStageImg().getList()
                                    .get(0).getImgUrl(), picImg, 0, 0,
                    picWidth, picHeight, 4, null);
        }

        // The live card appears only for a count of at least 1; otherwise its holder is hidden.
        if (liveItem != null && liveItem.getCount() >= 1) {//直播
            live = liveItem;
            live_holder.setVisibility(VISIBLE);
            liveStatus = liveItem.getStatus();
            roomId = liveItem.getLiveId();

            // Booking only applies before a broadcast starts (status 1). The button's state and
            // tag then come from the item's subscribed flag.
            if (liveStatus != 1) {
                //隐藏预约按钮
                subscribe.setVisibility(GONE);
            } else {
                subscribe.setVisibility(VISIBLE);
                updateLiveSubscribe(liveItem.isSubscribed());
            }

            int imgWidth = activity.getResources().getDimensionPixelSize(R.dimen.offset_120dp);
            int imgHeight = activity.getResources().getDimensionPixelSize(R.dimen.offset_135px);
            activity.imageLoader.displayImage(activity.imageLoader, liveItem.getImg(), liveimg, 0, 0, imgWidth, imgHeight, 3, null);
            firstTag.setText(liveItem.getTitle());
            liveNum.setText(String.valueOf(liveItem.getCount()));
            secondTag.setText(liveItem.getPlayTag());

            // setCompoundDrawables draws using the drawable's own bounds, so the bounds are set to
            // its minimum size first. Without that, the live icon would have zero size.
            if (2 == liveItem.getStatus()) {
                Drawable drawable = ContextCompat.getDrawable(activity, R.drawable.live_play_icon);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                secondTag.setCompoundDrawables(drawable, null, null, null);
            }
            thirdTag.setText(liveItem.getPlayNumTag());
        } else {
            live_holder.setVisibility(GONE);
        }
    }

    //预约
    public void requestLiveSubscribe(int roomId) {
        // 0 means no live room has been loaded, so there is nothing to subscribe to.
        if (roomId == 0) {
            return;
        }

        // A logged-out user is sent to the login screen for a result and no request is made; the
        // subscription is not retried here.
        if (!LoginManager.isLogin()) {
            if (activity != null) {
                activity.startForResult(LoginActivity.class, new Intent(), 6238);
            }
            return;
        }

        // The request carries a single liveId parameter.
        Map<String, String> params = new ArrayMap<>(1);
        params.put("liveId", String.valueOf(roomId));
        HttpRequestUtils.request(ApiUrls.LIVE_SUBSCRIBE, params, BizItem.class,
                new HttpCallback() {
                    @Override
                    public void onFail(Exception e) {
                        MToastUtils.showShortToast("预约失败,请稍后重试");
                    }

                    @Override
                    public void onSuccess(Object o) {
                        BizItem bizItem = (BizItem) o;
                        // A bizCode of 0 is treated as success and turns the button grey. The
                        // server message is shown as a toast for any non-null reply.
                        if (bizItem != null && bizItem.getBizCode() == 0) {
                            updateLiveSubscribe(true);
                        }
                        if (bizItem != null) {
                            MToastUtils.showShortToast(bizItem.getBizMsg());
                        }
                    }
                });

    }

    /**
     * The tag is stored first so that onClick's guard reads the new state. The text colour is only
     * set once the activity is known, because it comes from the activity's resources.
     */
    public void updateLiveSubscribe(boolean subscribed) {
        subscribe.setTag(subscribed);

        if (subscribed) { //直播显示未预约和已预约
            subscribe.setText(R.string.has_subscribe);
            subscribe.setBackgroundResource(R.drawable.btn_subscribe_gray);
            if (activity != null) {
                subscribe.setTextColor(activity.getResources().getColor(R.color.color_bbbbbb));
            }
        } else {
            subscribe.setText(R.string.home_live_status_book);
            subscribe.setBackgroundResource(R.drawable.btn_subscribe_orange);
            if (activity != null) {
                subscribe.setTextColor(activity.getResources().getColor(R.color.color_ff8600));
            }
        }
    }

}
