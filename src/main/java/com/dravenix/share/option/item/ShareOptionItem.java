package com.dravenix.share.option.item;

/** An extra action of the share sheet (top, essence, delete ...): its icon and title. */
public class ShareOptionItem {
    private int iconRes;
    private String title;

    public static ShareOptionItem create(int iconRes, String title) {
        ShareOptionItem item = new ShareOptionItem();
        item.iconRes = iconRes;
        item.title = title;
        return item;
    }

    public int getIconRes() {
        return iconRes;
    }

    public String getTitle() {
        return title;
    }
}
