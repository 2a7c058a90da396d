package com.dravenix.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dravenix.databinding.ViewPromotionPromptBinding;

/**
 * The promotion bar over a tab page (view_promotion_prompt): its close button hides it, and
 * showPromotionPrompt (the page's refresh) shows it again.
 */
public class PromotionPromptView extends FrameLayout {

    public PromotionPromptView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewPromotionPromptBinding binding = ViewPromotionPromptBinding.inflate(LayoutInflater.from(context), this, true);
        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setVisibility(GONE);
            }
        });
    }

    public void showPromotionPrompt() {
        setVisibility(VISIBLE);
    }
}
