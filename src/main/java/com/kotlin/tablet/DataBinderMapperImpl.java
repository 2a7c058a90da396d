/*
 * Maps this module's layout resource ids and root-view tags to their ViewDataBinding classes, and
 * translates property ids back to names. getDataBinder turns the R.layout id into a small local
 * number through INTERNAL_LAYOUT_ID_LOOKUP, checks the root view's tag against the one string
 * expected for that layout, and builds the matching binding. getLayoutId does the reverse lookup
 * from tag to layout id, convertBrIdToString maps a property id to its name, and
 * collectDependencies adds the base adapters mapper. All tables are static, filled once in static
 * initializers and only read afterwards.
 */
package com.kotlin.tablet;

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
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for a layout this mapper does not know. The numbers only need to be distinct and
   * serve solely as switch labels in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYCONTRIBUTE = 1;

  private static final int LAYOUT_ACTIVITYCONTRIBUTEHISTORY = 2;

  private static final int LAYOUT_ACTIVITYFILMLISTCREATE = 3;

  private static final int LAYOUT_ACTIVITYFILMLISTCREATESUCCESS = 4;

  private static final int LAYOUT_ACTIVITYFILMLISTDETAILS = 5;

  private static final int LAYOUT_ACTIVITYFILMLISTFILMSELECTED = 6;

  private static final int LAYOUT_ACTIVITYFILMLISTSEARCH = 7;

  private static final int LAYOUT_ACTIVITYFILMSEARCH = 8;

  private static final int LAYOUT_ACTIVITYMYCREATE = 9;

  private static final int LAYOUT_ACTIVITYTABLETMAIN = 10;

  private static final int LAYOUT_DIALOGADDTOTABLET = 11;

  private static final int LAYOUT_DIALOGCONTRIBUTEBOTTOM = 12;

  private static final int LAYOUT_FRAGMINECREATE = 13;

  private static final int LAYOUT_ITEMADDTOTABLET = 14;

  private static final int LAYOUT_ITEMCONTRIBUTEBOTTOM = 15;

  private static final int LAYOUT_ITEMCONTRIBUTEMYCREATE = 16;

  private static final int LAYOUT_ITEMCONTRIBUTESHORTLISTED = 17;

  private static final int LAYOUT_ITEMCONTRIBUTESHORTLISTEDPARENT = 18;

  private static final int LAYOUT_ITEMCONTRIBUTESHORTLISTEDTITLE = 19;

  private static final int LAYOUT_ITEMCONTRIBUTESUBJECT = 20;

  private static final int LAYOUT_ITEMCONTRIBUTESUBJECTTITLE = 21;

  private static final int LAYOUT_ITEMFILMDETAILSITEMLAYOUT = 22;

  private static final int LAYOUT_ITEMFILMDETAILSLAYOUT = 23;

  private static final int LAYOUT_ITEMFILMDETAILSSHARELAYOUT = 24;

  private static final int LAYOUT_ITEMFILMLABELLAYOUT = 25;

  private static final int LAYOUT_ITEMFILMLISTSELECTED = 26;

  private static final int LAYOUT_ITEMMINEMYCOLLECTION = 27;

  private static final int LAYOUT_ITEMMINEMYCREATE = 28;

  private static final int LAYOUT_ITEMSEARCHFILMLISTLAYOUT = 29;

  private static final int LAYOUT_LAYOUTFILMDETAILSSHARE = 30;

  private static final int LAYOUT_ITEMFILMLISTADD = 31;

  private static final int LAYOUT_ITEMFILMLISTLAYOUT = 32;

  /**
   * Keyed by the R.layout id, a large resource int, and valued by the local number above; the
   * constructor argument is only an initial capacity, and the array grows when more entries are
   * put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(31);

  static {
    // Put order does not matter because SparseIntArray keeps its keys sorted for binary search;
    // the entries for 31 and 32 are put here between those for 26 and 27.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_contribute, LAYOUT_ACTIVITYCONTRIBUTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_contribute_history, LAYOUT_ACTIVITYCONTRIBUTEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_list_create, LAYOUT_ACTIVITYFILMLISTCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_list_create_success, LAYOUT_ACTIVITYFILMLISTCREATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_list_details, LAYOUT_ACTIVITYFILMLISTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_list_film_selected, LAYOUT_ACTIVITYFILMLISTFILMSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_list_search, LAYOUT_ACTIVITYFILMLISTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_film_search, LAYOUT_ACTIVITYFILMSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_my_create, LAYOUT_ACTIVITYMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.activity_tablet_main, LAYOUT_ACTIVITYTABLETMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.dialog_add_to_tablet, LAYOUT_DIALOGADDTOTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.dialog_contribute_bottom, LAYOUT_DIALOGCONTRIBUTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.frag_mine_create, LAYOUT_FRAGMINECREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_add_to_tablet, LAYOUT_ITEMADDTOTABLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_bottom, LAYOUT_ITEMCONTRIBUTEBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_my_create, LAYOUT_ITEMCONTRIBUTEMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_shortlisted, LAYOUT_ITEMCONTRIBUTESHORTLISTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_shortlisted_parent, LAYOUT_ITEMCONTRIBUTESHORTLISTEDPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_shortlisted_title, LAYOUT_ITEMCONTRIBUTESHORTLISTEDTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_subject, LAYOUT_ITEMCONTRIBUTESUBJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_contribute_subject_title, LAYOUT_ITEMCONTRIBUTESUBJECTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_details_item_layout, LAYOUT_ITEMFILMDETAILSITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_details_layout, LAYOUT_ITEMFILMDETAILSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_details_share_layout, LAYOUT_ITEMFILMDETAILSSHARELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_label_layout, LAYOUT_ITEMFILMLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_list_selected, LAYOUT_ITEMFILMLISTSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_list_add, LAYOUT_ITEMFILMLISTADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_film_list_layout, LAYOUT_ITEMFILMLISTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_mine_my_collection, LAYOUT_ITEMMINEMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_mine_my_create, LAYOUT_ITEMMINEMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.item_search_film_list_layout, LAYOUT_ITEMSEARCHFILMLISTLAYOUT);
    // Every layout listed here needs a case in the switch below and an entry in
    // InnerLayoutIdLookup; a layout put here without a case would pass the lookup check and fall
    // out of the switch to return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.tablet.R.layout.layout_film_details_share, LAYOUT_LAYOUTFILMDETAILSSHARE);
  }

  /**
   * Called with the layout id used for inflation and the inflated root view; returns the binding
   * for that pair, or null when the layout is not this module's.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_film_list_add gives 31, while a layout id from another module gives 0
    // and skips straight to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of unknown layouts
      // never need a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root carries no tag cannot be matched to a binding, so this throws
        // rather than returning null.
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string of the form layout/<name>_0 and throws
      // IllegalArgumentException quoting the received tag for anything else, such as the tag of a
      // different layout or a tag set on the view for another use.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCONTRIBUTE: {
          if ("layout/activity_contribute_0".equals(tag)) {
            // A new binding is built on every call; nothing here caches bindings per view.
            return new com.kotlin.tablet.databinding.ActivityContributeBindingImpl(component, view);
          }
          // Reached when the tag differs from the expected string, for example
          // layout/activity_contribute_history_0 arriving with the activity_contribute layout id.
          throw new IllegalArgumentException("The tag for activity_contribute is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONTRIBUTEHISTORY: {
          if ("layout/activity_contribute_history_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityContributeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_contribute_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMLISTCREATE: {
          if ("layout/activity_film_list_create_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmListCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_list_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMLISTCREATESUCCESS: {
          if ("layout/activity_film_list_create_success_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmListCreateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_list_create_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMLISTDETAILS: {
          if ("layout/activity_film_list_details_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmListDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_list_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMLISTFILMSELECTED: {
          if ("layout/activity_film_list_film_selected_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmListFilmSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_list_film_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMLISTSEARCH: {
          if ("layout/activity_film_list_search_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmListSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_list_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILMSEARCH: {
          if ("layout/activity_film_search_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityFilmSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_film_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCREATE: {
          if ("layout/activity_my_create_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABLETMAIN: {
          if ("layout/activity_tablet_main_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ActivityTabletMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tablet_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDTOTABLET: {
          if ("layout/dialog_add_to_tablet_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.DialogAddToTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_to_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONTRIBUTEBOTTOM: {
          if ("layout/dialog_contribute_bottom_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.DialogContributeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_contribute_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMINECREATE: {
          if ("layout/frag_mine_create_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.FragMineCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_mine_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDTOTABLET: {
          if ("layout/item_add_to_tablet_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemAddToTabletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_add_to_tablet is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTEBOTTOM: {
          if ("layout/item_contribute_bottom_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeBottomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTEMYCREATE: {
          if ("layout/item_contribute_my_create_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_my_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTESHORTLISTED: {
          if ("layout/item_contribute_shortlisted_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeShortlistedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_shortlisted is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTESHORTLISTEDPARENT: {
          if ("layout/item_contribute_shortlisted_parent_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeShortlistedParentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_shortlisted_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTESHORTLISTEDTITLE: {
          if ("layout/item_contribute_shortlisted_title_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeShortlistedTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_shortlisted_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTESUBJECT: {
          if ("layout/item_contribute_subject_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeSubjectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_subject is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCONTRIBUTESUBJECTTITLE: {
          if ("layout/item_contribute_subject_title_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemContributeSubjectTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_contribute_subject_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMDETAILSITEMLAYOUT: {
          if ("layout/item_film_details_item_layout_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmDetailsItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_details_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMDETAILSLAYOUT: {
          if ("layout/item_film_details_layout_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmDetailsLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_details_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMDETAILSSHARELAYOUT: {
          if ("layout/item_film_details_share_layout_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmDetailsShareLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_details_share_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMLABELLAYOUT: {
          if ("layout/item_film_label_layout_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmLabelLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_label_layout is invalid. Received: " + tag);
        }
        // Cases need not follow the numeric order of their labels: item_film_list_add (31) and
        // item_film_list_layout (32) sit before item_film_list_selected (26), matching the put
        // order above.
        case  LAYOUT_ITEMFILMLISTADD: {
          if ("layout/item_film_list_add_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmListAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_list_add is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMLISTLAYOUT: {
          if ("layout/item_film_list_layout_0".equals(tag)) {
            // This layout's binding class is FilmListItemBindingImpl, a name not formed from the
            // layout name as in the other cases, so search for that class when tracing
            // item_film_list_layout.
            return new com.kotlin.tablet.databinding.FilmListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_list_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFILMLISTSELECTED: {
          if ("layout/item_film_list_selected_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemFilmListSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_film_list_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMYCOLLECTION: {
          if ("layout/item_mine_my_collection_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemMineMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMINEMYCREATE: {
          if ("layout/item_mine_my_create_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemMineMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mine_my_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHFILMLISTLAYOUT: {
          if ("layout/item_search_film_list_layout_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.ItemSearchFilmListLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_film_list_layout is invalid. Received: " + tag);
        }
        // With a case for each of the 32 local numbers the lookup table can return, the switch
        // never falls through to the final return for a mapped layout.
        case  LAYOUT_LAYOUTFILMDETAILSSHARE: {
          if ("layout/layout_film_details_share_0".equals(tag)) {
            return new com.kotlin.tablet.databinding.LayoutFilmDetailsShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_film_details_share is invalid. Received: " + tag);
        }
      }
    }
    // Layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP end here with null, telling the caller this
    // mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is caught first, but it gets the same null as every other input.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from HashMap.get, turned into 0 here instead of failing on
    // unboxing. Example: layout/item_film_list_add_0 gives R.layout.item_film_list_add.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id with no entry in InnerBrLookup; no other table is tried here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the mapper of the library's base adapters, so layouts and property ids known only there
    // can be resolved through this mapper's dependencies.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR for ids 0 through 81, each put with the same name as its BR constant; as a
   * nested class, the table is filled when it is first used, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Numbers are literals rather than BR references, so renumbering a BR field needs the
      // matching put here changed by hand.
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
      // The last entry is id 81, so the initial size of 82 matches the 82 entries from 0 through
      // 81.
      sKeys.put(81, "worksItem");
    }
  }

  /**
   * Maps each expected root tag string back to its R.layout id; it holds the same 32 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap matches keys through String equals and hashCode, so a lookup needs the exact tag,
     * with no prefix matching or case folding.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(31);

    static {
      // Keys must equal the tag strings in getDataBinder exactly, so renaming a layout means
      // changing three places in this class: this key, the tag check and the
      // INTERNAL_LAYOUT_ID_LOOKUP entry.
      sKeys.put("layout/activity_contribute_0", com.kotlin.tablet.R.layout.activity_contribute);
      sKeys.put("layout/activity_contribute_history_0", com.kotlin.tablet.R.layout.activity_contribute_history);
      sKeys.put("layout/activity_film_list_create_0", com.kotlin.tablet.R.layout.activity_film_list_create);
      sKeys.put("layout/activity_film_list_create_success_0", com.kotlin.tablet.R.layout.activity_film_list_create_success);
      sKeys.put("layout/activity_film_list_details_0", com.kotlin.tablet.R.layout.activity_film_list_details);
      sKeys.put("layout/activity_film_list_film_selected_0", com.kotlin.tablet.R.layout.activity_film_list_film_selected);
      sKeys.put("layout/activity_film_list_search_0", com.kotlin.tablet.R.layout.activity_film_list_search);
      sKeys.put("layout/activity_film_search_0", com.kotlin.tablet.R.layout.activity_film_search);
      sKeys.put("layout/activity_my_create_0", com.kotlin.tablet.R.layout.activity_my_create);
      sKeys.put("layout/activity_tablet_main_0", com.kotlin.tablet.R.layout.activity_tablet_main);
      sKeys.put("layout/dialog_add_to_tablet_0", com.kotlin.tablet.R.layout.dialog_add_to_tablet);
      sKeys.put("layout/dialog_contribute_bottom_0", com.kotlin.tablet.R.layout.dialog_contribute_bottom);
      sKeys.put("layout/frag_mine_create_0", com.kotlin.tablet.R.layout.frag_mine_create);
      sKeys.put("layout/item_add_to_tablet_0", com.kotlin.tablet.R.layout.item_add_to_tablet);
      sKeys.put("layout/item_contribute_bottom_0", com.kotlin.tablet.R.layout.item_contribute_bottom);
      sKeys.put("layout/item_contribute_my_create_0", com.kotlin.tablet.R.layout.item_contribute_my_create);
      sKeys.put("layout/item_contribute_shortlisted_0", com.kotlin.tablet.R.layout.item_contribute_shortlisted);
      sKeys.put("layout/item_contribute_shortlisted_parent_0", com.kotlin.tablet.R.layout.item_contribute_shortlisted_parent);
      sKeys.put("layout/item_contribute_shortlisted_title_0", com.kotlin.tablet.R.layout.item_contribute_shortlisted_title);
      sKeys.put("layout/item_contribute_subject_0", com.kotlin.tablet.R.layout.item_contribute_subject);
      sKeys.put("layout/item_contribute_subject_title_0", com.kotlin.tablet.R.layout.item_contribute_subject_title);
      sKeys.put("layout/item_film_details_item_layout_0", com.kotlin.tablet.R.layout.item_film_details_item_layout);
      sKeys.put("layout/item_film_details_layout_0", com.kotlin.tablet.R.layout.item_film_details_layout);
      sKeys.put("layout/item_film_details_share_layout_0", com.kotlin.tablet.R.layout.item_film_details_share_layout);
      sKeys.put("layout/item_film_label_layout_0", com.kotlin.tablet.R.layout.item_film_label_layout);
      sKeys.put("layout/item_film_list_selected_0", com.kotlin.tablet.R.layout.item_film_list_selected);
      sKeys.put("layout/item_film_list_add_0", com.kotlin.tablet.R.layout.item_film_list_add);
      sKeys.put("layout/item_film_list_layout_0", com.kotlin.tablet.R.layout.item_film_list_layout);
      sKeys.put("layout/item_mine_my_collection_0", com.kotlin.tablet.R.layout.item_mine_my_collection);
      sKeys.put("layout/item_mine_my_create_0", com.kotlin.tablet.R.layout.item_mine_my_create);
      sKeys.put("layout/item_search_film_list_layout_0", com.kotlin.tablet.R.layout.item_search_film_list_layout);
      sKeys.put("layout/layout_film_details_share_0", com.kotlin.tablet.R.layout.layout_film_details_share);
    }
  }
}
