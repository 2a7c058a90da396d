/*
 * Holds the film reviews shown as cards in the community review banner.
 */
package com.dravenix.bussiness.community.bean;

import com.helen.obfuscator.ObfuscateKeep;
import com.dravenix.bussiness.home.filmreview.bean.FilmReviewBean;

import java.util.List;

public class CommunityReviewBannerBean implements ObfuscateKeep {
    public List<FilmReviewBean> list;
}
