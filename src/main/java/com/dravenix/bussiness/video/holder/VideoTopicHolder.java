/*
 * Builds a topic page from separate inputs. setTopicDetail fills the header and adds one tappable
 * row per video. setComments stores the comment list and adds one row per comment, in list order.
 * setTopicPraise and setCommentPraise then fill in praise counts. setCommentPraise finds a
 * comment's row by its index in the stored list, so the list and the children of the comment
 * layout must stay parallel; this holds because setComments builds both together.
 */
package com.dravenix.bussiness.video.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.bussiness.information.bean.ArticlePraiseListBean;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.VideoListItemBean;
import com.dravenix.bussiness.video.bean.VideoSource;
import com.dravenix.bussiness.video.bean.VideoTopicDetailBean;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.Navigator;

import java.util.List;

/**
 * The view of a video topic: cover, title and text, its videos (a tap plays one), its praise count
 * and the comments under it with their praise counts.
 */
public class VideoTopicHolder extends g<VideoTopicDetailBean> {

    private ImageView imageView;
    private TextView titleView;
    private TextView contentView;
    private TextView praiseView;
    private LinearLayout videosLayout;
    private TextView commentTitleView;
    private LinearLayout commentsLayout;
    /**
     * Kept from setComments so setCommentPraise can map a comment id to the row at the same index.
     */
    private List<CommentBean.CommentItemeBean> comments;

    public VideoTopicHolder(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        k(R.layout.act_video_topic);
        imageView = (ImageView) k(R.id.video_topic_image);
        titleView = (TextView) k(R.id.video_topic_title);
        contentView = (TextView) k(R.id.video_topic_content);
        praiseView = (TextView) k(R.id.video_topic_praise);
        videosLayout = (LinearLayout) k(R.id.video_topic_videos);
        commentTitleView = (TextView) k(R.id.video_topic_comment_title);
        commentsLayout = (LinearLayout) k(R.id.video_topic_comments);
    }

    public void setTopicDetail(VideoTopicDetailBean topic) {
        t();
        titleView.setText(topic.getTitle());
        contentView.setText(topic.getContent());
        // Empty or null content hides the text view instead of leaving an empty block.
        contentView.setVisibility(TextUtils.isEmpty(topic.getContent()) ? View.GONE : View.VISIBLE);
        loadImage(topic.getImage(), imageView);
        // Old rows are removed before the null check, so a null video list leaves none.
        videosLayout.removeAllViews();
        if (topic.getVideoList() == null) {
            return;
        }
        for (final VideoListItemBean video : topic.getVideoList()) {
            View row = LayoutInflater.from(a).inflate(R.layout.item_video_topic_video, videosLayout, false);
            ((TextView) row.findViewById(R.id.video_topic_video_title)).setText(video.getTitle());
            ((TextView) row.findViewById(R.id.video_topic_video_length)).setText(
                    String.format("%02d:%02d", video.getLength() / 60, video.getLength() % 60));
            loadImage(video.getImage(), (ImageView) row.findViewById(R.id.video_topic_video_image));
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row's click opens the tapped video with the movie-video source type.
                    Navigator.openVideo(a, String.valueOf(video.getId()), VideoSource.MOVIEVIDEO.getTypeValue(), false,
                            "videoTopicDetail");
                }
            });
            videosLayout.addView(row);
        }
    }

    public void setComments(List<CommentBean.CommentItemeBean> list) {
        t();
        // Stored even when null, which makes setCommentPraise return early.
        comments = list;
        commentsLayout.removeAllViews();
        // The title is hidden for a null or empty list; an empty list still clears the old rows
        // and adds none.
        commentTitleView.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        if (list == null) {
            return;
        }
        commentTitleView.setText("评论");
        for (CommentBean.CommentItemeBean comment : list) {
            // Each row gets a plain praise label; setCommentPraise fills in counts and state later
            // by matching ids.
            View row = LayoutInflater.from(a).inflate(R.layout.find_news_comment_list_item, commentsLayout, false);
            ((TextView) row.findViewById(R.id.comment_name)).setText(comment.getNickname());
            ((TextView) row.findViewById(R.id.comment_content)).setText(comment.getContent());
            ((TextView) row.findViewById(R.id.comment_time)).setText(CountFormatter.formatTime(comment.getEnterTime()));
            ((TextView) row.findViewById(R.id.comment_reply_num)).setText(
                    comment.getReplyCount() > 0 ? CountFormatter.formatCount(comment.getReplyCount()) : "回复");
            ((TextView) row.findViewById(R.id.comment_praise)).setText("赞");
            ImageHelper.with(a, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .load(comment.getHeadImg()).cropCircle().placeholder(R.drawable.profile_default_head_h90)
                    .error(R.drawable.profile_default_head_h90).view((ImageView) row.findViewById(R.id.comment_photo)).showload();
            row.findViewById(R.id.layout_reply).setVisibility(View.GONE);
            commentsLayout.addView(row);
        }
    }

    /** The topic's own praise count and state. */
    public void setTopicPraise(ArticlePraiseListBean.ReviewParisesBean praise) {
        t();
        // A count of 0 or less shows the label alone; isIsPraise sets the selected state.
        praiseView.setText(praise.getTotalPraise() > 0 ? CountFormatter.formatCount(praise.getTotalPraise()) + " 赞" : "赞");
        praiseView.setSelected(praise.isIsPraise());
    }

    /** The praise counts of the shown comments, matched by comment id. */
    public void setCommentPraise(ReViewPariseByRelatedBean result) {
        // There is nothing to match before setComments has run or when the result has no list.
        if (comments == null || result.getReviewParises() == null) {
            return;
        }
        for (ArticlePraiseListBean.ReviewParisesBean praise : result.getReviewParises()) {
            // Bounded by both the list and the rows; every row whose comment id matches is
            // updated, so duplicate ids all take the same praise.
            for (int i = 0; i < comments.size() && i < commentsLayout.getChildCount(); i++) {
                if (comments.get(i).getCommentId() == praise.getReviewId()) {
                    TextView praiseTv = (TextView) commentsLayout.getChildAt(i).findViewById(R.id.comment_praise);
                    // A count above 0 shows just the formatted count here; otherwise the plain
                    // label.
                    praiseTv.setText(praise.getTotalPraise() > 0 ? CountFormatter.formatCount(praise.getTotalPraise()) : "赞");
                    praiseTv.setSelected(praise.isIsPraise());
                }
            }
        }
    }

    private void loadImage(String url, ImageView view) {
        // Unlike the avatar rows, no placeholder or error image is set.
        ImageHelper.with(a, ImageProxyUrl.SizeType.ORIGINAL_SIZE, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                .load(url).view(view).showload();
    }
}
