/*
 * Runs the trailer page. startPlay feeds a video id to the player. The list setters build an info
 * row, a comment-count title and comment rows by hand into one LinearLayout. Every tap goes
 * through onClick or a row listener to the PlayerListener the host sets. Praise and reply answers
 * come back through callbacks passed to that listener, or through updatePraise and
 * updatePraiseInfo. Across taps the view keeps the video id, its praised flag and the comment
 * picked for a reply, which send consumes and clears. onPause saves the play position, onResume
 * resumes only after such a pause, and onDestroy stops playback.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.bussiness.common.bean.AddOrDelPraiseLogBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean.DetailBean.RelatedMovieBean;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.video.PlayerStatisticsManager;
import com.dravenix.bussiness.video.VideoPlayerController;
import com.dravenix.bussiness.video.adapter.VideoCommentAdapter;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.CommentInfoTitleBean;
import com.dravenix.bussiness.video.bean.CommentListTitleBean;
import com.dravenix.bussiness.video.bean.CommentReViewBean;
import com.dravenix.bussiness.video.bean.PlayerMovieDetail;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.player.MTimeDataProvider;
import com.dravenix.player.MVideoView;
import com.dravenix.player.bean.MTimeVideoData;
import com.dravenix.player.db.VideoRecordInfo;
import com.dravenix.player.db.VideoRecordManager;
import com.dravenix.util.CountFormatter;

import java.util.List;

/**
 * The view of the trailer page: the player, then the video's title row, the comment count row and
 * the comments (a tap opens one, its reply count starts a reply, its praise praises it), and a bar
 * to write a comment, praise and share the video.
 */
public class PlayerView extends g<PlayerMovieDetail> implements View.OnClickListener {

    /**
     * Every listener call in this class is guarded by a null check, so taps before setListener is
     * called do nothing.
     */
    public interface PlayerListener {
        void onLoadMoreComments();

        void onCommentItemClick(CommentBean.CommentItemeBean comment, int position);

        void onWriteCommentClick();

        void onSharePlatform();

        void onShareVideo();

        void showShareDialog(boolean showProject);

        /**
         * isPariseCurrent is the state before the tap; callback is null for the video's own praise
         * and a row updater for a comment.
         */
        void onPraiseClick(String objectId, String parisetype, boolean isPariseCurrent, VideoCommentAdapter.PraiseViewHolder callback);

        void sendDanmu(String message);

        /**
         * For a new comment, send passes false, zero ids and a null callback; for a reply, it
         * passes the target's user id and its comment id twice.
         */
        void postReply(boolean isReply, long replyToId, String msg, long replyComId, int commentId, ReplyCallback callback);
    }

    public interface ReplyCallback {
        void onReplyPosted(CommentReViewBean result);
    }

    /**
     * Built in the constructor; onCreate attaches its receiver group to the video view, and
     * startPlay hands it statistics info before each start.
     */
    private final VideoPlayerController playerController;
    private PlayerListener listener;
    private MVideoView videoView;
    private LinearLayout itemsLayout;
    private TextView moreView;
    private EditText inputView;
    private TextView commentCountView;
    private TextView praiseView;
    /**
     * Set only by startPlay; the video's praise tap and the record saved in onPause both use it,
     * so it is null before the first play.
     */
    private String videoId;
    /**
     * The video's praised state as last shown; it is sent with the next praise tap as the state
     * before that tap.
     */
    private boolean praised;
    /**
     * Fallback for an info row whose bean has no related movie; it only takes effect if set before
     * setItems builds that row.
     */
    private RelatedMovieBean relatedMovie;
    /**
     * The comment the next send replies to; null means send posts a new comment.
     */
    private CommentBean.CommentItemeBean replyTo;

    public PlayerView(Context context, FragmentManager fragmentManager) {
        super(context);
        playerController = new VideoPlayerController(context);
    }

    @Override
    public void onCreate() {
        k(R.layout.act_prevue_video_player);
        videoView = (MVideoView) k(R.id.prevue_video_view);
        itemsLayout = (LinearLayout) k(R.id.prevue_items);
        moreView = (TextView) k(R.id.prevue_more);
        inputView = (EditText) k(R.id.prevue_input);
        commentCountView = (TextView) k(R.id.prevue_comment_count);
        praiseView = (TextView) k(R.id.prevue_praise);
        ((TextView) k(R.id.prevue_send)).setText("发送");
        ((TextView) k(R.id.prevue_share)).setText("分享");
        moreView.setText("加载更多");
        videoView.setDataProvider(new MTimeDataProvider());
        videoView.setReceiverGroup(playerController.getReceiverGroup());
        // Taps on these five views all end in onClick, which tells them apart by id.
        for (View view : new View[]{moreView, inputView, praiseView, k(R.id.prevue_send), k(R.id.prevue_share)}) {
            view.setOnClickListener(this);
        }
    }

    public void setListener(PlayerListener listener) {
        this.listener = listener;
    }

    public VideoPlayerController getPlayerController() {
        return playerController;
    }

    /** Plays the video; continuePlay starts it where it was left. */
    public void startPlay(String videoId, int sourceType, boolean continuePlay) {
        this.videoId = videoId;
        MTimeVideoData data = new MTimeVideoData();
        data.setVideoId(videoId);
        data.setSource(sourceType);
        VideoRecordInfo record = VideoRecordManager.getInstance().getPlayRecord(videoId);
        // With continuePlay false, or no saved record for this id, the start position is left as
        // the new data object has it.
        if (continuePlay && record != null) {
            // The record's position was saved in onPause from getCurrentPosition, so it is in the
            // player's own units, the ones getPlayPosition divides by 1000.
            data.setStartPos(record.getCurrent());
        }
        playerController.updateValue("statistics_info", PlayerStatisticsManager.getInstance().getStatisticsInfo());
        videoView.setDataSource(data);
        videoView.start(data.getStartPos());
    }

    /** The play position in seconds. */
    public int getPlayPosition() {
        // Integer division truncates: 65999 gives 65.
        return videoView.getCurrentPosition() / 1000;
    }

    public void restorePortraitLayout() {
        playerController.switchToPortrait();
    }

    public void setAllowComment(boolean allowComment) {
        inputView.setVisibility(allowComment ? View.VISIBLE : View.GONE);
        k(R.id.prevue_send).setVisibility(allowComment ? View.VISIBLE : View.GONE);
    }

    public void setRelatedMovie(RelatedMovieBean relatedMovie) {
        this.relatedMovie = relatedMovie;
    }

    public void setCommentCount(int count) {
        // A count of 0 or less shows the label alone; a count of 12 shows the formatted 12 before
        // the label.
        commentCountView.setText(count > 0 ? CountFormatter.formatCount(count) + " 评论" : "评论");
    }

    public void finishLoadMore() {
        moreView.setText("加载更多");
    }

    public void showNoMoreData() {
        moreView.setText("没有更多了");
        // Disabled, so the view no longer takes taps; finishLoadMore changes only the text.
        moreView.setEnabled(false);
    }

    /** Shows the answer to a praise of the video; gives its praise count. */
    public int updatePraise(AddOrDelPraiseLogBean result) {
        // isAdd is taken as the new state, so the next tap sends it as the state before that tap.
        praised = result.isAdd();
        showPraise(praiseView, result.getTotalCount(), praised);
        return result.getTotalCount();
    }

    /** Shows the praise state of the video (the first answered); gives its praise count. */
    public int updatePraiseInfo(ReViewPariseByRelatedBean result) {
        // No praise entry: returns 0 and leaves praised and the shown praise as they were.
        if (result.getReviewParises() == null || result.getReviewParises().isEmpty()) {
            return 0;
        }
        ArticlePraiseListBean.ReviewParisesBean praise = result.getReviewParises().get(0);
        praised = praise.isIsPraise();
        showPraise(praiseView, praise.getTotalPraise(), praised);
        return praise.getTotalPraise();
    }

    public void setItems(List<CommentBean.CommentItemeBean> items) {
        // Rows are rebuilt from scratch, so each call shows exactly the given list.
        itemsLayout.removeAllViews();
        // i counts every entry, title and null ones included, and becomes the position handed to
        // onCommentItemClick.
        for (int i = 0; i < items.size(); i++) {
            CommentBean.CommentItemeBean item = items.get(i);
            if (item instanceof CommentInfoTitleBean) {
                addInfoRow((CommentInfoTitleBean) item);
            } else if (item instanceof CommentListTitleBean) {
                TextView title = new TextView(a);
                title.setPadding(30, 20, 30, 20);
                title.setText("评论 " + ((CommentListTitleBean) item).getCommentCount());
                itemsLayout.addView(title);
            } else if (item != null) {
                addCommentRow(item, i);
            }
        }
    }

    private void addInfoRow(CommentInfoTitleBean info) {
        TextView row = new TextView(a);
        row.setPadding(30, 20, 30, 20);
        // Example: name A, play count 120 and a positive publish time give A, then 120次播放 and the
        // formatted time on a second line, then the related movie's name on a third.
        StringBuilder text = new StringBuilder(TextUtils.isEmpty(info.getMovieName()) ? "" : info.getMovieName());
        if (!TextUtils.isEmpty(info.getPlayCount())) {
            text.append("\n").append(info.getPlayCount()).append("次播放");
        }
        if (info.getPulishTime() > 0) {
            text.append("  ").append(CountFormatter.formatTime(info.getPulishTime()));
        }
        // The bean's own related movie wins; the one from setRelatedMovie is used only when the
        // bean has none.
        RelatedMovieBean movie = info.getRelatedMovie() != null ? info.getRelatedMovie() : relatedMovie;
        if (movie != null && !TextUtils.isEmpty(movie.getName())) {
            text.append("\n").append(movie.getName());
        }
        row.setText(text);
        itemsLayout.addView(row);
    }

    private void addCommentRow(final CommentBean.CommentItemeBean comment, final int position) {
        View row = LayoutInflater.from(a).inflate(R.layout.find_news_comment_list_item, itemsLayout, false);
        ((TextView) row.findViewById(R.id.comment_name)).setText(comment.getNickname());
        ((TextView) row.findViewById(R.id.comment_content)).setText(comment.getContent());
        ((TextView) row.findViewById(R.id.comment_time)).setText(CountFormatter.formatTime(comment.getEnterTime()));
        TextView replyView = (TextView) row.findViewById(R.id.comment_reply_num);
        // A reply count above 0 shows the formatted count; otherwise the row shows the plain reply
        // label.
        replyView.setText(comment.getReplyCount() > 0 ? CountFormatter.formatCount(comment.getReplyCount()) : "回复");
        final TextView praiseTv = (TextView) row.findViewById(R.id.comment_praise);
        showPraise(praiseTv, comment.getPariseCount(), comment.isPraise());
        ImageHelper.with(a, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(comment.getHeadImg()).cropCircle().placeholder(R.drawable.profile_default_head_h90)
                .error(R.drawable.profile_default_head_h90).view((ImageView) row.findViewById(R.id.comment_photo)).showload();
        // The nested reply area of the shared item layout is hidden on every row built here.
        row.findViewById(R.id.layout_reply).setVisibility(View.GONE);
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCommentItemClick(comment, position);
                }
            }
        });
        replyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only marks the target and focuses the input; nothing is posted until send runs.
                replyTo = comment;
                inputView.setHint("回复 " + comment.getNickname());
                inputView.requestFocus();
            }
        });
        praiseTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The comment's current praise state goes with the request; the callback then
                    // writes the answer into the bean, so the next tap sends the new state.
                    listener.onPraiseClick(String.valueOf(comment.getCommentId()), "95", comment.isPraise(),
                            new VideoCommentAdapter.PraiseViewHolder() {
                                @Override
                                public void onPraiseResult(AddOrDelPraiseLogBean result) {
                                    comment.setPraise(result.isAdd());
                                    comment.setPariseCount(result.getTotalCount());
                                    // The row's text and selection follow the server's answer, not
                                    // the tap itself.
                                    showPraise(praiseTv, result.getTotalCount(), result.isAdd());
                                }
                            });
                }
            }
        });
        itemsLayout.addView(row);
    }

    private void showPraise(TextView view, int count, boolean selected) {
        // A count of 0 or less shows the label alone; setSelected carries the praised state to the
        // view.
        view.setText(count > 0 ? CountFormatter.formatCount(count) + " 赞" : "赞");
        view.setSelected(selected);
    }

    private void send() {
        String msg = inputView.getText().toString().trim();
        // Empty or blank input, or no listener, returns with the text and the reply target kept.
        if (TextUtils.isEmpty(msg) || listener == null) {
            return;
        }
        // The target is captured before replyTo is cleared, because the callback runs after this
        // method has returned.
        final CommentBean.CommentItemeBean target = replyTo;
        inputView.setText("");
        inputView.setHint("");
        // Cleared before posting, so the next send is a new comment unless another reply tap sets
        // a target.
        replyTo = null;
        if (target == null) {
            listener.postReply(false, 0, msg, 0, 0, null);
            return;
        }
        listener.postReply(true, target.getUserId(), msg, target.getCommentId(), target.getCommentId(), new ReplyCallback() {
            @Override
            public void onReplyPosted(CommentReViewBean result) {
                // Only the bean's count rises; the shown reply label changes when setItems builds
                // the rows again.
                target.setReplyCount(target.getReplyCount() + 1);
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (listener == null) {
            return;
        }
        int id = v.getId();
        if (id == R.id.prevue_more) {
            // finishLoadMore or showNoMoreData replaces this loading text when the load ends.
            moreView.setText("加载中...");
            listener.onLoadMoreComments();
        } else if (id == R.id.prevue_input) {
            listener.onWriteCommentClick();
        } else if (id == R.id.prevue_send) {
            send();
        } else if (id == R.id.prevue_praise) {
            // No callback here: praised and the count change only when the host calls updatePraise
            // or updatePraiseInfo.
            listener.onPraiseClick(videoId, "95", praised, null);
        } else if (id == R.id.prevue_share) {
            listener.showShareDialog(false);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The paused flag lives in the shared PlayerStatisticsManager instance and is what
        // onResume checks.
        PlayerStatisticsManager.getInstance().setPaused(true);
        // Saves position and duration under videoId before pausing, so a later startPlay with
        // continuePlay resumes from here.
        VideoRecordManager.getInstance().savePlayRecord(new VideoRecordInfo().setVid(videoId)
                .setCurrent(videoView.getCurrentPosition()).setDuration(videoView.getDuration()));
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only when the flag is set, and clears it so a second onResume does nothing.
        if (PlayerStatisticsManager.getInstance().isPaused()) {
            PlayerStatisticsManager.getInstance().setPaused(false);
            videoView.resume();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        videoView.stopPlayback();
    }
}
