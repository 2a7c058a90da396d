/*
 * Shows a text cut to maxLine lines under a toggle button that switches between the cut and the
 * full text. A tap flips the expanded flag, update applies the matching line limit, and the
 * listener learns the new state. setMaxLine redraws at once, but setText leaves the expanded state
 * as it was.
 */
package com.dravenix.bussiness.ticket.movie.details.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dravenix.databinding.LayoutMovieDetailsExpandableTextViewBinding;

/**
 * A text cut to maxLine lines with a button that opens and closes the whole text.
 */
public class MovieDetailsExpandableTextView extends LinearLayout {

    private final LayoutMovieDetailsExpandableTextViewBinding binding;
    /**
     * Starts with no limit, so the text is not cut until setMaxLine is called.
     */
    private int maxLine = Integer.MAX_VALUE;
    /**
     * Starts collapsed; only a tap on the toggle changes it.
     */
    private boolean expanded;
    private OnToggleExpansionStatusListener listener;

    public MovieDetailsExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        binding = LayoutMovieDetailsExpandableTextViewBinding.inflate(LayoutInflater.from(context), this);
        // The state flips before update and the listener runs after it, so the listener sees the
        // new state with the new line limit already applied.
        binding.expandTv.setOnClickListener(v -> {
            expanded = !expanded;
            update();
            if (listener != null) {
                listener.onToggle(expanded);
            }
        });
    }

    /**
     * While expanded the new limit is stored but takes effect only on the next collapse.
     */
    public void setMaxLine(int maxLine) {
        this.maxLine = maxLine;
        update();
    }

    public void setText(CharSequence text) {
        binding.contentTv.setText(text);
    }

    public void setOnToggleExpansionStatusListener(OnToggleExpansionStatusListener listener) {
        this.listener = listener;
    }

    private void update() {
        // Integer.MAX_VALUE shows every line, so expanded never cuts the text.
        binding.contentTv.setMaxLines(expanded ? Integer.MAX_VALUE : maxLine);
    }

    public interface OnToggleExpansionStatusListener {
        void onToggle(boolean isExpand);
    }
}
