/*
 * Shows a red packet handed over in the launching intent: a title bar, a top banner image scaled
 * to the screen width, a list header with the total price, the list of packets and a share button.
 * initVariables reads the RedPacketBean from the "redPacket" extra, and initView then uses it
 * without a null check. The extra must therefore be present before the page is built.
 */
package com.dravenix.mtmovie;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.RedPacketAdapter;
import com.dravenix.beans.RedPacketBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.ShareView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;

/**
 * 我的红包
 *
 */
public class RedPacketListActivity extends BaseActivity {
    /**
     * Set once in initVariables; initView and the share click handler read it, so it must be
     * non-null by the time either runs.
     */
    private RedPacketBean redPacket;

    @Override
    protected void initVariables() {
        redPacket = (RedPacketBean) getIntent().getSerializableExtra("redPacket");

        pageLabel = "redpacketList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_red_packet_list);
        View navView = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, navView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources()
                .getString(R.string.str_my_red_packet), null);

        ListView listView = (ListView) findViewById(R.id.red_packet_list);

        ImageView backgroundImg = (ImageView) findViewById(R.id.background_img);

        // 分享按钮
        ((Button) findViewById(R.id.btn_share)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShareView shareView = new ShareView(RedPacketListActivity.this);
                // A new share sheet is built on every click from the packet's id; the other values
                // are passed exactly as written.
                shareView.setValues(redPacket.getRedPacketId(), "112", null,null, null);
                shareView.showActionSheet();
            }
        });

        // 顶部背景图片布局
        int packetBgWidth = FrameConstant.SCREEN_WIDTH;
        // Keeps the banner at a 750:316 ratio. For example, a 1080 px wide screen gives 1080 * 316
        // / 750 = 341 (341.28 truncated by integer division). Multiplying before dividing keeps
        // that precision.
        int packetBgHeight = FrameConstant.SCREEN_WIDTH * 316 / 750;// 宽高比 750:316
        imageLoader.displayImage(redPacket.getActivityImg(), backgroundImg, 0, 0, packetBgWidth, packetBgHeight,
                4, null);

        // 红包列表
        RedPacketAdapter redPacketAdapter = new RedPacketAdapter(redPacket.getList(), this);
        View headeView = getLayoutInflater().inflate(R.layout.header_red_packet, null);
        TextView price = (TextView) headeView.findViewById(R.id.price);
        price.setText(redPacket.getTotalPrice());

        // The header is added before setAdapter because older ListView versions throw if
        // addHeaderView comes after the adapter is set.
        listView.addHeaderView(headeView);
        listView.setAdapter(redPacketAdapter);
        // The success event is recorded every time initView runs, not once per packet.
        StatService.onEvent(RedPacketListActivity.this, "10103", "领取口令红包成功");
    }

    @Override
    protected void addListener() {}

    @Override
    protected void loadData() {}

    @Override
    protected void initExtraData() {}

    @Override
    protected void onReleaseResources() {}

}
