package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.dravenix.provider.AppUserProvider;
// Routes to screens not in the build yet stand commented out; each line comes back with its screen.
import com.dravenix.provider.MainProvider;
import com.dravenix.provider.TicketRouterProvider;

import daily.DailyProvider;

import java.util.Map;

/**
 * Keys are fully qualified interface names matched as plain strings, so moving or renaming an
 * interface without updating its key breaks lookup by that interface.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.kotlin.android.app.router.provider.user.IAppUserProvider", RouteMeta.build(RouteType.PROVIDER, AppUserProvider.class, "/appUser/provider", "appUser", null, -1, Integer.MIN_VALUE));
    // TicketProvider sits in com.dravenix.provider but is keyed by the ITicketProvider interface
    // name.
    providers.put("com.kotlin.android.app.router.provider.ticket.ITicketProvider", RouteMeta.build(RouteType.PROVIDER, TicketRouterProvider.class, "/ticket/provider", "ticket", null, -1, Integer.MIN_VALUE));
    providers.put("com.kotlin.android.app.router.provider.daily.IDailyProvider", RouteMeta.build(RouteType.PROVIDER, DailyProvider.class, "/daily/provider", "daily", null, -1, Integer.MIN_VALUE));
    providers.put("com.kotlin.android.app.router.provider.main.IMainProvider", RouteMeta.build(RouteType.PROVIDER, MainProvider.class, "/main/provider", "main", null, -1, Integer.MIN_VALUE));
  }
}
