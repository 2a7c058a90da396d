/*
 * Holds nested enums that each pair a constant with a fixed string, set in the constructor and
 * returned by getValue. The groups cover device and session fields (operating system, version,
 * operator, network, platform), video playback (type, auto start, screen mode, play actions) and
 * user actions (collect, thumbs up, wish, follow, share, close, select). Callers should send
 * getValue rather than name(), because the strings rarely match the constant names.
 */
package com.dravenix.statistic.large;

public class StatisticEnum {
    /**
     * Only two systems get a text label; OTHER reports the digit string "0" instead of a name.
     */
    public enum EnumOs {
        IOS("iOS"), ANDROID("Android"), OTHER("0");
        /**
         * Assigned once in the constructor and never changed by the code shown, so each constant
         * always answers the same string.
         */
        private String mValue;

        EnumOs(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Has a single constant, so getValue on this type can only answer "4.0".
     */
    public enum EnumV {
        FOUR("4.0");
        private String mValue;

        EnumV(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Every case is a numeric string; NO ("-1") is a separate value from OTHER ("0"), so "no
     * operator" and "unknown operator" can be told apart.
     */
    public enum EnumOperator {
        NO("-1"), OTHER("0"), CHINA_MOBILE("1"), CHINA_UNICOM("2"), CHINA_TELECOM("3");
        private String mValue;

        EnumOperator(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Mixes the digit "0" for OTHER with text labels, and the labels differ from the names:
     * SECOND_G gives "2G" and WIFI gives "WIFI".
     */
    public enum EnumNetwork {
        OTHER("0"), SECOND_G("2G"), THIRD_G("3G"), FOURTH_G("4G"), WIFI("WIFI");
        private String mValue;

        EnumNetwork(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Values are lower case, while name() would give upper case such as "APPCOM", so only getValue
     * yields the expected label.
     */
    public enum EnumPf {
        PC("pc"), H5("h5"), APPCOM("appcom"), APPPRO("apppro"), APPWANDA("appwanda");
        private String mValue;

        EnumPf(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum EnumVType {
        LAB("lab"), MP("mp"), VRS("vrs"), LIVE("live");
        private String mValue;

        EnumVType(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * MANUAL maps to "0" and AUTO to "1", both as strings rather than ints.
     */
    public enum EnumVAuto {
        MANUAL("0"), AUTO("1");
        private String mValue;

        EnumVAuto(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    //full:全屏   half:半屏
    public enum EnumVScreen {
        HALF("0"), FULL("1");
        private String mValue;

        EnumVScreen(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Values cannot be derived from the names: AD_CLICK gives "adclick" and CHANGE_QA gives
     * "changeqa" with no underscore, while BUFFER_START keeps it as "buffer_start".
     */
    public enum EnumVPlayAction {
        START("start"), AD("ad"), AD_CLICK("adclick"), CONTROL("control"), GSLB("gslb"), LOAD("load"),
        PLAY("play"), BUFFER_START("buffer_start"), BUFFER_END("buffer_end"), PAUSE("pause"), CONTINUE("continue"),
        CHANGE_QA("changeqa"), CHANGE_WIN("changewin"), HEART_BEAT("heartbeat"), DRAG("drag") , END("end");
        private String mValue;

        EnumVPlayAction(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * This enum and the thumbs-up, wish and follow enums below each pair one action with a CANCEL
     * whose value is "cancel". Each CANCEL belongs to its own enum type, so the constants are not
     * equal across types even though their strings are.
     */
    public enum EnumCollectState {
        COLLECT("collect"), CANCEL("cancel");
        private String mValue;

        EnumCollectState(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum EnumThumbsUpState {
        THUMBS_UP("thumbsUp"), CANCEL("cancel");
        private String mValue;

        EnumThumbsUpState(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum EnumWishState {
        WISH("wish"), CANCEL("cancel");
        private String mValue;

        EnumWishState(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum EnumFollowState {
        FOLLOW("follow"), CANCEL("cancel");
        private String mValue;

        EnumFollowState(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Values drop the underscores and use mixed case, for example Q_ZONE gives "qzone", so they
     * are not simply lower-cased names.
     */
    public enum EnumShareTo {
        WE_CHAT("weChat"), MOMENTS("moments"), WEIBO("weibo"), QQ("qq"), Q_ZONE("qzone"), MTIME("mtime"), MESSAGE("message"), MAIL("mail"), LINK("link");
        private String mValue;

        EnumShareTo(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    /**
     * Values are camel-case versions of the names: CLOSE_BTN gives "closeBtn" and KEYCODE_BACK
     * gives "keycodeBack".
     */
    public enum EnumCloseWay {
        CLOSE_BTN("closeBtn"), OTHER_AREA("otherArea"), SCREEN_EDGE("screenEdge"), KEYCODE_BACK("keycodeBack");
        private String mValue;

        EnumCloseWay(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }

    public enum EnumSelectState {
        SELECT("select"), CANCEL("cancle");
        private String mValue;

        EnumSelectState(String value) {
            mValue = value;
        }

        public String getValue() {
            return mValue;
        }
    }
}
