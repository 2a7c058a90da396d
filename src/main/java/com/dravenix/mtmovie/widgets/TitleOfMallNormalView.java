/*
 * Builds the mall's plain title bar: a back button, title text or logo, and a right-hand action
 * button whose meaning depends on a MallActionType. The StructType passed to either constructor
 * decides which of title, logo and action start hidden. Back clicks notify the listener and then
 * close the activity, unless setEnableFinish(false) was called. Action clicks translate the
 * current MallActionType into an ActionType for the listener. setRightBtnType changes both the
 * button label and what later clicks report, and updateCartTitle rewrites the title as
 * "name(count)" from the server cart count.
 */
package com.dravenix.mtmovie.widgets;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CartCountBean;
import com.dravenix.common.network.RequestCallback;
import com.dravenix.common.utils.LogWriter;
import com.dravenix.network.MallWebConfig;
import com.dravenix.util.HttpRequestUtil;

/**
 * 电商普通标题栏
 */
public class TitleOfMallNormalView extends BaseTitleView {
    /**
     * Whole title bar, shown or removed by showView. rootView below is the background child faded
     * by setAlpha.
     */
    private View root;
    private View rootView;
    private TextView title;
    private TextView action;
    private View logo;
    /**
     * Read by the back handler at click time, so setEnableFinish takes effect on the next click.
     * Defaults to true.
     */
    private Boolean isFinish = true;
    /**
     * Current meaning of the right button. The click handlers read this field when clicked, so
     * setRightBtnType changes what the next click reports. Neither constructor sets the button's
     * text, so the layout's label stays until setRightBtnType is called.
     */
    private MallActionType actionType = MallActionType.TYPE_CHANGE_GOODS;

    private BaseActivity context;

    public TitleOfMallNormalView(final BaseActivity context, final View root,
            final StructType type, String titleStr,
            final ITitleViewLActListener listener) {
        this.root = root;
        this.context = context;
        this.rootView = root.findViewById(R.id.background);
        this.title = (TextView) root.findViewById(R.id.title);
        // A null or empty title keeps whatever text the layout already has.
        if (!TextUtils.isEmpty(titleStr)) {
            this.title.setText(titleStr);
        }

        this.logo = root.findViewById(R.id.logo);

        this.action = (TextView) root.findViewById(R.id.mall_action);

        // TITLE_ONLY hides logo and action, and TITLE_SKIP shows the title and hides the logo,
        // leaving the action. LOGO_ONLY hides title and action, and LOGO_SKIP hides only the
        // title. Hidden views are INVISIBLE, so they keep their space.
        switch (type) {
        case TYPE_LOGIN_SHOW_TITLE_ONLY:
            logo.setVisibility(View.INVISIBLE);
            action.setVisibility(View.INVISIBLE);
            break;

        case TYPE_LOGIN_SHOW_TITLE_SKIP:
            title.setVisibility(View.VISIBLE);
            logo.setVisibility(View.INVISIBLE);
            break;
        case TYPE_LOGIN_SHOW_LOGO_ONLY:
            title.setVisibility(View.INVISIBLE);
            action.setVisibility(View.INVISIBLE);
            break;

        case TYPE_LOGIN_SHOW_LOGO_SKIP:
            title.setVisibility(View.INVISIBLE);
            break;
        }

        View back = root.findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
                // The listener runs before finish, so it sees back even when the activity closes.
                // With isFinish false, only the listener handles it.
                if (isFinish) {
                    context.finish();
                }
            }
        });

        action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Maps TYPE_CHANGE_GOODS to TYPE_GOODS_CHANGE, TYPE_EDIT to TYPE_GOODS_EDIT,
                // TYPE_FINISH to TYPE_GOODS_EDIT_COMPLETE and TYPE_SAVE to TYPE_GOODS_SAVE. The
                // result is sent with null data.
                ActionType mType = ActionType.TYPE_UNKNOWN;
                switch (actionType) {
                case TYPE_CHANGE_GOODS:
                    mType = ActionType.TYPE_GOODS_CHANGE;
                    break;
                case TYPE_EDIT:
                    mType = ActionType.TYPE_GOODS_EDIT;
                    break;
                case TYPE_FINISH:
                    mType = ActionType.TYPE_GOODS_EDIT_COMPLETE;
                    break;
                case TYPE_SAVE:
                    mType = ActionType.TYPE_GOODS_SAVE;
                    break;
                default:
                    break;
                }
                if (listener != null) {
                    listener.onEvent(mType, null);
                }
            }
        });
    }

    public TitleOfMallNormalView(final BaseActivity context, final View root,
            final StructType type, String titleStr, MallActionType actionType,
            final ITitleViewLActListener listener) {
        // Same setup as the other constructor, but it starts with the given MallActionType instead
        // of TYPE_CHANGE_GOODS.
        this.actionType = actionType;
        this.root = root;
        this.context = context;
        this.rootView = root.findViewById(R.id.background);
        this.title = (TextView) root.findViewById(R.id.title);
        if (!TextUtils.isEmpty(titleStr)) {
            this.title.setText(titleStr);
        }

        this.logo = root.findViewById(R.id.logo);

        this.action = (TextView) root.findViewById(R.id.mall_action);

        switch (type) {
        case TYPE_LOGIN_SHOW_TITLE_ONLY:
            logo.setVisibility(View.INVISIBLE);
            action.setVisibility(View.INVISIBLE);
            break;

        case TYPE_LOGIN_SHOW_TITLE_SKIP:
            title.setVisibility(View.VISIBLE);
            logo.setVisibility(View.INVISIBLE);
            break;
        case TYPE_LOGIN_SHOW_LOGO_ONLY:
            title.setVisibility(View.INVISIBLE);
            action.setVisibility(View.INVISIBLE);
            break;

        case TYPE_LOGIN_SHOW_LOGO_SKIP:
            title.setVisibility(View.INVISIBLE);
            break;
        }

        View back = root.findViewById(R.id.back);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onEvent(ActionType.TYPE_BACK, null);
                }
                if (isFinish) {
                    context.finish();
                }
            }
        });

        action.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActionType mType = ActionType.TYPE_UNKNOWN;
                // Logs the current type on each click, then maps it exactly as the other
                // constructor does.
                LogWriter.e("TAG", "actionType--->" + String.valueOf(TitleOfMallNormalView.this.actionType));
                switch (TitleOfMallNormalView.this.actionType) {
                case TYPE_CHANGE_GOODS:
                    mType = ActionType.TYPE_GOODS_CHANGE;
                    break;
                case TYPE_EDIT:
                    mType = ActionType.TYPE_GOODS_EDIT;
                    break;
                case TYPE_FINISH:
                    mType = ActionType.TYPE_GOODS_EDIT_COMPLETE;
                    break;
                case TYPE_SAVE:
                    mType = ActionType.TYPE_GOODS_SAVE;
                    break;
                default:
                    break;
                }
                if (listener != null) {
                    listener.onEvent(mType, null);
                }
            }
        });
    }

    /**
     * @描述：是否需要进行关闭处理(默认为true)
     * @param isFinish
     */
    public void setEnableFinish(boolean isFinish) {
        this.isFinish = isFinish;
    }

    @SuppressLint("NewApi")
    @Override
    public void setAlpha(float alpha) {
        if (Build.VERSION.SDK_INT >= 11
                && this.rootView.getAlpha() != alpha) {
            if (alpha < 0) {
                alpha = 0;
            }
            this.rootView.setAlpha((alpha > 1 ? 1 : alpha));
        }
    }

    public void setTitleLabel(String label) {
        // With no label the logo replaces the title. Otherwise the title is shown with the label
        // and the logo is hidden.
        if (TextUtils.isEmpty(label)) {
            title.setVisibility(View.INVISIBLE);
            logo.setVisibility(View.VISIBLE);
        } else {
            title.setVisibility(View.VISIBLE);
            logo.setVisibility(View.INVISIBLE);
            title.setText(label);
        }
    }

    /**
     * 设置标题及数量
     * 
     * @param title
     * @param cdNum
     */
    public void setCardNum(String title, int cdNum) {
        // A positive count is appended and shows the right button, so "Cart" and 3 give "Cart(3)".
        // A count of 0 or below hides the button and shows the name alone.
        if (cdNum > 0) {
            title = String.format("%s(%d)", title, cdNum);
            setRightBtnVisibility(true);
        } else {
            setRightBtnVisibility(false);
        }
        this.title.setText(title);
    }

    public void setRightBtnType(MallActionType type) {
        this.actionType = type;
        LogWriter.e("TAG", "actionType--->" + actionType);
        // Starts from the about_share string, which each case then replaces with the label for its
        // type.
        String str = context.getResources().getString(R.string.about_share);
        switch (actionType) {
        case TYPE_CHANGE_GOODS:
            str = context.getResources().getString(
                    R.string.str_mall_change_goods);
            break;
        case TYPE_EDIT:
            str = context.getResources().getString(R.string.str_mall_edit);
            break;
        case TYPE_FINISH:
            str = context.getResources().getString(R.string.st_finish);
            break;
        case TYPE_SAVE:
            str = context.getResources().getString(R.string.str_save);
            break;
        default:
            break;
        }
        LogWriter.e("TAG", "label--->" + str);
        LogWriter.e("TAG", "actionType--->" + actionType);
        action.setText(str);
    }

    /**
     * 设置右边按钮的可见状态
     * 
     * @param bool
     */
    public void setRightBtnVisibility(boolean bool) {
        if (action != null) {
            // INVISIBLE keeps the button's space, so the title does not shift.
            action.setVisibility(bool ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /**
     * 更新标题的购物车信息
     */
    public void updateCartTitle() {
        MallWebConfig.init();
        HttpRequestUtil.getResultObjectData(
                "https://api-m.example/ECommerce/CartCount.api",
                CartCountBean.class, new RequestCallback() {
                    @Override
                    public void onSuccess(Object obj) {
                        CartCountBean result = (CartCountBean) obj;
                        // Drops any earlier "(n)" suffix before reformatting, so "Cart(3)" with a
                        // new count of 5 becomes "Cart(5)", not "Cart(3)(5)". Text from the first
                        // "(" onward is cut, including a bracket that was part of the name itself.
                        String str = title.getText().toString().trim();
                        if (str.contains("(")) {
                            int index = str.indexOf("(");
                            str = str.substring(0, index);
                        }
                        // 更新购物车个数
                        setCardNum(str, result.getCount());
                    }

                    @Override
                    public void onFail(Exception ex) {
                    }
                });
    }

    // 设置标题栏是否可见
    public void showView(boolean isShow) {
        // Uses GONE, unlike the INVISIBLE used elsewhere, so the bar's layout space is freed.
        root.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /**
     * 电商右邊按钮事件类型
     */
    public enum MallActionType {
        // 切换
        TYPE_CHANGE_GOODS,
        // 编辑
        TYPE_EDIT,
        // 完成
        TYPE_FINISH,
        // 保存
        TYPE_SAVE
    }
}
