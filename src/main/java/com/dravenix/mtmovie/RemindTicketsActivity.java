/*
 * Shows a screen-width, transparent-background page listing reminder tickets. The tickets come
 * from the static tickets field, not the intent; the title comes from the "TitleStr" extra. A
 * caller sets tickets before starting the page. loadData binds them when present, and finish
 * clears the field.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.adapter.RemindTicketsAdapter;
import com.dravenix.constant.FrameConstant;

import java.util.ArrayList;

/**
 * 电子票提醒列表
 *
 *
 */
public class RemindTicketsActivity extends BaseActivity {

    TextView titleView;
    ListView ticketList;
    String titleStr;
    Button closeButton;

    /**
     * Static and shared by every instance. A caller fills it before launching, and finish sets it
     * back to null so the list is not kept after the page closes.
     */
    public static ArrayList<Object> tickets = null;

    @Override
    protected void addListener() {
        // Uses views found in initView, so initView must have run before addListener.
        titleView.setText(titleStr);

        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initVariables() {
        Intent intent = getIntent();
        titleStr = intent.getStringExtra("TitleStr");

        pageLabel = "ticketList";
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_eticket_remind);

        // The transparent background and a width equal to FrameConstant.SCREEN_WIDTH let the
        // layout alone define the look; the window's height is left as it was.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameConstant.SCREEN_WIDTH;
        getWindow().setAttributes(params);

        titleView = (TextView) findViewById(R.id.dlgTitle);
        ticketList = (ListView) findViewById(R.id.list);
        closeButton = (Button) findViewById(R.id.btn_close);
    }

    @Override
    protected void initExtraData() {}

    @Override
    protected void loadData() {
        // When tickets is null, no adapter is set and the list stays empty.
        if (tickets != null) {
            RemindTicketsAdapter ticketsAdapter = new RemindTicketsAdapter(this, tickets);
            ticketList.setAdapter(ticketsAdapter);
        }
    }

    @Override
    protected void onReleaseResources() {

    }

    @Override
    public void finish() {
        super.finish();

        // 结束时清空静态票据列表
        if (tickets != null) {
            tickets = null;
        }
    }
}
