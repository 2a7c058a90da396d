/*
 * Translates between this module's layout resources, their root-view tags and binding classes, and
 * between bindable-property ids and names. getDataBinder turns a layout resource id into a small
 * local index through INTERNAL_LAYOUT_ID_LOOKUP, switches on that index, and compares the root
 * view's tag with that layout's "layout/<name>_0" string. getLayoutId runs the other way, from tag
 * string to resource id, through InnerLayoutIdLookup. convertBrIdToString turns a BR id into its
 * name through InnerBrLookup. The static initialisers fill the three tables, and the methods here
 * only read them. collectDependencies returns the library's base adapters mapper.
 */
package com.kotlin.android.community;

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
   * These local indices are used only as switch keys in getDataBinder. Each must be distinct and
   * above zero, because SparseIntArray.get returns 0 for an absent key and the code reads 0 as
   * "not this module's layout".
   */
  private static final int LAYOUT_ACTCOMMUNITYTIMELINE = 1;

  private static final int LAYOUT_ACTPERSONTAG = 2;

  private static final int LAYOUT_COMMUNITYPERSONACTIVITY = 3;

  private static final int LAYOUT_COMMUNITYPERSONCOLLECTION = 4;

  private static final int LAYOUT_FRAGCOMMUNITY = 5;

  private static final int LAYOUT_FRAGCOMMUNITYARTICLE = 6;

  private static final int LAYOUT_FRAGCOMMUNITYFOLLOWLIST = 7;

  private static final int LAYOUT_FRAGCOMMUNITYPERSONATTENDLIST = 8;

  private static final int LAYOUT_FRAGCOMMUNITYPERSONCOLLECTION = 9;

  private static final int LAYOUT_FRAGCOMMUNITYPERSONSUBTAB = 10;

  private static final int LAYOUT_ITEMCOMMUNITYJOINFAMILY = 11;

  private static final int LAYOUT_ITEMCOMMUNITYMYFAMILY = 12;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONATTEND = 13;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONFAMILY = 14;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONFAN = 15;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONFUNDING = 16;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONGOODSPUBLISH = 17;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONPHOTO = 18;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONPHOTOCREATE = 19;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONTAG = 20;

  private static final int LAYOUT_ITEMCOMMUNITYPERSONWORKS = 21;

  private static final int LAYOUT_ITEMCOMMUNITYTIMELINE = 22;

  private static final int LAYOUT_ITEMCOMMUNITYWANTSEE = 23;

  private static final int LAYOUT_ITEMPERSONCOLLECTIONCINEMA = 24;

  private static final int LAYOUT_ITEMPERSONCOLLECTIONMOVIE = 25;

  private static final int LAYOUT_ITEMPERSONCOLLECTIONPERSON = 26;

  private static final int LAYOUT_ITEMPERSONTAG = 27;

  private static final int LAYOUT_VIEWCOMMUNITYPERSONHEADER = 28;

  private static final int LAYOUT_VIEWCOMMUNITYPERSONHEADERRL = 29;

  private static final int LAYOUT_VIEWCOMMUNITYPERSONTITLE = 30;

  /**
   * This constant is declared before 31 but has the higher value; only distinctness matters, not
   * declaration order.
   */
  private static final int LAYOUT_VIEWCOMMUNITYPERSONFAIMLY = 32;

  private static final int LAYOUT_ITEMPERSONTAGLINE = 31;

  /**
   * The 33 is an initial capacity; a SparseIntArray grows as needed, so the entry count does not
   * have to match it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // A layout left out of this block makes getDataBinder return null for it, even when a case
    // below handles its index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.act_community_time_line, LAYOUT_ACTCOMMUNITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.act_person_tag, LAYOUT_ACTPERSONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.community_person_activity, LAYOUT_COMMUNITYPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.community_person_collection, LAYOUT_COMMUNITYPERSONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community, LAYOUT_FRAGCOMMUNITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community_article, LAYOUT_FRAGCOMMUNITYARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community_follow_list, LAYOUT_FRAGCOMMUNITYFOLLOWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community_person_attend_list, LAYOUT_FRAGCOMMUNITYPERSONATTENDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community_person_collection, LAYOUT_FRAGCOMMUNITYPERSONCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.frag_community_person_sub_tab, LAYOUT_FRAGCOMMUNITYPERSONSUBTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_join_family, LAYOUT_ITEMCOMMUNITYJOINFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_my_family, LAYOUT_ITEMCOMMUNITYMYFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_attend, LAYOUT_ITEMCOMMUNITYPERSONATTEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_family, LAYOUT_ITEMCOMMUNITYPERSONFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_fan, LAYOUT_ITEMCOMMUNITYPERSONFAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_funding, LAYOUT_ITEMCOMMUNITYPERSONFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_goods_publish, LAYOUT_ITEMCOMMUNITYPERSONGOODSPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_photo, LAYOUT_ITEMCOMMUNITYPERSONPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_photo_create, LAYOUT_ITEMCOMMUNITYPERSONPHOTOCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_tag, LAYOUT_ITEMCOMMUNITYPERSONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_person_works, LAYOUT_ITEMCOMMUNITYPERSONWORKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_time_line, LAYOUT_ITEMCOMMUNITYTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_community_wantsee, LAYOUT_ITEMCOMMUNITYWANTSEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_person_collection_cinema, LAYOUT_ITEMPERSONCOLLECTIONCINEMA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_person_collection_movie, LAYOUT_ITEMPERSONCOLLECTIONMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_person_collection_person, LAYOUT_ITEMPERSONCOLLECTIONPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_person_tag, LAYOUT_ITEMPERSONTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.item_person_tag_line, LAYOUT_ITEMPERSONTAGLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.view_community_person_header, LAYOUT_VIEWCOMMUNITYPERSONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.view_community_person_header_rl, LAYOUT_VIEWCOMMUNITYPERSONHEADERRL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.view_community_person_title, LAYOUT_VIEWCOMMUNITYPERSONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.community.R.layout.view_community_person_faimly, LAYOUT_VIEWCOMMUNITYPERSONFAIMLY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // The lookup returns 0 for any layout id not put above, for example one from another module,
    // and execution falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The check runs before the switch, so a view with no tag fails with RuntimeException even
      // when its layout is known here.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked case: item_person_tag's resource id maps to 27, the switch reaches
      // LAYOUT_ITEMPERSONTAG, and the tag "layout/item_person_tag_0" leads to a new
      // ItemPersonTagBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTCOMMUNITYTIMELINE: {
          // Calling equals on the string literal means a tag that is not a String simply fails the
          // match instead of throwing a ClassCastException.
          if ("layout/act_community_time_line_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ActCommunityTimeLineBindingImpl(component, view);
          }
          // A known layout whose root carries any other tag ends here, and the message includes
          // the tag received.
          throw new IllegalArgumentException("The tag for act_community_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPERSONTAG: {
          if ("layout/act_person_tag_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ActPersonTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_person_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPERSONACTIVITY: {
          // A new binding object is built on every call; nothing here caches bindings per view.
          if ("layout/community_person_activity_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.CommunityPersonActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_person_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_COMMUNITYPERSONCOLLECTION: {
          if ("layout/community_person_collection_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.CommunityPersonCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for community_person_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITY: {
          if ("layout/frag_community_0".equals(tag)) {
//          return new com.kotlin.android.community.databinding.FragCommunityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYARTICLE: {
          if ("layout/frag_community_article_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.FragCommunityArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYFOLLOWLIST: {
          // Each case compares the whole tag string. A tag from a different layout never passes,
          // even when that layout shares a name prefix.
          if ("layout/frag_community_follow_list_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.FragCommunityFollowListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_follow_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYPERSONATTENDLIST: {
          if ("layout/frag_community_person_attend_list_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.FragCommunityPersonAttendListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_person_attend_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYPERSONCOLLECTION: {
          if ("layout/frag_community_person_collection_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.FragCommunityPersonCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_person_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGCOMMUNITYPERSONSUBTAB: {
          if ("layout/frag_community_person_sub_tab_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.FragCommunityPersonSubTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_community_person_sub_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYJOINFAMILY: {
          // The tag string must match the one stored for the same layout in InnerLayoutIdLookup,
          // or getLayoutId and this method stop agreeing.
          if ("layout/item_community_join_family_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityJoinFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_join_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYMYFAMILY: {
          if ("layout/item_community_my_family_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityMyFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_my_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONATTEND: {
          if ("layout/item_community_person_attend_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonAttendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_attend is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONFAMILY: {
          if ("layout/item_community_person_family_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONFAN: {
          if ("layout/item_community_person_fan_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonFanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_fan is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONFUNDING: {
          if ("layout/item_community_person_funding_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonFundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_funding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONGOODSPUBLISH: {
          if ("layout/item_community_person_goods_publish_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonGoodsPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_goods_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONPHOTO: {
          // Exact equality keeps this case apart from the next:
          // "layout/item_community_person_photo_create_0" does not equal
          // "layout/item_community_person_photo_0".
          if ("layout/item_community_person_photo_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonPhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONPHOTOCREATE: {
          // Reached only for item_community_person_photo_create's own resource id, since the
          // switch key comes from the resource id rather than from the tag.
          if ("layout/item_community_person_photo_create_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonPhotoCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_photo_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONTAG: {
          if ("layout/item_community_person_tag_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYPERSONWORKS: {
          if ("layout/item_community_person_works_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityPersonWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_person_works is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYTIMELINE: {
          // item_community_time_line and act_community_time_line are separate resources with
          // separate indices (22 and 1), so each reaches its own case and tag.
          if ("layout/item_community_time_line_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_time_line is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMUNITYWANTSEE: {
          if ("layout/item_community_wantsee_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemCommunityWantseeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_community_wantsee is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONCOLLECTIONCINEMA: {
          if ("layout/item_person_collection_cinema_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemPersonCollectionCinemaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_collection_cinema is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONCOLLECTIONMOVIE: {
          if ("layout/item_person_collection_movie_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemPersonCollectionMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_collection_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONCOLLECTIONPERSON: {
          if ("layout/item_person_collection_person_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemPersonCollectionPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_collection_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERSONTAG: {
          if ("layout/item_person_tag_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemPersonTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_tag is invalid. Received: " + tag);
        }
        // The cases are ordered by layout name, not by index, so LAYOUT_ITEMPERSONTAGLINE (31)
        // sits between 27 and 28. The switch matches by value, so the order makes no difference.
        case  LAYOUT_ITEMPERSONTAGLINE: {
          if ("layout/item_person_tag_line_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ItemPersonTagLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_person_tag_line is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYPERSONHEADER: {
          if ("layout/view_community_person_header_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ViewCommunityPersonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_person_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYPERSONHEADERRL: {
          // view_community_person_header_rl has its own index (29) and tag, distinct from
          // view_community_person_header at 28.
          if ("layout/view_community_person_header_rl_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ViewCommunityPersonHeaderRlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_person_header_rl is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWCOMMUNITYPERSONTITLE: {
          if ("layout/view_community_person_title_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ViewCommunityPersonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_person_title is invalid. Received: " + tag);
        }
        // This case handles the highest index, 32, which is the last value put into
        // INTERNAL_LAYOUT_ID_LOOKUP.
        case  LAYOUT_VIEWCOMMUNITYPERSONFAIMLY: {
          if ("layout/view_community_person_faimly_0".equals(tag)) {
            return new com.kotlin.android.community.databinding.ViewCommunityPersonFaimlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_community_person_faimly is invalid. Received: " + tag);
        }
      }
    }
    // The method returns null for layout ids with no entry in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here; a non-empty array also reaches return null below,
    // so this overload gives no binding for any input.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without a map lookup; 0 is the same value the method gives for a tag
    // that has no entry.
    if (tag == null) {
      return 0;
    }
    // Worked case: "layout/act_person_tag_0" gives R.layout.act_person_tag, while an unknown
    // string gives null, which becomes 0. The null test keeps the Integer from being unboxed while
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id with no entry. For example, 46 gives "g" and 82 gives
    // null, since the table covers 0 to 81.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The list has one entry, the base adapters mapper from the data binding library. It is
    // returned alongside this mapper, so the caller can also look up that mapper's layouts and
    // ids.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * As a nested holder, this class runs its static block only when sKeys is first read, so
   * convertBrIdToString builds the table on its first call. Each pair must match the constant of
   * the same name in this package's BR.
   */
  private static class InnerBrLookup {
    /**
     * The capacity 82 matches the ids 0 through 81 put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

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
   * Keys are the exact tag strings tested in getDataBinder, and values are the same resource ids
   * used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A layout renamed in one table must be renamed in
   * all three. Like InnerBrLookup, this class fills its map only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 33 is an initial capacity for the HashMap, which resizes as needed; it does not limit
     * how many entries the map can hold.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      sKeys.put("layout/act_community_time_line_0", com.kotlin.android.community.R.layout.act_community_time_line);
      sKeys.put("layout/act_person_tag_0", com.kotlin.android.community.R.layout.act_person_tag);
      sKeys.put("layout/community_person_activity_0", com.kotlin.android.community.R.layout.community_person_activity);
      sKeys.put("layout/community_person_collection_0", com.kotlin.android.community.R.layout.community_person_collection);
      sKeys.put("layout/frag_community_0", com.kotlin.android.community.R.layout.frag_community);
      sKeys.put("layout/frag_community_article_0", com.kotlin.android.community.R.layout.frag_community_article);
      sKeys.put("layout/frag_community_follow_list_0", com.kotlin.android.community.R.layout.frag_community_follow_list);
      sKeys.put("layout/frag_community_person_attend_list_0", com.kotlin.android.community.R.layout.frag_community_person_attend_list);
      sKeys.put("layout/frag_community_person_collection_0", com.kotlin.android.community.R.layout.frag_community_person_collection);
      sKeys.put("layout/frag_community_person_sub_tab_0", com.kotlin.android.community.R.layout.frag_community_person_sub_tab);
      sKeys.put("layout/item_community_join_family_0", com.kotlin.android.community.R.layout.item_community_join_family);
      sKeys.put("layout/item_community_my_family_0", com.kotlin.android.community.R.layout.item_community_my_family);
      sKeys.put("layout/item_community_person_attend_0", com.kotlin.android.community.R.layout.item_community_person_attend);
      sKeys.put("layout/item_community_person_family_0", com.kotlin.android.community.R.layout.item_community_person_family);
      sKeys.put("layout/item_community_person_fan_0", com.kotlin.android.community.R.layout.item_community_person_fan);
      sKeys.put("layout/item_community_person_funding_0", com.kotlin.android.community.R.layout.item_community_person_funding);
      sKeys.put("layout/item_community_person_goods_publish_0", com.kotlin.android.community.R.layout.item_community_person_goods_publish);
      sKeys.put("layout/item_community_person_photo_0", com.kotlin.android.community.R.layout.item_community_person_photo);
      sKeys.put("layout/item_community_person_photo_create_0", com.kotlin.android.community.R.layout.item_community_person_photo_create);
      sKeys.put("layout/item_community_person_tag_0", com.kotlin.android.community.R.layout.item_community_person_tag);
      sKeys.put("layout/item_community_person_works_0", com.kotlin.android.community.R.layout.item_community_person_works);
      sKeys.put("layout/item_community_time_line_0", com.kotlin.android.community.R.layout.item_community_time_line);
      sKeys.put("layout/item_community_wantsee_0", com.kotlin.android.community.R.layout.item_community_wantsee);
      sKeys.put("layout/item_person_collection_cinema_0", com.kotlin.android.community.R.layout.item_person_collection_cinema);
      sKeys.put("layout/item_person_collection_movie_0", com.kotlin.android.community.R.layout.item_person_collection_movie);
      sKeys.put("layout/item_person_collection_person_0", com.kotlin.android.community.R.layout.item_person_collection_person);
      sKeys.put("layout/item_person_tag_0", com.kotlin.android.community.R.layout.item_person_tag);
      sKeys.put("layout/item_person_tag_line_0", com.kotlin.android.community.R.layout.item_person_tag_line);
      sKeys.put("layout/view_community_person_header_0", com.kotlin.android.community.R.layout.view_community_person_header);
      sKeys.put("layout/view_community_person_header_rl_0", com.kotlin.android.community.R.layout.view_community_person_header_rl);
      sKeys.put("layout/view_community_person_title_0", com.kotlin.android.community.R.layout.view_community_person_title);
      sKeys.put("layout/view_community_person_faimly_0", com.kotlin.android.community.R.layout.view_community_person_faimly);
    }
  }
}
