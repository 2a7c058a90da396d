// Stand-in for PlayerBase (com.kk.taurus.playerbase, not served): written from the callers in this tree.
package com.kk.taurus.playerbase.setting;

public enum AspectRatio {
    AspectRatio_16_9, AspectRatio_4_3, AspectRatio_FILL_PARENT, AspectRatio_ORIGIN
}
