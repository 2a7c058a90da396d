package com.dravenix.beans;

/**
 * The home page's pop-up ad (APIStack's dialog kind 9): its picture (oa.aimg), where it leads
 * (content, or parameters for filter types 1 and 5) and how that page opens.
 */
public class AdInfoBean implements BeanTypeInterface {
    private Oa oa;
    private String content;
    private int filterType;
    private AdInfoParameters parameters;
    private boolean openH5;
    private boolean horizontalScreen;

    public static class Oa {
        private String aimg;

        public String getAimg() {
            return aimg;
        }
    }

    @Override
    public int getBeanType() {
        return 9;
    }

    public Oa getOa() {
        return oa;
    }

    public String getContent() {
        return content;
    }

    public int getFilterType() {
        return filterType;
    }

    public AdInfoParameters getParameters() {
        return parameters;
    }

    public boolean isOpenH5() {
        return openH5;
    }

    public boolean isHorizontalScreen() {
        return horizontalScreen;
    }
}
