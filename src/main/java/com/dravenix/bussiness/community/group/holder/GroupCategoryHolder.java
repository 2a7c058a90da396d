/*
 * Shows a list of primary categories whose rows expand to show secondary categories, and lets the
 * user pick one secondary category. F appends l's list to the adapter. Row header taps toggle
 * expansion through onItemChildClick. The adapter reports picks through onCategorySelected, which
 * records the chosen ids and name and redraws the old and new parent rows. The save view passes
 * those values in a bundle to b(10002, bundle), and the back icon calls b(10001, null).
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.os.Bundle;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.adapter.GroupCategoryAdapter;
import com.dravenix.bussiness.community.group.bean.GroupPrimaryCategoryBean;
import com.dravenix.bussiness.community.group.bean.GroupPrimaryCategoryListBean;

import java.util.List;

public class GroupCategoryHolder extends g<GroupPrimaryCategoryListBean> implements OnItemChildClickListener,
        GroupCategoryAdapter.CategorySelectListener {
    /**
     * Adapter position of the parent row that holds the current pick; -1 means nothing has been
     * picked yet, so there is no old row to redraw.
     */
    private int selectedPrimaryPosition = -1;
    private long primaryCategoryId = 0l;
    private long secondaryCategoryId = 0l;
    private String secondaryCategoryName = "";
    @BindView(R.id.activity_group_category_save_tv)
    TextView mSaveTv;
    @BindView(R.id.activity_group_category_rv)
    RecyclerView mRecyclerView;
    private GroupCategoryAdapter categoryAdapter;
    private Unbinder unbinder;

    public GroupCategoryHolder(Context c) {
        super(c);
    }

    @Override
    public void onCreate() {

    }

    @Override
    public void F() {
        super.F();
        // The list is appended without clearing, and l is not null-checked; the adapter check only
        // covers F running before o.
        if (categoryAdapter != null) {
            categoryAdapter.addData(l.getList());
        }
    }

    private void setCategoryListener() {
        categoryAdapter.setOnItemChildClickListener(this);
    }

    private void initViews() {
        unbinder = ButterKnife.bind(this, d_3);
        // The holder passes itself as the adapter's CategorySelectListener, which is how
        // onCategorySelected gets called.
        categoryAdapter = new GroupCategoryAdapter(null, this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(a));
        mRecyclerView.setAdapter(categoryAdapter);
    }

    @Override
    public void o() {
        super.o();
        // k sets the layout before initViews binds views, and setCategoryListener needs the
        // adapter that initViews creates.
        k(R.layout.activity_group_category);
        initViews();
        setCategoryListener();
    }

    @OnClick({R.id.activity_group_category_back_iv, R.id.activity_group_category_save_tv})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.activity_group_category_back_iv:
                b(10001, null);
                break;
            case R.id.activity_group_category_save_tv:
                Bundle bundle = new Bundle();
                // Until a category is picked, these fields keep their starting values, 0 for both
                // ids.
                bundle.putLong("group_primary_categoryId", primaryCategoryId);
                bundle.putLong("group_secondary_categoryId", secondaryCategoryId);
                bundle.putString("group_secondary_category_name", secondaryCategoryName);
                b(10002, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCategorySelected(int parentPosition, long primaryCategoryId, int childPosition,
                  long secondaryCategoryId, String secondaryCategoryName) {
        // The first pick turns the save view on and recolors it; later picks skip this because it
        // is already enabled.
        if (!mSaveTv.isEnabled()) {
            mSaveTv.setTextColor(ContextCompat.getColor(a, R.color.color_20A0DA));
            mSaveTv.setEnabled(true);
        }
        // Picking the same secondary category again changes nothing.
        if (this.secondaryCategoryId != secondaryCategoryId) {
            categoryAdapter.setSelectedPosition(parentPosition, childPosition);
            categoryAdapter.notifyItemChanged(parentPosition);
            // The previous parent row is redrawn as well, so its old selection disappears: moving
            // a pick from parent 2 to parent 0 redraws row 0, then row 2.
            if (selectedPrimaryPosition > -1) {
                categoryAdapter.notifyItemChanged(selectedPrimaryPosition);
            }
            selectedPrimaryPosition = parentPosition;
            this.primaryCategoryId = primaryCategoryId;
            this.secondaryCategoryId = secondaryCategoryId;
            this.secondaryCategoryName = secondaryCategoryName;
        }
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
        if (unbinder != null) unbinder.unbind();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.item_group_category_primary_category_cl:
                List<GroupPrimaryCategoryBean> primaryCategoryBeen = adapter.getData();
                GroupPrimaryCategoryBean categoryBean = primaryCategoryBeen.get(position);
                // The expand flag is flipped on the bean as well as on the views below.
                categoryBean.setExpand(!categoryBean.isExpand());
                ConstraintLayout container;
                ImageView imageView = (ImageView) view.findViewById(R.id.item_group_category_primary_category_arrow_iv);
                imageView.setImageResource(categoryBean.isExpand() ? R.drawable.movie_honor_up : R.drawable.movie_honor_down);
                // Assumes the tapped header sits directly inside a ConstraintLayout row that also
                // holds the divider and the child container.
                container = (ConstraintLayout) view.getParent();
                if (container != null) {
                    View lineView = container.findViewById(R.id.item_group_category_primary_category_line_view);
                    ConstraintLayout childContainer = (ConstraintLayout) container.findViewById(R.id.item_group_category_second_category_cl);
                    // The divider is always hidden on the last row; otherwise it shows only while
                    // collapsed. With 4 categories, row 3 never shows it, and an expanded row 1
                    // hides it and shows its children.
                    lineView.setVisibility(position == primaryCategoryBeen.size() - 1 ? View.GONE : categoryBean.isExpand() ? View.GONE : View.VISIBLE);
                    childContainer.setVisibility(categoryBean.isExpand() ? View.VISIBLE : View.GONE);
                }
                break;
            default:
                break;
        }
    }
}
