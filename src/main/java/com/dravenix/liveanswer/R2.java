/*
 * Gives the module's resource ids a second name, R2, so that the dialogs and the home screen can
 * refer to their views through it. Each constant copies the matching R.id value, so both names
 * resolve to the same view at run time. Most aliases carry the same name as their target, but
 * several read an id with a different name, so a search for the alias name in the layouts will not
 * find the view.
 */
package com.dravenix.liveanswer;

/**
 * The live-answer module's resources under the name its dialogs use (R2).
 */
public final class R2 {

    /**
     * Every value is read from R.id when the class is initialised, so renaming or deleting a
     * layout id breaks compilation here instead of failing at run time. To rename a view, edit
     * only the right-hand side; callers can keep using the alias name.
     */
    public static final class id {
        public static final int dialog_input_invitecode_close_tv = R.id.dialog_input_invitecode_close_tv;
        public static final int dialog_input_invitecode_ev = R.id.dialog_input_invitecode_ev;
        public static final int dialog_input_invitecode_ok_tv = R.id.dialog_input_invitecode_ok_tv;
        public static final int dialog_revived_car_copy_tv = R.id.dialog_revived_car_copy_tv;
        /**
         * The alias says car while the id it reads says card; the layout view goes by the
         * right-hand name.
         */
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
        public static final int act_live_answer_home_back_btn_iv = R.id.act_live_answer_home_back_btn_iv;
        /**
         * Named bonus_bottom but bound to the bonus max-hint view, so code that uses this alias
         * writes into that hint text.
         */
        public static final int act_live_answer_home_bonus_bottom_tv = R.id.act_live_answer_home_bonus_max_hint_tv;
        public static final int act_live_answer_home_bonus_content_tv = R.id.act_live_answer_home_bonus_content_tv;
        public static final int act_live_answer_home_bonus_divide_view = R.id.act_live_answer_home_bonus_divide_view;
        /**
         * The alias ends in layout_ll and the target id ends in bonus_ll; both name the same view.
         */
        public static final int act_live_answer_home_bonus_layout_ll = R.id.act_live_answer_home_bonus_ll;
        public static final int act_live_answer_home_bonus_title_tv = R.id.act_live_answer_home_bonus_title_tv;
        public static final int act_live_answer_home_btn_input_code_tv = R.id.act_live_answer_home_btn_input_code_tv;
        public static final int act_live_answer_home_btn_prize_ranking_tv = R.id.act_live_answer_home_btn_prize_ranking_tv;
        public static final int act_live_answer_home_date_tv = R.id.act_live_answer_home_date_tv;
        public static final int act_live_answer_home_go_btn_tv = R.id.act_live_answer_home_go_btn_tv;
        public static final int act_live_answer_home_logo_iv = R.id.act_live_answer_home_logo_iv;
        public static final int act_live_answer_home_my_code_tv = R.id.act_live_answer_home_my_code_tv;
        public static final int act_live_answer_home_my_heart_count_tv = R.id.act_live_answer_home_my_heart_count_tv;
        public static final int act_live_answer_home_my_heart_ll = R.id.act_live_answer_home_my_heart_ll;
        public static final int act_live_answer_home_my_heart_title_tv = R.id.act_live_answer_home_my_heart_title_tv;
        public static final int act_live_answer_home_my_prize_count_tv = R.id.act_live_answer_home_my_prize_count_tv;
        public static final int act_live_answer_home_my_prize_ll = R.id.act_live_answer_home_my_prize_ll;
        public static final int act_live_answer_home_my_prize_title_tv = R.id.act_live_answer_home_my_prize_title_tv;
        /**
         * Named with an rl suffix but reads the root_sv id; the view's type is whatever that
         * layout declares, not what the alias suffix suggests.
         */
        public static final int act_live_answer_home_root_rl = R.id.act_live_answer_home_root_sv;
        public static final int act_live_answer_home_rule_tv = R.id.act_live_answer_home_rule_tv;
        public static final int act_live_answer_home_state_hint_tv = R.id.act_live_answer_home_state_hint_tv;
        public static final int act_live_answer_home_user_avatar_iv = R.id.act_live_answer_home_user_avatar_iv;
        public static final int act_live_answer_home_user_name_tv = R.id.act_live_answer_home_user_name_tv;
        /**
         * The alias sits in the act_live_answer group but reads an id from the la_home group
         * (la_home_all_win_tv).
         */
        public static final int act_live_answer_tv_win = R.id.la_home_all_win_tv;
        public static final int input_dlg_sent = R.id.input_dlg_sent;
        public static final int input_dlg_text = R.id.input_dlg_text;
        public static final int layout_share_circle_ll = R.id.layout_share_circle_ll;
        public static final int layout_share_qq_ll = R.id.layout_share_qq_ll;
        /**
         * Spelled webo like its target id, unlike layout_share_weibo_iv above, so searching for
         * one spelling misses the other.
         */
        public static final int layout_share_webo_ll = R.id.layout_share_webo_ll;
        public static final int layout_share_wechat_ll = R.id.layout_share_wechat_ll;
    }
}
