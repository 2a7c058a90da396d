package com.kotlin.android.community;

/**
 * The community module's resources that its screens name through CommunityR.
 */
public final class CommunityR {

    public static final class layout {
        public static final int view_zhongcao_community_state = R.layout.view_zhongcao_community_state;
    }

    public static final class id {
        public static final int zhongcaoStateBlock = R.id.zhongcaoStateBlock;
    }
}
