/*
 * Registers MessageCenterProvider under the fully qualified name of IMessageCenterProvider, the
 * key ARouter looks up when that provider is requested by type; its meta records path
 * "/messageCenter/provider" in group "messageCenter".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import message.router.MessageCenterProvider;

import java.util.Map;

public class ARouter$$Providers$$messagecomponent implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.message_center.IMessageCenterProvider", RouteMeta.build(RouteType.PROVIDER, MessageCenterProvider.class, "/messageCenter/provider", "messageCenter", null, -1, Integer.MIN_VALUE));
  }
}
