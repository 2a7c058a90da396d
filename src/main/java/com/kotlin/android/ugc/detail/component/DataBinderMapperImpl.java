/*
 * Translates between this module's 21 data-binding layouts and their binding classes. getLayoutId
 * turns a root view's tag, such as "layout/view_audio_0", into a layout resource id via
 * InnerLayoutIdLookup. getDataBinder maps a resource id through INTERNAL_LAYOUT_ID_LOOKUP to a
 * case number from 1 to 21, requires the view's tag to match that layout and constructs the
 * matching BindingImpl. convertBrIdToString reads the 82-entry InnerBrLookup, and
 * collectDependencies returns the base adapters mapper. Adding a layout means changing four places
 * together: a LAYOUT_ constant, both lookup tables and a switch case.
 */
package com.kotlin.android.ugc.detail.component;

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
   * Local case numbers run from 1 to 21 with no gaps. Starting at 1 keeps them apart from the 0
   * that SparseIntArray.get returns for an absent key.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYUGCALBUM = 2;

  private static final int LAYOUT_ACTIVITYUGCDETAIL = 3;

  private static final int LAYOUT_ACTIVITYUGCMEDIADETAIL = 4;

  private static final int LAYOUT_ITEMFAMILY = 5;

  private static final int LAYOUT_ITEMUGCALBUMTITLE = 6;

  private static final int LAYOUT_ITEMUGCCOPYRIGHT = 7;

  private static final int LAYOUT_ITEMUGCDETAILALBUM = 8;

  private static final int LAYOUT_ITEMUGCDETAILBANNERIMAGE = 9;

  private static final int LAYOUT_ITEMUGCDETAILMOVIE = 10;

  private static final int LAYOUT_ITEMUGCDETAILSPOILER = 11;

  private static final int LAYOUT_ITEMUGCDETAILTITLEIMAGE = 12;

  private static final int LAYOUT_ITEMUGCDETAILWEBVIEW = 13;

  private static final int LAYOUT_ITEMUGCLINKMOVIE = 14;

  private static final int LAYOUT_ITEMUGCLINKPERSON = 15;

  private static final int LAYOUT_ITEMUGCLINKTITLE = 16;

  private static final int LAYOUT_ITEMUGCMEDIAINFO = 17;

  private static final int LAYOUT_VIEWAUDIO = 18;

  private static final int LAYOUT_VIEWBATTLEFAIMLY = 19;

  /**
   * Constants 1 to 19 follow the layout names alphabetically, while item_ugc_detail_title and
   * item_ugc_album_item come after them as 20 and 21. The numbering is therefore not a sort order,
   * and any unused positive number works for a new layout.
   */
  private static final int LAYOUT_ITEMUGCDETAILTITLE = 20;

  private static final int LAYOUT_ITEMUGCALBUMITEM = 21;

  /**
   * Maps each layout resource id to its LAYOUT_ constant. The capacity of 21 matches the 21 puts
   * below, one per constant.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Entries are put in the same order as the constants are numbered, 1 through 21. The order has
    // no effect on lookups; only the pairs matter.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_album, LAYOUT_ACTIVITYUGCALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_detail, LAYOUT_ACTIVITYUGCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_media_detail, LAYOUT_ACTIVITYUGCMEDIADETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_family, LAYOUT_ITEMFAMILY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_album_title, LAYOUT_ITEMUGCALBUMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_copy_right, LAYOUT_ITEMUGCCOPYRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_album, LAYOUT_ITEMUGCDETAILALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_banner_image, LAYOUT_ITEMUGCDETAILBANNERIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_movie, LAYOUT_ITEMUGCDETAILMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_spoiler, LAYOUT_ITEMUGCDETAILSPOILER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_title_image, LAYOUT_ITEMUGCDETAILTITLEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_webview, LAYOUT_ITEMUGCDETAILWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_movie, LAYOUT_ITEMUGCLINKMOVIE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_person, LAYOUT_ITEMUGCLINKPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_title, LAYOUT_ITEMUGCLINKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_media_info, LAYOUT_ITEMUGCMEDIAINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.view_audio, LAYOUT_VIEWAUDIO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.view_battle_faimly, LAYOUT_VIEWBATTLEFAIMLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_title, LAYOUT_ITEMUGCDETAILTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.ugc.detail.component.R.layout.item_ugc_album_item, LAYOUT_ITEMUGCALBUMITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Traced example: layoutId R.layout.item_ugc_link_movie gives 14, the tag must then read
    // "layout/item_ugc_link_movie_0", and an ItemUgcLinkMovieBindingImpl is returned. An id this
    // mapper does not own gives 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is read only after the id is known to belong here, so a view of another module's
      // layout without a tag returns null instead of throwing.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case has the same shape: an exact equals against the layout's tag, then the
        // binding constructor with the component and view. equals is called on the literal, so it
        // works for any tag object, and a non-String tag simply fails the match.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ActivityMainBindingImpl(component, view);
          }
          // A mismatch means the view was inflated from a different layout than layoutId names.
          // The message quotes the received tag to show which one.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUGCALBUM: {
          if ("layout/activity_ugc_album_0".equals(tag)) {
          return new com.kotlin.android.ugc.detail.component.databinding.ActivityUgcAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ugc_album is invalid. Received: " + tag);
        }
        // activity_ugc_detail and activity_ugc_media_detail (case 4) are distinct layouts with
        // distinct tags. A media-detail view passed with the activity_ugc_detail id throws here
        // rather than being bound with the wrong class.
        case  LAYOUT_ACTIVITYUGCDETAIL: {
          if ("layout/activity_ugc_detail_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ActivityUgcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ugc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUGCMEDIADETAIL: {
          if ("layout/activity_ugc_media_detail_0".equals(tag)) {
          return new com.kotlin.android.ugc.detail.component.databinding.ActivityUgcMediaDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ugc_media_detail is invalid. Received: " + tag);
        }
        // item_family is case 5. Like the other cases, its tag must match "layout/item_family_0"
        // exactly, with no prefix or suffix tolerance.
        case  LAYOUT_ITEMFAMILY: {
          if ("layout/item_family_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemFamilyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCALBUMTITLE: {
          if ("layout/item_ugc_album_title_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcAlbumTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_album_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCCOPYRIGHT: {
          if ("layout/item_ugc_copy_right_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcCopyRightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_copy_right is invalid. Received: " + tag);
        }
        // item_ugc_detail_album (case 8) and item_ugc_album_item (case 21, at the end of the
        // switch) are separate layouts. The switch dispatches by number, so the order of cases in
        // the source does not matter.
        case  LAYOUT_ITEMUGCDETAILALBUM: {
          if ("layout/item_ugc_detail_album_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCDETAILBANNERIMAGE: {
          if ("layout/item_ugc_detail_banner_image_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailBannerImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_banner_image is invalid. Received: " + tag);
        }
        // item_ugc_detail_movie (case 10) and item_ugc_link_movie (case 14) have different tags
        // and binding classes, and a view of one is never accepted for the other.
        case  LAYOUT_ITEMUGCDETAILMOVIE: {
          if ("layout/item_ugc_detail_movie_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCDETAILSPOILER: {
          if ("layout/item_ugc_detail_spoiler_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailSpoilerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_spoiler is invalid. Received: " + tag);
        }
        // item_ugc_detail_title_image is case 12, while the shorter item_ugc_detail_title is case
        // 20 further down. Because matching uses exact string equality, neither tag can be taken
        // for the other.
        case  LAYOUT_ITEMUGCDETAILTITLEIMAGE: {
          if ("layout/item_ugc_detail_title_image_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailTitleImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_title_image is invalid. Received: " + tag);
        }
        // The webview layout binds through ItemUgcDetailWebviewBindingImpl, and the mapper gives
        // it no handling beyond the shared tag check.
        case  LAYOUT_ITEMUGCDETAILWEBVIEW: {
          if ("layout/item_ugc_detail_webview_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCLINKMOVIE: {
          if ("layout/item_ugc_link_movie_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkMovieBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_link_movie is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMUGCLINKPERSON: {
          if ("layout/item_ugc_link_person_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_link_person is invalid. Received: " + tag);
        }
        // A view inflated from item_ugc_link_person but passed with R.layout.item_ugc_link_title
        // lands in case 16 and throws, since its tag reads "layout/item_ugc_link_person_0".
        case  LAYOUT_ITEMUGCLINKTITLE: {
          if ("layout/item_ugc_link_title_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcLinkTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_link_title is invalid. Received: " + tag);
        }
        // Case 17 returns ItemUgcMediaInfoBindingImpl only for its own tag; for any other tag, the
        // received value is echoed in the exception.
        case  LAYOUT_ITEMUGCMEDIAINFO: {
          if ("layout/item_ugc_media_info_0".equals(tag)) {
          return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcMediaInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_media_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWAUDIO: {
          if ("layout/view_audio_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ViewAudioBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_audio is invalid. Received: " + tag);
        }
        // Case 19. The tag literal, the layout name in both lookup tables and the class name
        // ViewBattleFaimlyBindingImpl are spelled identically, and all of them must stay identical
        // for a view to bind.
        case  LAYOUT_VIEWBATTLEFAIMLY: {
          if ("layout/view_battle_faimly_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ViewBattleFaimlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_battle_faimly is invalid. Received: " + tag);
        }
        // Case 20 sits here even though the constants before it run alphabetically, because the
        // case position follows the constant's value, not the name.
        case  LAYOUT_ITEMUGCDETAILTITLE: {
          if ("layout/item_ugc_detail_title_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcDetailTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_detail_title is invalid. Received: " + tag);
        }
        // Case 21 is the last constant. If its pair were absent from INTERNAL_LAYOUT_ID_LOOKUP,
        // this case would never be reached, because get would return 0.
        case  LAYOUT_ITEMUGCALBUMITEM: {
          if ("layout/item_ugc_album_item_0".equals(tag)) {
            return new com.kotlin.android.ugc.detail.component.databinding.ItemUgcAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_ugc_album_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for every id outside the 21 owned layouts. No case falls through, because each case
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both branches return null, so no array of views, whether null, empty or filled, yields a
    // binding from this mapper.
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // null and unknown tags both give 0. For example, "layout/item_ugc_media_info_0" gives
    // R.layout.item_ugc_media_info, while "layout/item_ugc_media_info_1" gives 0 because only the
    // _0 keys are stored.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 81. For instance, 46 gives "g", the same name BR
    // assigns to 46.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on each call, holding one fresh base adapters mapper instance.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Filled on first access to this nested class, not when the mapper class loads. Index i holds
   * the BR name whose value is i, identical to the table in the ticket order mapper.
   */
  private static class InnerBrLookup {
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

  private static class InnerLayoutIdLookup {
    /**
     * Maps tags to resource ids for getLayoutId, the inverse direction of
     * INTERNAL_LAYOUT_ID_LOOKUP. Its 21 keys must match the tag literals in getDataBinder exactly,
     * or getLayoutId and getDataBinder would disagree about a view.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // Keys end in _0, exactly like the tags compared in getDataBinder, and a tag not listed here
      // makes getLayoutId return 0.
      sKeys.put("layout/activity_main_0", com.kotlin.android.ugc.detail.component.R.layout.activity_main);
      sKeys.put("layout/activity_ugc_album_0", com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_album);
      sKeys.put("layout/activity_ugc_detail_0", com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_detail);
      sKeys.put("layout/activity_ugc_media_detail_0", com.kotlin.android.ugc.detail.component.R.layout.activity_ugc_media_detail);
      sKeys.put("layout/item_family_0", com.kotlin.android.ugc.detail.component.R.layout.item_family);
      sKeys.put("layout/item_ugc_album_title_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_album_title);
      sKeys.put("layout/item_ugc_copy_right_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_copy_right);
      sKeys.put("layout/item_ugc_detail_album_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_album);
      sKeys.put("layout/item_ugc_detail_banner_image_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_banner_image);
      sKeys.put("layout/item_ugc_detail_movie_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_movie);
      sKeys.put("layout/item_ugc_detail_spoiler_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_spoiler);
      sKeys.put("layout/item_ugc_detail_title_image_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_title_image);
      sKeys.put("layout/item_ugc_detail_webview_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_webview);
      sKeys.put("layout/item_ugc_link_movie_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_movie);
      sKeys.put("layout/item_ugc_link_person_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_person);
      sKeys.put("layout/item_ugc_link_title_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_link_title);
      sKeys.put("layout/item_ugc_media_info_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_media_info);
      sKeys.put("layout/view_audio_0", com.kotlin.android.ugc.detail.component.R.layout.view_audio);
      sKeys.put("layout/view_battle_faimly_0", com.kotlin.android.ugc.detail.component.R.layout.view_battle_faimly);
      sKeys.put("layout/item_ugc_detail_title_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_detail_title);
      sKeys.put("layout/item_ugc_album_item_0", com.kotlin.android.ugc.detail.component.R.layout.item_ugc_album_item);
    }
  }
}
