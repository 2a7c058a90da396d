/*
 * Shows a list of tickets in a dialog-like window with a title and a close button. The tickets
 * come from the static tickets field, which callers must fill before showTickets runs, since
 * launch passes only the title. initData reads the title, initViews builds the window and list,
 * and showTickets attaches the adapter. finish clears the static list so stale tickets do not
 * carry over to the next launch.
 */
package com.dravenix.bussiness.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.dravenix.R;
import com.dravenix.beans.TicketInfoList;
import com.dravenix.bussiness.common.adapter.RemindTicketAdapter;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;

import java.util.ArrayList;

public class RemindTicketsActivity extends BaseActivity {
    public final static String EXTRA_TITLE = "TitleStr";
    /**
     * Static hand-off from the caller, read in showTickets and reset to null in finish; shared by
     * all instances.
     */
    public static ArrayList<TicketInfoList> tickets = null;
    /**
     * With more tickets than this, the list gets LIST_HEIGHT pixels; for example 3 tickets give a
     * 675 px list, while 1 or 2 keep the layout's own height.
     */
    private final static int MAX_VISIBLE_ITEMS = 2; // 超过该数量时固定列表高度
    private final static int LIST_HEIGHT = 675; // 列表的固定高度.

    private IRecyclerView recyclerView;
    private TextView titleView;// 标题栏
    private TextView closeButton;// 标题栏关闭按钮

    private String title;

    RemindTicketAdapter adapter;

    @Override
    protected void initData() {
        title = getIntent().getStringExtra(EXTRA_TITLE);
        pageLabel = "ticketList";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

        // Window features must be requested before setContentView, so the title bar is removed
        // first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.act_remind_ticket);

        // A transparent background and full screen width let the window sit over the activity
        // behind it.
        getWindow().setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = FrameConstant.SCREEN_WIDTH;
        getWindow().setAttributes(params);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(title);
        recyclerView = (IRecyclerView) findViewById(R.id.rv_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        closeButton = (TextView) findViewById(R.id.tv_btn_close);

    }

    @Override
    protected void bindListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void onPreInit() {

    }

    @Override
    protected void showTickets() {
        // A null or empty list shows nothing and leaves the adapter unset.
        if (null != tickets && tickets.size() > 0) {
            adapter = new RemindTicketAdapter(this, tickets);
            recyclerView.setIAdapter(adapter);
            if (tickets.size() > MAX_VISIBLE_ITEMS) {
                ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                params.height = LIST_HEIGHT;
                recyclerView.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onPostInit() {

    }

    @Override
    public void finish() {
        super.finish();
        if (tickets != null) {
            tickets = null;
        }
    }

    /**
     * context must be a BaseActivity, otherwise the cast throws ClassCastException.
     */
    public static void launch(Context context, String title) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_TITLE, title);
        ((BaseActivity) context).launchActivity(RemindTicketsActivity.class,
                intent);
    }
}
