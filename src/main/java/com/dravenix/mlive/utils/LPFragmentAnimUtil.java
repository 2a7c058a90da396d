/*
 * Gives the slide-from-top enter and exit animation resources for fragment transitions, the same
 * for any fragment passed.
 */
package com.dravenix.mlive.utils;

import androidx.fragment.app.Fragment;

import com.dravenix.mlive.R;

public class LPFragmentAnimUtil {

    public static int getInAnim(Fragment fragment) {
        return R.anim.lp_fragment_slide_top_in;
    }

    public static int getOutAnim(Fragment fragment) {
        return R.anim.lp_fragment_slide_top_out;
    }

}
