/*
 * Shows a paged list of praise messages with pull-to-refresh, load-more, tap-to-open, long-press
 * delete of one message and a title-bar action that clears the whole list. Paging runs through
 * requestPraises and one list callback keyed on pageIndex. Both delete paths post to the same
 * endpoint and share deleteCallback; selectedPosition tells that callback which to do, holding a
 * row index for a single delete and -1 for clear-all.
 */
package com.dravenix.bussiness.mine.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.aspsine.irecyclerview.IRecyclerView;
import com.aspsine.irecyclerview.OnLoadMoreListener;
import com.aspsine.irecyclerview.OnRefreshListener;
import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.mine.adapter.PraiseListAdapter;
import com.dravenix.bussiness.mine.bean.DeleteMessageBean;
import com.dravenix.bussiness.mine.bean.MsgPraiseBean;
import com.dravenix.bussiness.mine.bean.MsgPraiseListBean;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.frame.BaseActivity;
import com.dravenix.mtmovie.widgets.ActionSheetDialog;
import com.dravenix.mtmovie.widgets.pullrefresh.LoadMoreFooterView;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemClickListener;
import com.dravenix.mtmovie.widgets.pullrefresh.OnItemLongClickListener;
import com.dravenix.util.HttpRequestUtils;
import com.dravenix.util.LoadingDialogUtils;
import com.dravenix.util.Navigator;
import com.dravenix.widgets.BaseTitleView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 被赞消息列表
 */
@Deprecated
public class MsgPraiseListActivity extends BaseActivity implements
		OnRefreshListener, OnLoadMoreListener {
	/**
	 * Values of the delete request's scope parameter: SCOPE_SINGLE deletes one message by id,
	 * SCOPE_ALL clears the list; MESSAGE_TYPE_PRAISE is sent as messageType on both.
	 */
	private static final String SCOPE_SINGLE = "1";
	private static final String SCOPE_ALL = "2";
	private static final String MESSAGE_TYPE_PRAISE = "110";
		
	private IRecyclerView recyclerView;
	private LoadMoreFooterView loadMoreFooter;
	
	private TextView emptyTextView;

	/**
	 * Shared by the adapter and all handlers; replaced by page 1's list and appended to for later
	 * pages.
	 */
	private List<MsgPraiseBean> praises = new ArrayList<MsgPraiseBean>();
	
	private PraiseListAdapter adapter;
	
	// 页码
	private int pageIndex = 1;
	// 总数据量
	private int totalCount = 0;

	private HttpCallback listCallback;
	private HttpCallback deleteCallback;
	private OnItemClickListener itemClickListener;
	private OnItemLongClickListener itemLongClickListener;
	
	/**
	 * Row index of the last long press, or -1 after the title-bar clear action; deleteCallback
	 * branches on its sign.
	 */
	private int selectedPosition;

	@Override
	protected void initViews(Bundle savedInstanceState) {
		setContentView(R.layout.activity_msg_praise_list);

		initTitleBar();
		
		recyclerView = (IRecyclerView) findViewById(R.id.irecyclerview);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));

		loadMoreFooter = (LoadMoreFooterView) recyclerView
				.getLoadMoreFooterView();
		loadMoreFooter.setIsShowTheEnd(true);

		emptyTextView = (TextView) findViewById(R.id.tv_empty);
	}

	@Override
	protected void bindListeners() {
		this.recyclerView.setOnRefreshListener(this);
		recyclerView.setOnLoadMoreListener(this);

		listCallback = new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				LoadingDialogUtils.dismissLoadingDialog();
				loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
				recyclerView.setRefreshing(false);
				MsgPraiseListBean result = (MsgPraiseListBean) object;
				if (result != null && result.getList() != null
						&& result.getList().size() != 0) {
					// Page 1 replaces the list, builds a new adapter and reads totalCount; later
					// pages append and redraw.
					if (pageIndex == 1) {
						totalCount = result.getTotalCount();
						praises = result.getList();
						adapter = new PraiseListAdapter(MsgPraiseListActivity.this, praises);
						recyclerView.setIAdapter(adapter);
						
						adapter.setOnItemClickListener(itemClickListener);
						adapter.setOnItemLongClickListener(itemLongClickListener);
						
					} else {
						praises.addAll(result.getList());
						adapter.notifyDataSetChanged();
					}
					
					// Paging ends when the list holds at least totalCount rows: with a total of 12
					// and pages of 10 and 2, the second page reaches 12 and the footer shows
					// THE_END.
					if (praises.size() >= totalCount) {
						loadMoreFooter.setStatus(LoadMoreFooterView.Status.THE_END);
					}

				} else {
					// No rows on page 1 empties the list and shows the empty text; no rows on a
					// later page sets ERROR so load-more retries that page.
					if (1 == pageIndex) {
						praises.clear();
						if (adapter != null) {
							adapter.notifyDataSetChanged();
						}
						emptyTextView.setVisibility(View.VISIBLE);
					} else {
						loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
					}
				}
			}

			@Override
			public void onFail(Exception exception) {
				LoadingDialogUtils.dismissLoadingDialog();
				recyclerView.setRefreshing(false);
				// A failed first page shows the failure layout with a retry click; a failed later
				// page only sets the footer to ERROR.
				if (pageIndex == 1){
					LoadingDialogUtils.showLoadFailLayout(MsgPraiseListActivity.this, new View.OnClickListener() {
						
						@Override
						public void onClick(View v) {
							retryLoad();
						}
					});
				} else {
					loadMoreFooter.setStatus(LoadMoreFooterView.Status.ERROR);
				}
			}

		};
		
		deleteCallback = new HttpCallback() {
			@Override
			public void onSuccess(Object object) {
				DeleteMessageBean result = (DeleteMessageBean) object;
				// bizCode 1 updates the list: a non-negative selectedPosition removes one row,
				// while -1 clears the list, hides the footer and shows the empty text. Other codes
				// toast the server's bizMsg.
				if (1 == result.getBizCode()) {
					if (praises != null && praises.size() > 0) {
						if (selectedPosition >= 0) {
							praises.remove(selectedPosition);
						} else {
							praises.clear();
							loadMoreFooter.setStatus(LoadMoreFooterView.Status.GONE);
							emptyTextView.setVisibility(View.VISIBLE);
						}
						
						adapter.setData(praises);
						adapter.notifyDataSetChanged();
						
					}
				} else {
					MToastUtils.showShortToast(result.getBizMsg());
				}
			}

			@Override
			public void onFail(Exception exception) {
				MToastUtils.showShortToast("删除失败");
			}
		};

		itemClickListener = new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				MsgPraiseBean bean = praises.get(position);
				// relatedType 1 opens the movie page (as the message centre's praise rows do), 2 opens
				// content detail, and 3 opens topic detail. Any other type does nothing on click.
				if (1 == bean.getRelatedType()) {
					// The related id goes through a string to become the int movie id.
					Navigator.startMovieDetail(MsgPraiseListActivity.this,
							MsgPraiseListActivity.this.getPageStatisticBean().toString(), Integer.parseInt(String.valueOf(bean.getRelatedId())), 0, bean.getTitle(), 0);
				} else if (2 == bean.getRelatedType()) {
					Navigator.openContentDetail(MsgPraiseListActivity.this.getBaseContext(), 
							MsgPraiseListActivity.this.getPageStatisticBean().toString(), String.valueOf(bean.getContentId()), bean.getRelatedId(), "");
				} else if (3 == bean.getRelatedType()) {
					Navigator.openTopicDetail(MsgPraiseListActivity.this.getBaseContext(), 
							Long.parseLong(String.valueOf(bean.getContentId())), bean.getTitle(), bean.getTopicType(), MsgPraiseListActivity.this.getPageStatisticBean().toString());
				}
			}
		};
		
		itemLongClickListener = new OnItemLongClickListener() {
			
			@Override
			public void onItemLongClick(View view, int position) {
				// Positions past the end of the list and messages with an empty id are ignored, so
				// the sheet never opens for them.
				if (praises == null || praises.size() == 0 || position >= praises.size()) {
					return;
				}
				String messageId = praises.get(position).getMessageId();
				if (TextUtils.isEmpty(messageId)) {
					return;
				}

				selectedPosition = position;

				// false selects the single-delete sheet; selectedPosition is set just before so
				// the callback removes this row.
				showClearOrDeleteDialog(messageId, false);
			}
		};

	}
	
	@Override
	protected void retryLoad() {
		// Asks again for the current pageIndex after hiding the empty text.
		hideEmptyView();
		requestPraises(pageIndex);
	}
	
	private void hideEmptyView() {
		emptyTextView.setVisibility(View.GONE);
	}
	
	@Override
	protected void initData() {
	}
	
	private void initTitleBar() {
		View titleView = findViewById(R.id.navigationbar);
		// The title bar's share action, drawn with a menu icon, opens the clear-list sheet instead
		// of sharing.
		TitleOfNormalView titleOfNormalView = new TitleOfNormalView(this, titleView,
				BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE_SHARE, getResources().getString(R.string.praise),
				new BaseTitleView.ITitleViewLActListener() {
					@Override
					public void onEvent(BaseTitleView.ActionType actionType, String data) {
						if (BaseTitleView.ActionType.TYPE_SHARE == actionType) {
							// Clearing is offered only while rows are shown; selectedPosition -1
							// tells deleteCallback to clear everything rather than remove one row.
							if (praises != null && praises.size() > 0) {
								selectedPosition = -1;
								showClearOrDeleteDialog("", true);
							}
						}
					}
				});
		titleOfNormalView.setShareBackground(R.drawable.icon_titlebar_menu_square);
	}
	
	/**
	 * GETs one page by number; the response goes to listCallback, which reads the pageIndex field,
	 * not this argument.
	 */
	private void requestPraises(int pageIndex) {
		LoadingDialogUtils.showLoadingDialog(this);
		Map<String, String> parameters = new HashMap<String, String>(1);
		parameters.put("pageIndex", String.valueOf(pageIndex));

		HttpRequestUtils.get(ApiUrls.PRAISE_MESSAGE_LIST, parameters,
				MsgPraiseListBean.class, listCallback);
	}
	
	/**
	 * 初始化清空或删除通知Dialog
	 */
	private void showClearOrDeleteDialog(final String messageId,
			final boolean clearAll) {
		// One red item, labelled for clearing or deleting; only which == 0 posts the request.
		new ActionSheetDialog(this).builder()
				.addSheetItem(clearAll ? "清空列表" : "删除",
						ActionSheetDialog.SheetItemColor.Red,
						new ActionSheetDialog.OnSheetItemClickListener() {
							@Override
							public void onClick(int which) {
								if (which == 0) {
									Map<String, String> parameters = new ArrayMap<String, String>(3);
									parameters.put("scope", clearAll ? SCOPE_ALL : SCOPE_SINGLE);
									parameters.put("messageType", MESSAGE_TYPE_PRAISE);
									// messageId is sent only for a single delete; a clear-all
									// sends scope and type alone.
									if (!clearAll) {
										parameters.put("messageId", messageId);
									}
									HttpRequestUtils.post(ApiUrls.DELETE_MESSAGE, parameters, DeleteMessageBean.class,
											deleteCallback);
								}
							}
						})
				.show();
	}

	@Override
	public void onLoadMore(View loadMoreView) {
		if (loadMoreFooter.canLoadMore()) {
			// The page number advances only from GONE; after ERROR the same page is fetched again,
			// so a failed page 2 is asked for again as page 2.
			if (loadMoreFooter.getStatus() == LoadMoreFooterView.Status.GONE) {
				pageIndex++;
			}
			loadMoreFooter.setStatus(LoadMoreFooterView.Status.LOADING);
			requestPraises(pageIndex);
		}
	}

	@Override
	public void onRefresh() {
		hideEmptyView();
		// Page 1 makes the list callback rebuild the adapter and replace the list.
		pageIndex = 1;
		requestPraises(pageIndex);
	}

	@Override
	protected void onPauseHook() {
	}

	@Override
	protected void onSaveState() {
	}

}
