/*
 * Drives the form screen for creating or editing a community group. It binds the form views with
 * ButterKnife, turns taps on ten rows and buttons into the codes 10001 to 10010 passed to b, and
 * exposes setters that fill each row. F() fills the image, name, description, join permission,
 * administrator count and member count from l in one pass. Category, max count, save state and
 * mode visibility are set by separate public calls. Every setter does nothing when its bound view
 * is null, which is the state after onDestroy has unbound the views.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.community.group.bean.GroupDetailBean;

public class GroupCreateHolder extends g<GroupDetailBean> {
    @BindView(R.id.activity_group_create_title_tv)
    TextView mTitleTv;
    @BindView(R.id.activity_group_create_save_tv)
    TextView mSaveTv;
    @BindView(R.id.activity_group_create_max_count_tv)
    TextView mMaxCountTv;
    @BindView(R.id.activity_group_create_img_iv)
    ImageView mImgIv;
    /**
     * Made visible in loadGroupImage once an image load has been requested; nothing in this class
     * hides it again.
     */
    @BindView(R.id.activity_group_create_img_cover_iv)
    ImageView mImgCoverIv;
    @BindView(R.id.activity_group_create_img_camera_iv)
    ImageView mCameraIv;
    @BindView(R.id.activity_group_create_name_tv)
    TextView mNameTv;
    @BindView(R.id.activity_group_create_des_tv)
    TextView mDesTv;
    @BindView(R.id.activity_group_create_permission_tv)
    TextView mPermissionTv;
    /**
     * Each separator line is toggled together with its row in applyModeVisibility, so a hidden row
     * does not leave its divider behind.
     */
    @BindView(R.id.activity_group_create_category_line_view)
    View mCategoryLineView;
    @BindView(R.id.activity_group_create_category_cl)
    ConstraintLayout mCategoryCl;
    @BindView(R.id.activity_group_create_category_tv)
    TextView mCategoryTv;
    @BindView(R.id.activity_group_create_administrator_line_view)
    View mAdministratorLineView;
    @BindView(R.id.activity_group_create_administrator_cl)
    ConstraintLayout mAdministratorCl;
    @BindView(R.id.activity_group_create_administrator_count_tv)
    TextView mAdministratorCountTv;
    @BindView(R.id.activity_group_create_member_line_view)
    View mMemberLineView;
    @BindView(R.id.activity_group_create_member_cl)
    ConstraintLayout mMemberCl;
    @BindView(R.id.activity_group_create_member_count_tv)
    TextView mMemberCountTv;
    @BindView(R.id.activity_group_create_theme_line_view)
    View mThemeLineView;
    @BindView(R.id.activity_group_create_theme_cl)
    ConstraintLayout mThemeCl;
    /**
     * Kept from ButterKnife.bind so onDestroy can release the bindings; it stays null if o() never
     * ran.
     */
    private Unbinder unbinder;

    public GroupCreateHolder(Context context) {
        super(context);
    }

    @Override
    public void o() {
        super.o();
        k(R.layout.activity_group_create);
        // Binding follows the k call with the layout id because the generated binding looks up
        // every required view under d_3 and throws if any is missing.
        unbinder = ButterKnife.bind(this, d_3);
    }

    @Override
    public void onCreate() {
    }

    @OnClick({R.id.activity_group_create_back_iv, R.id.activity_group_create_save_tv, R.id.activity_group_create_img_cl,
            R.id.activity_group_create_name_cl, R.id.activity_group_create_des_cl, R.id.activity_group_create_permission_cl,
            R.id.activity_group_create_category_cl, R.id.activity_group_create_administrator_cl, R.id.activity_group_create_member_cl,
            R.id.activity_group_create_theme_cl})
    @Override
    public void onClick(View v) {
        // Each click is forwarded to the host as an event code
        switch (v.getId()) {
            // Ids map one-to-one onto the codes 10001 to 10010 in the order listed, and none of
            // the cases passes a bundle.
            case R.id.activity_group_create_back_iv:
                b(10001, null);
                break;
            case R.id.activity_group_create_save_tv:
                b(10002, null);
                break;
            case R.id.activity_group_create_img_cl:
                b(10003, null);
                break;
            case R.id.activity_group_create_name_cl:
                b(10004, null);
                break;
            case R.id.activity_group_create_des_cl:
                b(10005, null);
                break;
            case R.id.activity_group_create_permission_cl:
                b(10006, null);
                break;
            case R.id.activity_group_create_category_cl:
                b(10007, null);
                break;
            case R.id.activity_group_create_administrator_cl:
                b(10008, null);
                break;
            case R.id.activity_group_create_member_cl:
                b(10009, null);
                break;
            case R.id.activity_group_create_theme_cl:
                b(10010, null);
                break;
        }
    }

    @Override
    public void F() {
        super.F();
        // With no data the views keep whatever they showed before; nothing is cleared.
        if (l == null) {
            return;
        }
        loadGroupImage(l.getGroupImg());

        setNameText(l.getGroupName());
        setDesText(l.getGroupDes());
        setJoinPermissionText(l.getJoinPermission());
        setAdministratorCountText(l.getAdministratorCount());
        // Member count arrives as a preformatted string, unlike the administrator count, which
        // setAdministratorCountText formats from an int.
        setMemberCountText(l.getGroupPeopleCountStr());
    }

    public void loadGroupImage(String imgUrl) {
        if (mImgIv != null) {
            // override passes the same value for width and height, so the request is for a square
            // image.
            ImageHelper.with(a, ImageProxyUrl.SizeType.CUSTOM_SIZE,
                    ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT)
                    .view(mImgIv)
                    .load(imgUrl)
                    .override(MScreenUtils.dp2px(80.0F),
                            MScreenUtils.dp2px(80.0F))
                    .showload();
            // This runs whenever mImgIv is bound, whatever imgUrl holds, including null, so the
            // image row switches to its edit look after any load request.
            if (mCameraIv != null) {
                mImgCoverIv.setVisibility(View.VISIBLE);
                mCameraIv.setImageResource(R.drawable.icon_group_camera_edit);
            }
        }
    }

    public void setNameText(String groupName) {
        if (mNameTv != null) {
            mNameTv.setText(groupName);
        }
    }

    public void setDesText(String des) {
        if (mDesTv != null) {
            // TextUtils.isEmpty treats null and "" alike, so both show the placeholder tip; a
            // string of spaces is not empty and is shown as it is.
            if (TextUtils.isEmpty(des)) {
                des = D().getString(R.string.group_create_des_tip);
            }
            mDesTv.setText(des);
        }
    }

    public void setJoinPermissionText(int permission) {
        if (mPermissionTv == null) {
            return;
        }
        // Values 1 and 2 select the two join-permission strings; 0, negatives or any other value
        // blank the row rather than keep the old text.
        if (permission == 1) {
            mPermissionTv.setText(D().getString(R.string.group_join_permission_free));
        } else if (permission == 2) {
            mPermissionTv.setText(D().getString(R.string.group_join_permission_review));
        } else {
            mPermissionTv.setText("");
        }
    }

    public void setCategoryText(String category) {
        if (mCategoryTv != null) {
            mCategoryTv.setText(category);
        }
    }

    public void setAdministratorCountText(int administratorCount) {
        if (mAdministratorCountTv != null) {
            // The resource string is used as a format pattern, so an administratorCount of 3 fills
            // its placeholder with 3; String.format uses the default locale.
            mAdministratorCountTv.setText(String.format(D().getString(R.string.group_administrator_count), administratorCount));
        }
    }

    public void setMaxCountText(int maxCount) {
        if (mMaxCountTv == null) {
            return;
        }
        // A negative count hides the label with GONE, which also frees its space; 0 and above show
        // it, so 50 is formatted into the max-count pattern.
        if (maxCount < 0) {
            mMaxCountTv.setVisibility(View.GONE);
        } else {
            mMaxCountTv.setVisibility(View.VISIBLE);
            mMaxCountTv.setText(String.format(D().getString(R.string.group_create_max_count), maxCount));
        }
    }

    public void setMemberCountText(String memberCount) {
        if (mMemberCountTv != null) {
            mMemberCountTv.setText(memberCount);
        }
    }

    public void setSaveEnabled(boolean enabled) {
        if (mSaveTv != null) {
            // Clickability and colour change together: enabled uses color_20A0DA and disabled uses
            // the translucent color_AAB7C7_20_alpha, the same pair GroupDesHolder uses for its
            // save button.
            mSaveTv.setClickable(enabled);
            mSaveTv.setTextColor(ContextCompat.getColor(a, enabled
                    ? R.color.color_20A0DA : R.color.color_AAB7C7_20_alpha));
        }
    }

    /**
     * Create mode shows the category row (create needs a category) and hides the administrator,
     * member and theme rows (they need an existing group), each with its separator line. Edit mode
     * is the reverse. Save starts unclickable in both modes until setSaveEnabled(true).
     */
    public void applyModeVisibility(boolean isCreate) {
        if (mSaveTv == null) {
            return;
        }
        mSaveTv.setClickable(false);
        if (isCreate) {
            // Only create mode changes the title, clearing it; edit mode leaves the title text
            // untouched.
            mTitleTv.setText("");
        }
        mCategoryLineView.setVisibility(isCreate ? View.VISIBLE : View.GONE);
        mCategoryCl.setVisibility(isCreate ? View.VISIBLE : View.GONE);
        mAdministratorLineView.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mAdministratorCl.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mMemberLineView.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mMemberCl.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mThemeLineView.setVisibility(isCreate ? View.GONE : View.VISIBLE);
        mThemeCl.setVisibility(isCreate ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // unbind clears every bound field and click listener and throws if run a second time, so
        // this must run only once per binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
