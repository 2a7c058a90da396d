/*
 * Builds the friend-invite list shown in one RecyclerView: a header row, then opponent ("vs") rows
 * fetched page by page from GGameNetApi, then a section of phone contacts. Contacts come either
 * from GSdkInitializer's cached copy or from ContactsReader after a READ_CONTACTS check. Each
 * fetched vs row whose mobile number matches a contact takes that contact's name, and that contact
 * is dropped from the later section. All rows live in the shared items list that the
 * MultiTypeAdapter renders, and SectionDecoration draws titles above given positions. items,
 * adapter and itemDecoration are created in initListeners, so initDatas and every loading method
 * need it to have run first.
 */
package com.dravenix.rankgame.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Html;
import android.view.View;

import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.rankgame.R;
import com.dravenix.rankgame.base.GBaseActivity;
import com.dravenix.rankgame.bean.GFriendInviteEmptyBean;
import com.dravenix.rankgame.bean.GFriendInviteMsgBean;
import com.dravenix.rankgame.bean.GFriendInviteTopBean;
import com.dravenix.rankgame.bean.GFriendInviteVsBean;
import com.dravenix.rankgame.bean.GFriendInviteVsListBean;
import com.dravenix.rankgame.binder.invite.EmptyViewBinder;
import com.dravenix.rankgame.binder.invite.MsgViewBinder;
import com.dravenix.rankgame.binder.invite.TopViewBinder;
import com.dravenix.rankgame.binder.invite.VsViewBinder;
import com.dravenix.rankgame.net.GGameNetApi;
import com.dravenix.rankgame.utils.ContactsCallback;
import com.dravenix.rankgame.utils.ContactsListener;
import com.dravenix.rankgame.utils.ContactsReader;
import com.dravenix.rankgame.utils.GSdkInitializer;
import com.dravenix.rankgame.utils.ReadContactsBean;
import com.dravenix.rankgame.view.SectionDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.tbruyelle.rxpermissions.Permission;
import com.tbruyelle.rxpermissions.RxPermissions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import rx.functions.Action1;

public class GFriendInviteActivity extends GBaseActivity
        implements OnLoadMoreListener,
        ContactsListener, ContactsCallback
{

    private SmartRefreshLayout refreshLayout;

    private RecyclerView recyclerView;
    private MultiTypeAdapter adapter;
    private SectionDecoration itemDecoration;
    private Items items;

    private GGameNetApi inviteRequest;
    /**
     * Last page requested. 0 means nothing has been fetched yet, and requestVsList raises it
     * before each call.
     */
    private int pageNumber = 0;
    private int pageSize = 20;
    /**
     * Total reported by the server. Once vsBeans holds this many rows, paging stops and the
     * contacts section is appended.
     */
    private int totalCount = 0;
    /**
     * Every vs row received across pages; handleVsList uses it only to compare its size with
     * totalCount.
     */
    private List<GFriendInviteVsBean> vsBeans = new ArrayList<>();

    private RxPermissions rxPermissions;
    private ReadContactsBean contacts;
    private ContactsReader contactsLoader;

    private boolean hasContactsPermission() {
        // Runtime permissions exist from API 23. On older versions READ_CONTACTS is granted at
        // install, so it counts as held.
        if (Build.VERSION.SDK_INT >= 23) {
            return checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * The header becomes index 0 of items, which is why the vs title is placed at position 1.
     */
    private void loadHeaderAndFetch() {
        showLoading();
        items.add(new GFriendInviteTopBean());

        loadContacts();
    }

    private void requestVsList() {
        // The page number is raised before the call so the callback sees the page it asked for. On
        // failure it is rolled back: a failed first load goes 0→1→0, and onNetReload then asks for
        // page 1 again.
        pageNumber += 1;

        // Only the first page drives the full-screen loading, success and error states; later
        // pages report through the load-more footer.
        if (pageNumber == 1) {
            showLoading();
        }
        inviteRequest.fetchVsList(pageNumber, pageSize, new NetworkManager.NetworkListener<GFriendInviteVsListBean>() {
            @Override
            public void onSuccess(final GFriendInviteVsListBean result, String s) {
                if (pageNumber == 1) {
                    showSuccess();
                } else {
                    refreshLayout.finishLoadMore(true);
                }

                handleVsList(result);
            }

            @Override
            public void onFailure(NetworkException<GFriendInviteVsListBean> e, String s) {
                if (pageNumber == 1) {
                    showError();
                } else {
                    refreshLayout.finishLoadMore(false);
                }
                pageNumber -= 1;
            }
        });
    }

    private void loadContacts() {
        // A ready initializer already holds contacts, so the list is requested at once. Otherwise
        // ContactsReader is started with this activity, and no list request is made here.
        if (GSdkInitializer.getInstance().isReady()) {
            contacts = GSdkInitializer.getInstance().getContacts();
            requestVsList();
        } else {
            contactsLoader.execute(getApplicationContext());
        }
    }

    /**
     * Only READ_CONTACTS is requested; the name check ignores any other emission. On denial, the
     * header is added but no list request is made here; contacts are set to null.
     */
    private void requestContactsPermission() {
        rxPermissions
                .requestEach(Manifest.permission.READ_CONTACTS)
                .subscribe(new Action1<Permission>() {
                    @Override
                    public void call(Permission permission) {
                        if (permission.name.equals(Manifest.permission.READ_CONTACTS)) {
                            if (permission.granted) {
                                loadHeaderAndFetch();
                            } else {
                                items.add(new GFriendInviteTopBean());
                                onContactsLoaded(null);
                            }
                        }
                    }
                });
    }

    private void appendContactsSection() {
        // Taken before anything is added, so the title lands on the first contact row, or on the
        // empty row when there are no contacts.
        int sectionTitleIndex = items.size();

        int count = 0;
        // Example: with 12 contacts left after matching, 12 rows are added and the title shows 12.
        // With null contacts or no phones, count stays 0 and a single empty row is added.
        if (contacts != null && contacts.hasPhone()) {
            count = contacts.phoneList.size();
            items.addAll(contacts.phoneList);
        } else {
            GFriendInviteEmptyBean emptyBean = new GFriendInviteEmptyBean();
            // The empty row shows a permission hint only when READ_CONTACTS is not held.
            emptyBean.isShowContactsPermissionHint = !hasContactsPermission();
            items.add(emptyBean);
        }

        itemDecoration.setTitle(
                sectionTitleIndex,
                Html.fromHtml(getString(R.string.g_friend_invite_msg_title, String.valueOf(count)))
        );
        adapter.notifyDataSetChanged();
    }

    /**
     * Fills the list with five blank vs rows and the contacts section, then stops paging. Titles
     * go at index 1 and at vsCount + 1, e.g. 6 for five rows after the header at 0. With no vs
     * rows, an empty row takes index 1, so the contacts title goes at 2.
     */
    private void showPlaceholderList() {
        List<GFriendInviteVsBean> placeholders = new ArrayList<>();
        placeholders.add(new GFriendInviteVsBean());
        placeholders.add(new GFriendInviteVsBean());
        placeholders.add(new GFriendInviteVsBean());
        placeholders.add(new GFriendInviteVsBean());
        placeholders.add(new GFriendInviteVsBean());
        items.addAll(placeholders);

        int vsCount = placeholders.size();
        int contactsCount = 0;

        if (vsCount == 0) {
            items.add(new GFriendInviteEmptyBean());
        }

        if (contacts != null && contacts.hasPhone()) {
            contactsCount = contacts.phoneList.size();
            items.addAll(contacts.phoneList);
        } else {
            GFriendInviteEmptyBean emptyBean = new GFriendInviteEmptyBean();
            emptyBean.isShowContactsPermissionHint = !hasContactsPermission();
            items.add(emptyBean);
        }

        Map<Integer, CharSequence> titleMap = new HashMap<>();
        titleMap.put(
                1,
                Html.fromHtml(getString(R.string.g_friend_invite_vs_title, String.valueOf(vsCount)))
        );
        titleMap.put(
                vsCount == 0 ? 2 : (vsCount + 1),
                Html.fromHtml(
                        getString(R.string.g_friend_invite_msg_title, String.valueOf(contactsCount))
                )
        );
        itemDecoration.setTitles(titleMap);

        adapter.notifyDataSetChanged();
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.g_activity_friend_invite;
    }

    @Override
    protected void initDatas() {
        // When the permission is already held the prompt is skipped; otherwise loading waits for
        // the user's answer in requestContactsPermission.
        if (hasContactsPermission()) {
            loadHeaderAndFetch();
        } else {
            requestContactsPermission();
        }
    }

    @Override
    protected void initListeners() {
        // Only load-more paging is used; pull-to-refresh is turned off.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(this);

        rxPermissions = new RxPermissions(this);
        contactsLoader = new ContactsReader(this);

        // Must exist before initDatas or the permission callback adds rows to it.
        items = new Items();

        adapter = new MultiTypeAdapter();
        adapter.register(GFriendInviteTopBean.class, new TopViewBinder());
        adapter.register(GFriendInviteVsBean.class, new VsViewBinder());
        adapter.register(GFriendInviteMsgBean.class, new MsgViewBinder());
        adapter.register(GFriendInviteEmptyBean.class, new EmptyViewBinder());
        // The adapter renders this same list instance, so rows added later appear once
        // notifyDataSetChanged is called.
        adapter.setItems(items);

        recyclerView.setAdapter(adapter);

        itemDecoration = new SectionDecoration(getApplicationContext());
        // Section titles are drawn as 40dp bands with 13sp white text on grey.
        itemDecoration.setSectionHeight(MScreenUtils.dp2px(getApplicationContext(), 40));
        itemDecoration.setSectionColor(getResources().getColor(R.color.g_color_b2b2b2));
        itemDecoration.setTextSize(MScreenUtils.sp2px(getApplicationContext(), 13));
        itemDecoration.setTextColor(getResources().getColor(R.color.white));
        recyclerView.addItemDecoration(itemDecoration);
    }

    @Override
    protected void initViews() {
        refreshLayout = findViewById(R.id.g_activity_friend_invite_refresh_layout);

        recyclerView = findViewById(R.id.g_activity_friend_invite_recycler_view);

        View darkView = findViewById(R.id.g_activity_friend_invite_dark_view);
        ViewCompat.setElevation(darkView, MScreenUtils.dp2px(getApplicationContext(), 3));

        setTitle(getString(R.string.g_friend_invite_page_title));

        inviteRequest = new GGameNetApi();

        referId = "friendly";
    }

    @Override
    public void onRefresh() {
        // Advances to the next page exactly as load-more does.
        requestVsList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (inviteRequest != null) {
            inviteRequest.cancel();
        }
    }

    @Override
    protected void onNetReload(View v) {
        // Retry after a full-screen error. pageNumber was rolled back on failure, so the same page
        // is fetched again.
        requestVsList();
    }

    /**
     * Contacts are indexed by mobile number in phoneMap. A match copies the contact's name onto
     * the vs row and removes that contact from phoneList, so it is not listed again in the
     * contacts section. Nothing happens when the rows, the contacts or the map are null.
     */
    private void matchContacts(List<GFriendInviteVsBean> vsBeans) {
        if (vsBeans != null
                && contacts != null
                && contacts.phoneMap != null) {
            for (GFriendInviteVsBean vs : vsBeans) {
                if (contacts.phoneMap.containsKey(vs.mobile)) {
                    GFriendInviteMsgBean msg = contacts.phoneMap.get(vs.mobile);
                    vs.mobileName = msg.name;

                    contacts.phoneList.remove(msg);
                }
            }
        }
    }

    /**
     * Stores refer under "intent_in_or_out_refer". Android requires FLAG_ACTIVITY_NEW_TASK when
     * the starting context is not an Activity.
     */
    public static void start(Context context, String refer) {
        Intent intent = new Intent(context, GFriendInviteActivity.class);
        intent.putExtra("intent_in_or_out_refer", refer);
        if (!(context instanceof Activity)) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private void handleVsList(GFriendInviteVsListBean vsListBean) {
        // Example with totalCount 45 and pageSize 20: after pages 1, 2 and 3, vsBeans holds 20, 40
        // and 45 rows, so only the third page ends paging and appends contacts. An empty first
        // reply sets totalCount to 0, which equals the empty vsBeans, so the empty row is followed
        // directly by the contacts section.
        if (vsListBean != null && vsListBean.hasDatas()) {
            totalCount = vsListBean.totalCount;

            matchContacts(vsListBean.list);

            vsBeans.addAll(vsListBean.list);

            items.addAll(vsListBean.list);
        } else {
            totalCount = 0;
            items.add(new GFriendInviteEmptyBean());
        }

        // Position 1 is the first row after the header; the title is rewritten on each page with
        // the server total.
        itemDecoration.setTitle(
                1,
                Html.fromHtml(getString(R.string.g_friend_invite_vs_title, String.valueOf(totalCount)))
        );
        if (vsBeans.size() == totalCount) {
            refreshLayout.finishLoadMoreWithNoMoreData();

            appendContactsSection();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onContactsLoaded(ReadContactsBean contactsBean) {
        // Null when the permission was denied; appendContactsSection treats null like an empty
        // contact list.
        contacts = contactsBean;

        GSdkInitializer.getInstance().initialize(contacts, this);
    }

    @Override
    protected boolean isStatusBarLight() {
        return false;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The load-more footer asks for the next page; requestVsList closes the footer with
        // success or failure.
        requestVsList();
    }
}
