/*
 * Registers the "messageCenter" routes in the caller's map: eight activity screens and one
 * PROVIDER entry, each stored under its path. The group name inside every RouteMeta is
 * "messagecenter", while the keys keep the capital C, so the two spellings differ only in case. No
 * state is kept, and the map passed in holds the entries.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.message.ui.blackList.BlackListActivity;
import com.kotlin.android.message.ui.center.MessageCenterActivity;
import com.kotlin.android.message.ui.chat.ChatActivity;
import com.kotlin.android.message.ui.comment.CommentActivity;
import com.kotlin.android.message.ui.fans.FansActivity;
import com.kotlin.android.message.ui.movieRemind.MovieRemindActivity;
import com.kotlin.android.message.ui.praise.PraiseActivity;
import com.kotlin.android.message.ui.privateChat.PrivateChatActivity;

import message.router.MessageCenterProvider;

import java.util.Map;

public class ARouter$$Group$$messageCenter implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys use "/messageCenter/", and the third argument is the lowercase form of the whole path;
    // for example "/messageCenter/BlackListActivity" becomes "/messagecenter/blacklistactivity". A
    // String-keyed map matches case-sensitively, so callers need the capitalised key.
    atlas.put("/messageCenter/BlackListActivity", RouteMeta.build(RouteType.ACTIVITY, BlackListActivity.class, "/messagecenter/blacklistactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/ChatActivity", RouteMeta.build(RouteType.ACTIVITY, ChatActivity.class, "/messagecenter/chatactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/CommentActivity", RouteMeta.build(RouteType.ACTIVITY, CommentActivity.class, "/messagecenter/commentactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/FansActivity", RouteMeta.build(RouteType.ACTIVITY, FansActivity.class, "/messagecenter/fansactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    // The center screen is just one more entry beside its sub-screens; nothing in this table nests
    // chat, fans or praise under it, so each is reached directly by its own key.
    atlas.put("/messageCenter/MessageCenterActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCenterActivity.class, "/messagecenter/messagecenteractivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/MovieRemindActivity", RouteMeta.build(RouteType.ACTIVITY, MovieRemindActivity.class, "/messagecenter/movieremindactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/PraiseActivity", RouteMeta.build(RouteType.ACTIVITY, PraiseActivity.class, "/messagecenter/praiseactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    atlas.put("/messageCenter/PrivateChatActivity", RouteMeta.build(RouteType.ACTIVITY, PrivateChatActivity.class, "/messagecenter/privatechatactivity", "messagecenter", null, -1, Integer.MIN_VALUE));
    // The provider route resolves to MessageCenterProvider from the message.router package,
    // outside the ui packages the screens come from, and it is reached at
    // "/messageCenter/provider".
    atlas.put("/messageCenter/provider", RouteMeta.build(RouteType.PROVIDER, MessageCenterProvider.class, "/messagecenter/provider", "messagecenter", null, -1, Integer.MIN_VALUE));
  }
}
