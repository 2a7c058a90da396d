/*
 * Lets a signed-in user redeem a red-packet passphrase and lists passphrase promotions they can
 * open. The submit button checks that the field is not empty, then either posts the passphrase or
 * opens the login screen with request code 1. onActivityResult resends the same field text when
 * that login screen returns result code 2. A successful redemption hands the whole response bean
 * to RedPacketListActivity. loadData separately fetches the promotion list and makes each row open
 * its URL.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.RedPacketKeyAdapter;
import com.dravenix.bussiness.mine.bean.RedPacketBean;
import com.dravenix.bussiness.mine.bean.RedPacketKeyBean;
import com.dravenix.bussiness.mine.bean.RedPacketKeyListBean;
import com.dravenix.bussiness.mine.login.activity.LoginActivity;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.CountFormatter;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.HashMap;
import java.util.Map;

public class RedPacketActivity extends BaseActivity {

    private EditText redPacketWord;
    private ListView redPacketList;

    @Override
    protected void initData() {
        setPageName("redPacket");
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.act_red_packet);
        View nav = findViewById(R.id.navigationbar);
        // The title-bar variant adds a rules action; only the TYPE_PACKET action is handled, and
        // it opens the rules page in a web view.
        new TitleOfNormalView(this, nav, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_PACKET_RULE, getResources().getString(R.string.str_my_red_packet), new BaseTitleView.ITitleViewLActListener() {
            @Override
            public void onEvent(BaseTitleView.ActionType action, String data) {
                if (action == BaseTitleView.ActionType.TYPE_PACKET) {
                    Navigator.openWebView(RedPacketActivity.this,"https://m.movieportal.example/#!/help/envelopesrules/", "使用规则", null);
                }
            }
        }).setTitleColor(R.color.color_e54a2d);

        redPacketWord = findViewById(R.id.red_packet_word);
        redPacketList = findViewById(R.id.list);
        TextView btnRedPacket = findViewById(R.id.btn_red_packet);
        btnRedPacket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field shows a toast and sends nothing, so the server never receives a
                // blank passphrase.
                if (TextUtils.isEmpty(redPacketWord.getText())) {
                    MToastUtils.showShortToast("请输入红包口令");
                } else {
                    // Both checks must pass, because a logged-in flag with no user object still
                    // goes to login; request code 1 is what onActivityResult matches before it
                    // retries.
                    if (LoginManager.isLogin() && LoginManager.getUser() != null) {
                        requestRedPacket();
                    } else {
                        startActivityForResult(LoginActivity.class, 1);
                    }
                }
            }
        });
        //百度统计
        StatService.onEvent(this, "10103", "进入口令红包");
    }

    private void requestRedPacket() {
        LoadingDialogUtils.show(this);
        // The map holds only the one parameter; the passphrase is sent untrimmed under the key
        // "token".
        Map<String, String> params = new HashMap<>(1);
        params.put("token", redPacketWord.getText().toString());
        HttpRequestUtils.post(ApiUrls.REDEEM_RED_PACKET, params, RedPacketBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                // The loading dialog is dismissed first on every path, so it cannot stay on screen
                // after a response.
                LoadingDialogUtils.dismiss();
                RedPacketBean redPacketBean = (RedPacketBean) data;
                // The app navigates only when status is 1 and the list has at least one entry; a
                // status-1 response with an empty list shows the server message instead.
                if (redPacketBean.getStatus() == 1 && redPacketBean.getList() != null && redPacketBean.getList().size() > 0) {
                    Intent intent = new Intent(RedPacketActivity.this, RedPacketListActivity.class);
                    // RedPacketListActivity reads this extra back with getSerializableExtra under
                    // the same "redPacket" key, so the key and the bean type must stay in step.
                    intent.putExtra("redPacket", redPacketBean);
                    startActivity(intent);
                } else {
                    MToastUtils.showShortToast(redPacketBean.getMsg());
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                // The colon and detail are appended only when the exception has a non-empty
                // message, for example a timeout message gives the base text, a colon, then that
                // message.
                MToastUtils.showShortToast("口令无效或已过期" + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : ":"+e.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void initViewState() {

    }

    @Override
    protected void loadData() {
        LoadingDialogUtils.show(this);
        HttpRequestUtils.get(ApiUrls.RED_PACKET_ACTIVITY_LIST, RedPacketKeyBean.class, new HttpCallback() {
            @Override
            public void onSuccess(Object data) {
                LoadingDialogUtils.dismiss();
                RedPacketKeyBean redPacketKeyBean = (RedPacketKeyBean) data;
                // With a null or empty list, the ListView gets no header, no adapter and no click
                // handler.
                if (redPacketKeyBean.getList() != null && redPacketKeyBean.getList().size() > 0) {
                    final RedPacketKeyAdapter adapter = new RedPacketKeyAdapter(RedPacketActivity.this, redPacketKeyBean.getList());
                    View header = getLayoutInflater().inflate(R.layout.header_red_packet_act_list, null);
                    // The header is added before setAdapter, which older ListView versions require
                    // for headers to show.
                    redPacketList.addHeaderView(header);
                    redPacketList.setAdapter(adapter);
                    redPacketList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                            // position 0 is the header view
                            if (adapter.getItem(position - 1) != null) {
                                // The header shifts every row by one, so the row tapped at
                                // position 3 reads adapter item 2.
                                RedPacketKeyListBean bean = (RedPacketKeyListBean) adapter.getItem(position - 1);
                                // A blank URL makes the tap do nothing.
                                if(!CountFormatter.isBlank(bean.getUrl())){
                                    // The current page name is passed along as the source of the
                                    // opened page.
                                    Navigator.openUrl(RedPacketActivity.this, bean.getUrl(), "h5",null, true, true, true, false, getPageName().toString());
                                }
                            }
                        }
                    });
                }
            }

            @Override
            public void onFail(Exception e) {
                LoadingDialogUtils.dismiss();
                MToastUtils.showShortToast("获取口令红包活动列表失败" + (TextUtils.isEmpty(e.getLocalizedMessage()) ? "" : ":"+e.getLocalizedMessage()));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request or result code, such as backing out of login, does nothing; on a match
        // the passphrase still in the field is posted again.
        if(requestCode == 1 && resultCode == 2) {
            requestRedPacket();
        }
    }

    @Override
    protected void initListener() {

    }

    /**
     * Static entry point that attaches the caller's page name to the intent before starting this
     * screen.
     */
    public static void start(Context context, String pageName) {
        Intent intent = new Intent(context, RedPacketActivity.class);
        BaseFrameUIActivity.attachPageName(context, pageName, intent);
        context.startActivity(intent);
    }
}
