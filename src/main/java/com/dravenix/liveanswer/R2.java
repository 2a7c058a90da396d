package com.dravenix.liveanswer;

/**
 * The live-answer module's resources under the name its dialogs use (R2).
 */
public final class R2 {

    public static final class id {
        public static final int dialog_input_invitecode_close_tv = R.id.dialog_input_invitecode_close_tv;
        public static final int dialog_input_invitecode_ev = R.id.dialog_input_invitecode_ev;
        public static final int dialog_input_invitecode_ok_tv = R.id.dialog_input_invitecode_ok_tv;
        public static final int dialog_revived_car_copy_tv = R.id.dialog_revived_car_copy_tv;
        public static final int dialog_revived_car_invite_code_tv = R.id.dialog_revived_card_invite_code_tv;
        public static final int dialog_topic_answer_rv = R.id.dialog_topic_answer_rv;
        public static final int dialog_topic_is_right_iv = R.id.dialog_topic_is_right_iv;
        public static final int dialog_topic_options_cs = R.id.dialog_topic_options_cs;
        public static final int dialog_topic_question_stem_tv = R.id.dialog_topic_question_stem_tv;
        public static final int dialog_topic_witness_tv = R.id.dialog_topic_witness_tv;
        public static final int dlg_grab_container_fl = R.id.dlg_grab_container_fl;
        public static final int dlg_grab_continue_tv = R.id.dlg_grab_continue_tv;
        public static final int dlg_grab_icon_iv = R.id.dlg_grab_icon_iv;
        public static final int dlg_grab_pkg_panel = R.id.dlg_grab_pkg_panel;
        public static final int dlg_grab_result_content_tv = R.id.dlg_grab_result_content_tv;
        public static final int dlg_grab_result_icon_iv = R.id.dlg_grab_result_icon_iv;
        public static final int dlg_grab_result_show_rrl = R.id.dlg_grab_result_show_rrl;
        public static final int dlg_grab_result_title_tv = R.id.dlg_grab_result_title_tv;
        public static final int layout_share_circle_iv = R.id.layout_share_circle_iv;
        public static final int layout_share_qq_iv = R.id.layout_share_qq_iv;
        public static final int layout_share_wechat_iv = R.id.layout_share_wechat_iv;
        public static final int layout_share_weibo_iv = R.id.layout_share_weibo_iv;
        public static final int dialog_miss_live_answer_ok_tv = R.id.dialog_miss_live_answer_ok_tv;
        public static final int dialog_miss_logo = R.id.dialog_miss_logo;
        public static final int dialog_order_success_ok_tv = R.id.dialog_order_success_ok_tv;
    }
}
