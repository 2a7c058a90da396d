package com.dravenix;

/**
 * The styleable attribute sets of the app's custom views (the {@link R.styleable} arrays).
 */
public final class ResourceStyles {

    public static final class styleable {
        public static final int[] ScoreLabelView = R.styleable.ScoreLabelView;
    }

    public static final class Styleables {
        public static final int[] SwitchView = R.styleable.SwitchView;
        public static final int[] ButtonArrayLine = R.styleable.ButtonArrayLine;
    }
}
