/*
 * Binds the voice recording overlay layout, exposing two image views and a hint text view as
 * typed, non-null fields. inflate creates the layout and hands the root to bind, which requires
 * all three children and throws naming the first absent one. getRoot returns the outer
 * ConstraintLayout.
 */
package com.kotlin.chat_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.chat_component.R;

public final class EaseWidgetVoiceRecorderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView micImage;

    @NonNull
    public final TextView recordingHint;

    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Layout params come from parent while attaching stays manual; parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static EaseWidgetVoiceRecorderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ease_widget_voice_recorder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EaseWidgetVoiceRecorderBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        // Lookup order is iv_icon, mic_image, recording_hint; if only recording_hint is absent,
        // two checks pass and the exception names recording_hint.
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.mic_image;
            ImageView micImage = ViewBindings.findChildViewById(rootView, id);
            if (micImage == null) {
                break missingId;
            }

            id = R.id.recording_hint;
            TextView recordingHint = ViewBindings.findChildViewById(rootView, id);
            if (recordingHint == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new EaseWidgetVoiceRecorderBinding((ConstraintLayout) rootView, ivIcon, micImage,
              recordingHint);
        }
        // Maps the failed id back to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Reached only from bind, after every lookup has succeeded.
     */
    private EaseWidgetVoiceRecorderBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull ImageView ivIcon, @NonNull ImageView micImage,
                                           @NonNull TextView recordingHint) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.micImage = micImage;
        this.recordingHint = recordingHint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
