/*
 * DialogFragment base that shows its content full width at the bottom of the screen. Subclasses
 * give a layout and bind its views, onStart resizes the window, and one optional dismiss listener
 * hears each close.
 */
package com.dravenix.mlive.base.views;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 贴在屏幕底部、占满宽度的对话框：子类给出布局并找控件；关闭时通知 DismissListener
 */
public abstract class LPBaseBottomDialog extends DialogFragment {

    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The title feature must be requested before content is set, and getDialog is null when
        // the fragment is not shown as a dialog, hence the check.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(getLayoutRes(), container, false);
        bindView(view);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Width and gravity are applied in onStart, once the dialog window exists.
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }

    public void setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener runs after the fragment's own dismiss handling; setting a new one replaces
        // the old one.
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    public void show(FragmentManager manager) {
        // The class's simple name is the fragment tag, so two instances of one subclass share a
        // tag.
        show(manager, getClass().getSimpleName());
    }
}
