/*
 * Shows cinema search results as rows with a name, an address and a check-style button, and lets
 * the user toggle each cinema in or out of the store kept by the SaveOffenGo singleton. Each row's
 * bean is stored as the tag of its clickable layout. The bean's isoffen flag picks the button
 * drawable when the row is bound, and on a click it decides whether the cinema is removed from the
 * store or added to it.
 */
package com.dravenix.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.frame.activity.BaseActivity;
import com.dravenix.R;
import com.dravenix.beans.CinemaBaseBean;
import com.dravenix.beans.CinemaOffenGoBean;
import com.dravenix.util.SaveOffenGo;

import java.util.List;

@SuppressLint("InflateParams")
public class OffenGoSearhAdapter extends BaseAdapter
{
	List<CinemaBaseBean> searchBeans;

	private final BaseActivity context;

	public OffenGoSearhAdapter(List<CinemaBaseBean> searchBeans, BaseActivity context)
	{
		this.searchBeans = searchBeans;
		this.context = context;
	}

	/**
	 * Only swaps the list reference and does not refresh the view; getCount reads the new list
	 * from its next call on.
	 */
	public void setSearchBean(List<CinemaBaseBean> searchBeans)
	{
		this.searchBeans = searchBeans;
	}

	@Override
	public int getCount()
	{
		return searchBeans.size();
	}

	/**
	 * Returns the position itself, not the bean at that position.
	 */
	@Override
	public Object getItem(int position)
	{
		return position;
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		// Caches the row's child views in the inflated row's tag, so a recycled row skips the
		// findViewById lookups.
		class Holder
		{
			LinearLayout addLin;
			Button add;
			TextView name;
			TextView adress;
		}

		Holder holder;

		if (convertView == null)
		{
			convertView = LayoutInflater.from(context).inflate(R.layout.addoffengo_item, null);

			holder = new Holder();
			holder.addLin = (LinearLayout) convertView.findViewById(R.id.add_offengo_lin);
			holder.add = (Button) convertView.findViewById(R.id.add_offengo);
			holder.name = (TextView) convertView.findViewById(R.id.offengo_name);
			holder.adress = (TextView) convertView.findViewById(R.id.offengo_adress);

			convertView.setTag(holder);
		}
		else
		{
			holder = (Holder) convertView.getTag();
		}

		CinemaBaseBean cinemaBaseBean = searchBeans.get(position);
		// The clicked bean is read back from this tag, so the listener acts on whichever bean the
		// row was last bound to.
		holder.addLin.setTag(cinemaBaseBean);

		if (cinemaBaseBean.isIsoffen())
		{
			holder.add.setBackgroundResource(R.drawable.cbox_remember_pwd_checked);

		}
		else
		{
			holder.add.setBackgroundResource(R.drawable.cbox_remember_pwd_nomal);

		}

		final Holder holder1 = holder;

		holder.addLin.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{

				CinemaBaseBean cBean = (CinemaBaseBean) v.getTag();
				// A click on a stored cinema removes it by its id as a string. Otherwise it builds
				// a new CinemaOffenGoBean from the bean's address, name and id and adds that.
				// Either way, the flag and the drawable are flipped to match, so a later rebind
				// shows the same state.
				if (cBean.isIsoffen())
				{
					SaveOffenGo.getInstance().remove(cBean.getId() + "");
					cBean.setIsoffen(false);
					holder1.add.setBackgroundResource(R.drawable.cbox_remember_pwd_nomal);
				}
				else
				{
					CinemaOffenGoBean offengoBean = new CinemaOffenGoBean();
					offengoBean.setAdress(cinemaBaseBean.getAddress());
					offengoBean.setName(cinemaBaseBean.getName());
					offengoBean.setId(cinemaBaseBean.getId());
					SaveOffenGo.getInstance().add(offengoBean);
					cBean.setIsoffen(true);
					holder1.add.setBackgroundResource(R.drawable.cbox_remember_pwd_checked);
				}

			}
		});

		holder.name.setText(cinemaBaseBean.getName());
		holder.adress.setText(cinemaBaseBean.getAddress());

		return convertView;
	}

}
