/*
 * Plain public-field holder for a push-info response, typed as PushInfoContract.
 */
package com.dravenix.applink;

public class ApplinkPushInfoBean implements PushInfoContract {
    public boolean success;
    public String applinkData;
    public String statisticsData;
    public String reach_id;
}
