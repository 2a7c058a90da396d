/*
 * Turns a layout resource id and its inflated root view into the binding object for one of twelve
 * layouts of this module. getDataBinder maps the resource id through resourceToLayoutId to a local
 * code, checks that the root view's tag equals the expected "layout/<name>_0" string and
 * constructs the binding class for that layout. collectDependencies lists mappers from seven other
 * libraries, convertBrIdToString reads names from BrNames, and getLayoutId maps a tag back to a
 * resource id through LayoutIdMap. Every table is filled once in a static initializer and is only
 * read afterwards.
 */
package com.kotlin.digital_collectibles_component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.digital_collectibles_component.databinding.ActBlockchainQueryBinding;
import com.kotlin.digital_collectibles_component.databinding.ActCollectionCertificateBinding;
import com.kotlin.digital_collectibles_component.databinding.ActDigitalCollectiblesDetailBinding;
import com.kotlin.digital_collectibles_component.databinding.ActDigitalCollectiblesRealNameAuthBinding;
import com.kotlin.digital_collectibles_component.databinding.ActFeedbackBinding;
import com.kotlin.digital_collectibles_component.databinding.ActMyDigitalCollectiblesBinding;
import com.kotlin.digital_collectibles_component.databinding.ActRealNameAuthInfoBinding;
import com.kotlin.digital_collectibles_component.databinding.ActTransferGiftBinding;
import com.kotlin.digital_collectibles_component.databinding.ItemMyDigitalCollectiblesBinding;
import com.kotlin.digital_collectibles_component.databinding.ViewCertificateAndTransferBinding;
import com.kotlin.digital_collectibles_component.databinding.ViewGivenHistoryBinding;
import com.kotlin.digital_collectibles_component.databinding.ViewOwnerInfoBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local codes run from 1 to 12 and none is 0, because resourceToLayoutId.get returns 0 for
   * an id it does not hold and getDataBinder treats 0 as unknown.
   */
  private static final int LAYOUT_ACTBLOCKCHAINQUERY = 1;

  private static final int LAYOUT_ACTCOLLECTIONCERTIFICATE = 2;

  private static final int LAYOUT_ACTDIGITALCOLLECTIBLESDETAIL = 3;

  private static final int LAYOUT_ACTDIGITALCOLLECTIBLESREALNAMEAUTH = 4;

  private static final int LAYOUT_ACTFEEDBACK = 5;

  private static final int LAYOUT_ACTMYDIGITALCOLLECTIBLES = 6;

  private static final int LAYOUT_ACTREALNAMEAUTHINFO = 7;

  private static final int LAYOUT_ACTTRANSFERGIFT = 8;

  private static final int LAYOUT_ITEMMYDIGITALCOLLECTIBLES = 9;

  private static final int LAYOUT_VIEWCERTIFICATEANDTRANSFER = 10;

  private static final int LAYOUT_VIEWGIVENHISTORY = 11;

  private static final int LAYOUT_VIEWOWNERINFO = 12;

  /**
   * Keyed by R.layout id; the capacity of 12 matches the twelve entries below. A layout can be
   * bound only if it has an entry here, a case in getDataBinder and a tag in LayoutIdMap.
   */
  private static final SparseIntArray resourceToLayoutId = new SparseIntArray(12);

  static {
    resourceToLayoutId.put(R.layout.act_blockchain_query, LAYOUT_ACTBLOCKCHAINQUERY);
    resourceToLayoutId.put(R.layout.act_collection_certificate, LAYOUT_ACTCOLLECTIONCERTIFICATE);
    resourceToLayoutId.put(R.layout.act_digital_collectibles_detail, LAYOUT_ACTDIGITALCOLLECTIBLESDETAIL);
    resourceToLayoutId.put(R.layout.act_digital_collectibles_real_name_auth, LAYOUT_ACTDIGITALCOLLECTIBLESREALNAMEAUTH);
    resourceToLayoutId.put(R.layout.act_feedback, LAYOUT_ACTFEEDBACK);
    resourceToLayoutId.put(R.layout.act_my_digital_collectibles, LAYOUT_ACTMYDIGITALCOLLECTIBLES);
    resourceToLayoutId.put(R.layout.act_real_name_auth_info, LAYOUT_ACTREALNAMEAUTHINFO);
    resourceToLayoutId.put(R.layout.act_transfer_gift, LAYOUT_ACTTRANSFERGIFT);
    resourceToLayoutId.put(R.layout.item_my_digital_collectibles, LAYOUT_ITEMMYDIGITALCOLLECTIBLES);
    resourceToLayoutId.put(R.layout.view_certificate_and_transfer, LAYOUT_VIEWCERTIFICATEANDTRANSFER);
    resourceToLayoutId.put(R.layout.view_given_history, LAYOUT_VIEWGIVENHISTORY);
    resourceToLayoutId.put(R.layout.view_owner_info, LAYOUT_VIEWOWNERINFO);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id missing from the table gives 0, which skips every check and falls through to
    // the final return null.
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so a view of an unknown layout needs no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag throws instead of giving null.
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTBLOCKCHAINQUERY: {
          // Each case accepts only the exact tag string for its own layout, e.g. a view tagged
          // "layout/act_feedback_0" passed with the act_blockchain_query id throws
          // IllegalArgumentException that names the tag it received.
          if ("layout/act_blockchain_query_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActBlockchainQueryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_blockchain_query is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCOLLECTIONCERTIFICATE: {
          if ("layout/act_collection_certificate_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActCollectionCertificateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_collection_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIGITALCOLLECTIBLESDETAIL: {
          if ("layout/act_digital_collectibles_detail_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActDigitalCollectiblesDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_digital_collectibles_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTDIGITALCOLLECTIBLESREALNAMEAUTH: {
          if ("layout/act_digital_collectibles_real_name_auth_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActDigitalCollectiblesRealNameAuthBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_digital_collectibles_real_name_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFEEDBACK: {
          if ("layout/act_feedback_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMYDIGITALCOLLECTIBLES: {
          if ("layout/act_my_digital_collectibles_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActMyDigitalCollectiblesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_my_digital_collectibles is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTREALNAMEAUTHINFO: {
          if ("layout/act_real_name_auth_info_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActRealNameAuthInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_real_name_auth_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTTRANSFERGIFT: {
          if ("layout/act_transfer_gift_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ActTransferGiftBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for act_transfer_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMYDIGITALCOLLECTIBLES: {
          if ("layout/item_my_digital_collectibles_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ItemMyDigitalCollectiblesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_my_digital_collectibles is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCERTIFICATEANDTRANSFER: {
          if ("layout/view_certificate_and_transfer_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ViewCertificateAndTransferBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_certificate_and_transfer is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWGIVENHISTORY: {
          if ("layout/view_given_history_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ViewGivenHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_given_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWOWNERINFO: {
          if ("layout/view_owner_info_0".equals(tag)) {
            return new com.kotlin.digital_collectibles_component.databinding.ViewOwnerInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_owner_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids absent from resourceToLayoutId; every known id either returns a binding
    // or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = resourceToLayoutId.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 matches the seven mappers added; each call builds a new list with new
    // instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get returns null for any id outside 0 to 4.
    return BrNames.brNames.get(id);
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 means no layout, both for a null tag and for a tag that is absent from LayoutIdMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps the five binding variable ids known to this module to their names, with 0 as "_all".
   */
  private static class BrNames {
    static final SparseArray<String> brNames = new SparseArray<String>(5);
    static {
      brNames.put(0, "_all");
      brNames.put(1, "data");
      brNames.put(2, "loadSuccess");
      brNames.put(3, "rankUser");
      brNames.put(4, "rule");
    }
  }

  /**
   * The reverse of the tag strings checked in getDataBinder, from tag to R.layout id, for the same
   * twelve layouts.
   */
  private static class LayoutIdMap {
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(12);
    static {
      layoutIds.put("layout/act_blockchain_query_0", R.layout.act_blockchain_query);
      layoutIds.put("layout/act_collection_certificate_0", R.layout.act_collection_certificate);
      layoutIds.put("layout/act_digital_collectibles_detail_0", R.layout.act_digital_collectibles_detail);
      layoutIds.put("layout/act_digital_collectibles_real_name_auth_0", R.layout.act_digital_collectibles_real_name_auth);
      layoutIds.put("layout/act_feedback_0", R.layout.act_feedback);
      layoutIds.put("layout/act_my_digital_collectibles_0", R.layout.act_my_digital_collectibles);
      layoutIds.put("layout/act_real_name_auth_info_0", R.layout.act_real_name_auth_info);
      layoutIds.put("layout/act_transfer_gift_0", R.layout.act_transfer_gift);
      layoutIds.put("layout/item_my_digital_collectibles_0", R.layout.item_my_digital_collectibles);
      layoutIds.put("layout/view_certificate_and_transfer_0", R.layout.view_certificate_and_transfer);
      layoutIds.put("layout/view_given_history_0", R.layout.view_given_history);
      layoutIds.put("layout/view_owner_info_0", R.layout.view_owner_info);
    }
  }
}
