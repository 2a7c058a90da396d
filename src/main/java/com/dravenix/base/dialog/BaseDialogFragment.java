package com.dravenix.base.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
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
 * A dialog made from a layout: the subclass names it ({@link #getLayoutRes()}), binds its views
 * ({@link #bindView(View)}) and may set the theme and how much the screen behind dims. The
 * dismiss listener hears every way the dialog closes.
 */
public abstract class BaseDialogFragment extends DialogFragment {

    /** Hears the dialog close. */
    public interface DismissListener {
        void onDismiss();
    }

    private DismissListener dismissListener;

    public abstract int getLayoutRes();

    public abstract void bindView(View view);

    /** How much the screen behind the dialog dims (0 none, 1 black). */
    protected float getDimAmount() {
        return 0.5f;
    }

    /** Whether a touch outside the dialog closes it (else only the dialog's own actions do). */
    public boolean shouldCancelOnTouchOutside() {
        return true;
    }

    /** Whether the back key closes the dialog. */
    public boolean shouldCancelOnBackPressed() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, getTheme());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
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
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.dimAmount = getDimAmount();
            window.setAttributes(params);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        if (getDialog() != null) {
            if (!shouldCancelOnTouchOutside()) {
                getDialog().setCanceledOnTouchOutside(false);
            }
            if (!shouldCancelOnBackPressed()) {
                getDialog().setOnKeyListener((dialog, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
            }
        }
    }

    public BaseDialogFragment setOnDismissListener(DismissListener listener) {
        this.dismissListener = listener;
        return this;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }

    /** Shows the dialog under its class name. */
    public void show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
    }

    /** Shows it even after the activity saved its state (the dialog is then not restored). */
    public void showAllowingStateLoss(FragmentManager manager) {
        manager.beginTransaction().add(this, getClass().getSimpleName()).commitAllowingStateLoss();
    }
}
