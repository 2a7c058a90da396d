/*
 * Adds the "qrcode" routes to the given map: CaptureActivity and QrcodeLoginActivity as screens
 * and QrcodeProvider as the provider route. The group string is already lowercase, so each stored
 * path differs from its key only in the class-name segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.kotlin.android.qrcode.component.ui.capture.CaptureActivity;
import com.kotlin.android.qrcode.component.ui.login.QrcodeLoginActivity;

import qrcode.provider.QrcodeProvider;

import java.util.Map;

public class ARouter$$Group$$qrcode implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, the key "/qrcode/CaptureActivity" is stored with the path
    // "/qrcode/captureactivity".
    atlas.put("/qrcode/CaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CaptureActivity.class, "/qrcode/captureactivity", "qrcode", null, -1, Integer.MIN_VALUE));
    atlas.put("/qrcode/QrcodeLoginActivity", RouteMeta.build(RouteType.ACTIVITY, QrcodeLoginActivity.class, "/qrcode/qrcodeloginactivity", "qrcode", null, -1, Integer.MIN_VALUE));
    // The provider path "/qrcode/provider" is identical as key and as stored path.
    atlas.put("/qrcode/provider", RouteMeta.build(RouteType.PROVIDER, QrcodeProvider.class, "/qrcode/provider", "qrcode", null, -1, Integer.MIN_VALUE));
  }
}
