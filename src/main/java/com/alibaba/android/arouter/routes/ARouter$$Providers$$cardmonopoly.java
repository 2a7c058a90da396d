/*
 * Maps the ICardMonopolyProvider interface name to CardMonopolyRouterProvider for lookup by type.
 * Its meta uses the path /game/provider and the group game, not cardmonopoly.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import java.util.Map;

import app.monopoly2.CardMonopolyRouterProvider;

public class ARouter$$Providers$$cardmonopoly implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.card_monopoly.ICardMonopolyProvider", RouteMeta.build(RouteType.PROVIDER, CardMonopolyRouterProvider.class, "/game/provider", "game", null, -1, Integer.MIN_VALUE));
  }
}
