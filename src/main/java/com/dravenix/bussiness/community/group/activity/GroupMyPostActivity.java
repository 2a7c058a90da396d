/*
 * Hosts the user's own-posts screen, whose content comes entirely from the holder. The activity
 * only starts itself, labels the page and records the holder's switch clicks.
 */
package com.dravenix.bussiness.community.group.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.kk.taurus.uiframe.v.DefaultViewFactory;
import com.kk.taurus.uiframe.v.ViewFactory;
import com.kk.taurus.uiframe.v.ViewHolder;
import com.dravenix.bussiness.community.group.holder.GroupMyPostHolder;
import com.dravenix.frame.BaseFrameUIActivity;

public class GroupMyPostActivity extends BaseFrameUIActivity<Void, GroupMyPostHolder> {

    /**
     * @param context    目标界面所在的context
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, GroupMyPostActivity.class);
        BaseFrameUIActivity.putBaseExtras(context, title, intent);
        context.startActivity(intent);
    }

    @Override
    public ViewHolder onCreateContentHolder() {
        return new GroupMyPostHolder(this);
    }

    @Override
    public void onHolderEvent(int event, Bundle data) {
        super.onHolderEvent(event, data);
        switch (event) {
            // Event 0 records a switch click, labelled with the bundle's region string, or an
            // empty string when it is absent. Other events are ignored.
            case 0:
                trackEvent(null, "switch", data.getString("region", ""), "click").build();
                break;
            default:
                break;
        }
    }


    @Override
    protected ViewFactory onCreateViewFactory() {
        return new DefaultViewFactory(this, this, this);
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        setPageLabel("myPost");
    }
}
