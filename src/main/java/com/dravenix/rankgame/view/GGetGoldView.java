/*
 * An image view preset to the sign-in gold icon, built in code through its single context
 * constructor.
 */
package com.dravenix.rankgame.view;

import android.content.Context;
import androidx.appcompat.widget.AppCompatImageView;

import com.dravenix.rankgame.R;

public class GGetGoldView extends AppCompatImageView {

    public GGetGoldView(Context context) {
        super(context);
        setImageResource(R.drawable.g_icon_sign_get_gold);
    }
}
