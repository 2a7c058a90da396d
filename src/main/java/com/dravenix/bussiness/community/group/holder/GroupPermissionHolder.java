/*
 * Lets the user pick one of two group permission modes, stored as 1 for the free option and 2 for
 * the review option, and report the choice. F loads the current value from l. Taps on either
 * option change permission and move a check icon to the tapped option. A save tap passes 10002 to
 * b with permission under "group_permission", and back passes 10001 with no bundle.
 */
package com.dravenix.bussiness.community.group.holder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;

public class GroupPermissionHolder extends g<Integer> {
  public GroupPermissionHolder(Context dialog) {
    super(dialog);
  }

  @Override
  public void onCreate() {
  }

  @BindView(R.id.activity_group_permisson_save_tv)
  TextView mSaveTv;
  @BindView(R.id.activity_group_permisson_free_tv)
  TextView mFreeTv;
  @BindView(R.id.activity_group_permisson_review_tv)
  TextView mReviewTv;
  private Unbinder binder;
  /**
   * Defaults to 1, so the free option counts as chosen until F or a tap sets another value.
   */
  private int permission = 1;

  @Override
  public void F() {
    super.F();
    // updateCheckedState marks the review option for any value other than 1, but the value itself
    // is kept, so saving without a tap sends it back unchanged; for example, 3 stays 3.
    permission = l;
    updateCheckedState();
  }

  @Override
  public void o() {
    super.o();
    k(R.layout.activity_group_permisson);
    bindViews();
  }

  private void bindViews() {
    binder = ButterKnife.bind(this, d_3);
  }

  @OnClick({R.id.activity_group_permisson_free_tv, R.id.activity_group_permisson_review_tv, R.id.activity_group_permisson_back_iv, R.id.activity_group_permisson_save_tv})
  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.activity_group_permisson_back_iv:
        b(10001, null);
        break;
      case R.id.activity_group_permisson_free_tv:
        permission = 1;
        updateCheckedState();
        break;
      case R.id.activity_group_permisson_review_tv:
        permission = 2;
        updateCheckedState();
        break;
      case R.id.activity_group_permisson_save_tv:
        Bundle bundle = new Bundle();
        bundle.putInt("group_permission", permission);
        b(10002, bundle);
        break;
      default:
        break;
    }
  }

  private void updateCheckedState() {
    if (permission == 1) {
      // The other option's drawable is cleared first, so only one check icon shows at a time.
      mReviewTv.setCompoundDrawables(null, null, null, null);
      markChecked(mFreeTv);
    } else {
      mFreeTv.setCompoundDrawables(null, null, null, null);
      markChecked(mReviewTv);
    }
  }

  private void markChecked(TextView textView) {
    Drawable drawable = ContextCompat.getDrawable(a, R.drawable.icon_group_permisson_check);
    // setCompoundDrawables uses the drawable's own bounds, so without setBounds the icon would
    // have zero size and would not appear.
    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
    textView.setCompoundDrawables(null, null, drawable, null);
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
    if (binder != null) {
      binder.unbind();
    }
  }
}
