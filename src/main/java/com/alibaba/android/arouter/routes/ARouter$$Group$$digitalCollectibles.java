/*
 * Registers the digitalCollectibles route group by filling the given atlas with eight ACTIVITY
 * routes and one PROVIDER route. Each key begins with the camel-case segment
 * "/digitalCollectibles/". Inside each RouteMeta, both the path and the group are stored fully
 * lowercased. Every entry carries a null parameter-type map, priority -1 and extra
 * Integer.MIN_VALUE. Entries are listed in ASCII order of their keys, with "provider" last.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.digital_collectibles_component.ui.BlockchainQueryActivity;
import com.kotlin.digital_collectibles_component.ui.CollectionCertificateActivity;
import com.kotlin.digital_collectibles_component.ui.DigitalCollectiblesDetailActivity;
import com.kotlin.digital_collectibles_component.ui.DigitalCollectiblesRealNameAuthActivity;
import com.kotlin.digital_collectibles_component.ui.FeedbackActivity;
import com.kotlin.digital_collectibles_component.ui.MyDigitalCollectiblesActivity;
import com.kotlin.digital_collectibles_component.ui.RealNameAuthInfoActivity;
import com.kotlin.digital_collectibles_component.ui.TransferGiftActivity;

import java.util.Map;

import digitalcollectibles.DigitalCollectiblesProvider;

/**
 * Stateless route group; its one method touches nothing but the map passed to it.
 */
public class ARouter$$Group$$digitalCollectibles implements IRouteGroup {
  /**
   * Adds nine entries with distinct keys through Map.put, which overwrites any value already
   * stored under the same key.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group segment changes case between key and metadata. The key
    // "/digitalCollectibles/BlockchainQueryActivity" stores path
    // "/digitalcollectibles/blockchainqueryactivity" and group "digitalcollectibles".
    atlas.put("/digitalCollectibles/BlockchainQueryActivity", RouteMeta.build(RouteType.ACTIVITY, BlockchainQueryActivity.class, "/digitalcollectibles/blockchainqueryactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/CollectionCertificateActivity", RouteMeta.build(RouteType.ACTIVITY, CollectionCertificateActivity.class, "/digitalcollectibles/collectioncertificateactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/DigitalCollectiblesDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalCollectiblesDetailActivity.class, "/digitalcollectibles/digitalcollectiblesdetailactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    // The key's last segment repeats the full class name, DigitalCollectiblesRealNameAuthActivity.
    // The shorter RealNameAuthInfoActivity below is a separate screen with its own key.
    atlas.put("/digitalCollectibles/DigitalCollectiblesRealNameAuthActivity", RouteMeta.build(RouteType.ACTIVITY, DigitalCollectiblesRealNameAuthActivity.class, "/digitalcollectibles/digitalcollectiblesrealnameauthactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/digitalcollectibles/feedbackactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/MyDigitalCollectiblesActivity", RouteMeta.build(RouteType.ACTIVITY, MyDigitalCollectiblesActivity.class, "/digitalcollectibles/mydigitalcollectiblesactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/RealNameAuthInfoActivity", RouteMeta.build(RouteType.ACTIVITY, RealNameAuthInfoActivity.class, "/digitalcollectibles/realnameauthinfoactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    atlas.put("/digitalCollectibles/TransferGiftActivity", RouteMeta.build(RouteType.ACTIVITY, TransferGiftActivity.class, "/digitalcollectibles/transfergiftactivity", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
    // The PROVIDER entry maps "/digitalCollectibles/provider" to DigitalCollectiblesProvider, with
    // the same lowercase group as the activities.
    atlas.put("/digitalCollectibles/provider", RouteMeta.build(RouteType.PROVIDER, DigitalCollectiblesProvider.class, "/digitalcollectibles/provider", "digitalcollectibles", null, -1, Integer.MIN_VALUE));
  }
}
