/*
 * Shows a message with a negative and a positive button, whose labels come from the arguments and
 * fall back to the cancel and confirm strings. The host activity receives the clicks if it
 * implements ButtonListener; onAttach picks it up and onDestroy drops it. newInstance both builds
 * and shows the dialog, and it commits through the overridden show.
 */
package com.dravenix.rankgame.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dravenix.rankgame.R;

public class GCommonTwoButtonDialog extends DialogFragment implements View.OnClickListener {

    private static final String KEY_MSG = "key_msg";
    private static final String KEY_NEGATIVE = "key_negative";
    private static final String KEY_POSITIVE = "key_positive";

    private TextView messageView;
    private TextView negativeView;
    private TextView positiveView;


    private String message;
    private String negativeText;
    private String positiveText;

    private ButtonListener listener;

    /**
     * Returns a dialog that is already shown, so callers should not call show on it again.
     */
    public static GCommonTwoButtonDialog newInstance(String message, String negative, String posetive, FragmentManager fragmentManager) {
        GCommonTwoButtonDialog dialog = new GCommonTwoButtonDialog();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_MSG, message);
        bundle.putString(KEY_NEGATIVE, negative);
        bundle.putString(KEY_POSITIVE, posetive);
        dialog.setArguments(bundle);
        dialog.show(fragmentManager, GCommonTwoButtonDialog.class.getSimpleName());
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the attaching context is checked, so a parent fragment that implements
        // ButtonListener is never used.
        if (context instanceof ButtonListener) {
            listener = (ButtonListener) context;
        }
    }

    @Override
    public void onClick(View v) {
        // With a listener, neither button dismisses the dialog; the listener gets the button
        // constant and the dialog and must dismiss it. Without one, the negative button dismisses
        // and the positive button does nothing.
        if (v.getId() == negativeView.getId()) {
            if (listener != null) {
                listener.onButtonClick(Dialog.BUTTON_NEGATIVE, this);
            } else {
                dismissAllowingStateLoss();
            }
        } else if (v.getId() == positiveView.getId()) {
            if (listener != null) {
                listener.onButtonClick(Dialog.BUTTON_POSITIVE, this);
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.g_dialog_common_two_btn, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        listener = null;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        messageView = (TextView) view.findViewById(R.id.g_dialog_common_two_message);
        negativeView = (TextView) view.findViewById(R.id.g_dialog_common_negative_tv);
        positiveView = (TextView) view.findViewById(R.id.g_dialog_common_positive_tv);

        message = getArguments().getString(KEY_MSG);
        // A null label passed to newInstance also gets the default, because Bundle.getString with
        // a default returns it for an explicit null as well as for a missing key.
        negativeText = getArguments().getString(KEY_NEGATIVE, getString(R.string.g_cancel));
        positiveText = getArguments().getString(KEY_POSITIVE, getString(R.string.g_confirm));

        messageView.setText(message);
        negativeView.setText(negativeText);
        positiveView.setText(positiveText);

        negativeView.setOnClickListener(this);
        positiveView.setOnClickListener(this);
    }

    @Override
    public void show(FragmentManager manager, String tag) {

        // Commits allowing state loss, so showing after the host has saved its state does not
        // throw, though the add may not survive a state restore.
        FragmentTransaction ft = manager.beginTransaction();
        ft.add(this, tag);
        ft.commitAllowingStateLoss();
    }

    public interface ButtonListener {
        void onButtonClick(int btnType, DialogFragment dialog);
    }
}
