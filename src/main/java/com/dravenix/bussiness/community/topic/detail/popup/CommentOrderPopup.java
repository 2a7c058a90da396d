/*
 * Shows a small popup anchored to a view that lets the user choose between two comment orders,
 * passed on as 1 (latest) and 2 (popular). The constructor inflates and binds the content view
 * once. Each show call builds a new window around that same view and restyles it to open above or
 * below the anchor, depending on the screen space left under it. A click highlights the chosen
 * option, reports its code through the listener and dismisses the window; setSelectedOrder only
 * changes the highlight and does not notify.
 */
package com.dravenix.bussiness.community.topic.detail.popup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.widget.popup.CommonPopupWindow;

public class CommentOrderPopup {
    private CommonPopupWindow popupWindow;
    private Context context;
    private View contentView;
    private OrderChangeListener listener;
    @BindView(R.id.comment_latest_order_tv)
    TextView mLatestTv;
    @BindView(R.id.comment_popular_order_tv)
    TextView mPopularTv;
    public CommentOrderPopup(Context context){
        this.context=context;
        // Inflated without a parent, so the popup's size comes from the explicit width and height
        // passed to the builder in show.
        contentView= LayoutInflater.from(context).inflate(R.layout.topic_comment_order_layout,null);
        ButterKnife.bind(this,contentView);
        // Popular (order 2) is the highlighted option until a click or setSelectedOrder changes
        // it.
        mPopularTv.setSelected(true);
    }
    public void show(View view){
         // A new window is created on every call but wraps the same contentView, so the padding
         // and background set below carry over between shows.
         popupWindow=new CommonPopupWindow.Builder(context)
                .setView(contentView)
                .setBackGroundLevel(0.6f)
                .setWidthAndHeight(
                        MScreenUtils.dp2px(72),
                        MScreenUtils.dp2px(109))
                .setOutsideTouchable(true)
                .create();
         int offsetX=-MScreenUtils.dp2px(8);
         // The check uses the window's height, so it must run after create.
         boolean isSpaceInsufficient=isSpaceInsufficient(view,popupWindow.getHeight());
         int offsetY;
         //判断是向上弹出还是向下弹出
         if(isSpaceInsufficient){
             // Top and bottom padding are the mirror of the other branch (15/21 here against 21/15
             // below) to suit the other background drawable.
             contentView.setPadding(contentView.getPaddingLeft(),
                     MScreenUtils.dp2px(15),
                     contentView.getPaddingRight(),
                     MScreenUtils.dp2px(21));
             contentView.setBackgroundResource(R.drawable.icon_comment_order_popup_top_bg);
             // showAsDropDown places the popup under the anchor's bottom edge, so moving it up by
             // both heights puts its bottom at the anchor's top; a 109dp popup over a 40dp anchor
             // is shifted up 149dp, in pixels.
             offsetY=-popupWindow.getHeight()-view.getHeight();
         }else {
             contentView.setPadding(contentView.getPaddingLeft(),
                     MScreenUtils.dp2px(21),
                     contentView.getPaddingRight(),
                     MScreenUtils.dp2px(15));
             contentView.setBackgroundResource(R.drawable.icon_comment_order_popup_bottom_bg);
             offsetY=0;
         }
        popupWindow.showAsDropDown(view,offsetX,offsetY);

    }
    @OnClick({R.id.comment_latest_order_tv,R.id.comment_popular_order_tv})
    void onViewClick(View view){
        // The codes sent here, 1 and 2, are the same values setSelectedOrder accepts.
        switch (view.getId()){
            case R.id.comment_latest_order_tv:
                mLatestTv.setSelected(true);
                mPopularTv.setSelected(false);
                listener.onOrderChanged(1);
                break;
            case R.id.comment_popular_order_tv:
                mPopularTv.setSelected(true);
                mLatestTv.setSelected(false);
                listener.onOrderChanged(2);
                break;
        }
        popupWindow.dismiss();

    }

    /*判断屏幕空间是否不足*/
    private static boolean  isSpaceInsufficient(View anchorView,int popupHeight){
        int[] location=new int[2];
        anchorView.getLocationOnScreen(location);
       // True when the anchor's bottom edge is below the screen height minus the popup height
       // minus a 16dp margin; for example, screen 2000px, popup 300px and margin 48px give a limit
       // of 1652, so an anchor at y 1600 that is 100px tall (bottom 1700) makes the popup open
       // upward.
       return location[1]+ anchorView.getHeight()>MScreenUtils.getScreenHeight()-popupHeight-MScreenUtils.dp2px(16);

    }
    public void setOrderChangeListener(OrderChangeListener listener){
        this.listener=listener;
    }
    /**
     * Values other than 1 or 2 leave the highlight as it is.
     */
    public void setSelectedOrder(int order){
        if(order==1){
            mPopularTv.setSelected(false);
            mLatestTv.setSelected(true);
        }else if(order==2){
            mPopularTv.setSelected(true);
            mLatestTv.setSelected(false);
        }

    }
    public interface OrderChangeListener{
        void onOrderChanged(int order);
    }

}
