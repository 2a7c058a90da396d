/*
 * Screen that holds the subject channels and a banner strip, and reports banner clicks and channel
 * selections to statistics. t0, which G0 also calls, shows the loading state and starts two
 * independent requests on one ArticleCollectApi. The channel result sets the page data, or state
 * a_2.k on failure. Banners are shown only when present, and banner failures are ignored. A holder
 * event with id 1 carries a banner index and bean and opens the subject detail. onDestroy cancels
 * the shared request object.
 */
package com.dravenix.bussiness.subject;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.g;
import com.kk.taurus.uiframe.v.j;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.statistic.large.bean.StatisticPageBean;
import com.dravenix.bussiness.subject.api.ArticleCollectApi;
import com.dravenix.bussiness.subject.bean.SubjectBannerList;
import com.dravenix.bussiness.subject.bean.SubjectBannnerBean;
import com.dravenix.bussiness.subject.bean.SubjectChannel;
import com.dravenix.bussiness.subject.bean.SubjectChannelList;
import com.dravenix.bussiness.subject.holder.SubjectMainHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.statistic.large.StatisticManager;
import com.dravenix.stat.tracking.StatisticParamsBuilder;
import com.dravenix.statusbar.StatusBarUtil;
import com.dravenix.util.Navigator;
import com.kk.taurus.uiframe.d.a_2;

public class SubjectMainActivity extends BaseFrameUIActivity<SubjectChannelList, SubjectMainHolder> implements
        SubjectMainHolder.ChannelSelectListener {

    /**
     * Both loaders use this single instance, so the one cancel call in onDestroy reaches both.
     */
    private ArticleCollectApi request = new ArticleCollectApi();

    @Override
    protected void G0() {
        // Reruns the full load, channels and banners, through t0.
        t0();
    }

    private void loadChannels() {
        request.getChannels(new NetworkManager.NetworkListener<SubjectChannelList>() {
            @Override
            public void onSuccess(SubjectChannelList result, String showErrorMsg) {
                // Success sets state a_2.h first and then hands the channel list to the frame as
                // page data.
                SubjectMainActivity.this.a(a_2.h);
                SubjectMainActivity.this.a(result);
            }

            @Override
            public void onFailure(NetworkException<SubjectChannelList> e, String showErrorMsg) {
                SubjectMainActivity.this.a(a_2.k);
            }
        });
    }

    private void loadBanners() {
        request.getBanners(new NetworkManager.NetworkListener<SubjectBannerList>() {
            @Override
            public void onSuccess(SubjectBannerList result, String showErrorMsg) {
                // With no banners, or on failure, the banner area is left as it was.
                if (result != null && result.hasDatas()) {
                    SubjectMainActivity.this.z0().showBanners(result.list);
                }
            }

            @Override
            public void onFailure(NetworkException<SubjectBannerList> e, String showErrorMsg) {
            }
        });
    }

    @Override
    public g o() {
        return new SubjectMainHolder(this, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        request.cancel();
    }

    @Override
    public void onHolderEvent(int eventId, Bundle bundle) {
        super.onHolderEvent(eventId, bundle);
        // Event id 1 carries the banner index under "int_data" and the bean under
        // "serializable_data"; other ids go only to the super call.
        if (eventId == 1) {
            int index = bundle.getInt("int_data");
            SubjectBannnerBean bean = (SubjectBannnerBean) bundle.getSerializable("serializable_data");
            if (bean != null) {
                StatisticPageBean be = assemble("topSlides",
                        null, "topSlides",
                        index + 1 + "",
                        "click", null,
                        null);
                StatisticManager.getInstance().report(be);
                Navigator.toSubjectDetail(this, be.toString(), bean.articleId + "", null, null);
            }
        }
    }

    @Override
    protected void t0() {
        a(a_2.i);
        loadChannels();
        loadBanners();
    }

    @Override
    protected com.kk.taurus.uiframe.v.d y0() {
        return new j(this, this, this);
    }

    public static void start(Context context, String channelId) {
        Intent intent = new Intent(context, SubjectMainActivity.class);
        // The channelId passes through putRefer into the intent rather than being put in as a
        // plain extra.
        BaseFrameUIActivity.putRefer(context, channelId, intent);
        context.startActivity(intent);
    }

    @Override
    protected void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        setPageLabel("pieceOfSingleList");
        // The white color is applied only when setStatusBarLightMode returns true.
        if (StatusBarUtil.setStatusBarLightMode(this, true)) {
            StatusBarUtil.setStatusBarColor(this, Color.WHITE);
        }
    }

    @Override
    public void onChannelSelected(int position, SubjectChannel channel) {
        StatisticPageBean bean = assemble("channel",
                null,
                "selected",
                position+1+ "",
                null, null,
                new StatisticParamsBuilder().put("channelId", String.valueOf(channel.channelId))
                .put("channelName", channel.channelName).build());
        StatisticManager.getInstance().report(bean);
    }
}
