/*
 * Binds cinemas and their coupons to an expandable list: each group row is a Cinemas entry showing
 * its name, its address and an optional header, and each child row is one of that cinema's
 * e-tickets. The constructor first fills in blank cinema addresses from the city bean's cinema
 * list, so group rows can show an address. Group rows change with showType and, in mode 3, with
 * topName and bottpmName. Callers set these through the setters, and they take effect on the next
 * bind, for example after notifyDataSetChanged. Child rows switch between a priced ticket and a
 * coupon label according to the ticket's ecType.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.beans.BaseCityBean;
import com.dravenix.beans.Cinemas;
import com.dravenix.mtmovie.CouponActivity;
import com.dravenix.util.MtimeUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponListAdapter extends BaseExpandableListAdapter{
    	
	/**
	 * Backing list: group positions index it directly and child positions index each entry's
	 * getEtickets() list, so neither may be null.
	 */
	private ArrayList<Cinemas> eMainBeans;
	private final CouponActivity context;
	private final BaseCityBean baseCityBean;
	/**
	 * Chooses the group header in getGroupView: 1 shows the per-cinema left text, 2 hides both
	 * headers, 3 shows the two-line header on the first group only, and any other value hides
	 * both.
	 */
	private int showType=1;//1=普通 2=优惠券包 3=预售劵
	private int showItem=0;
    /**
     * Texts for the two-line header above the first group when showType is 3; a null or empty
     * value hides the matching line.
     */
    private String topName,bottpmName;
    public int getShowItem() {
		return showItem;
	}

	public void setShowItem(int showItem) {
		this.showItem = showItem;
	}

	public String getTopName() {
		return topName;
	}

	public void setTopName(String topName) {
		this.topName = topName;
	}

	public String getBottpmName() {
		return bottpmName;
	}

	public void setBottpmName(String bottpmName) {
		this.bottpmName = bottpmName;
	}

	public List<Cinemas> getCinemaBeans() {
        return eMainBeans;
    }

    public void setCinemaBeans(ArrayList<Cinemas> eMainBeans) {
        this.eMainBeans = eMainBeans;
    }

    public int getShowType() {
		return showType;
	}

	public void setShowType(int showType) {
		this.showType = showType;
	}

	public CouponListAdapter(ArrayList<Cinemas> eMainBeans,
			CouponActivity context,BaseCityBean baseCityBean) {
		this.eMainBeans = eMainBeans;
		this.context = context;
		this.baseCityBean = baseCityBean;
		addAdress();
	}
	
	/**
	 * For each cinema whose address is null or empty, copies the address of the city cinema with
	 * the same id. For example, a Cinemas with cinemaId 12 and address "" takes the address of the
	 * city entry whose getId() is 12. It runs only from the constructor, so lists passed later to
	 * setCinemaBeans are not filled in, and it costs one comparison per cinema and city-cinema
	 * pair.
	 */
	private void addAdress(){
		for (int i = 0; i < eMainBeans.size(); i++) {
			for (int j = 0; j < baseCityBean.getCinemas().size(); j++) {
				if (eMainBeans.get(i).getCinemaId() == baseCityBean.getCinemas().get(j).getId() && (eMainBeans.get(i).getAddress() == null || eMainBeans.get(i).getAddress().equals(""))) {
					eMainBeans.get(i).setAddress(baseCityBean.getCinemas().get(j).getAddress());
				}
			}
		}
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		// Indexes straight into the ticket list, so a position outside it throws instead of
		// returning null.
		return eMainBeans.get(groupPosition).getEtickets().get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Ids are plain positions, which matches hasStableIds returning false.
		return childPosition;
	}

	@SuppressLint("InflateParams") 
	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		Holder holder;
		// Views are inflated and looked up once per new row; a recycled row reuses the holder
		// stored in its tag.
		if (convertView == null){
			holder = new Holder();
			convertView = context.getLayoutInflater().inflate(R.layout.coupon_child_item, null);
			holder.childCouponName = (TextView) convertView.findViewById(R.id.coupon_name);
			holder.childCouponMonny = (TextView) convertView.findViewById(R.id.coupon_price);
			holder.childCouponDownload = (TextView) convertView.findViewById(R.id.coupon_download);
			convertView.setTag(holder);
		}else{
			holder = (Holder) convertView.getTag();
		}
		// Each branch sets both visibilities because a recycled row may last have shown the other
		// kind of ticket.
		if (eMainBeans.get(groupPosition).getEtickets().get(childPosition).getEcType() == 0) {
			holder.childCouponName.setText(eMainBeans.get(groupPosition).getEtickets().get(childPosition).getName());
			holder.childCouponDownload.setVisibility(View.GONE);
			holder.childCouponMonny.setVisibility(View.VISIBLE);
			holder.childCouponMonny.setText(context.getString(R.string.s_rmb) + MtimeUtils.formatPrice(eMainBeans.get(groupPosition).getEtickets().get(childPosition).getPrice()));
		}else{
			// The label depends on the coupon type: 0 gives the formatted discount plus the
			// discount-coupon text, 1 gives the formatted discount plus the cash-coupon text, and
			// any other type gives the ticket name plus the special-ticket text.
			String couponName = null;
			if (eMainBeans.get(groupPosition).getEtickets().get(childPosition).getType() == 0) {
				couponName = MtimeUtils.formatPrice(eMainBeans.get(groupPosition).getEtickets().get(childPosition).getDiscount()) + context.getString(R.string.s_discount_coupon);
			}else if (eMainBeans.get(groupPosition).getEtickets().get(childPosition).getType() == 1) {
				couponName = MtimeUtils.formatPrice(eMainBeans.get(groupPosition).getEtickets().get(childPosition).getDiscount()) + context.getString(R.string.s_cash_coupon);
			}else{
				couponName = eMainBeans.get(groupPosition).getEtickets().get(childPosition).getName() + context.getString(R.string.s_special_ticket);
			}
			holder.childCouponName.setText(couponName);
			holder.childCouponDownload.setVisibility(View.VISIBLE);
			holder.childCouponMonny.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return eMainBeans.get(groupPosition).getEtickets().size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return eMainBeans.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return eMainBeans.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@SuppressLint("InflateParams") 
	@Override
	public View getGroupView(final int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
        Holder holder;
        if(convertView == null){
        	holder = new Holder();
            convertView = context.getLayoutInflater().inflate(R.layout.coupon_item, null);
            holder.main = (LinearLayout) convertView.findViewById(R.id.innerList);
            holder.cinemaNameText = (TextView) convertView.findViewById(R.id.text_cinema_name);
            holder.cinemaAdressText = (TextView) convertView.findViewById(R.id.text_cinema_adress);
            holder.line_text= (TextView) convertView.findViewById(R.id.line_text);
            holder.linTwoText=(LinearLayout) convertView.findViewById(R.id.line_twotext);
            holder.textTop= (TextView) convertView.findViewById(R.id.line_text_top);
            holder.textbottom= (TextView) convertView.findViewById(R.id.line_text_bottom);
            holder.oftengoImageView = (ImageView) convertView.findViewById(R.id.iv_oftengo);
            convertView.setTag(holder);
        }else{
            holder = (Holder) convertView.getTag();
        }
        holder.oftengoImageView.setVisibility(View.GONE);
        
        // The often-go badge shows only when showOften equals the s_often_go string exactly; null,
        // empty or any other text hides it.
        if(eMainBeans.get(groupPosition).getShowOften()!=null&&!eMainBeans.get(groupPosition).getShowOften().equals("")&&context.getString(R.string.s_often_go).equals(eMainBeans.get(groupPosition).getShowOften())){
        	holder.oftengoImageView.setVisibility(View.VISIBLE);
        }else{
        	holder.oftengoImageView.setVisibility(View.GONE);
        }
        //1=普通 2=优惠券包 3=预售劵
        if(showType==1){//普通
        	// Mode 1: the left text appears only when showLeft is non-empty, and the two-line
        	// header always stays hidden.
        	if(eMainBeans.get(groupPosition).getShowLeft()!=null&&!eMainBeans.get(groupPosition).getShowLeft().equals("")){
        		holder.line_text.setVisibility(View.VISIBLE);
        		holder.line_text.setText(eMainBeans.get(groupPosition).getShowLeft());
            	holder.linTwoText.setVisibility(View.GONE);
        	}else{
            	holder.linTwoText.setVisibility(View.GONE);
        		holder.line_text.setVisibility(View.GONE);
            }
        	
        }else if(showType==2){//优惠券包
        	holder.line_text.setVisibility(View.GONE);
        	if(showItem==0){//不显示子条目
        		holder.linTwoText.setVisibility(View.GONE);
        	}else{
        		if(eMainBeans.get(groupPosition).getShowLeft()!=null&&!eMainBeans.get(groupPosition).getShowLeft().equals("")){
            		holder.linTwoText.setVisibility(View.GONE);
            	}else{
            		holder.linTwoText.setVisibility(View.GONE);
                }
        		holder.linTwoText.setVisibility(View.GONE);
        	}
        	
        }else if(showType==3){//预售劵走这里
        	
        	// Only the first group carries the two-line header, and its top and bottom lines are
        	// each hidden when their text is null or empty. Other groups hide the whole header, so
        	// stale top and bottom texts on a recycled row never show.
        	if(groupPosition==0){
        		holder.linTwoText.setVisibility(View.VISIBLE);
        		if(topName!=null&&!topName.equals("")){
        			holder.textTop.setVisibility(View.VISIBLE);
        			holder.textTop.setText(topName);
        		}else{
        			holder.textTop.setVisibility(View.GONE);
        		}
                if(bottpmName!=null&&!bottpmName.equals("")){
                	holder.textbottom.setVisibility(View.VISIBLE);
        			holder.textbottom.setText(bottpmName);
        		}else{
        			holder.textbottom.setVisibility(View.GONE);
        		}
        	}else{
        		holder.linTwoText.setVisibility(View.GONE);
        	}
        	// Set on every bind in this mode so a recycled row always carries the listener.
        	// Tapping the bottom text switches the sidebar to its side screen.
        	holder.textbottom.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View v) {
					context.mSidebarViewGroup.snapToScreen(CouponActivity.CINEMA_SIDE_SCREEN);
				}
			});
        	
        	// line_text is used only in mode 1, so it is hidden here to clear what a recycled row
        	// may still show.
        	holder.line_text.setVisibility(View.GONE);
        }else{
        	holder.line_text.setVisibility(View.GONE);
        	holder.linTwoText.setVisibility(View.GONE);
        }
        
        // Set on every bind; the address may have come from addAdress when the bean had none.
        holder.cinemaNameText.setText(eMainBeans.get(groupPosition).getCinemaName());
        holder.cinemaAdressText.setText(eMainBeans.get(groupPosition).getAddress());
        
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}
	
	/**
	 * Shared by group and child rows: group binds fill only the group fields and child binds only
	 * the child fields, so each row uses just part of it.
	 */
	class Holder {
		
		LinearLayout main;
		
		TextView cinemaNameText;
		TextView cinemaAdressText;
		
		TextView childCouponName;
		TextView childCouponMonny;
		TextView childCouponDownload;
		
		TextView childtextTime;
		TextView line_text;
		LinearLayout linTwoText;
		TextView textTop,textbottom;
		ImageView oftengoImageView;
		
	}

    
}
