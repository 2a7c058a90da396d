/*
 * Loads a video topic screen through BaseFrameUIActivity from a topic id taken from the launching
 * intent. t0 starts three requests: the topic detail, the topic's comments and the topic's praise
 * info. Comment praise is requested only after the comments arrive, using their ids. Each result
 * is passed to a setter on the object z0 returns. A missing or failed detail result leads to
 * a(a_2.f); comment and praise failures are ignored.
 */
package com.dravenix.bussiness.video.activity;

import android.os.Bundle;

import com.kk.taurus.uiframe.d.a_2;
import com.kk.taurus.uiframe.v.d;
import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.api.VideoApi;
import com.dravenix.bussiness.video.api.VideoDetailLoader;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.VideoTopicDetailBean;
import com.dravenix.bussiness.video.holder.VideoTopicHolder;
import com.dravenix.frame.BaseFrameUIActivity;

import java.util.List;

public class VideoTopicActivity extends BaseFrameUIActivity<VideoTopicDetailBean, VideoTopicHolder> {

    private String topicId;
    private VideoDetailLoader detailManager;
    private VideoApi commentManager;

    @Override
    protected d y0() {
        return new j(this, this, this);
    }

    @Override
    public g o() {
        return new VideoTopicHolder(this);
    }

    @Override
    protected void u0() {
        super.u0();
        // Uses the same extra key as CommentListActivity, so a caller sets the topic id the same
        // way for both screens.
        topicId = (String) getIntent().getExtras().get(CommentListActivity.KEY_TOPIC_ID);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // t0 uses both of these objects, so they must be created before it runs.
        detailManager = new VideoDetailLoader();
        commentManager = new VideoApi();
        setPageLabel("videoTopicDetail");
    }

    @Override
    protected void t0() {
        // a(a_2.e) comes before any request; the detail callback later calls a with a_2.d on
        // success or a_2.f otherwise.
        a(a_2.e);

        loadTopicDetail();
        loadTopicComments();
        loadPraiseInfo(topicId,"119");//话题点赞
    }

    private void loadTopicDetail(){
        detailManager.getTopicDetail("get_topic_detail", topicId, new NetworkManager.NetworkListener<VideoTopicDetailBean>() {
            @Override
            public void onSuccess(VideoTopicDetailBean result, String tag) {
                if(result != null){
                    a(a_2.d);
                    z0().setTopicDetail(result);
                }else{
                    // A null result takes the same path as a network failure.
                    a(a_2.f);
                }
            }

            @Override
            public void onFailure(NetworkException e, String tag) {
                a(a_2.f);
            }
        });
    }

    private void loadTopicComments(){
        detailManager.getTopicComments("topic_comment", topicId, new NetworkManager.NetworkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result, String tag) {
                if(result != null){
                    //设置评论
                    z0().setComments(result.getList());
                    //设置点赞
                    loadPraiseInfo(buildCommentIds(result.getList()),"118");
                }
            }
            @Override
            public void onFailure(NetworkException e, String tag) {
            }
        });
    }

    private void loadPraiseInfo(String ids,String type){
        commentManager.getReviewPraise(type, "get_parse_info", ids,new NetworkManager.NetworkListener<ReViewPariseByRelatedBean>() {
            @Override
            public void onSuccess(ReViewPariseByRelatedBean result, String tag) {
                if(result != null){
                    // The type passed in picks the branch; "119" gives a single entry and only the
                    // first is used.
                    if("119".equals(type)) {//话题点赞
                        if (result.getReviewParises() != null && result.getReviewParises().size() > 0) {
                            z0().setTopicPraise(result.getReviewParises().get(0));
                        }
                    }else if("118".equals(type)){//评论点赞
                        z0().setCommentPraise(result);
                    }
                }
            }
            @Override
            public void onFailure(NetworkException e, String tag) {

            }
        });
    }

    /**
     * Joins comment ids with commas; with two or more comments, ids of 0 or less are skipped. For
     * [5, 0, 7] this gives "5,7", for one comment [0] it gives "0", and an empty list gives "".
     */
    private String buildCommentIds(List<CommentBean.CommentItemeBean> list){
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<list.size();i++){
            int commentId = list.get(i).getCommentId();
            if(commentId > 0 && list.size()>1){
                if(builder.length() > 0){
                    builder.append(",");
                }
                builder.append(commentId);
            }else if(list.size() == 1){
                builder.append(commentId);
            }
        }
        return builder.toString();
    }
}
