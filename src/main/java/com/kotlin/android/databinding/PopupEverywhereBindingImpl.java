/*
 * Binds a LineChart to the popup_everywhere views. It writes the chart's x data into one text
 * view, and its description name, a separator and its y data into the other. setChart or
 * setVariable store the chart and set dirty bit 0x1, while invalidateAll sets 0x2. Either bit
 * makes executeBindings read the chart and update both texts. The root, the two text views and
 * three id-mapped views fill a six-slot array whose typed entries are passed to the parent
 * constructor.
 */
package com.kotlin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.R;
import com.kotlin.android.BR;
import com.kotlin.android.chart.LineChart;

public class PopupEverywhereBindingImpl extends PopupEverywhereBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.vLArrow, 3);
    sViewsWithIds.put(R.id.rlBox, 4);
    sViewsWithIds.put(R.id.vRArrow, 5);
  }

  @NonNull
  private final LinearLayout rootLayout;

  private long dirtyFlags = -1;

  public PopupEverywhereBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private PopupEverywhereBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots: 0 root, 1 x text, 2 y text, 3 left arrow, 4 box layout, 5 right arrow.
    super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[2], (android.view.View) bindings[3], (android.view.View) bindings[5]);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tags mapBindings used to find the root and both text views.
    this.rootLayout.setTag(null);
    this.xDataText.setTag(null);
    this.yDataText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Returns false for any id other than BR.chart, so callers can tell the variable is not
    // declared here.
    if (BR.chart == variableId) {
      setChart((com.kotlin.android.chart.LineChart) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChart(@Nullable LineChart Chart) {
    this.chart = Chart;
    synchronized(this) {
        // Bit 0x1 records a chart change; it is ORed in so that a pending invalidateAll bit
        // survives.
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.chart);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    com.kotlin.android.chart.LineChart chart = this.chart;
    java.lang.String chartXData = null;
    java.lang.String chartYData = null;
    java.lang.String chartDescName = null;
    java.lang.String chartDescNameAppendInfo = null;
    java.lang.String chartDescNameAppendInfoAppendChartYData = null;

    // 0x3 covers both bits, so a new chart or a full invalidation recomputes the texts; with
    // neither bit set, nothing is read or written.
    if ((dirtyFlags & 0x3L) != 0) {



        // With a null chart the three reads are skipped and stay null. Java concatenation then
        // writes each null operand as the text null, so the y text reads null, the separator, then
        // null. With descName Price and yData 12, it reads Price, the separator, then 12.
        if (chart != null) {
            // read chart.yData
            chartYData = chart.getYData();
            // read chart.xData
            chartXData = chart.getXData();
            // read chart.descName
            chartDescName = chart.getDescName();
        }


        // read (chart.descName) + (\uFF1A)
        chartDescNameAppendInfo = (chartDescName) + ("\uFF1A");


        // read ((chart.descName) + (\uFF1A)) + (chart.yData)
        chartDescNameAppendInfoAppendChartYData = (chartDescNameAppendInfo) + (chartYData);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.xDataText, chartXData);
      TextViewBindingAdapter.setText(this.yDataText, chartDescNameAppendInfoAppendChartYData);
    }
  }
  /* flag mapping
      flag 0 (0x1L): chart
      flag 1 (0x2L): null
      flag mapping end*/
}
