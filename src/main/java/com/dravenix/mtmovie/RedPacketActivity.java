/*
 * Lets a user redeem a red-packet token typed into a text field, and lists the current token
 * activities below it. loadData fetches the activity list and, when it is non-empty, fills the
 * ListView with a header and an adapter. Pressing the button checks for input and login; a
 * logged-in user posts the token at once, while others go to LoginActivity for a result, and a
 * login result of 2 triggers the same redemption with the text still in the field. A successful
 * redemption opens RedPacketListActivity with the returned bean; any other outcome shows a toast.
 * The title bar's extra action opens a rules page.
 */
package com.dravenix.mtmovie;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.frame.activity.BaseActivity;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.adapter.RedPacketKeyAdapter;
import com.dravenix.beans.RedPacketBean;
import com.dravenix.beans.RedPacketKeyBean;
import com.dravenix.beans.RedPacketKeyListBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.mtmovie.mall.MallGeneralActivity;
import com.dravenix.mtmovie.widgets.BaseTitleView;
import com.dravenix.mtmovie.widgets.TitleOfNormalView;
import com.dravenix.util.AccountBindUtil;
import com.dravenix.util.HttpRequestUtil;
import com.dravenix.util.LoadingDialogUtil;

import java.util.HashMap;
import java.util.Map;

public class RedPacketActivity extends BaseActivity {

    private EditText wordInput;
    private ListView listView;

    @Override
    protected void initListeners() {

    }

    @Override
    protected void initData() {
        pageName = "redPacket";
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setContentView(R.layout.act_red_packet);

        View navigationBar = findViewById(R.id.navigationbar);
        TitleOfNormalView titleLayout = new TitleOfNormalView(this, navigationBar,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE,
                getResources().getString(R.string.str_my_red_packet), new BaseTitleView.ITitleViewLActListener() {

            @Override
            public void onEvent(BaseTitleView.ActionType actionType, String content) {
                // Only the TYPE_PACKET action is handled; any other action type is ignored.
                if (actionType == BaseTitleView.ActionType.TYPE_PACKET) {
                    Intent intent = new Intent();
                    intent.putExtra("title", "使用规则");
                    intent.putExtra("LOAD_URL", "https://m.ticketapp.example/#!/help/envelopesrules/");
                    openPage(MallGeneralActivity.class, intent);
                }
            }
        });

        titleLayout.setTitleColor(R.color.color_e54a2d);

        wordInput = (EditText) findViewById(R.id.red_packet_word);
        listView = (ListView) findViewById(R.id.list);

        Button ok = (Button) findViewById(R.id.btn_red_packet);

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // TextUtils.isEmpty treats both null and zero-length text as empty, so no request
                // is sent and a toast is shown instead.
                if (TextUtils.isEmpty(wordInput.getText())) {
                    Toast.makeText(RedPacketActivity.this, "请输入红包口令", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Both the login flag and a non-null account detail are required; if either is
                // missing, the user is sent to log in.
                if (FrameApplication.getInstance().isLogin && FrameApplication.getInstance().accountDetail != null) {
                    redeemToken();
                } else {
                    // Request code 1 is the value onActivityResult matches to resume redemption
                    // after login.
                    openPageForResult(LoginActivity.class, 1);
                }
            }
        });

        // Records a statistics event each time the views are built.
        StatService.onEvent(RedPacketActivity.this, "10103", "进入口令红包");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with result code 2 resumes redemption; any other result, such as the
        // user backing out of login, does nothing.
        if (requestCode == 1 && resultCode == 2) {
            redeemToken();
        }
    }

    private void redeemToken() {
        LoadingDialogUtil.showLoadingDialog(RedPacketActivity.this);

        // Capacity is 1 because exactly one parameter is sent.
        Map<String, String> params = new HashMap<>(1);
        // The token is sent exactly as typed, without trimming, so " abc " is posted with its
        // spaces.
        params.put("token", wordInput.getText().toString());

        HttpRequestUtil.post("https://comm-api-m.ticketapp.example/redpacket/token.api", params, RedPacketBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                String error = "口令无效或已过期";
                // The exception message, when present, is appended after a colon; for example, a
                // message of "timeout" produces the fixed prefix followed by ":timeout".
                if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                    error += ":" + e.getLocalizedMessage();
                }
                Toast.makeText(RedPacketActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoadingDialog();
                RedPacketBean bean = (RedPacketBean) object;

                // All three conditions must hold to open the list screen; status 1 with an empty
                // or null list still falls through to the toast with the server message.
                if (bean.getStatus() == 1 && bean.getList() != null && bean.getList().size() > 0) {
                    Intent intent = new Intent(RedPacketActivity.this, RedPacketListActivity.class);
                    intent.putExtra("redPacket", bean);
                    startActivity(intent);
                } else {
                    Toast.makeText(RedPacketActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Each callback dismisses this dialog, so it closes on both failure and success.
        LoadingDialogUtil.showLoadingDialog(RedPacketActivity.this);
        HttpRequestUtil.get("https://comm-api-m.ticketapp.example/redpacket/token/activitylist.api", RedPacketKeyBean.class, new RequestCallback() {
            @Override
            public void onFail(Exception e) {
                LoadingDialogUtil.dismissLoadingDialog();
                String error = "获取口令红包活动列表失败";
                if (!TextUtils.isEmpty(e.getLocalizedMessage())) {
                    error += ":" + e.getLocalizedMessage();
                }
                Toast.makeText(RedPacketActivity.this, error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(Object object) {
                LoadingDialogUtil.dismissLoadingDialog();
                RedPacketKeyBean bean = (RedPacketKeyBean) object;

                // A null or empty list leaves the ListView with no header, adapter or click
                // listener.
                if (bean.getList() != null && bean.getList().size() > 0) {
                    final RedPacketKeyAdapter adapter = new RedPacketKeyAdapter(RedPacketActivity.this, bean.getList());
                    // 设置ListView的header
                    View headView = getLayoutInflater().inflate(R.layout.header_red_packet_act_list, null);
                    listView.addHeaderView(headView);
                    listView.setAdapter(adapter);
                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            // The header takes position 0, so subtracting one maps a list position
                            // to the adapter index; for example, tapping the first activity row
                            // gives position 1 and item 0.
                            if (adapter.getItem(position - 1) != null) {
                                RedPacketKeyListBean item = (RedPacketKeyListBean) adapter.getItem(position - 1);
                                // Only items with a non-empty URL open a page; the URL is passed
                                // as the advert id, with the title shown.
                                if (!AccountBindUtil.isEmpty(item.getUrl())) {
                                    Intent intent = new Intent();
                                    intent.putExtra("advertId", item.getUrl());
                                    intent.putExtra("showtitle", true);
                                    openPage(AdvRecommendActivity.class, intent);
                                }


                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onRelease() {

    }

    @Override
    protected void onDestroyCleanup() {

    }


}
