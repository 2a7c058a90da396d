/*
 * Shows the outcome of a passphrase redemption, using the RedPacketBean passed under the
 * "redPacket" extra. A header shows the total price above a list of the received packets. A banner
 * image is sized to the screen width, and a share button shares the packet by its id.
 */
package com.dravenix.bussiness.mine.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.bussiness.mine.adapter.RedPacketListAdapter;
import com.dravenix.bussiness.mine.bean.RedPacketBean;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.share.ShareView;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

public class RedPacketListActivity extends BaseActivity {

    private RedPacketBean redPacket;

    @Override
    protected void initData() {
        // initView reads this bean directly for the list, price, share id and image, so the screen
        // cannot build without the extra.
        redPacket = (RedPacketBean) getIntent().getSerializableExtra("redPacket");
        setPageName("redpacketList");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_red_packet_list);
        View nav = findViewById(R.id.navigationbar);
        new TitleOfNormalView(this, nav, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, getResources().getString(R.string.str_my_red_packet), null);

        ListView redPacketList = findViewById(R.id.red_packet_list);
        ImageView backgroundImg = findViewById(R.id.background_img);
        RedPacketListAdapter adapter = new RedPacketListAdapter(redPacket.getList(), this);
        View header = getLayoutInflater().inflate(R.layout.header_red_packet, null);
        TextView price = header.findViewById(R.id.price);
        price.setText(redPacket.getTotalPrice());

        TextView btnShare = findViewById(R.id.btn_share);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ShareView sv = new ShareView(RedPacketListActivity.this);
                // The packet id and the fixed code "112" are the only share parameters set; the
                // remaining three are null.
                sv.setShareParams(redPacket.getRedPacketId(), "112",null,null, null);
                sv.show3();
            }
        });

        int width = FrameConstant.SCREEN_WIDTH;
        // Multiplying before dividing keeps the 750:316 ratio in integer math, for example a width
        // of 1080 gives 341280 / 750 = 455; dividing first would give 1 * 316.
        int height = width * 316 / 750;
        AvatarLoader.display(redPacket.getActivityImg(), backgroundImg, 0, 0, width, height, 4, null);
        // The header goes in before setAdapter so that it shows on older ListView versions.
        redPacketList.addHeaderView(header);
        redPacketList.setAdapter(adapter);

        //百度统计
        StatService.onEvent(this, "10103", "领取口令红包成功");
    }

    @Override
    protected void initViewState() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListener() {

    }

}
