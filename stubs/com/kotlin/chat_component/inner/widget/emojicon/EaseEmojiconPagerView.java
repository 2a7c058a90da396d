// Stand-in for the Easemob chat UI kit's emoji pager (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): only named by the generated view bindings, so a plain ViewPager.
package com.kotlin.chat_component.inner.widget.emojicon;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class EaseEmojiconPagerView extends ViewPager {
    public EaseEmojiconPagerView(Context context) {
        super(context);
    }

    public EaseEmojiconPagerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
