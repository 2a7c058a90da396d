package com.dravenix.bussiness.video.activity;

import android.os.Bundle;

import com.kk.taurus.uiframe.b.c;
import com.kk.taurus.uiframe.v.e;
import com.kk.taurus.uiframe.v.f;
import com.kk.taurus.uiframe.v.h;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.bussiness.video.api.VideoCommentManager;
import com.dravenix.bussiness.video.api.VideoDetailManager;
import com.dravenix.bussiness.video.bean.CommentBean;
import com.dravenix.bussiness.video.bean.ReViewPariseByRelatedBean;
import com.dravenix.bussiness.video.bean.VideoTopicDetailBean;
import com.dravenix.bussiness.video.holder.VideoTopicHolder;
import com.dravenix.statistic.page.PageParamsBuilder;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.container.MTimeBaseContainer;
import com.dravenix.frame.title.MTimeTitleHolder;

import java.util.List;

/**
 * Topic detail screen. It loads the topic, its comments and praise info for the topic and for
 * those comments.
 */
public class VideoTopicActivity extends BaseActivity<c, VideoTopicHolder> {

    private String topicId;
    private VideoDetailManager detailManager;
    private VideoCommentManager commentManager;

    @Override
    protected e i() {
        return new MTimeBaseContainer(this, this, this);
    }

    @Override
    public h k() {
        return new VideoTopicHolder(this);
    }

    @Override
    protected void b() {
        super.b();
        // Read with CommentListActivity's key and cast to String, like there.
        topicId = (String) getIntent().getExtras().get(CommentListActivity.KEY_TOPIC_ID);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        detailManager = new VideoDetailManager();
        commentManager = new VideoCommentManager();
        statisticPageName = "videoTopicDetail";
        statisticPageParams = PageParamsBuilder.build(topicId,"","");

        // The title alpha is set only when there is a presenter, and that presenter is cast to
        // MTimeTitleHolder.
        f presenter = g().a;
        if (presenter != null) {
            ((MTimeTitleHolder) presenter).setTitleAlpha(0.2f);
        }
    }

    @Override
    protected void a() {
        a(com.kk.taurus.uiframe.d.a.e);

        // These requests run independently. Praise for comments is requested only after comments
        // arrive, because the ids come from that response.
        loadTopicDetail();
        loadTopicComments();
        loadPraiseInfo(topicId,"119");//话题点赞
    }

    private void loadTopicDetail(){
        detailManager.getTopicDetail("get_topic_detail", topicId, new NetworkManager.NetworkListener<VideoTopicDetailBean>() {
            @Override
            public void onSuccess(VideoTopicDetailBean result, String tag) {
                // A null result leads to the same a(...) call as a network failure.
                if(result != null){
                    a(com.kk.taurus.uiframe.d.a.d);
                    h().setTopicDetail(result);
                }else{
                    a(com.kk.taurus.uiframe.d.a.f);
                }
            }

            @Override
            public void onFailure(NetworkException e, String tag) {
                a(com.kk.taurus.uiframe.d.a.f);
            }
        });
    }

    private void loadTopicComments(){
        commentManager.getTopicComments("topic_comment", topicId, new NetworkManager.NetworkListener<CommentBean>() {
            @Override
            public void onSuccess(CommentBean result, String tag) {
                if(result != null){
                    //设置评论
                    h().setComments(result.getList());
                    //设置点赞
                    loadPraiseInfo(buildCommentIds(result.getList()),"118");
                }
            }
            // On failure no comments are set and no comment praise is requested.
            @Override
            public void onFailure(NetworkException e, String tag) {
            }
        });
    }

    private void loadPraiseInfo(String ids,String type){
        commentManager.getPraiseInfo("get_parse_info",ids, type,new NetworkManager.NetworkListener<ReViewPariseByRelatedBean>() {
            @Override
            public void onSuccess(ReViewPariseByRelatedBean result, String tag) {
                if(result != null){
                    if("119".equals(type)) {//话题点赞
                        // Only the first entry is used for the topic.
                        if (result.getReviewParises() != null && result.getReviewParises().size() > 0) {
                            h().setTopicPraise(result.getReviewParises().get(0));
                        }
                    }else if("118".equals(type)){//评论点赞
                        h().setCommentPraise(result);
                    }
                }
            }
            @Override
            public void onFailure(NetworkException e, String tag) {

            }
        });
    }

    /**
     * Joins positive ids with commas. For example, 12, 34 and 56 give "12,34,56". A one-item list
     * gives the bare id, and an empty list gives "".
     */
    private String buildCommentIds(List<CommentBean.CommentItemeBean> list){
        StringBuilder builder = new StringBuilder();
        for(int i=0;i<list.size();i++){
            int commentId = list.get(i).getCommentId();
            if(commentId > 0 && list.size()>1){
                if(i == list.size()-1){
                    builder.append(commentId);
                }else{
                    builder.append(commentId).append(",");
                }
            }else{
                builder.append(commentId);
            }
        }
        return builder.toString();
    }
}
