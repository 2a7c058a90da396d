/*
 * Wraps a section title row, set from a string resource or a formatted HTML resource, with a "view
 * all" button whose visibility, click listener and programmatic click are set from outside.
 */
package com.dravenix.bussiness.ticket.movie.details.widget;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.dravenix.databinding.CommonItemTitleViewLayoutBinding;

/**
 * Title row of a details section: a title and a "view all" button.
 */
public class CommonItemTitleView extends FrameLayout {

    private final CommonItemTitleViewLayoutBinding binding;

    public CommonItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated and attached to this FrameLayout at construction.
        binding = CommonItemTitleViewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setTitleText(int resId) {
        binding.textTv.setText(resId);
    }

    /**
     * The string resource is formatted with args and read as HTML.
     */
    public void setTitleTextForHtml(int resId, Object... args) {
        // The args fill the resource's format placeholders first, and the resulting string is then
        // parsed as HTML, so markup in the args is parsed too.
        binding.textTv.setText(Html.fromHtml(getResources().getString(resId, args)));
    }

    public void setAllBtnViewVisibility(boolean visible) {
        binding.viewAllTv.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOnAllBtnClickListener(OnClickListener listener) {
        binding.viewAllTv.setOnClickListener(listener);
    }

    /**
     * Runs the listener as if the button were tapped, including while it is hidden.
     */
    public void performAllBtnClick() {
        binding.viewAllTv.performClick();
    }
}
