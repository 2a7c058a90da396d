/*
 * Maps this module's three data-bound layouts to their binding classes. getDataBinder turns a
 * resource layout id into a local code through LAYOUT_ID_MAP, checks the root view's tag against
 * the expected layout tag and builds the matching Impl. getLayoutId goes the other way, from tag
 * to layout id. collectDependencies supplies the mappers of six other modules for the library to
 * consult as well, and convertBrIdToString names binding variable ids.
 */
package com.kotlin.android.qrcode.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.qrcode.component.databinding.ActQrcodeLoginBindingImpl;
import com.kotlin.android.qrcode.component.databinding.ActivityCaptureBindingImpl;
import com.kotlin.android.qrcode.component.databinding.ZxingCaptureBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACT_QRCODE_LOGIN = 1;

  private static final int LAYOUT_ACTIVITY_CAPTURE = 2;

  private static final int LAYOUT_ZXING_CAPTURE = 3;

  /**
   * Built once in the static block below and only read afterwards; the capacity of 3 matches the
   * three entries.
   */
  private static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(3);

  static {
    LAYOUT_ID_MAP.put(R.layout.act_qrcode_login, LAYOUT_ACT_QRCODE_LOGIN);
    LAYOUT_ID_MAP.put(R.layout.activity_capture, LAYOUT_ACTIVITY_CAPTURE);
    LAYOUT_ID_MAP.put(R.layout.zxing_capture, LAYOUT_ZXING_CAPTURE);
  }

  /**
   * Returns six mappers: the base adapters mapper plus five module mappers, which the data binding
   * library consults alongside this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.js.sdk.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int brId) {
    // An unknown id gives null, because SparseArray.get returns null for a missing key.
    return BrIdMap.brIdToName.get(brId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.zxing_capture maps to 3, while a layout from another module maps to 0
    // and falls through to the null return.
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view from one of these layouts must carry its layout tag, since the variant can't be
      // checked without it; a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACT_QRCODE_LOGIN: {
          // Only the _0 variant tag is accepted, and any other tag for this layout throws
          // IllegalArgumentException with the received value.
          if ("layout/act_qrcode_login_0".equals(tag)) {
            return new ActQrcodeLoginBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_qrcode_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITY_CAPTURE: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new ActivityCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  LAYOUT_ZXING_CAPTURE: {
          if ("layout/zxing_capture_0".equals(tag)) {
            return new ZxingCaptureBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for zxing_capture is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which becomes 0 here rather than being unboxed into a
    // NullPointerException.
    Integer tmpVal = LayoutIdMap.layoutNameToId.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // For a known layout only the first view's tag is checked; no binding is built here, so the
    // result is null whether or not the tag is present.
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class LayoutIdMap {
    /**
     * Keys are the same tag strings that getDataBinder checks, and values are the resource ids.
     * Because the map lives in a nested class, it is built only when getLayoutId first touches it.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(3);

    static {
      layoutNameToId.put("layout/act_qrcode_login_0", R.layout.act_qrcode_login);
      layoutNameToId.put("layout/activity_capture_0", R.layout.activity_capture);
      layoutNameToId.put("layout/zxing_capture_0", R.layout.zxing_capture);
    }
  }

  private static class BrIdMap {
    /**
     * Id 0 maps to _all, and ids 1 and 2 map to the binding variable names data and rankUser.
     */
    static final SparseArray<String> brIdToName = new SparseArray<String>(3);

    static {
      brIdToName.put(0, "_all");
      brIdToName.put(1, "data");
      brIdToName.put(2, "rankUser");
    }
  }
}
