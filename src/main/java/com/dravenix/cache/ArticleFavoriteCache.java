package com.dravenix.cache;

import com.dravenix.bussiness.community.group.bean.GroupCommentBean;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;
import com.dravenix.bussiness.community.group.bean.GroupSubjectBean;
import com.dravenix.bussiness.community.group.bean.PublishPostCommentEventBean;
import com.dravenix.event.entity.GroupJoinStatusChangedEvent;
import com.dravenix.event.entity.GroupPostAddMovieEvent;
import com.dravenix.event.entity.PublishedGroupPostEvent;
import com.dravenix.event.entity.SelectedGroupSubjectEvent;
import com.dravenix.event.entity.SelectedMyGroupEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands what one screen chose or changed to the screens that show it: each call posts its event on
 * the default EventBus (a picked movie, subject or group, a published post or comment, a group
 * joined, left or a role changed).
 */
public class ArticleFavoriteCache {

    private static final ArticleFavoriteCache INSTANCE = new ArticleFavoriteCache();

    public static ArticleFavoriteCache getInstance() {
        return INSTANCE;
    }

    private ArticleFavoriteCache() {
    }

    /** Nothing is kept here to drop at sign-in: each change goes out as an event. */
    public void clear() {
    }

    private void post(Object event) {
        EventBus.getDefault().post(event);
    }

    /** A movie picked for a post. */
    public void add(GroupSearchMovieBean movie) {
        post(new GroupPostAddMovieEvent(movie));
    }

    /** A subject picked for a post. */
    public void putSubject(GroupSubjectBean subject) {
        SelectedGroupSubjectEvent event = new SelectedGroupSubjectEvent();
        event.subject = subject;
        post(event);
    }

    /** A group picked to post in. */
    public void setSelectedGroup(GroupDetailBean group) {
        SelectedMyGroupEvent event = new SelectedMyGroupEvent();
        event.groupDetailBean = group;
        post(event);
    }

    public void notifyPostPublished() {
        post(new PublishedGroupPostEvent());
    }

    /** A comment published on a post. */
    public void addComment(GroupCommentBean comment) {
        PublishPostCommentEventBean event = new PublishPostCommentEventBean();
        event.bean = comment;
        post(event);
    }

    /** The user's role in a group changed: -1 applied, 3 member, 4 left (and so on as the server gives it). */
    public void updateGroupJoinStatus(long groupId, int userType) {
        GroupJoinStatusChangedEvent event = new GroupJoinStatusChangedEvent();
        event.groupId = groupId;
        event.userType = userType;
        post(event);
    }

    public void updateJoinStatus(long groupId, int userType) {
        updateGroupJoinStatus(groupId, userType);
    }

    public void updateUserType(long groupId, int userType) {
        updateGroupJoinStatus(groupId, userType);
    }

    public void setUserRole(long groupId, int userType) {
        updateGroupJoinStatus(groupId, userType);
    }

    /** An opinion of topicId was chosen and accepted: every view of the topic shows the new percentages. */
    public void onOpinionSubmitted(com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean result,
                                   boolean isPositive, long topicId) {
        post(new com.dravenix.event.entity.OpinionSelectEvent(topicId, result, isPositive));
    }

    /** The same as onOpinionSubmitted, under the name the topic views call. */
    public void syncOpinionResult(com.dravenix.bussiness.community.topic.bean.SubmitOpinionResultBean result,
                                  boolean isPositive, long topicId) {
        onOpinionSubmitted(result, isPositive, topicId);
    }

    /** An article was collected or its collecting cancelled: the lists that show it follow. */
    public void updateCollectState(long articleId, boolean collected) {
        com.dravenix.event.entity.CollectEvent event = new com.dravenix.event.entity.CollectEvent();
        event.articleId = articleId;
        event.collected = collected;
        post(event);
    }
}
