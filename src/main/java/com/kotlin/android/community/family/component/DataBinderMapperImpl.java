/*
 * Maps this module's 24 data-bound layouts to their generated binding classes, and maps
 * binding-variable ids back to their names. getDataBinder takes an app-wide R.layout id and
 * translates it through INTERNAL_LAYOUT_ID_LOOKUP to a small local id. It then checks the root
 * view's tag against the one expected "layout/<name>_0" string before it constructs the matching
 * binding. getLayoutId goes the other way, from a tag string to the R.layout id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. The tables are filled in
 * static initializers and only read afterwards, so all of them must be kept in step whenever a
 * layout is added or renamed.
 */
package com.kotlin.android.community.family.component;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Resolves this module's layout resource ids to their binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 24 with no gaps or repeats. They start at 1 because SparseIntArray.get
   * returns 0 for an absent key, so 0 must never be a valid local id. Each constant is used twice,
   * as a value in INTERNAL_LAYOUT_ID_LOOKUP and as a case label in getDataBinder, so a new layout
   * needs both.
   */
  private static final int LAYOUT_ACTFAMILYADDADMIN = 1;

  private static final int LAYOUT_ACTFAMILYADMIN = 2;

  private static final int LAYOUT_ACTFAMILYCATEGORY = 3;

  private static final int LAYOUT_ACTFAMILYCLASSLIST = 4;

  private static final int LAYOUT_ACTFAMILYCREATE = 5;

  private static final int LAYOUT_ACTFAMILYDETAIL = 6;

  private static final int LAYOUT_ACTFAMILYFIND = 7;

  private static final int LAYOUT_ACTFAMILYMEMBER = 8;

  private static final int LAYOUT_ACTFAMILYSECTIONMANAGER = 9;

  private static final int LAYOUT_FRAGFAMILYMEMBERMANAGE = 10;

  private static final int LAYOUT_FRAGPOSTCONTENTFAMILY = 11;

  private static final int LAYOUT_ITEMCATEGORYFINDFAMILY = 12;

  private static final int LAYOUT_ITEMCATEGORYITEMFINDFAMILY = 13;

  private static final int LAYOUT_ITEMCOMMUNITYFAMILY = 14;

  private static final int LAYOUT_ITEMCOMMUNITYFAMILYCLASS = 15;

  private static final int LAYOUT_ITEMCOMMUNITYFAMILYCLASSLIST = 16;

  private static final int LAYOUT_ITEMFAMILYCATEGORY = 17;

  private static final int LAYOUT_ITEMFAMILYCLASS = 18;

  private static final int LAYOUT_ITEMFAMILYDETAILMEMBER = 19;

  private static final int LAYOUT_ITEMFAMILYMEMBER = 20;

  private static final int LAYOUT_LAYOUTFAMILYDETAILHEAD = 21;

  private static final int LAYOUT_LAYOUTFAMILYSEARCH = 22;

  /**
   * Numbered 23, yet getDataBinder's switch lists it after the member-manage case numbered 24. The
   * numbers only need to be distinct and positive; they do not have to follow any order.
   */
  private static final int LAYOUT_ITEMFAMILYSECTIONMANAGER = 23;

  private static final int LAYOUT_ACTFAMILYMEMBERMANAGE = 24;

  /**
   * Keyed by the app-wide R.layout integer and valued by the local constant. The initial capacity
   * of 24 equals the number of entries put below, so the array does not need to grow while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // getDataBinder switches on these local ids, not on the R.layout values, so a layout must be
    // put here before its case label can ever be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_add_admin, LAYOUT_ACTFAMILYADDADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_admin, LAYOUT_ACTFAMILYADMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_category, LAYOUT_ACTFAMILYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_class_list, LAYOUT_ACTFAMILYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_create, LAYOUT_ACTFAMILYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_detail, LAYOUT_ACTFAMILYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_find, LAYOUT_ACTFAMILYFIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_member, LAYOUT_ACTFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_section_manager, LAYOUT_ACTFAMILYSECTIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.frag_family_member_manage, LAYOUT_FRAGFAMILYMEMBERMANAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.frag_post_content_family, LAYOUT_FRAGPOSTCONTENTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_category_find_family, LAYOUT_ITEMCATEGORYFINDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_category_item_find_family, LAYOUT_ITEMCATEGORYITEMFINDFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_community_family, LAYOUT_ITEMCOMMUNITYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_community_family_class, LAYOUT_ITEMCOMMUNITYFAMILYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_community_family_class_list, LAYOUT_ITEMCOMMUNITYFAMILYCLASSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_family_category, LAYOUT_ITEMFAMILYCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_family_class, LAYOUT_ITEMFAMILYCLASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_family_detail_member, LAYOUT_ITEMFAMILYDETAILMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_family_member, LAYOUT_ITEMFAMILYMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.layout_family_detail_head, LAYOUT_LAYOUTFAMILYDETAILHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.layout_family_search, LAYOUT_LAYOUTFAMILYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.item_family_section_manager, LAYOUT_ITEMFAMILYSECTIONMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.family.component.R.layout.act_family_member_manage, LAYOUT_ACTFAMILYMEMBERMANAGE);
  }

  /**
   * Returns the binding for a single-root layout, or null when layoutId is not one of this
   * module's 24 layouts. Example: given R.layout.act_family_create, the lookup yields 5
   * (LAYOUT_ACTFAMILYCREATE), the tag must equal "layout/act_family_create_0", and an
   * ActFamilyCreateBindingImpl is then built over view with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId comes back as 0, which the positive test below treats as a layout that
    // does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views from other
      // modules' layouts never reach the null check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A recognised layout whose root has no tag cannot be matched to a binding, so this call
        // fails at once instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag to the one expected string for that
      // layout, constructs the binding on a match, and otherwise throws IllegalArgumentException
      // naming the layout and the tag received. Because the test is written as
      // literal.equals(tag), a tag that is not a String simply fails to match and reaches the
      // throw.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTFAMILYADDADMIN: {
          if ("layout/act_family_add_admin_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyAddAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_add_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYADMIN: {
          if ("layout/act_family_admin_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyAdminBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_admin is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYCATEGORY: {
          if ("layout/act_family_category_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYCLASSLIST: {
          if ("layout/act_family_class_list_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYCREATE: {
          if ("layout/act_family_create_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYDETAIL: {
          if ("layout/act_family_detail_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYFIND: {
          if ("layout/act_family_find_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyFindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_find is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYMEMBER: {
          if ("layout/act_family_member_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAMILYSECTIONMANAGER: {
          if ("layout/act_family_section_manager_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilySectionManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_section_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFAMILYMEMBERMANAGE: {
          if ("layout/frag_family_member_manage_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.FragFamilyMemberManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_family_member_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPOSTCONTENTFAMILY: {
          if ("layout/frag_post_content_family_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.FragPostContentFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_post_content_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYFINDFAMILY: {
          if ("layout/item_category_find_family_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemCategoryFindFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_find_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYITEMFINDFAMILY: {
          if ("layout/item_category_item_find_family_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemCategoryItemFindFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_item_find_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYFAMILY: {
          if ("layout/item_community_family_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYFAMILYCLASS: {
          if ("layout/item_community_family_class_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_family_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYFAMILYCLASSLIST: {
          if ("layout/item_community_family_class_list_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemCommunityFamilyClassListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_family_class_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCATEGORY: {
          if ("layout/item_family_category_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemFamilyCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYCLASS: {
          if ("layout/item_family_class_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemFamilyClassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_class is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYDETAILMEMBER: {
          if ("layout/item_family_detail_member_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemFamilyDetailMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_detail_member is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYMEMBER: {
          if ("layout/item_family_member_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemFamilyMemberBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_member is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAMILYDETAILHEAD: {
          if ("layout/layout_family_detail_head_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.LayoutFamilyDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_family_detail_head is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFAMILYSEARCH: {
          if ("layout/layout_family_search_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.LayoutFamilySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_family_search is invalid. Received: " + tag);
        }
        // This case and the next appear in the reverse of their numeric order. Case order has no
        // effect on which branch runs.
        case  LAYOUT_ACTFAMILYMEMBERMANAGE: {
          if ("layout/act_family_member_manage_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ActFamilyMemberManageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_family_member_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAMILYSECTIONMANAGER: {
          if ("layout/item_family_section_manager_0".equals(tag)) {
            return new com.kotlin.android.community.family.component.databinding.ItemFamilySectionManagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family_section_manager is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is absent from INTERNAL_LAYOUT_ID_LOOKUP. Each of the 24 local
    // ids has a case that either returns or throws, so a known layout never gets null here.
    return null;
  }

  /**
   * Both the empty-input guard and the final statement return null. A null array, an empty array
   * and a populated one therefore all give the same result, and no layout here is bound across
   * several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Turns a root-view tag back into its R.layout id, the inverse of the tag check in
   * getDataBinder. It returns 0 for a null tag and for any string that is not one of the 24
   * "layout/<name>_0" keys, for example "layout/act_family_admin_1".
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gets the same 0 that an unknown tag would get. The early return just skips the
      // map lookup.
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // first.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a binding-variable id, or null for an id outside 0 to 81,
   * because SparseArray.get returns null for a missing key. Example: 43 gives "familyBinder" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a fresh list on every call. It holds a new mapper from the data binding base-adapters
   * library as the one other mapper this one depends on.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names of binding variables, indexed by id. Because it is a separate nested class,
   * the JVM builds this table only when convertBrIdToString first reads sKeys, not when the mapper
   * class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 82 matches the entries for ids 0 through 81, which are contiguous with none
     * skipped.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Id 0 is the data binding "_all" id, which stands for every property at once rather than
      // one named variable.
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
      sKeys.put(32, "adapter");
      sKeys.put(33, "analysisData");
      sKeys.put(34, "auctionBinder");
      sKeys.put(35, "auctionBuyBinder");
      sKeys.put(36, "basicInfo");
      sKeys.put(37, "blackListed");
      sKeys.put(38, "chart");
      sKeys.put(39, "checked");
      sKeys.put(40, "condition");
      sKeys.put(41, "creatorTask");
      sKeys.put(42, "entity");
      sKeys.put(43, "familyBinder");
      sKeys.put(44, "filmList");
      sKeys.put(45, "filmListEntity");
      sKeys.put(46, "g");
      sKeys.put(47, "headSize");
      sKeys.put(48, "hidden");
      sKeys.put(49, "item");
      sKeys.put(50, "itemBinder");
      sKeys.put(51, "longClickListener");
      sKeys.put(52, "mainContentViewProperty");
      sKeys.put(53, "model");
      sKeys.put(54, "movie");
      sKeys.put(55, "mtimeKtx");
      sKeys.put(56, "pageMovies");
      sKeys.put(57, "praiseHeader");
      sKeys.put(58, "presenter");
      sKeys.put(59, "rankListItemBinder");
      sKeys.put(60, "replyBinder");
      sKeys.put(61, "reviewBinder");
      sKeys.put(62, "rewardInfo");
      sKeys.put(63, "routeProvider");
      sKeys.put(64, "searchLayout");
      sKeys.put(65, "selected");
      sKeys.put(66, "shareBinder");
      sKeys.put(67, "taskBinder");
      sKeys.put(68, "taskInfo");
      sKeys.put(69, "title");
      sKeys.put(70, "topListInfo");
      sKeys.put(71, "topicFamily");
      sKeys.put(72, "userAddress");
      sKeys.put(73, "userBinder");
      sKeys.put(74, "userHome");
      sKeys.put(75, "userHomeViewBean");
      sKeys.put(76, "variable");
      sKeys.put(77, "variableId");
      sKeys.put(78, "viewBean");
      sKeys.put(79, "viewData");
      sKeys.put(80, "visible");
      sKeys.put(81, "worksItem");
    }
  }

  /**
   * Maps each root-view tag string to its R.layout id. Like InnerBrLookup, it is initialised only
   * when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(24) rounds its table up to 32 buckets with a resize threshold of 24 at the default
     * load factor. The 24 tags below therefore fit without a resize, and a 25th layout would cause
     * one.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Each key is the same literal that getDataBinder compares against for that layout. Renaming
      // a layout means changing this key, that literal and the entry in INTERNAL_LAYOUT_ID_LOOKUP
      // together.
      sKeys.put("layout/act_family_add_admin_0", com.kotlin.android.community.family.component.R.layout.act_family_add_admin);
      sKeys.put("layout/act_family_admin_0", com.kotlin.android.community.family.component.R.layout.act_family_admin);
      sKeys.put("layout/act_family_category_0", com.kotlin.android.community.family.component.R.layout.act_family_category);
      sKeys.put("layout/act_family_class_list_0", com.kotlin.android.community.family.component.R.layout.act_family_class_list);
      sKeys.put("layout/act_family_create_0", com.kotlin.android.community.family.component.R.layout.act_family_create);
      sKeys.put("layout/act_family_detail_0", com.kotlin.android.community.family.component.R.layout.act_family_detail);
      sKeys.put("layout/act_family_find_0", com.kotlin.android.community.family.component.R.layout.act_family_find);
      sKeys.put("layout/act_family_member_0", com.kotlin.android.community.family.component.R.layout.act_family_member);
      sKeys.put("layout/act_family_section_manager_0", com.kotlin.android.community.family.component.R.layout.act_family_section_manager);
      sKeys.put("layout/frag_family_member_manage_0", com.kotlin.android.community.family.component.R.layout.frag_family_member_manage);
      sKeys.put("layout/frag_post_content_family_0", com.kotlin.android.community.family.component.R.layout.frag_post_content_family);
      sKeys.put("layout/item_category_find_family_0", com.kotlin.android.community.family.component.R.layout.item_category_find_family);
      sKeys.put("layout/item_category_item_find_family_0", com.kotlin.android.community.family.component.R.layout.item_category_item_find_family);
      sKeys.put("layout/item_community_family_0", com.kotlin.android.community.family.component.R.layout.item_community_family);
      sKeys.put("layout/item_community_family_class_0", com.kotlin.android.community.family.component.R.layout.item_community_family_class);
      sKeys.put("layout/item_community_family_class_list_0", com.kotlin.android.community.family.component.R.layout.item_community_family_class_list);
      sKeys.put("layout/item_family_category_0", com.kotlin.android.community.family.component.R.layout.item_family_category);
      sKeys.put("layout/item_family_class_0", com.kotlin.android.community.family.component.R.layout.item_family_class);
      sKeys.put("layout/item_family_detail_member_0", com.kotlin.android.community.family.component.R.layout.item_family_detail_member);
      sKeys.put("layout/item_family_member_0", com.kotlin.android.community.family.component.R.layout.item_family_member);
      sKeys.put("layout/layout_family_detail_head_0", com.kotlin.android.community.family.component.R.layout.layout_family_detail_head);
      sKeys.put("layout/layout_family_search_0", com.kotlin.android.community.family.component.R.layout.layout_family_search);
      sKeys.put("layout/item_family_section_manager_0", com.kotlin.android.community.family.component.R.layout.item_family_section_manager);
      sKeys.put("layout/act_family_member_manage_0", com.kotlin.android.community.family.component.R.layout.act_family_member_manage);
    }
  }
}
