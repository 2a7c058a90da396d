package com.dravenix.base.newbieguide;

/**
 * Told when a guide is put on screen and when it is taken off (reasonCode: GuideController.REMOVED_BY_VIEW
 * or REMOVED_BY_ANYWHERE).
 */
public interface OnGuideChangedListener {

    void onShowed(GuideController controller, String label);

    void onRemoved(GuideController controller, String label, int reasonCode);
}
