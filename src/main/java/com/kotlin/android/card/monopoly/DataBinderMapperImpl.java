/*
 * Turns the inflated root view of one of 53 layouts into its binding object, and answers the
 * reverse and name lookups that DataBinderMapper defines. getDataBinder maps the platform layout
 * id to a local number from 1 to 53 through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the view's
 * tag to equal that layout's tag string and constructs the matching BindingImpl class. getLayoutId
 * goes from tag string to layout id through InnerLayoutIdLookup, convertBrIdToString goes from BR
 * id to property name through InnerBrLookup, and collectDependencies names one further mapper. A
 * layout id from outside these 53 gets null rather than an exception.
 */
package com.kotlin.android.card.monopoly;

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
   * Local numbers start at 1 because SparseIntArray.get answers 0 for a missing key. getDataBinder
   * takes 0 to mean the layout is not one of these, so no constant here may be 0.
   */
  private static final int LAYOUT_ACTAUCTION = 1;

  /**
   * The 53 local numbers run from 1 to 53 in alphabetical order of layout name. The lookup needs
   * them unique and above 0; their order does not matter to it.
   */
  private static final int LAYOUT_ACTCARDFRIEND = 2;

  private static final int LAYOUT_ACTCARDROBOT = 3;

  private static final int LAYOUT_ACTFAKECARD = 4;

  private static final int LAYOUT_ACTFAKECARDLIST = 5;

  /**
   * act_fake_rank_list_detail (6), act_rank_list_detail (12) and fake_rank_list_detail (20) are
   * three separate layouts, each with its own number, tag string and binding class.
   */
  private static final int LAYOUT_ACTFAKERANKLISTDETAIL = 6;

  private static final int LAYOUT_ACTGAMEGUIDE = 7;

  private static final int LAYOUT_ACTGAMERECORD = 8;

  private static final int LAYOUT_ACTIMG = 9;

  private static final int LAYOUT_ACTMAIN = 10;

  private static final int LAYOUT_ACTPROP = 11;

  private static final int LAYOUT_ACTRANKLISTDETAIL = 12;

  private static final int LAYOUT_ACTSTORE = 13;

  /**
   * act_suit (14) and the longer act_suit_* names (15 to 18) are distinct layouts. The tag check
   * compares whole strings, so "layout/act_suit_0" never matches an act_suit_detail view.
   */
  private static final int LAYOUT_ACTSUIT = 14;

  private static final int LAYOUT_ACTSUITCOMMENT = 15;

  private static final int LAYOUT_ACTSUITDETAIL = 16;

  private static final int LAYOUT_ACTSUITRANK = 17;

  private static final int LAYOUT_ACTSUITSELECTED = 18;

  private static final int LAYOUT_ACTWISHING = 19;

  private static final int LAYOUT_FAKERANKLISTDETAIL = 20;

  private static final int LAYOUT_FRAGAUCTIONAUCTION = 21;

  private static final int LAYOUT_FRAGAUCTIONBIDDING = 22;

  /**
   * frag_auction_buy (23) and item_auction_buy (32) share the auction_buy part of their names but
   * are separate entries with separate binding classes.
   */
  private static final int LAYOUT_FRAGAUCTIONBUY = 23;

  private static final int LAYOUT_FRAGFAKEMALL = 24;

  private static final int LAYOUT_FRAGFAKERANKLIST = 25;

  private static final int LAYOUT_FRAGFAKESQUARE = 26;

  private static final int LAYOUT_FRAGSEARCH = 27;

  private static final int LAYOUT_FRAGSTOREBOX = 28;

  private static final int LAYOUT_FRAGSTOREPROP = 29;

  private static final int LAYOUT_ITEMAUCTIONAUC = 30;

  private static final int LAYOUT_ITEMAUCTIONBID = 31;

  private static final int LAYOUT_ITEMAUCTIONBUY = 32;

  private static final int LAYOUT_ITEMCARDFRIEND = 33;

  private static final int LAYOUT_ITEMFAKEMALL = 34;

  private static final int LAYOUT_ITEMFAKERANKLISTCARD = 35;

  /**
   * The human (36) and suit (37) variants of item_fake_rank_list_game_detail are separate layouts.
   * If getDataBinder is given the id of one with a view tagged for the other, it throws
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ITEMFAKERANKLISTGAMEDETAILHUMAN = 36;

  private static final int LAYOUT_ITEMFAKERANKLISTGAMEDETAILSUIT = 37;

  private static final int LAYOUT_ITEMFAKERANKLISTPERSON = 38;

  private static final int LAYOUT_ITEMFAKERANKLISTPERSONDESIGNER = 39;

  private static final int LAYOUT_ITEMFAKESQUARE = 40;

  private static final int LAYOUT_ITEMGAMEFAKE = 41;

  /**
   * item_game_friend (42) and item_game_friend_normal (43) are distinct layouts with distinct tags
   * and binding classes.
   */
  private static final int LAYOUT_ITEMGAMEFRIEND = 42;

  private static final int LAYOUT_ITEMGAMEFRIENDNORMAL = 43;

  private static final int LAYOUT_ITEMGAMEPROPS = 44;

  private static final int LAYOUT_ITEMGAMETRANS = 45;

  private static final int LAYOUT_ITEMGAMETRANSRESULT = 46;

  private static final int LAYOUT_ITEMMYPROP = 47;

  private static final int LAYOUT_ITEMRANKLISTGAMEDETAIL = 48;

  private static final int LAYOUT_ITEMSTOREBOX = 49;

  private static final int LAYOUT_ITEMSTOREPROP = 50;

  private static final int LAYOUT_ITEMSUITDETAIL = 51;

  private static final int LAYOUT_ITEMSUITRANK = 52;

  /**
   * Highest local number; 53 is also the size given to INTERNAL_LAYOUT_ID_LOOKUP and to
   * InnerLayoutIdLookup, one slot per layout.
   */
  private static final int LAYOUT_LAYOUTRANKLISTDETAILHEAD = 53;

  /**
   * Keys are platform layout ids from R.layout and values are the local numbers above; 53 is only
   * a starting capacity. A layout id that was never put here reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(53);

  static {
    // Runs once, when the class is first used, before any lookup. The puts are not in key order,
    // and that does not matter: SparseIntArray keeps its keys sorted itself and finds them by
    // binary search. Each of the 53 local numbers is put exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_store, LAYOUT_ACTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.fake_rank_list_detail, LAYOUT_FAKERANKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_auction_auction, LAYOUT_FRAGAUCTIONAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_auction_bidding, LAYOUT_FRAGAUCTIONBIDDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_fake_mall, LAYOUT_FRAGFAKEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_fake_rank_list, LAYOUT_FRAGFAKERANKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_fake_square, LAYOUT_FRAGFAKESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_store_box, LAYOUT_FRAGSTOREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_store_prop, LAYOUT_FRAGSTOREPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_friend, LAYOUT_ITEMGAMEFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_rank_list_game_detail, LAYOUT_ITEMRANKLISTGAMEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_store_box, LAYOUT_ITEMSTOREBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_store_prop, LAYOUT_ITEMSTOREPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_img, LAYOUT_ACTIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_card_friend, LAYOUT_ACTCARDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_card_friend, LAYOUT_ITEMCARDFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_search, LAYOUT_FRAGSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_suit_detail, LAYOUT_ACTSUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_suit_detail, LAYOUT_ITEMSUITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_suit_selected, LAYOUT_ACTSUITSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_prop, LAYOUT_ACTPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_wishing, LAYOUT_ACTWISHING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_main, LAYOUT_ACTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_my_prop, LAYOUT_ITEMMYPROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_auction, LAYOUT_ACTAUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_fake_card, LAYOUT_ACTFAKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_fake_card_list, LAYOUT_ACTFAKECARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_fake_rank_list_detail, LAYOUT_ACTFAKERANKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_game_guide, LAYOUT_ACTGAMEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_game_record, LAYOUT_ACTGAMERECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_rank_list_detail, LAYOUT_ACTRANKLISTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_suit_comment, LAYOUT_ACTSUITCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_suit_rank, LAYOUT_ACTSUITRANK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_fake, LAYOUT_ITEMGAMEFAKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_game_detail_human, LAYOUT_ITEMFAKERANKLISTGAMEDETAILHUMAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_game_detail_suit, LAYOUT_ITEMFAKERANKLISTGAMEDETAILSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_card, LAYOUT_ITEMFAKERANKLISTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_person, LAYOUT_ITEMFAKERANKLISTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_person_designer, LAYOUT_ITEMFAKERANKLISTPERSONDESIGNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.frag_auction_buy, LAYOUT_FRAGAUCTIONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_auction_auc, LAYOUT_ITEMAUCTIONAUC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_auction_bid, LAYOUT_ITEMAUCTIONBID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_auction_buy, LAYOUT_ITEMAUCTIONBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_card_robot, LAYOUT_ACTCARDROBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.act_suit, LAYOUT_ACTSUIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_mall, LAYOUT_ITEMFAKEMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_fake_square, LAYOUT_ITEMFAKESQUARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_friend_normal, LAYOUT_ITEMGAMEFRIENDNORMAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_props, LAYOUT_ITEMGAMEPROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_trans, LAYOUT_ITEMGAMETRANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_game_trans_result, LAYOUT_ITEMGAMETRANSRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.item_suit_rank, LAYOUT_ITEMSUITRANK);
    // Last of the 53 puts. A layout id missing from this block would read as 0, and getDataBinder
    // would return null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.kotlin.android.card.monopoly.R.layout.layout_rank_list_detail_head, LAYOUT_LAYOUTRANKLISTDETAILHEAD);
  }

  /**
   * Worked path: for R.layout.act_store the lookup gives 13, the view's tag must be the String
   * "layout/act_store_0", and ActStoreBindingImpl is built from the given component and view. The
   * component is passed unchanged to every binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids that are not in the table come back as 0, the value SparseIntArray.get returns
    // for missing keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only this module's layouts get past this check. For any other layout the tag is never read,
    // so a view with no tag still gets null instead of an exception.
    if(localizedLayoutId > 0) {
      // The tag is the object set on the root view. Below it must be a String equal to the
      // expected text.
      final Object tag = view.getTag();
      // A null tag on any of this module's layouts throws here, before the switch picks a layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The cases are in a different order from the numbering, but each of the 53 local numbers
      // has exactly one case. Each case either returns a binding or throws, so the switch never
      // falls through to the final return.
      switch(localizedLayoutId) {
        // Example: R.layout.act_auction gives 1, so this case runs, and a tag of
        // "layout/act_auction_0" yields ActAuctionBindingImpl.
        case  LAYOUT_ACTAUCTION: {
          if ("layout/act_auction_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActAuctionBindingImpl(component, view);
          }
          // Any other tag ends here, including a tag that is not a String, since String.equals is
          // false for it. A view tagged "layout/act_store_0" but passed with the act_auction id
          // fails with "The tag for act_auction is invalid. Received: layout/act_store_0". Nothing
          // in this class catches the exception, so it reaches the caller.
          throw new IllegalArgumentException("The tag for act_auction is invalid. Received: " + tag);
        }
        // act_fake_card (4) and act_fake_card_list (5) differ only by a suffix. equals needs the
        // whole string, so neither tag passes the other's case.
        case  LAYOUT_ACTFAKECARD: {
          if ("layout/act_fake_card_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActFakeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fake_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTFAKECARDLIST: {
          if ("layout/act_fake_card_list_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActFakeCardListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fake_card_list is invalid. Received: " + tag);
        }
        // Number 6. Its tag is not the same as fake_rank_list_detail's, which has number 20 and
        // its own case further down.
        case  LAYOUT_ACTFAKERANKLISTDETAIL: {
          if ("layout/act_fake_rank_list_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActFakeRankListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_fake_rank_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGAMEGUIDE: {
          if ("layout/act_game_guide_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActGameGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTGAMERECORD: {
          if ("layout/act_game_record_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActGameRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_game_record is invalid. Received: " + tag);
        }
        // act_rank_list_detail (12) has no fake in its name and is a third layout, distinct from
        // the two fake rank list detail layouts.
        case  LAYOUT_ACTRANKLISTDETAIL: {
          if ("layout/act_rank_list_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActRankListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_rank_list_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUITCOMMENT: {
          if ("layout/act_suit_comment_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActSuitCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suit_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUITRANK: {
          if ("layout/act_suit_rank_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActSuitRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suit_rank is invalid. Received: " + tag);
        }
        // The message names the layout from the lookup, while the text after "Received:" is the
        // view's own tag. Comparing the two shows which layout the view really came from.
        case  LAYOUT_ITEMGAMEFAKE: {
          if ("layout/item_game_fake_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGameFakeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_fake is invalid. Received: " + tag);
        }
        // The human (36) and suit (37) detail cases sit next to each other here, as in the
        // numbering, and each accepts only its own tag string.
        case  LAYOUT_ITEMFAKERANKLISTGAMEDETAILHUMAN: {
          if ("layout/item_fake_rank_list_game_detail_human_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeRankListGameDetailHumanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_rank_list_game_detail_human is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKERANKLISTGAMEDETAILSUIT: {
          if ("layout/item_fake_rank_list_game_detail_suit_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeRankListGameDetailSuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_rank_list_game_detail_suit is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKERANKLISTCARD: {
          if ("layout/item_fake_rank_list_card_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeRankListCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_rank_list_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKERANKLISTPERSON: {
          if ("layout/item_fake_rank_list_person_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeRankListPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_rank_list_person is invalid. Received: " + tag);
        }
        // The person and designer tags share a leading part, but equals compares whole strings. A
        // designer view passed with the person id is rejected by the person case; it is never
        // partly matched.
        case  LAYOUT_ITEMFAKERANKLISTPERSONDESIGNER: {
          if ("layout/item_fake_rank_list_person_designer_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeRankListPersonDesignerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_rank_list_person_designer is invalid. Received: " + tag);
        }
        // frag_auction_buy (23) is handled apart from the item_auction_* cases below it. Its
        // binding class is FragAuctionBuyBindingImpl, not ItemAuctionBuyBindingImpl.
        case  LAYOUT_FRAGAUCTIONBUY: {
          if ("layout/frag_auction_buy_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragAuctionBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_auction_buy is invalid. Received: " + tag);
        }
        // The three item_auction cases, numbers 30 to 32, each check for their own suffix (auc,
        // bid or buy) in the tag.
        case  LAYOUT_ITEMAUCTIONAUC: {
          if ("layout/item_auction_auc_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemAuctionAucBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_auc is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONBID: {
          if ("layout/item_auction_bid_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemAuctionBidBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_bid is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAUCTIONBUY: {
          if ("layout/item_auction_buy_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemAuctionBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_auction_buy is invalid. Received: " + tag);
        }
        // act_card_robot is number 3, yet its case comes late. The switch jumps by value, so where
        // a case sits has no effect on which one runs.
        case  LAYOUT_ACTCARDROBOT: {
          if ("layout/act_card_robot_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActCardRobotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_card_robot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTSUIT: {
          if ("layout/act_suit_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActSuitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suit is invalid. Received: " + tag);
        }
        // item_fake_square (40) comes before item_fake_mall (34) here, which again has no effect
        // on dispatch.
        case  LAYOUT_ITEMFAKESQUARE: {
          if ("layout/item_fake_square_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_square is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFAKEMALL: {
          if ("layout/item_fake_mall_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemFakeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fake_mall is invalid. Received: " + tag);
        }
        // act_store is number 13 and the first key put into INTERNAL_LAYOUT_ID_LOOKUP. Neither the
        // case order nor the put order follows the numbers.
        case  LAYOUT_ACTSTORE: {
          if ("layout/act_store_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_store is invalid. Received: " + tag);
        }
        // Number 20 is the layout without the act_ prefix, so a view tagged
        // "layout/act_fake_rank_list_detail_0" fails in this case.
        case  LAYOUT_FAKERANKLISTDETAIL: {
          if ("layout/fake_rank_list_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FakeRankListDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fake_rank_list_detail is invalid. Received: " + tag);
        }
        // frag_auction_auction (21) and frag_auction_bidding (22) are fragment layouts, separate
        // from the item_auction_* row layouts with numbers 30 to 32.
        case  LAYOUT_FRAGAUCTIONAUCTION: {
          if ("layout/frag_auction_auction_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragAuctionAuctionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_auction_auction is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGAUCTIONBIDDING: {
          if ("layout/frag_auction_bidding_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragAuctionBiddingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_auction_bidding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFAKEMALL: {
          if ("layout/frag_fake_mall_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragFakeMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fake_mall is invalid. Received: " + tag);
        }
        // frag_fake_rank_list (25) is a single layout, distinct from the five
        // item_fake_rank_list_* layouts numbered 35 to 39.
        case  LAYOUT_FRAGFAKERANKLIST: {
          if ("layout/frag_fake_rank_list_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragFakeRankListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fake_rank_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGFAKESQUARE: {
          if ("layout/frag_fake_square_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragFakeSquareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_fake_square is invalid. Received: " + tag);
        }
        // frag_store_box (28) and item_store_box (49) are distinct layouts, and so are
        // frag_store_prop (29) and item_store_prop (50). Each has its own case.
        case  LAYOUT_FRAGSTOREBOX: {
          if ("layout/frag_store_box_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragStoreBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_store_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSTOREPROP: {
          if ("layout/frag_store_prop_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragStorePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_store_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEFRIEND: {
          if ("layout/item_game_friend_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGameFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_friend is invalid. Received: " + tag);
        }
        // item_game_friend_normal (43) has its own case, separate from item_game_friend (42)
        // above.
        case  LAYOUT_ITEMGAMEFRIENDNORMAL: {
          if ("layout/item_game_friend_normal_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGameFriendNormalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_friend_normal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMEPROPS: {
          if ("layout/item_game_props_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGamePropsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_props is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAMETRANS: {
          if ("layout/item_game_trans_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGameTransBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_trans is invalid. Received: " + tag);
        }
        // item_game_trans_result (46) is distinct from item_game_trans (45); a tag of
        // "layout/item_game_trans_0" fails here.
        case  LAYOUT_ITEMGAMETRANSRESULT: {
          if ("layout/item_game_trans_result_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemGameTransResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game_trans_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUITRANK: {
          if ("layout/item_suit_rank_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemSuitRankBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suit_rank is invalid. Received: " + tag);
        }
        // layout_rank_list_detail_head has number 53, the highest, but it is not the last case.
        case  LAYOUT_LAYOUTRANKLISTDETAILHEAD: {
          if ("layout/layout_rank_list_detail_head_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.LayoutRankListDetailHeadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rank_list_detail_head is invalid. Received: " + tag);
        }
        // item_rank_list_game_detail (48) is distinct from the item_fake_rank_list_game_detail_*
        // layouts (36, 37), which have their own cases.
        case  LAYOUT_ITEMRANKLISTGAMEDETAIL: {
          if ("layout/item_rank_list_game_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemRankListGameDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_rank_list_game_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREBOX: {
          if ("layout/item_store_box_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemStoreBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOREPROP: {
          if ("layout/item_store_prop_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemStorePropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_store_prop is invalid. Received: " + tag);
        }
        // act_img is number 9 and is built as ActImgBindingImpl only for its exact tag.
        case  LAYOUT_ACTIMG: {
          if ("layout/act_img_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActImgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_img is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTCARDFRIEND: {
          if ("layout/act_card_friend_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActCardFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_card_friend is invalid. Received: " + tag);
        }
        // item_card_friend (33) is distinct from act_card_friend (2) in the case just above.
        case  LAYOUT_ITEMCARDFRIEND: {
          if ("layout/item_card_friend_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemCardFriendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_card_friend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGSEARCH: {
          if ("layout/frag_search_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.FragSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_search is invalid. Received: " + tag);
        }
        // act_suit_detail (16) and item_suit_detail (51) share suit_detail in their names but are
        // matched by different tags.
        case  LAYOUT_ACTSUITDETAIL: {
          if ("layout/act_suit_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActSuitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suit_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSUITDETAIL: {
          if ("layout/item_suit_detail_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemSuitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_suit_detail is invalid. Received: " + tag);
        }
        // act_suit_selected (18) is another act_suit_* layout. "layout/act_suit_0" does not match
        // it.
        case  LAYOUT_ACTSUITSELECTED: {
          if ("layout/act_suit_selected_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActSuitSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_suit_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTMAIN: {
          if ("layout/act_main_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTPROP: {
          if ("layout/act_prop_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_prop is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTWISHING: {
          if ("layout/act_wishing_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ActWishingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_wishing is invalid. Received: " + tag);
        }
        // Last case, item_my_prop (47). Since every case returns or throws, no layout reaches the
        // final return from inside the switch.
        case  LAYOUT_ITEMMYPROP: {
          if ("layout/item_my_prop_0".equals(tag)) {
            return new com.kotlin.android.card.monopoly.databinding.ItemMyPropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_my_prop is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, that is, when the
    // layout is not one of these 53.
    return null;
  }

  /**
   * Every call returns null, whether views is null, empty or filled, so no binding from this
   * mapper is ever made from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    return null;
  }

  /**
   * Reverse of the tag check: a tag such as "layout/act_main_0" gives R.layout.act_main. Null and
   * unknown tags both give 0, the same value INTERNAL_LAYOUT_ID_LOOKUP reports for an unknown id.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for a missing key. The check below keeps that null from being
    // unboxed into a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * SparseArray.get gives null for an id with no name. So 29 gives "viewModel", while 82 or any
   * negative id gives null; the names match BR's constants number for number.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one other mapper, the androidx base adapters one. The
   * list is sized for exactly that one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder, so the names table is filled only when this class is first touched, which is
   * the first convertBrIdToString call. Java runs the static block once, at that point.
   */
  private static class InnerBrLookup {
    /**
     * 82 slots, one for each id from 0 to 81.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(82);

    static {
      // Keys are BR ids and values are property names.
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
      // 28 and 70 carry names that differ only in letter case, toplistInfo and topListInfo, and
      // each id returns its own spelling.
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
      // Last id, 81. Together the 82 puts cover every number from 0 to 81 with no gap.
      sKeys.put(81, "worksItem");
    }
  }

  /**
   * Filled on first use by getLayoutId, in the same way as InnerBrLookup. The keys are the exact
   * tag strings the switch in getDataBinder checks, so the two round-trip. Example:
   * "layout/item_store_box_0" gives R.layout.item_store_box, whose local number 49 leads to the
   * case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 53 is a starting size for the 53 tags; the map still accepts any number of keys.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(53);

    static {
      // Entries are added in alphabetical order of tag. A HashMap keeps no insertion order, so
      // only the key text matters.
      sKeys.put("layout/act_auction_0", com.kotlin.android.card.monopoly.R.layout.act_auction);
      sKeys.put("layout/act_card_friend_0", com.kotlin.android.card.monopoly.R.layout.act_card_friend);
      sKeys.put("layout/act_card_robot_0", com.kotlin.android.card.monopoly.R.layout.act_card_robot);
      sKeys.put("layout/act_fake_card_0", com.kotlin.android.card.monopoly.R.layout.act_fake_card);
      sKeys.put("layout/act_fake_card_list_0", com.kotlin.android.card.monopoly.R.layout.act_fake_card_list);
      sKeys.put("layout/act_fake_rank_list_detail_0", com.kotlin.android.card.monopoly.R.layout.act_fake_rank_list_detail);
      sKeys.put("layout/act_game_guide_0", com.kotlin.android.card.monopoly.R.layout.act_game_guide);
      sKeys.put("layout/act_game_record_0", com.kotlin.android.card.monopoly.R.layout.act_game_record);
      sKeys.put("layout/act_img_0", com.kotlin.android.card.monopoly.R.layout.act_img);
      sKeys.put("layout/act_main_0", com.kotlin.android.card.monopoly.R.layout.act_main);
      sKeys.put("layout/act_prop_0", com.kotlin.android.card.monopoly.R.layout.act_prop);
      sKeys.put("layout/act_rank_list_detail_0", com.kotlin.android.card.monopoly.R.layout.act_rank_list_detail);
      sKeys.put("layout/act_store_0", com.kotlin.android.card.monopoly.R.layout.act_store);
      sKeys.put("layout/act_suit_0", com.kotlin.android.card.monopoly.R.layout.act_suit);
      sKeys.put("layout/act_suit_comment_0", com.kotlin.android.card.monopoly.R.layout.act_suit_comment);
      sKeys.put("layout/act_suit_detail_0", com.kotlin.android.card.monopoly.R.layout.act_suit_detail);
      sKeys.put("layout/act_suit_rank_0", com.kotlin.android.card.monopoly.R.layout.act_suit_rank);
      sKeys.put("layout/act_suit_selected_0", com.kotlin.android.card.monopoly.R.layout.act_suit_selected);
      sKeys.put("layout/act_wishing_0", com.kotlin.android.card.monopoly.R.layout.act_wishing);
      // The unprefixed fake_rank_list_detail tag, separate from the act_fake_rank_list_detail
      // entry above.
      sKeys.put("layout/fake_rank_list_detail_0", com.kotlin.android.card.monopoly.R.layout.fake_rank_list_detail);
      sKeys.put("layout/frag_auction_auction_0", com.kotlin.android.card.monopoly.R.layout.frag_auction_auction);
      sKeys.put("layout/frag_auction_bidding_0", com.kotlin.android.card.monopoly.R.layout.frag_auction_bidding);
      sKeys.put("layout/frag_auction_buy_0", com.kotlin.android.card.monopoly.R.layout.frag_auction_buy);
      sKeys.put("layout/frag_fake_mall_0", com.kotlin.android.card.monopoly.R.layout.frag_fake_mall);
      sKeys.put("layout/frag_fake_rank_list_0", com.kotlin.android.card.monopoly.R.layout.frag_fake_rank_list);
      sKeys.put("layout/frag_fake_square_0", com.kotlin.android.card.monopoly.R.layout.frag_fake_square);
      sKeys.put("layout/frag_search_0", com.kotlin.android.card.monopoly.R.layout.frag_search);
      sKeys.put("layout/frag_store_box_0", com.kotlin.android.card.monopoly.R.layout.frag_store_box);
      sKeys.put("layout/frag_store_prop_0", com.kotlin.android.card.monopoly.R.layout.frag_store_prop);
      sKeys.put("layout/item_auction_auc_0", com.kotlin.android.card.monopoly.R.layout.item_auction_auc);
      sKeys.put("layout/item_auction_bid_0", com.kotlin.android.card.monopoly.R.layout.item_auction_bid);
      sKeys.put("layout/item_auction_buy_0", com.kotlin.android.card.monopoly.R.layout.item_auction_buy);
      sKeys.put("layout/item_card_friend_0", com.kotlin.android.card.monopoly.R.layout.item_card_friend);
      sKeys.put("layout/item_fake_mall_0", com.kotlin.android.card.monopoly.R.layout.item_fake_mall);
      sKeys.put("layout/item_fake_rank_list_card_0", com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_card);
      sKeys.put("layout/item_fake_rank_list_game_detail_human_0", com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_game_detail_human);
      sKeys.put("layout/item_fake_rank_list_game_detail_suit_0", com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_game_detail_suit);
      sKeys.put("layout/item_fake_rank_list_person_0", com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_person);
      sKeys.put("layout/item_fake_rank_list_person_designer_0", com.kotlin.android.card.monopoly.R.layout.item_fake_rank_list_person_designer);
      sKeys.put("layout/item_fake_square_0", com.kotlin.android.card.monopoly.R.layout.item_fake_square);
      sKeys.put("layout/item_game_fake_0", com.kotlin.android.card.monopoly.R.layout.item_game_fake);
      sKeys.put("layout/item_game_friend_0", com.kotlin.android.card.monopoly.R.layout.item_game_friend);
      sKeys.put("layout/item_game_friend_normal_0", com.kotlin.android.card.monopoly.R.layout.item_game_friend_normal);
      sKeys.put("layout/item_game_props_0", com.kotlin.android.card.monopoly.R.layout.item_game_props);
      sKeys.put("layout/item_game_trans_0", com.kotlin.android.card.monopoly.R.layout.item_game_trans);
      sKeys.put("layout/item_game_trans_result_0", com.kotlin.android.card.monopoly.R.layout.item_game_trans_result);
      sKeys.put("layout/item_my_prop_0", com.kotlin.android.card.monopoly.R.layout.item_my_prop);
      sKeys.put("layout/item_rank_list_game_detail_0", com.kotlin.android.card.monopoly.R.layout.item_rank_list_game_detail);
      sKeys.put("layout/item_store_box_0", com.kotlin.android.card.monopoly.R.layout.item_store_box);
      sKeys.put("layout/item_store_prop_0", com.kotlin.android.card.monopoly.R.layout.item_store_prop);
      sKeys.put("layout/item_suit_detail_0", com.kotlin.android.card.monopoly.R.layout.item_suit_detail);
      sKeys.put("layout/item_suit_rank_0", com.kotlin.android.card.monopoly.R.layout.item_suit_rank);
      // Last of 53 entries, one for each layout constant and each switch case.
      sKeys.put("layout/layout_rank_list_detail_head_0", com.kotlin.android.card.monopoly.R.layout.layout_rank_list_detail_head);
    }
  }
}
