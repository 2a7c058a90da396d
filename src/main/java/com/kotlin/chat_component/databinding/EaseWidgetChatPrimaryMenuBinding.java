/*
 * Binds the chat input bar layout so callers reach its eleven child views through typed, non-null
 * fields after a single call. Both inflate overloads build the layout, optionally attach it, and
 * pass the root to bind. bind looks each child up by id in a fixed order and throws at the first
 * one not found. Only a complete lookup reaches the private constructor, so every instance holds
 * all eleven views; after that the object just keeps them, and getRoot hands back the outer
 * LinearLayout.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;
import com.kotlin.chat_component.inner.modules.chat.EaseInputEditText;

public final class EaseWidgetChatPrimaryMenuBinding implements ViewBinding {
    /**
     * Outer LinearLayout of the inflated layout, kept private and reached only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox btnMore;

    @NonNull
    public final FrameLayout btnPressToSpeak;

    @NonNull
    public final Button btnSend;

    @NonNull
    public final ImageView btnSetModeKeyboard;

    @NonNull
    public final ImageView btnSetModeVoice;

    @NonNull
    public final FrameLayout editTextLayout;

    /**
     * Declared as the component's own input widget, so the view bound to et_sendmessage must be of
     * that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final EaseInputEditText etSendmessage;

    @NonNull
    public final ImageView ivFaceChecked;

    @NonNull
    public final ImageView ivFaceNormal;

    @NonNull
    public final LinearLayout rlBottom;

    @NonNull
    public final RelativeLayout rlFace;

    /**
     * Inflates without a parent, so the root is neither attached nor given layout params from any
     * container.
     */
    @NonNull
    public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach, yet still receives parent so it can build layout
     * params suited to it. Attaching is then done by hand only when attachToParent is true, which
     * requires parent to be non-null.
     */
    @NonNull
    public static EaseWidgetChatPrimaryMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_chat_primary_menu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a root already inflated from this layout; the root must be a LinearLayout, or the
     * cast at construction throws ClassCastException.
     */
    @NonNull
    public static EaseWidgetChatPrimaryMenuBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Any failed lookup breaks out of this labeled block, skipping the return, so control
        // falls to the throw with id still naming that view. For example, if btn_more and
        // btn_press_to_speak are found but btn_send is not, id equals R.id.btn_send when the
        // message is built, and the later ids are never looked up.
        missingId: {
            id = R.id.btn_more;
            CheckBox btnMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMore == null) {
                break missingId;
            }

            id = R.id.btn_press_to_speak;
            FrameLayout btnPressToSpeak = ViewBindings.findChildViewById(rootView, id);
            if (btnPressToSpeak == null) {
                break missingId;
            }

            id = R.id.btn_send;
            Button btnSend = ViewBindings.findChildViewById(rootView, id);
            if (btnSend == null) {
                break missingId;
            }

            id = R.id.btn_set_mode_keyboard;
            ImageView btnSetModeKeyboard = ViewBindings.findChildViewById(rootView, id);
            if (btnSetModeKeyboard == null) {
                break missingId;
            }

            id = R.id.btn_set_mode_voice;
            ImageView btnSetModeVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnSetModeVoice == null) {
                break missingId;
            }

            id = R.id.edittext_layout;
            FrameLayout editTextLayout = ViewBindings.findChildViewById(rootView, id);
            if (editTextLayout == null) {
                break missingId;
            }

            id = R.id.et_sendmessage;
            EaseInputEditText etSendmessage = ViewBindings.findChildViewById(rootView, id);
            if (etSendmessage == null) {
                break missingId;
            }

            id = R.id.iv_face_checked;
            ImageView ivFaceChecked = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceChecked == null) {
                break missingId;
            }

            id = R.id.iv_face_normal;
            ImageView ivFaceNormal = ViewBindings.findChildViewById(rootView, id);
            if (ivFaceNormal == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rl_face;
            RelativeLayout rlFace = ViewBindings.findChildViewById(rootView, id);
            if (rlFace == null) {
                break missingId;
            }

            return new EaseWidgetChatPrimaryMenuBinding((LinearLayout) rootView, btnMore,
              btnPressToSpeak, btnSend, btnSetModeKeyboard, btnSetModeVoice, editTextLayout,
              etSendmessage, ivFaceChecked, ivFaceNormal, rlBottom, rlFace);
        }
        // getResourceName turns the numeric id back into its resource name, so the error shows
        // which view was absent rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Private, so instances come only from bind after all eleven views have been found.
     */
    private EaseWidgetChatPrimaryMenuBinding(@NonNull LinearLayout rootView, @NonNull CheckBox btnMore,
                                             @NonNull FrameLayout btnPressToSpeak, @NonNull Button btnSend,
                                             @NonNull ImageView btnSetModeKeyboard, @NonNull ImageView btnSetModeVoice,
                                             @NonNull FrameLayout editTextLayout, @NonNull EaseInputEditText etSendmessage,
                                             @NonNull ImageView ivFaceChecked, @NonNull ImageView ivFaceNormal,
                                             @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlFace) {
        this.rootView = rootView;
        this.btnMore = btnMore;
        this.btnPressToSpeak = btnPressToSpeak;
        this.btnSend = btnSend;
        this.btnSetModeKeyboard = btnSetModeKeyboard;
        this.btnSetModeVoice = btnSetModeVoice;
        this.editTextLayout = editTextLayout;
        this.etSendmessage = etSendmessage;
        this.ivFaceChecked = ivFaceChecked;
        this.ivFaceNormal = ivFaceNormal;
        this.rlBottom = rlBottom;
        this.rlFace = rlFace;
    }

    /**
     * Returns the root under its LinearLayout type, so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
