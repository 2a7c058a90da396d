/*
 * Maps the search module's layout resource ids to binding classes in two steps.
 * INTERNAL_LAYOUT_ID_LOOKUP turns an R.layout id into a local code from 1 to 27. getDataBinder
 * then switches on that code, checks the root view's tag against the expected layout/<name>_0
 * string and constructs the matching BindingImpl. getLayoutId goes the other way, from a tag to
 * the R.layout id, and convertBrIdToString maps BR ids to property names. collectDependencies
 * hands over the base adapters mapper, so layouts from that library resolve as well.
 */
package com.kotlin.android.search.newcomponent;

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
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean a layout this module doesn't know.
   */
  private static final int LAYOUT_ACTPUBLISHSEARCH = 1;

  /**
   * Each code is used twice: as the value stored for its R.layout id below and as a case label in
   * getDataBinder.
   */
  private static final int LAYOUT_ACTSEARCHGROUP = 2;

  private static final int LAYOUT_ACTSEARCHNEWCOMPONENT = 3;

  private static final int LAYOUT_ITEMPUBLISHSEARCHMOVIE = 4;

  private static final int LAYOUT_ITEMPUBLISHSEARCHPERSON = 5;

  private static final int LAYOUT_ITEMSEARCHHINTITEM = 6;

  private static final int LAYOUT_ITEMSEARCHHISTORYBINDER = 7;

  private static final int LAYOUT_ITEMSEARCHHISTORYHOTSEARCH = 8;

  private static final int LAYOUT_ITEMSEARCHHISTORYHOTSEARCHLISTITEM = 9;

  private static final int LAYOUT_ITEMSEARCHHISTORYITEM = 10;

  private static final int LAYOUT_ITEMSEARCHRESULTALLTYPECOUNT = 11;

  private static final int LAYOUT_ITEMSEARCHRESULTALLTYPETITLE = 12;

  private static final int LAYOUT_ITEMSEARCHRESULTARTICLE = 13;

  private static final int LAYOUT_ITEMSEARCHRESULTAUDIO = 14;

  private static final int LAYOUT_ITEMSEARCHRESULTCINEMAFEATURE = 15;

  private static final int LAYOUT_ITEMSEARCHRESULTDESIGNER = 16;

  private static final int LAYOUT_ITEMSEARCHRESULTFAMILY = 17;

  private static final int LAYOUT_ITEMSEARCHRESULTFILMCOMMENT = 18;

  private static final int LAYOUT_ITEMSEARCHRESULTFILMLIST = 19;

  private static final int LAYOUT_ITEMSEARCHRESULTFUNDING = 20;

  private static final int LAYOUT_ITEMSEARCHRESULTMOVIE = 21;

  private static final int LAYOUT_ITEMSEARCHRESULTPERSON = 22;

  private static final int LAYOUT_ITEMSEARCHRESULTPOST = 23;

  private static final int LAYOUT_ITEMSEARCHRESULTPRESALE = 24;

  private static final int LAYOUT_ITEMSEARCHRESULTUSER = 25;

  private static final int LAYOUT_ITEMSEARCHRESULTVIDEO = 26;

  /**
   * 27 is the highest code; the lookup tables below are sized 27 to match.
   */
  private static final int LAYOUT_ITEMSEARCHRESULTWORKS = 27;

  /**
   * Keyed by R.layout id and valued by the local code; the 27 passed in is only an initial
   * capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Filled once when the class loads, before any getDataBinder call can read it; for example,
    // act_publish_search maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.act_publish_search, LAYOUT_ACTPUBLISHSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.act_search_group, LAYOUT_ACTSEARCHGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.act_search_new_component, LAYOUT_ACTSEARCHNEWCOMPONENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_publish_search_movie, LAYOUT_ITEMPUBLISHSEARCHMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_publish_search_person, LAYOUT_ITEMPUBLISHSEARCHPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_hint_item, LAYOUT_ITEMSEARCHHINTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_history_binder, LAYOUT_ITEMSEARCHHISTORYBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_history_hot_search, LAYOUT_ITEMSEARCHHISTORYHOTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_history_hot_search_list_item, LAYOUT_ITEMSEARCHHISTORYHOTSEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_history_item, LAYOUT_ITEMSEARCHHISTORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_all_type_count, LAYOUT_ITEMSEARCHRESULTALLTYPECOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_all_type_title, LAYOUT_ITEMSEARCHRESULTALLTYPETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_article, LAYOUT_ITEMSEARCHRESULTARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_audio, LAYOUT_ITEMSEARCHRESULTAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_cinema_feature, LAYOUT_ITEMSEARCHRESULTCINEMAFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_designer, LAYOUT_ITEMSEARCHRESULTDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_family, LAYOUT_ITEMSEARCHRESULTFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_film_comment, LAYOUT_ITEMSEARCHRESULTFILMCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_film_list, LAYOUT_ITEMSEARCHRESULTFILMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_funding, LAYOUT_ITEMSEARCHRESULTFUNDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_movie, LAYOUT_ITEMSEARCHRESULTMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_person, LAYOUT_ITEMSEARCHRESULTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_post, LAYOUT_ITEMSEARCHRESULTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_presale, LAYOUT_ITEMSEARCHRESULTPRESALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_user, LAYOUT_ITEMSEARCHRESULTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_video, LAYOUT_ITEMSEARCHRESULTVIDEO);
    // Adding a layout takes four matching edits: a code, a put here, a switch case, and a tag
    // entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.search.newcomponent.R.layout.item_search_result_works, LAYOUT_ITEMSEARCHRESULTWORKS);
  }

  /**
   * Turns an inflated root view into its binding. The R.layout id chooses the case, and the root
   * view's tag must then name the same layout, so a view inflated from a different file is
   * rejected rather than bound with the wrong class.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id from another module is absent, yields 0, and skips straight to the final return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Read only for ids this module owns; foreign ids never reach the tag check.
      final Object tag = view.getTag();
      if(tag == null) {
        // A root without a tag cannot be matched to a layout file, so this throws instead of
        // returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a known layout never reaches the null
      // return below.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPUBLISHSEARCH: {
          // The accepted tag is layout/ plus the file name plus _0; any other value, including a
          // tag from another layout file, falls to the throw.
          if ("layout/act_publish_search_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ActPublishSearchBindingImpl(component, view);
          }
          // The message includes the tag actually found on the view.
          throw new IllegalArgumentException("The tag for act_publish_search is invalid. Received: " + tag);
        }
        // Example: a view inflated from act_search_group has layoutId R.layout.act_search_group,
        // which the lookup turns into 2, so this case runs; with tag layout/act_search_group_0 it
        // returns ActSearchGroupBindingImpl.
        case  LAYOUT_ACTSEARCHGROUP: {
          if ("layout/act_search_group_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ActSearchGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSEARCHNEWCOMPONENT: {
          if ("layout/act_search_new_component_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ActSearchNewComponentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_search_new_component is invalid. Received: " + tag);
        }
        // The publish_search item layouts, codes 4 and 5, resolve the same way as the activity
        // layouts above: only the exact _0 tag is accepted.
        case  LAYOUT_ITEMPUBLISHSEARCHMOVIE: {
          if ("layout/item_publish_search_movie_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemPublishSearchMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_search_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPUBLISHSEARCHPERSON: {
          if ("layout/item_publish_search_person_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemPublishSearchPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_publish_search_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHINTITEM: {
          if ("layout/item_search_hint_item_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchHintItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_hint_item is invalid. Received: " + tag);
        }
        // Codes 7 to 10 cover the search history layouts; each pairs one R.layout id with one tag
        // and one BindingImpl class.
        case  LAYOUT_ITEMSEARCHHISTORYBINDER: {
          if ("layout/item_search_history_binder_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryBinderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_binder is invalid. Received: " + tag);
        }
        // Codes 8 and 9 are distinct layouts despite the shared prefix: the hot_search list item
        // has its own tag and binding class, so neither case accepts the other's views.
        case  LAYOUT_ITEMSEARCHHISTORYHOTSEARCH: {
          if ("layout/item_search_history_hot_search_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryHotSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_hot_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYHOTSEARCHLISTITEM: {
          if ("layout/item_search_history_hot_search_list_item_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryHotSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_hot_search_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHHISTORYITEM: {
          if ("layout/item_search_history_item_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_history_item is invalid. Received: " + tag);
        }
        // Codes 11 to 27 cover the search result layouts; the tag string in each case must match
        // its InnerLayoutIdLookup key so that getLayoutId and this switch agree.
        case  LAYOUT_ITEMSEARCHRESULTALLTYPECOUNT: {
          if ("layout/item_search_result_all_type_count_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAllTypeCountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_all_type_count is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTALLTYPETITLE: {
          if ("layout/item_search_result_all_type_title_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAllTypeTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_all_type_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTARTICLE: {
          if ("layout/item_search_result_article_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_article is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTAUDIO: {
          if ("layout/item_search_result_audio_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_audio is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTCINEMAFEATURE: {
          if ("layout/item_search_result_cinema_feature_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultCinemaFeatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_cinema_feature is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTDESIGNER: {
          if ("layout/item_search_result_designer_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_designer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTFAMILY: {
          if ("layout/item_search_result_family_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTFILMCOMMENT: {
          if ("layout/item_search_result_film_comment_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFilmCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_film_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTFILMLIST: {
          if ("layout/item_search_result_film_list_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFilmListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_film_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTFUNDING: {
          if ("layout/item_search_result_funding_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultFundingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_funding is invalid. Received: " + tag);
        }
        // Example: R.layout.item_search_result_movie is stored as 21, so the switch lands here; a
        // tag of layout/item_search_result_movie_0 yields ItemSearchResultMovieBindingImpl, and
        // any other tag throws.
        case  LAYOUT_ITEMSEARCHRESULTMOVIE: {
          if ("layout/item_search_result_movie_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTPERSON: {
          if ("layout/item_search_result_person_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_person is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTPOST: {
          if ("layout/item_search_result_post_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTPRESALE: {
          if ("layout/item_search_result_presale_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultPresaleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_presale is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTUSER: {
          if ("layout/item_search_result_user_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHRESULTVIDEO: {
          if ("layout/item_search_result_video_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_video is invalid. Received: " + tag);
        }
        // Code 27 is the last case; a code above 27 cannot come out of the lookup, since no such
        // value is stored.
        case  LAYOUT_ITEMSEARCHRESULTWORKS: {
          if ("layout/item_search_result_works_0".equals(tag)) {
            return new com.kotlin.android.search.newcomponent.databinding.ItemSearchResultWorksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_result_works is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids outside this module; returning null lets the data binding
    // library try the other mappers, including the one from collectDependencies.
    return null;
  }

  /**
   * Form used for layouts bound from several root views. Both branches return null, whatever the
   * array holds, so no layout of this module is resolved this way.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Maps a root view's tag string back to its R.layout id, the inverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Looked up by the whole tag: layout/act_search_group_0 gives R.layout.act_search_group, and
    // layout/act_search_group_1 gives nothing. The null check keeps an unknown tag from failing
    // when the Integer is unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a BR id to its property name for the data binding library; for example, 29 maps to
   * viewModel.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 81, since SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers this module depends on; the library consults them along with this one.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The base adapters mapper from the data binding library, so bindings defined there resolve
    // too.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested class, so its table is built on the first use of convertBrIdToString rather than when
   * the outer mapper loads; Java initializes the class on first access.
   */
  private static class InnerBrLookup {
    /**
     * 82 slots cover ids 0 through 81.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Each number and name here must equal the matching BR constant; for example BR.viewModel is
      // 29, and 29 maps to viewModel below.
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
      // The second run starting at adapter mirrors BR, where the ids restart alphabetically at 32.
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
      // 81, worksItem, is the last id and matches the highest BR constant.
      sKeys.put(81, "worksItem");
    }
  }

  /**
   * Built on the first getLayoutId call, like InnerBrLookup; its 27 keys are the same tag strings
   * that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are full tag strings with the _0 suffix; values are R.layout ids, not the local codes
      // used by the switch.
      sKeys.put("layout/act_publish_search_0", com.kotlin.android.search.newcomponent.R.layout.act_publish_search);
      sKeys.put("layout/act_search_group_0", com.kotlin.android.search.newcomponent.R.layout.act_search_group);
      sKeys.put("layout/act_search_new_component_0", com.kotlin.android.search.newcomponent.R.layout.act_search_new_component);
      sKeys.put("layout/item_publish_search_movie_0", com.kotlin.android.search.newcomponent.R.layout.item_publish_search_movie);
      sKeys.put("layout/item_publish_search_person_0", com.kotlin.android.search.newcomponent.R.layout.item_publish_search_person);
      sKeys.put("layout/item_search_hint_item_0", com.kotlin.android.search.newcomponent.R.layout.item_search_hint_item);
      sKeys.put("layout/item_search_history_binder_0", com.kotlin.android.search.newcomponent.R.layout.item_search_history_binder);
      sKeys.put("layout/item_search_history_hot_search_0", com.kotlin.android.search.newcomponent.R.layout.item_search_history_hot_search);
      sKeys.put("layout/item_search_history_hot_search_list_item_0", com.kotlin.android.search.newcomponent.R.layout.item_search_history_hot_search_list_item);
      sKeys.put("layout/item_search_history_item_0", com.kotlin.android.search.newcomponent.R.layout.item_search_history_item);
      sKeys.put("layout/item_search_result_all_type_count_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_all_type_count);
      sKeys.put("layout/item_search_result_all_type_title_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_all_type_title);
      sKeys.put("layout/item_search_result_article_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_article);
      sKeys.put("layout/item_search_result_audio_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_audio);
      sKeys.put("layout/item_search_result_cinema_feature_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_cinema_feature);
      sKeys.put("layout/item_search_result_designer_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_designer);
      sKeys.put("layout/item_search_result_family_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_family);
      sKeys.put("layout/item_search_result_film_comment_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_film_comment);
      sKeys.put("layout/item_search_result_film_list_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_film_list);
      sKeys.put("layout/item_search_result_funding_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_funding);
      sKeys.put("layout/item_search_result_movie_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_movie);
      sKeys.put("layout/item_search_result_person_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_person);
      sKeys.put("layout/item_search_result_post_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_post);
      sKeys.put("layout/item_search_result_presale_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_presale);
      sKeys.put("layout/item_search_result_user_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_user);
      sKeys.put("layout/item_search_result_video_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_video);
      // Every layout in INTERNAL_LAYOUT_ID_LOOKUP has exactly one tag here, so lookups in both
      // directions cover the same 27 layouts.
      sKeys.put("layout/item_search_result_works_0", com.kotlin.android.search.newcomponent.R.layout.item_search_result_works);
    }
  }
}
