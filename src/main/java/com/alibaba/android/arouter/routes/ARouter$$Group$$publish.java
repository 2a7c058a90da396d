/*
 * Puts the "publish" group's six activity routes and one provider route into the supplied map, one
 * RouteMeta per path. Each carries group "publish", null params, priority -1 and extra
 * Integer.MIN_VALUE. Every screen has its own key, so moving between them goes through these
 * strings rather than direct class references.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.kotlin.android.publish.component.ui.PublishActivity;
import com.kotlin.android.publish.component.ui.card.EditorCardActivity;
import com.kotlin.android.publish.component.ui.editor.EditorActivity;
import com.kotlin.android.publish.component.ui.family.FamilyListActivity;
import com.kotlin.android.publish.component.ui.video.PreviewVideoActivity;
import com.kotlin.android.publish.component.ui.video.VideoPublishActivity;

import java.util.Map;

import publish.router.PublishRouteProvider;

public class ARouter$$Group$$publish implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys are camel case after "/publish/", e.g. "/publish/EditorCardActivity", while the stored
    // path lowercases the whole string to "/publish/editorcardactivity". Map lookups match the
    // key, not the stored path.
    atlas.put("/publish/EditorActivity", RouteMeta.build(RouteType.ACTIVITY, EditorActivity.class, "/publish/editoractivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/EditorCardActivity", RouteMeta.build(RouteType.ACTIVITY, EditorCardActivity.class, "/publish/editorcardactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/FamilyListActivity", RouteMeta.build(RouteType.ACTIVITY, FamilyListActivity.class, "/publish/familylistactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/PreviewVideoActivity", RouteMeta.build(RouteType.ACTIVITY, PreviewVideoActivity.class, "/publish/previewvideoactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/PublishActivity", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/publish/publishactivity", "publish", null, -1, Integer.MIN_VALUE));
    atlas.put("/publish/VideoPublishActivity", RouteMeta.build(RouteType.ACTIVITY, VideoPublishActivity.class, "/publish/videopublishactivity", "publish", null, -1, Integer.MIN_VALUE));
    // PublishRouteProvider is the PROVIDER target, so a lookup of "/publish/provider" yields a
    // service object rather than a screen.
    atlas.put("/publish/provider", RouteMeta.build(RouteType.PROVIDER, PublishRouteProvider.class, "/publish/provider", "publish", null, -1, Integer.MIN_VALUE));
  }
}
