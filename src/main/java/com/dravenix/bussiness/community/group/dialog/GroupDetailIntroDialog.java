/*
 * Shows a group's introduction text in a dialog with the ViewsBottomDialog theme, a 0.3 dim amount
 * and a close button. newInstance stores the text in the fragment arguments under "content" and
 * shows the dialog. onCreate reads the text back into the content field, and bindView puts it into
 * a scrollable TextView.
 */
package com.dravenix.bussiness.community.group.dialog;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.dialog.BaseDialogFragment;

/**
 * 小组详情 简介 对话框
 **/

public class GroupDetailIntroDialog extends BaseDialogFragment {

    private String content;

    /**
     * The dialog is already showing when it is returned, so callers do not call show again. A null
     * content leaves the TextView empty.
     */
    public static GroupDetailIntroDialog newInstance(FragmentManager manager, String content) {
        GroupDetailIntroDialog dialog = new GroupDetailIntroDialog();
        Bundle b = new Bundle();
        b.putString("content", content);
        dialog.setArguments(b);
        dialog.show(manager);
        return dialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_group_detail_intro;
    }

    @Override
    public int getTheme() {
        return R.style.ViewsBottomDialog;
    }

    @Override
    protected float getDimAmount() {
        return 0.3f;
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.dialog_group_detail_intro_btn_close_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        TextView contentView = view.findViewById(R.id.dialog_group_detail_intro_content_tv);
        // ScrollingMovementMethod lets the TextView scroll its own text, so a long introduction
        // can be read inside the fixed layout.
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        contentView.setText(content);
        // After 200 ms the view scrolls back to offset 0,0, so the text is shown from its first
        // line once it has been laid out.
        contentView.postDelayed(new Runnable() {
            @Override
            public void run() {
                contentView.scrollTo(0, 0);
            }
        }, 200);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text is read from the arguments, so it comes back when the system recreates the
        // fragment.
        if (getArguments() != null) {
            content = getArguments().getString("content");
        }
    }
}
