/*
 * Binds each primary category row: its name, an arrow and divider that follow its expand flag,
 * and, when expanded, a freshly built column of TextViews, one per secondary category. The
 * selection is kept here as a pair of row position and child index, set from outside through
 * setSelectedPosition and read on every bind to pick each child's color. A tap on a child goes
 * straight to the CategorySelectListener with both positions and ids. A tap on the row head goes
 * out as a child click instead.
 */
package com.dravenix.bussiness.community.group.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dravenix.R;
import com.dravenix.bussiness.community.group.bean.GroupPrimaryCategoryBean;
import com.dravenix.bussiness.community.group.bean.GroupSecondaryCategoryBean;

import java.util.List;

/**
 * The group categories: a row per primary category (tapping its head is a child click that
 * expands it), under it the secondary categories; tapping one tells the listener. The selected
 * secondary category is drawn highlighted.
 */
public class GroupCategoryAdapter extends BaseQuickAdapter<GroupPrimaryCategoryBean, BaseViewHolder> {

    /**
     * Gets both the positions and the ids of the tapped pair, so a caller can store the positions
     * back through setSelectedPosition and use the ids for its request.
     */
    public interface CategorySelectListener {
        void onCategorySelected(int parentPosition, long primaryCategoryId, int childPosition,
                                long secondaryCategoryId, String secondaryCategoryName);
    }

    private final CategorySelectListener listener;
    /**
     * -1 in both fields means nothing is selected; no child index is negative, so no child
     * matches.
     */
    private int selectedParent = -1;
    private int selectedChild = -1;

    public GroupCategoryAdapter(@Nullable List<GroupPrimaryCategoryBean> data, CategorySelectListener listener) {
        super(R.layout.item_group_category, data);
        this.listener = listener;
        // Registering the head as a child-click view sends taps on it to the adapter's
        // OnItemChildClickListener, where the expand toggle is handled outside this class.
        addChildClickViewIds(R.id.item_group_category_primary_category_cl);
    }

    /**
     * Only stores the pair and does not redraw; rows pick up the new highlight on their next bind,
     * so the caller refreshes the adapter after calling this.
     */
    public void setSelectedPosition(int parentPosition, int childPosition) {
        selectedParent = parentPosition;
        selectedChild = childPosition;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupPrimaryCategoryBean item) {
        // The row's position is looked up from the item on each bind and captured by the child
        // click listeners below, so a rebound row reports its current position.
        final int parentPosition = getItemPosition(item);
        helper.setText(R.id.item_group_category_primary_category_name_tv, item.getPrimaryCategoryName());
        helper.setImageResource(R.id.item_group_category_primary_category_arrow_iv,
                item.isExpand() ? R.drawable.movie_honor_up : R.drawable.movie_honor_down);
        boolean last = parentPosition == getData().size() - 1;
        // The divider is hidden on the last row and on any expanded row. For example, with 4 rows,
        // row 3 never shows it and row 1 hides it while expanded.
        helper.setGone(R.id.item_group_category_primary_category_line_view, last || item.isExpand());
        helper.setGone(R.id.item_group_category_second_category_cl, !item.isExpand());

        LinearLayout children = helper.getView(R.id.item_group_category_second_category_ll);
        // A recycled holder still holds the previous row's children, so they are cleared before
        // rebuilding; without this, children from another category would stack up.
        children.removeAllViews();
        List<GroupSecondaryCategoryBean> secondary = item.getSecondaryCategory();
        // A null list leaves the expanded area empty, because the old children were already
        // removed above.
        if (secondary == null) {
            return;
        }
        for (int i = 0; i < secondary.size(); i++) {
            final GroupSecondaryCategoryBean child = secondary.get(i);
            final int childPosition = i;
            TextView tv = new TextView(getContext());
            tv.setText(child.getSecondaryCategoryName());
            // Highlights a child only when both indexes match. With the selection (2, 1), only the
            // second child of the third row is drawn in the selected color.
            boolean selected = parentPosition == selectedParent && i == selectedChild;
            tv.setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.color_20A0DA : R.color.color_8798AF));
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener makes the children show but ignore taps.
                    if (listener != null) {
                        listener.onCategorySelected(parentPosition, item.getPrimaryCategoryId(), childPosition,
                                child.getSecondaryCategoryId(), child.getSecondaryCategoryName());
                    }
                }
            });
            // Each child spans the full width and wraps its height, so the children stack one per
            // line.
            children.addView(tv, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
    }
}
