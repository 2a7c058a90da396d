/*
 * Connects this module's layout resources to their generated binding classes for the data binding
 * library. A layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, and the view's tag must then equal the matching "layout/<name>_0"
 * string before a binding is built. InnerLayoutIdLookup maps the other way, from tag string to
 * resource id, and InnerBrLookup turns numeric binding variable ids into names.
 * collectDependencies returns the mappers of the other libraries and modules, which the data
 * binding library consults alongside this one.
 */
package com.dravenix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravenix.databinding.DialogMainPublishLayoutBindingImpl;
import com.dravenix.databinding.FragTicketBindingImpl;
import com.dravenix.databinding.ItemMainPublishBindingImpl;
import com.dravenix.databinding.ItemTabTicketBannerBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGMAINPUBLISHLAYOUT = 1;

  private static final int LAYOUT_FRAGTICKET = 2;

  private static final int LAYOUT_ITEMMAINPUBLISH = 3;

  private static final int LAYOUT_ITEMTABTICKETBANNER = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4; a missing key reads back as
   * 0, which getDataBinder treats as a layout this module does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_publish_layout, LAYOUT_DIALOGMAINPUBLISHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frag_ticket, LAYOUT_FRAGTICKET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_publish, LAYOUT_ITEMMAINPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_tab_ticket_banner, LAYOUT_ITEMTABTICKETBANNER);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, frag_ticket's resource id yields 2 and leads to the LAYOUT_FRAGTICKET case,
    // while an id from another module yields 0 and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout variant that was inflated, so an untagged root of a known layout
      // throws rather than giving a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0; any other tag for that layout throws
      // IllegalArgumentException instead of falling back to null.
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGMAINPUBLISHLAYOUT: {
          if ("layout/dialog_main_publish_layout_0".equals(tag)) {
            return new DialogMainPublishLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_publish_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGTICKET: {
          if ("layout/frag_ticket_0".equals(tag)) {
            return new FragTicketBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_ticket is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMAINPUBLISH: {
          if ("layout/item_main_publish_0".equals(tag)) {
            return new ItemMainPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTABTICKETBANNER: {
          if ("layout/item_tab_ticket_banner_0".equals(tag)) {
            return new ItemTabTicketBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_tab_ticket_banner is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No case is listed here, so a known layout whose first view is tagged reaches the null
      // return below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag with no entry.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry, so an unknown id gives null rather
    // than a name.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 28 equals the number of mappers added, and the list is returned in the order
    // they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.bonus.scene.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.card.monopoly.DataBinderMapperImpl());
    result.add(new com.kotlin.android.common.ad.DataBinderMapperImpl());
    result.add(new com.kotlin.android.community.DataBinderMapperImpl());
    result.add(new com.kotlin.android.derivative.DataBinderMapperImpl());
    result.add(new com.kotlin.android.film.DataBinderMapperImpl());
    result.add(new com.kotlin.android.home.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.js.sdk.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.message.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mine.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.person.DataBinderMapperImpl());
    result.add(new com.kotlin.android.player.DataBinderMapperImpl());
    result.add(new com.kotlin.android.publish.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.qrcode.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.splash.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    result.add(new com.kotlin.android.youzan.DataBinderMapperImpl());
    result.add(new com.kotlin.chat_component.DataBinderMapperImpl());
    result.add(new com.kotlin.tablet.DataBinderMapperImpl());
    result.add(new com.dravenix.base.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id 0 holds "_all", and ids 1 through 31 hold binding variable names sorted by name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(32);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "analysisBinder");
      sKeys.put(2, "authHeader");
      sKeys.put(3, "bean");
      sKeys.put(4, "binder");
      sKeys.put(5, "creatorModel");
      sKeys.put(6, "data");
      sKeys.put(7, "detail");
      sKeys.put(8, "earthModel");
      sKeys.put(9, "headerWidth");
      sKeys.put(10, "homeProvider");
      sKeys.put(11, "isAdd");
      sKeys.put(12, "isInBlackList");
      sKeys.put(13, "isOfficial");
      sKeys.put(14, "isShow");
      sKeys.put(15, "isUser");
      sKeys.put(16, "levelInfo");
      sKeys.put(17, "lineData");
      sKeys.put(18, "longClick");
      sKeys.put(19, "mainContent");
      sKeys.put(20, "multiple");
      sKeys.put(21, "multipleHeader");
      sKeys.put(22, "provider");
      sKeys.put(23, "rankUser");
      sKeys.put(24, "time");
      sKeys.put(25, "todayData");
      sKeys.put(26, "topListDetailViewModel");
      sKeys.put(27, "topListTypeViewModel");
      sKeys.put(28, "toplistInfo");
      sKeys.put(29, "viewModel");
      sKeys.put(30, "vm");
      sKeys.put(31, "vmBuy");
    }
  }

  /**
   * Each accepted tag string maps to its R.layout id; getLayoutId reads this map, and its keys are
   * the same tags getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/dialog_main_publish_layout_0", com.dravenix.R.layout.dialog_main_publish_layout);
      sKeys.put("layout/frag_ticket_0", com.dravenix.R.layout.frag_ticket);
      sKeys.put("layout/item_main_publish_0", com.dravenix.R.layout.item_main_publish);
      sKeys.put("layout/item_tab_ticket_banner_0", com.dravenix.R.layout.item_tab_ticket_banner);
    }
  }
}
