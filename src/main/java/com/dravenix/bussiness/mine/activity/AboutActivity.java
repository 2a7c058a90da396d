package com.dravenix.bussiness.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.splash.AgreementUrls;
import com.dravenix.constant.FrameConstant;
import com.dravenix.frame.BaseActivity;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.WebNavigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.Calendar;

/**
 * 关于页面
 */
@Route(path = "/appUser/AboutActivity")
public class AboutActivity extends BaseActivity implements View.OnClickListener, BaseTitleView.ITitleViewLActListener {
    private View titleView;
    private TextView copyrightView;
    private View ticketHelpView;

    /**
     * The intent goes to BaseFrameUIActivity.ensureNewTask before startActivity, so any change
     * that call makes to it applies to this launch.
     */
    public static void start(Context context, String title) {
        Intent intent = new Intent(context, AboutActivity.class);
        BaseFrameUIActivity.ensureNewTask(context, title, intent);
        context.startActivity(intent);
    }

    @Override
    protected boolean hasTitleBar() {
        return Boolean.TRUE;
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initData() {
        setPageFlag(true);
        this.setTitleText("aboutUs");

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        this.setContentView(R.layout.act_about);
        titleView = this.findViewById(R.id.about_title);
        ticketHelpView = findViewById(R.id.act_about_ticket_help_ll);
        copyrightView = (TextView) findViewById(R.id.copyright);
        // Passing this as the listener routes the title bar's actions to onEvent, which is how the
        // back button closes the page.
        new TitleOfNormalView(this, this.titleView, BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, "关于我们", this);
        // If the package lookup fails, the stack trace is printed and the version view keeps
        // whatever text the layout gives it.
        try {
            TextView version = (TextView) findViewById(R.id.about_version);
            PackageManager pm = this.getPackageManager();
            PackageInfo info = pm.getPackageInfo(this.getPackageName(), 0);
            // The st_version resource is a format string, and its placeholder receives the
            // installed versionName.
            version.setText(String.format(this.getResources().getString(R.string.st_version), info.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        StringBuffer sb = new StringBuffer();
        sb.append(this.getResources().getString(R.string.copyright));
        sb.append("-");
        Calendar mCal = Calendar.getInstance();
        int year = mCal.get(Calendar.YEAR);
        sb.append(year);
        copyrightView.setText(sb.toString());
        // These four views get this listener, one for each branch in onClick. A view that is not
        // wired here never reaches onClick.
        ticketHelpView.setOnClickListener(this);
        copyrightView.setOnClickListener(this);
        findViewById(R.id.act_about_mtime_rule1_ll).setOnClickListener(this);
        findViewById(R.id.act_about_mtime_rule2_ll).setOnClickListener(this);
    }

    @Override
    protected void onResumeData() {

    }

    @Override
    protected void onPauseData() {

    }

    @Override
    protected void onRefreshData() {

    }

    @Override
    public void onClick(View v) {
        ViewClickInjector.viewOnClick(this, v);
        int i = v.getId();
        if (i == R.id.act_about_ticket_help_ll) {
            // All three web branches pass the same arguments and differ only in the URL they open.
            WebNavigator.openWebPage(this, "https://help.example/h5/ticket/index.html", "", null, true, true, true, false, null);

        } else if (i == R.id.copyright) {
            MToastUtils.showShortToast(FrameConstant.CHANNEL_ID);

        } else if (i == R.id.act_about_mtime_rule1_ll) {
            WebNavigator.openWebPage(this, AgreementUrls.getRule1Url(), "", null, true, true, true, false, null);

        } else if (i == R.id.act_about_mtime_rule2_ll) {
            WebNavigator.openWebPage(this, AgreementUrls.getRule2Url(), "", null, true, true, true, false, null);

        }
    }

    @Override
    public void onEvent(BaseTitleView.ActionType action, String content) {
        // Only the back action is handled, and every other title action is ignored.
        if (BaseTitleView.ActionType.TYPE_BACK == action) {
            this.finish();
        }
    }

}
