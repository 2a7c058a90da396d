/*
 * Registers JsSdkProvider under the fully qualified name of IJsSDKProvider, the key used for
 * lookups by type; its meta records path "/jsSDK/provider" in group "jsSDK", with that mixed case.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;

import jssdk.JsSdkProvider;

import java.util.Map;

public class ARouter$$Providers$$jssdk implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.sdk.IJsSDKProvider", RouteMeta.build(RouteType.PROVIDER, JsSdkProvider.class, "/jsSDK/provider", "jsSDK", null, -1, Integer.MIN_VALUE));
  }
}
