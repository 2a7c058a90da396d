/*
 * Shows the player's profile and six game statistics, loaded through two chained network calls.
 * initViews binds the header views and collects the six record rows in a fixed order, and
 * initDatas creates the API object and starts the first request. When the profile succeeds it
 * fills the header and requests the detailed record, whose values are written into the rows by
 * index next to title and unit strings from resource arrays. If the profile fails, the error state
 * is shown and onNetReload repeats the whole sequence. onDestroy nulls the API object and row list
 * so a late record response skips its work.
 */
package com.dravenix.rankgame.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GDetailRecordBean;
import com.dravenix.rankgame.bean.GPlayInfoBean;
import com.dravenix.rankgame.net.GGameNetApi;

import java.util.ArrayList;

public class GMemberCenterActivity extends GBaseActivity implements View.OnClickListener {
    /**
     * Avatar size in dp; showPlayInfo converts it to pixels and uses it as both sides of the
     * circular avatar.
     */
    private static final int AVATAR_SIZE_DP = 80;
    private ImageView backView;
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView danNameView;
    private TextView starNumView;
    private View rankRow;
    private View winRateRow;
    private View participateRow;
    private View winRow;
    private View aveScoreRow;
    private View aveTimeRow;
    private GGameNetApi playerRepository;
    /**
     * The order of this list fixes the index match with the records, titles and units in
     * showRecord.
     */
    private ArrayList<View> recordRows = new ArrayList<>();


    public static void start(Context context) {
        Intent intent = new Intent(context, GMemberCenterActivity.class);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void initDatas() {
        // Must be created before loadPlayInfo, which uses it without a null check.
        playerRepository = new GGameNetApi();
        loadPlayInfo();
    }

    @Override
    protected void initListeners() {
        // Only the back button gets a listener; onClick checks the id before finishing.
        backView.setOnClickListener(this);
    }

    @Override
    protected void initViews() {
        super.initViews();
        setTitleShow(false);
        backView = (ImageView) findViewById(R.id.g_act_member_center_back_iv);
        avatarView = (ImageView) findViewById(R.id.g_act_member_center_avatar_iv);
        nicknameView = (TextView) findViewById(R.id.g_act_member_center_nickname_tv);
        danNameView = (TextView) findViewById(R.id.g_act_member_center_danname_tv);
        starNumView = (TextView) findViewById(R.id.g_act_member_center_star_num_tv);
        bindRecordRows();
    }

    /**
     * Rows are added in the same order as the values built in showRecord; changing one order
     * without the other puts values under the wrong titles.
     */
    private void bindRecordRows() {
        rankRow = findViewById(R.id.g_act_member_center_rank_rl);
        winRateRow = findViewById(R.id.g_act_member_center_win_rate_rl);
        participateRow = findViewById(R.id.g_act_member_center_participate_game_rl);
        winRow = findViewById(R.id.g_act_member_center_win_game_rl);
        aveScoreRow = findViewById(R.id.g_act_member_center_ave_score_rl);
        aveTimeRow = findViewById(R.id.g_act_member_center_ave_time_rl);
        recordRows.add(rankRow);
        recordRows.add(winRateRow);
        recordRows.add(participateRow);
        recordRows.add(winRow);
        recordRows.add(aveScoreRow);
        recordRows.add(aveTimeRow);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_act_member_center;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.g_act_member_center_back_iv) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // With these fields null, loadRecord returns early and showRecord ignores a response that
        // arrives after destruction.
        if (playerRepository != null) {
            playerRepository = null;
        }
        if (recordRows != null) {
            recordRows = null;
        }
    }

    @Override
    protected void onNetReload(View v) {
        // A retry restarts from the profile request, which chains the record request again.
        loadPlayInfo();
    }

    private void loadPlayInfo() {
        // The loading state is ended by showError on profile failure, or by showSuccess in either
        // record callback.
        showLoading();
        playerRepository.getPlayInfo(new NetworkManager.NetworkListener<GPlayInfoBean>() {
            @Override
            public void onSuccess(GPlayInfoBean result, String showMsg) {
                // The record request starts only after the profile succeeded, so a profile failure
                // never shows the record rows' data.
                showPlayInfo(result);
                loadRecord();
            }

            @Override
            public void onFailure(NetworkException<GPlayInfoBean> e, String error) {
                showError();
                MToastUtils.showShortToast(error);
            }
        });
    }

    private void showPlayInfo(GPlayInfoBean bean) {
        if (bean == null) {
            return;
        }
        int avatarSize = MScreenUtils.dp2px(this, AVATAR_SIZE_DP);
        ImageHelper.with(this, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT).view(avatarView)
                .load(bean.avatarUrl).override(avatarSize, avatarSize).placeholder(R.drawable.g_icon_round_default_avatar)
                .error(R.drawable.g_icon_round_default_avatar).cropCircle().showload();
        nicknameView.setText(bean.nickName);
        danNameView.setText(bean.danName);
        starNumView.setText(bean.starNumber);
    }

    private void loadRecord() {
        if (playerRepository == null) {
            return;
        }
        playerRepository.getDetailRecord(new NetworkManager.NetworkListener<GDetailRecordBean>() {
            @Override
            public void onSuccess(GDetailRecordBean result, String showMsg) {
                showSuccess();
                showRecord(result);
            }

            @Override
            public void onFailure(NetworkException<GDetailRecordBean> e, String error) {
                // A failed record request still ends the loading state so the profile stays
                // visible; the rows keep whatever the layout holds.
                showSuccess();
                MToastUtils.showShortToast(error);
            }
        });
    }

    private void showRecord(GDetailRecordBean bean) {
        if (bean == null || recordRows == null) {
            return;
        }
        // Six values in row order; winRate, averageScore and averageTime go through
        // String.valueOf, while the other three fields are set as they are.
        ArrayList<String> records = new ArrayList<>();
        records.add(bean.rank);
        records.add(String.valueOf(bean.winRate));
        records.add(bean.participateGame);
        records.add(bean.winGame);
        records.add(String.valueOf(bean.averageScore));
        records.add(String.valueOf(bean.averageTime));
        // Both arrays are read at every index up to the row count, so each needs at least six
        // entries in row order or the loop throws.
        String[] titles = getResources().getStringArray(R.array.g_member_center_record_title);
        String[] units = getResources().getStringArray(R.array.g_member_center_record_unit);
        int length = recordRows.size();
        for (int i = 0; i < length; i++) {
            View rowView = recordRows.get(i);
            // Every row holds the same three child ids, so each lookup is scoped to its own row.
            TextView titleView = (TextView) rowView.findViewById(R.id.g_layout_member_center_record_title_tv);
            TextView valueView = (TextView) rowView.findViewById(R.id.g_layout_member_center_record_value_tv);
            TextView unitView = (TextView) rowView.findViewById(R.id.g_layout_member_center_record_unit_tv);
            titleView.setText(titles[i]);
            valueView.setText(records.get(i));
            unitView.setText(units[i]);
        }
    }

}
