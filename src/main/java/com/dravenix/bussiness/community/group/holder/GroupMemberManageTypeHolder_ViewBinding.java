/*
 * Binds the holder's view fields to views found under the given root and sends taps on the remove,
 * pass and refuse buttons to the holder's onClick through debouncing listeners. Each required view
 * is looked up by id and cast, so a missing or wrongly typed view fails at once. unbind reverses
 * the constructor: it nulls every field the constructor set, detaches the three click listeners
 * and refuses to run a second time.
 */
package com.dravenix.bussiness.community.group.holder;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.widget.SearchBarView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class GroupMemberManageTypeHolder_ViewBinding implements Unbinder {

	private GroupMemberManageTypeHolder target;

	/**
	 * The button views are kept here so unbind can still clear their listeners after the holder's
	 * fields are nulled.
	 */
	private View viewRemoveBtn;

	private View viewPassBtn;

	private View viewRefuseBtn;

	@UiThread
	public GroupMemberManageTypeHolder_ViewBinding(final GroupMemberManageTypeHolder target,
	                                               View source) {
		this.target = target;

		View view;
		// Throws if the id is absent or the view has another type, and the quoted text names the
		// field in that error.
		target.mSearchBarView = Utils.findRequiredViewAsType(source,
				R.id.fragment_group_member_manage_type_search_bar,
				"field 'mSearchBarView'", SearchBarView.class);
		target.mSearchRecyclerView = Utils
				.findRequiredViewAsType(source, R.id.fragment_group_member_manage_type_search_rv, "field " +
								"'mSearchRecyclerView'",
						RecyclerView.class);
		target.mRefreshLayout = Utils
				.findRequiredViewAsType(source, R.id.fragment_group_member_manage_type_smartrefreshlayout, "field " +
								"'mRefreshLayout'",
						SmartRefreshLayout.class);
		target.mRecyclerView = Utils
				.findRequiredViewAsType(source, R.id.fragment_group_member_manage_type_rv, "field 'mRecyclerView'",
						RecyclerView.class);
		target.mEmptyTv = Utils.findRequiredViewAsType(source, R.id.fragment_group_member_manage_type_empty_tv,
				"field 'mEmptyTv'", TextView.class);
		view = Utils.findRequiredView(source, R.id.fragment_group_member_manage_type_remove_btn_tv, "field " +
						"'mRemoveBtn' and method 'onClick'");
		target.mRemoveBtn = Utils.castView(view, R.id.fragment_group_member_manage_type_remove_btn_tv,
				"field " +
						"'mRemoveBtn'", TextView.class);
		viewRemoveBtn = view;
		// The debouncing listener guards against rapid repeat taps on the same button.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.fragment_group_member_manage_type_pass_btn_tv, "field " +
						"'mPassBtn' and method 'onClick'");
		target.mPassBtn = Utils.castView(view, R.id.fragment_group_member_manage_type_pass_btn_tv,
				"field 'mPassBtn'",
				TextView.class);
		viewPassBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.fragment_group_member_manage_type_refuse_btn_tv, "field " +
						"'mRefuseBtn' and method 'onClick'");
		target.mRefuseBtn = Utils.castView(view, R.id.fragment_group_member_manage_type_refuse_btn_tv,
				"field 'mRefuseBtn'",
				TextView.class);
		viewRefuseBtn = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	@CallSuper
	public void unbind() {
		GroupMemberManageTypeHolder target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mSearchBarView = null;
		target.mSearchRecyclerView = null;
		target.mRefreshLayout = null;
		target.mRecyclerView = null;
		target.mEmptyTv = null;
		target.mRemoveBtn = null;
		target.mPassBtn = null;
		target.mRefuseBtn = null;

		// Detaching the listeners stops the views from keeping the holder reachable after
		// unbinding.
		viewRemoveBtn.setOnClickListener(null);
		viewRemoveBtn = null;
		viewPassBtn.setOnClickListener(null);
		viewPassBtn = null;
		viewRefuseBtn.setOnClickListener(null);
		viewRefuseBtn = null;
	}
}
