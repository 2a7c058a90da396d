/*
 * Contract every stored user type meets: id, auth token, a re-login action and VIP status queries.
 */
package com.dravenix.base.user;

import android.content.Context;

public interface UserInfo
{
    public long getUserId();

    public void setToken(String token);

    public String getToken();

    public void reLogin(Context context);

    public boolean isVip();

    public long getVipExpireTime();

    public int getVipRemainingDays();
}
