package com.dravenix.base.dialog;

import android.os.Bundle;
import android.util.TypedValue;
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

import com.dravenix.base.recyclerview.CommonViewHolder;

/**
 * A centred dialog made from a layout ({@link #intLayoutId()}); the subclass binds its views in
 * {@link #convertView}. The window is as wide as the screen less the side margin (dp), the screen
 * behind dims by the dim amount, and a touch outside closes it only while out-cancel is on.
 */
public abstract class BaseMDialog extends DialogFragment {

    private int margin;
    private float dimAmount = 0.5f;
    private boolean outCancel = true;

    public abstract int intLayoutId();

    public abstract void convertView(CommonViewHolder holder, BaseMDialog dialog);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(intLayoutId(), container, false);
        convertView(CommonViewHolder.get(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null) {
            return;
        }
        getDialog().setCanceledOnTouchOutside(outCancel);
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = dimAmount;
            params.gravity = Gravity.CENTER;
            int side = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, margin,
                    getResources().getDisplayMetrics());
            params.width = getResources().getDisplayMetrics().widthPixels - 2 * side;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    public BaseMDialog setMargin(int margin) {
        this.margin = margin;
        return this;
    }

    public BaseMDialog setDimAmount(float dimAmount) {
        this.dimAmount = dimAmount;
        return this;
    }

    public BaseMDialog setOutCancel(boolean outCancel) {
        this.outCancel = outCancel;
        return this;
    }

    /** Shows the dialog under its class name. */
    public BaseMDialog show(FragmentManager manager) {
        super.show(manager, getClass().getSimpleName());
        return this;
    }
}
