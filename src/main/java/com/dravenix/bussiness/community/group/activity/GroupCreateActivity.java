/*
 * Serves both creating a group and managing an existing one: an empty group id from start means
 * create mode, and any other id means edit mode. loadData fetches either the create count or the
 * group's detail, and holder events open sub-pages for a result. onActivityResult and
 * onCoverUploaded write the returned values into the cached input fields. They then re-evaluate
 * the save button, using updateCreateButton in create mode and checkEditChanged against the loaded
 * groupDetail in edit mode. validateAndSubmit checks the cached fields and sends them through
 * submitCreate or submitEdit.
 */
package com.dravenix.bussiness.community.group.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.annotation.Nullable;
import android.text.TextUtils;

import com.kk.taurus.uiframe.d.LoadState;
import com.kk.taurus.uiframe.v.DefaultFrameFactory;
import com.kk.taurus.uiframe.v.FrameConfig;
import com.kk.taurus.uiframe.v.FrameFactory;
import com.dravenix.R;
import com.dravenix.account.LoginManager;
import com.dravenix.base.network.NetworkException;
import com.dravenix.base.network.NetworkManager;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.common.widget.ImageUploadHelper;
import com.dravenix.bussiness.community.data.api.GroupApi;
import com.dravenix.bussiness.community.group.bean.CreateGroupCountBean;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;
import com.dravenix.bussiness.community.group.bean.GroupHandleResultBean;
import com.dravenix.bussiness.community.group.holder.GroupCreateHolder;
import com.dravenix.frame.BaseFrameUIActivity;
import com.dravenix.util.Navigator;
import com.mylhyl.acp.Acp;
import com.mylhyl.acp.AcpListener;
import com.mylhyl.acp.AcpOptions;

import java.util.List;

/**
 * 创建群组相关页面
 *
 */
public class GroupCreateActivity extends BaseFrameUIActivity<GroupDetailBean, GroupCreateHolder> implements ImageUploadHelper.ImageUploadListener{

    /**
     * Request codes for the sub-pages. onActivityResult switches on them to know which cached
     * field the returned intent fills.
     */
    private static final int REQUEST_GROUP_NAME = 200;
    private static final int REQUEST_GROUP_DES = 300;
    private static final int REQUEST_PERMISSION = 400;
    private static final int REQUEST_CATEGORY = 500;
    public static final int REQUEST_ADMIN = 600;
    private static final int REQUEST_PEOPLE = 700;

    private static final String IMAGE_TYPE = "image/*";
    /**
     * The camera and gallery codes are also passed on to imageHelper.handleResult along with the
     * returned intent.
     */
    public static final int REQUEST_CAMERA = 101;
    public static final int REQUEST_GALLERY = 102;

    /**
     * Holder event that closes the page. onActivityResult also compares resultCode against it to
     * refresh the admin count.
     */
    public static final int EVENT_BACK = 10001;

    // 输入数据缓存
    private String groupName = "";
    private String groupDes = "";
    /**
     * Cover id, set only by onCoverUploaded or loadGroupDetail. An empty id blocks both the create
     * button and submission.
     */
    private String uploadId;
    /**
     * 0 counts as not chosen: validation rejects it, and onActivityResult does not display a
     * returned 0.
     */
    private int joinPermission = 0;
    /**
     * Both ids must be above 0 for a create. Edit mode neither checks nor sends them.
     */
    private long primaryCategoryId = 0;
    private long secondaryCategoryId = 0;
    /**
     * Null or empty selects create mode, and that test picks between the two flows throughout the
     * class.
     */
    private String groupId;

    private ImageUploadHelper imageHelper;
    private GroupApi groupApi;

    /**
     * Server state as last loaded or saved in edit mode, which checkEditChanged compares the
     * cached inputs against. It stays null in create mode.
     */
    private GroupDetailBean groupDetail;

    public static void start(Context context, String statisticPageInfo, String groupId) {
        Intent intent = new Intent(context, GroupCreateActivity.class);
        // The extra is left out for an empty id, so initVariables reads null and the page opens in
        // create mode.
        if(!TextUtils.isEmpty(groupId)){
            intent.putExtra("group_id", groupId);
        }
        BaseFrameUIActivity.putStatisticPageInfo(context, statisticPageInfo, intent);
        context.startActivity(intent);
    }

    @Override
    protected void initVariables() {
        super.initVariables();
        groupId = getIntent().getStringExtra("group_id");
    }

    @Override
    protected FrameFactory createFrameFactory() {
        return new DefaultFrameFactory(this, this, this);
    }

    @Override
    protected void onErrorRetry() {
        super.onErrorRetry();
        loadData();
    }

    @Override
    protected void loadData() {
        if (TextUtils.isEmpty(groupId)){
            loadCreateCount();
        } else {
            // Edit mode sets the create-count text to 0 and loads the existing group instead.
            getContentHolder().setMaxCountText(0);
            loadGroupDetail();
        }
    }

    private void loadCreateCount() {
        setPageState(LoadState.LOADING);
        groupApi.getCreateGroupCount(new NetworkManager.NetworkListener<CreateGroupCountBean>() {
            @Override
            public void onSuccess(CreateGroupCountBean result, String showMsg) {
                setPageState(LoadState.SUCCESS);
                // A null result here and a failure below both pass -1 to the holder. Either way
                // the page is set to loaded rather than error, so the form stays usable.
                getContentHolder().setMaxCountText(result == null ? -1 : result.getCount());
            }

            @Override
            public void onFailure(NetworkException<CreateGroupCountBean> e, String showMsg) {
                setPageState(LoadState.SUCCESS);
                getContentHolder().setMaxCountText(-1);
            }
        });
    }

    private void loadGroupDetail() {
        setPageState(LoadState.LOADING);
        groupApi.getGroupDetail(groupId, new NetworkManager.NetworkListener<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean result, String showMsg) {
                setPageState(LoadState.SUCCESS);
                // Only a logged-in user whose detail has userType 1 may edit; for anyone else the
                // page closes. On success the cached inputs are seeded from the detail, so
                // checkEditChanged starts with no difference.
                if (LoginManager.isLogin() && result.getUserType() == 1){
                    groupDetail = result;
                    uploadId = result.getUploadId();
                    groupName = result.getGroupName();
                    groupDes = result.getGroupDes();
                    joinPermission = result.getJoinPermission();
                    setData(result);
                }else {
                    onBackPressed();
                }

            }

            @Override
            public void onFailure(NetworkException<GroupDetailBean> e, String showMsg) {
                // The error state's retry reruns loadData through onErrorRetry.
                setPageState(LoadState.ERROR);
            }
        });
    }

    @Override
    protected void onInit(Bundle savedInstanceState) {
        super.onInit(savedInstanceState);
        // Reads groupId, so it depends on initVariables having run first. The page label and the
        // holder's visible rows differ by mode.
        trackingStats.setPageLabel(TextUtils.isEmpty(groupId) ? "createGroup" : "groupManage");
        getContentHolder().applyModeVisibility(TextUtils.isEmpty(groupId));
        // loadData dereferences groupApi, so it must exist before loading starts.
        if (groupApi == null) {
            groupApi = new GroupApi();
        }
        if (imageHelper == null) {
            // The activity is passed in as the upload listener, so finished uploads come back
            // through onCoverUploaded.
            imageHelper = new ImageUploadHelper(this, this);
        }
    }

    @Override
    public void onHolderEvent(int holderEventType, Bundle data) {
        super.onHolderEvent(holderEventType, data);
        switch (holderEventType) {
            case EVENT_BACK:
                onBackPressed();
                break;
            case 10003:
                showPictureChooser();
                break;
            case 10004:
                // If the cached name equals the text of R.string.group_create_name_tip, the name
                // editor opens empty and receives "" instead.
                String name = groupName.equals(getResources().getString(R.string.group_create_name_tip)) ? "" : groupName;
                Navigator.toGroupName(this, trackingStats.getPageInfo().toString(), name, REQUEST_GROUP_NAME);
                break;
            case 10005:
                // Same placeholder handling for the description, compared against
                // R.string.group_create_des_tip.
                String des = groupDes.equals(getResources().getString(R.string.group_create_des_tip)) ? "" : groupDes;
                Navigator.toGroupDes(this, trackingStats.getPageInfo().toString(), des, REQUEST_GROUP_DES);
                break;
            case 10006:
                Navigator.toGroupPermission(this, trackingStats.getPageInfo().toString(), joinPermission, REQUEST_PERMISSION);
                break;
            case 10007:
                // The current ids are passed so that GroupCategoryActivity can preselect the
                // category already chosen.
                Navigator.toGroupCategory(this, trackingStats.getPageInfo().toString(), primaryCategoryId, secondaryCategoryId, REQUEST_CATEGORY);
                break;
            case 10008:
                Navigator.toGroupAdmin(this, trackingStats.getPageInfo().toString(), groupId, REQUEST_ADMIN);
                break;
            case 10009:
                Navigator.toGroupMember(this, trackingStats.getPageInfo().toString(), groupId, REQUEST_PEOPLE);
                break;
            case 10002:
                validateAndSubmit();
                break;
            case 10010:
                // Parses groupId as a long, so this event relies on edit mode with a numeric id.
                Navigator.toGroupDetail(this, Long.parseLong(groupId), trackingStats.getPageInfo().toString());
                break;

        }
    }

    /**
     * 检查修改的编辑数据状态，设置提交状态
     */
    private void checkEditChanged(){
        // 判断输入数据是否已经改变，如果没改变，不可提交

        // 群头像
        boolean edit = !uploadId.equals(groupDetail.getUploadId());
        // 群名称
        edit = edit || (!groupName.equals(groupDetail.getGroupName()));
        // 群简介
        edit = edit || (!groupDes.equals(groupDetail.getGroupDes()));
        // 加入权限
        edit = edit || (joinPermission != groupDetail.getJoinPermission());

        // Save is enabled as soon as any one of cover, name, description or permission differs
        // from groupDetail; the category is not compared. Example: changing only the description
        // gives true.
        getContentHolder().setSaveEnabled(edit);
    }

    /**
     * 检查创建群按钮的可用性
     */
    private void updateCreateButton() {
        boolean checkUpload = !TextUtils.isEmpty(uploadId);
        boolean checkName = !TextUtils.isEmpty(groupName);
        boolean checkPermission = joinPermission != 0;
        boolean checkCategory = primaryCategoryId > 0 && secondaryCategoryId > 0;

        // All four checks must pass, and the description is optional. Example: cover and name set
        // but permission still 0 keeps the button disabled.
        boolean available = checkUpload && checkName && checkPermission && checkCategory;
        getContentHolder().setSaveEnabled(available);
    }

    /**
     * 验证并提交申请
     */
    private void validateAndSubmit() {
        // The click is tracked before validation, so rejected attempts are counted too.
        trackingStats.assemble("confirm", null, "click", null, "", null, null).submit();
        String msg = "";
        // The checks run in order, and only the first failing one is toasted: with no cover and no
        // name, only the cover message shows. The category check applies in create mode only.
        if (TextUtils.isEmpty(uploadId)) {
            msg = "请上传封面图";
        } else if (TextUtils.isEmpty(groupName)) {
            msg = "请填写群组名称";
        } else if (joinPermission == 0) {
            msg = "请选择加入权限";
        } else if (TextUtils.isEmpty(groupId) && (primaryCategoryId <= 0 || secondaryCategoryId <= 0)) {
            msg = "请选择群组分类";
        }

        if (!TextUtils.isEmpty(msg)) {
            MToastUtils.showShortToast(msg);
            return;
        }

        if(TextUtils.isEmpty(groupId)){
            submitCreate();
        }else{
            submitEdit();
        }

    }

    private void submitCreate() {
        setPageState(LoadState.LOADING);
        groupApi.createGroup(uploadId, groupName, groupDes, primaryCategoryId, secondaryCategoryId, joinPermission, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean result, String showMsg) {
                setPageState(LoadState.SUCCESS);
                // Status 1 toasts and closes the page. Status 2 shows the server's failMsg and
                // keeps the form open. Any other status only clears the loading state.
                if (result.getStatus() == 1) {
                    MToastUtils.showShortToast("提交成功，等待审核");
                    onBackPressed();
                } else if (result.getStatus() == 2) {
                    MToastUtils.showShortToast(result.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> e, String showMsg) {
                // A network failure returns to the loaded state rather than the error page, so the
                // filled form is kept and the message is toasted.
                setPageState(LoadState.SUCCESS);
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    private void submitEdit() {
        setPageState(LoadState.LOADING);
        // Category ids are not sent, so an edit changes only cover, name, description and
        // permission.
        groupApi.updateGroup(groupId, uploadId, groupName, groupDes, joinPermission, new NetworkManager.NetworkListener<GroupHandleResultBean>() {
            @Override
            public void onSuccess(GroupHandleResultBean result, String showMsg) {
                setPageState(LoadState.SUCCESS);
                if (result.getStatus() == 1) {
                    MToastUtils.showShortToast("提交成功，等待审核");

                    // Copies the saved values into groupDetail so that later checkEditChanged
                    // calls compare against what was just saved. Save is then disabled until
                    // something changes again.
                    groupDetail.setUploadId(uploadId);
                    groupDetail.setGroupName(groupName);
                    groupDetail.setGroupDes(groupDes);
                    groupDetail.setJoinPermission(joinPermission);

                    getContentHolder().setSaveEnabled(false);
                } else if (result.getStatus() == 2) {
                    MToastUtils.showShortToast(result.getFailMsg());
                }
            }

            @Override
            public void onFailure(NetworkException<GroupHandleResultBean> e, String showMsg) {
                setPageState(LoadState.SUCCESS);
                MToastUtils.showShortToast(showMsg);
            }
        });
    }

    /**
     * 弹出照片选择框
     */
    public void showPictureChooser() {
        // 选择图片
        AlertDialog.Builder builder = new AlertDialog.Builder(GroupCreateActivity.this);
        builder.setTitle(R.string.st_picture_selection_title);
        // Item 0 opens the camera once the CAMERA permission is granted through Acp, and item 1
        // opens an image picker. Their results arrive in onActivityResult under REQUEST_CAMERA or
        // REQUEST_GALLERY.
        builder.setItems(R.array.upload_head, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                try {
                    if (i == 0) {
                        // 拍照
                        Acp.getInstance(GroupCreateActivity.this).request(
                                new AcpOptions.Builder().setPermissions(new String[]{Manifest.permission.CAMERA}).build(),
                                new AcpListener() {
                                    @Override
                                    public void onGranted() {
                                        Intent it = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                        startActivityForResult(it, REQUEST_CAMERA);
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions) {
                                        MToastUtils.showShortToast("相机权限拒绝");
                                    }
                                }
                        );

                    } else if (i == 1) {
                        // 相册
                        Intent getAlbum = new Intent(Intent.ACTION_GET_CONTENT, null);
                        getAlbum.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, IMAGE_TYPE);
                        startActivityForResult(getAlbum, REQUEST_GALLERY);
                    }
                } catch (Exception e) {
                    // 忽略打开相机或相册时的异常
                }
            }
        });
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any sub-page that returns resultCode EVENT_BACK triggers an admin-count refresh, in
        // addition to whatever the requestCode switch below does.
        if (resultCode == EVENT_BACK) {
            // 刷新管理员数量
            loadMemberStats(true, false);
        }

        // 从内层页面回来
        switch (requestCode) {
            // Returning from the admin or member pages refetches the group detail and updates only
            // the matching count.
            case REQUEST_ADMIN:
                // 管理员数据刷新
                loadMemberStats(true, false);
                break;
            case REQUEST_PEOPLE:
                // 管理成员刷新
                loadMemberStats(false, true);
                break;
            case REQUEST_GROUP_NAME:
                if (data != null) {
                    // The cached name is overwritten even when it comes back empty, but the view
                    // and the button are refreshed only for a non-empty name.
                    groupName = data.getStringExtra("group_name");
                    if (!TextUtils.isEmpty(groupName)) {
                        getContentHolder().setNameText(groupName);
                        if (TextUtils.isEmpty(groupId)) {
                            updateCreateButton();
                        }else{
                            checkEditChanged();
                        }
                    }
                }
                break;
            case REQUEST_GROUP_DES:
                if (data != null) {
                    // The description is stored and shown even when empty. It triggers no button
                    // update in create mode, while in edit mode it may enable save.
                    groupDes = data.getStringExtra("group_des");
                    getContentHolder().setDesText(groupDes);
                    if (!TextUtils.isEmpty(groupId)) {
                        checkEditChanged();
                    }
                }

                break;
            case REQUEST_PERMISSION:
                if (data != null) {
                    // A returned 0 is stored but not displayed, and the button keeps its previous
                    // state.
                    joinPermission = data.getIntExtra("group_permission", 0);
                    if (joinPermission != 0) {
                        getContentHolder().setJoinPermissionText(joinPermission);
                        if (TextUtils.isEmpty(groupId)) {
                            updateCreateButton();
                        }else{
                            checkEditChanged();
                        }
                    }
                }
                break;
            case REQUEST_CATEGORY:
                if (data != null) {
                    // The ids are stored first. The text and the create button are refreshed only
                    // when both ids are above 0 and a name came back.
                    primaryCategoryId = data.getLongExtra("group_primary_categoryId", 0);
                    secondaryCategoryId = data.getLongExtra("group_secondary_categoryId", 0);
                    String categoryName = data.getStringExtra("group_secondary_category_name");
                    if (primaryCategoryId > 0 && secondaryCategoryId > 0 && !TextUtils.isEmpty(categoryName)) {
                        getContentHolder().setCategoryText(categoryName);
                        updateCreateButton();
                    }
                }
                break;
            case REQUEST_CAMERA:
            case REQUEST_GALLERY:
                // The helper gets the same requestCode so it can tell camera from gallery. A null
                // intent is dropped.
                if (data != null)
                    imageHelper.handleResult(requestCode, resultCode, data);
                break;


        }
    }

    @Override
    public void onCoverUploaded(String uploadId, String url) {
        // An upload that lacks either the id or the url is ignored, and the previous cover stays.
        if (!TextUtils.isEmpty(uploadId) && !TextUtils.isEmpty(url)) {
            this.uploadId = uploadId;
            getContentHolder().loadGroupImage(url);
            if (TextUtils.isEmpty(groupId)) {
                updateCreateButton();
            }else{
                checkEditChanged();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both helpers are created in onInit. The null checks cover a destroy that happens before
        // that.
        if (groupApi != null) {
            groupApi.cancel();
        }
        if (imageHelper != null) {
            imageHelper.release();
        }
    }

    @Override
    public GroupCreateHolder onCreateContentHolder() {
        return new GroupCreateHolder(this);
    }

    @Override
    public FrameConfig getFrameConfig() {
        return super.getFrameConfig();
    }

    /**
     * 加载页面刷新需要的统计数据
     * @param admin 管理员
     * @param people 群组用户
     */
    private void loadMemberStats(boolean admin, boolean people) {
        // Refetches the full detail but applies only the counts requested. groupDetail is not
        // replaced, so the baseline for saving stays as it was.
        setPageState(LoadState.LOADING);
        groupApi.getGroupDetail(groupId, new NetworkManager.NetworkListener<GroupDetailBean>() {
            @Override
            public void onSuccess(GroupDetailBean result, String showMsg) {
                setPageState(LoadState.SUCCESS);
                if (result != null) {
                    if(admin) {
                        getContentHolder().setAdministratorCountText(result.getAdministratorCount());
                    }
                    if(people) {
                        getContentHolder().setMemberCountText(result.getGroupPeopleCountStr());
                    }
                }
            }

            @Override
            public void onFailure(NetworkException<GroupDetailBean> e, String showMsg) {
                // A failure keeps the page loaded and only toasts, leaving the rest of the form
                // untouched.
                setPageState(LoadState.SUCCESS);
                MToastUtils.showShortToast(showMsg);
            }
        });
    }
}
