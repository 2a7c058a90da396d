package com.dravenix.liveanswer;

/**
 * The live-answer module's resources under the name its dialogs use (R2).
 */
public final class R2 {

    public static final class id {
        public static final int dialog_miss_live_answer_ok_tv = R.id.dialog_miss_live_answer_ok_tv;
        public static final int dialog_miss_logo = R.id.dialog_miss_logo;
        public static final int dialog_order_success_ok_tv = R.id.dialog_order_success_ok_tv;
    }
}
