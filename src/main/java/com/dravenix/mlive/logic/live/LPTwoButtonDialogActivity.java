/*
 * Two-button confirmation dialog run as its own activity. createTwoButtonDialog packs three string
 * resource ids into the intent and starts it for a result, using request code 12. initData reads
 * them back, and a click on either button forwards the choice through LPLogicEventManager and
 * finishes without setting a result. Because setFinishOnTouchOutside is off, a touch outside does
 * not close the dialog.
 */
package com.dravenix.mlive.logic.live;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dravenix.mlive.R;
import com.dravenix.mlive.base.LPBaseActivity;
import com.dravenix.mlive.manager.LPLogicEventManager;

/**
 * 双按钮提示弹框
 */
public class LPTwoButtonDialogActivity extends LPBaseActivity implements View.OnClickListener {
    public static final String DIALOG_MESSAGE = "message";
    public static final String DIALOG_POSITIVETEXT = "positiveText";
    public static final String DIALOG_NEGATIVETEXT = "negativeText";
    /**
     * Request code passed to startActivityForResult; its name is the same as the class name.
     */
    public static final int LPTwoButtonDialogActivity = 12;

    private TextView mMessageTV;
    private Button mNegativeBtn;
    private Button mPositiveBtn;

    @Override
    protected int getLayoutId() {
        return R.layout.lp_dialog_livesdk_network_change;
    }

    @Override
    protected void initBundleExtra() {
        setFinishOnTouchOutside(false);
    }

    @Override
    protected void findViewById() {
        mMessageTV = (TextView)findViewById(R.id.message);
        mNegativeBtn = (Button)findViewById(R.id.negativeButton);
        mPositiveBtn = (Button)findViewById(R.id.positiveButton);
    }

    @Override
    protected void initListeners() {
        mNegativeBtn.setOnClickListener(this);
        mPositiveBtn.setOnClickListener(this);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Intent intent = getIntent();
        mMessageTV.setText(intent.getIntExtra(DIALOG_MESSAGE, 0));
        mPositiveBtn.setText(intent.getIntExtra(DIALOG_POSITIVETEXT, 0));
        mNegativeBtn.setText(intent.getIntExtra(DIALOG_NEGATIVETEXT, 0));
    }

    public static void createTwoButtonDialog(Activity activity, int messageId, int positiveTextId, int negativeTextId) {
        Intent i = new Intent(activity, LPTwoButtonDialogActivity.class);
        i.putExtra(DIALOG_MESSAGE, messageId);
        i.putExtra(DIALOG_POSITIVETEXT, positiveTextId);
        i.putExtra(DIALOG_NEGATIVETEXT, negativeTextId);
        activity.startActivityForResult(i, LPTwoButtonDialogActivity);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.positiveButton) {
            LPLogicEventManager.sendActivityDialogBtnClick(true);
            finish();
        } else if (id == R.id.negativeButton) {
            LPLogicEventManager.sendActivityDialogBtnClick(false);
            finish();
        }

    }
}
