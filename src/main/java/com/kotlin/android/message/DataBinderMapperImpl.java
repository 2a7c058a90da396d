/*
 * Connects 22 message layouts to their generated binding classes for the data binding runtime. A
 * resource id goes through LAYOUT_IDS to a dense local id from 1 to 22. getDataBinder switches on
 * that id, checks the root view's tag and constructs the matching BindingImpl. getLayoutId runs
 * the other way, from a root tag through InnerLayoutIdLookup to the resource id, and
 * convertBrIdToString names the binding variable ids from InnerBrLookup. The id constants,
 * LAYOUT_IDS, the switch cases and the tag table must agree, and collectDependencies lists the
 * mappers of the other modules this one relies on.
 */
package com.kotlin.android.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.message.databinding.MessageActivityBlackListBinding;
import com.kotlin.android.message.databinding.MessageActivityCommentBinding;
import com.kotlin.android.message.databinding.MessageActivityFansBinding;
import com.kotlin.android.message.databinding.MessageActivityMessageCenterBinding;
import com.kotlin.android.message.databinding.MessageActivityPraiseBinding;
import com.kotlin.android.message.databinding.MessageActivityPrivateChatBinding;
import com.kotlin.android.message.databinding.MessageDialogChatBinding;
import com.kotlin.android.message.databinding.MessageItemBlackListBinding;
import com.kotlin.android.message.databinding.MessageItemChatListBinding;
import com.kotlin.android.message.databinding.MessageItemCommentBinding;
import com.kotlin.android.message.databinding.MessageItemFansBinding;
import com.kotlin.android.message.databinding.MessageItemMessageCenterChatListBinding;
import com.kotlin.android.message.databinding.MessageItemMessageCenterHeaderBinding;
import com.kotlin.android.message.databinding.MessageItemMessageCenterMovieNotifyBinding;
import com.kotlin.android.message.databinding.MessageItemMovieRemindBinding;
import com.kotlin.android.message.databinding.MessageItemMultiplePraiseBinding;
import com.kotlin.android.message.databinding.MessageItemPraiseBinding;
import com.kotlin.android.message.databinding.MessageItemPrivateChatBinding;
import com.kotlin.android.message.databinding.MessageViewAuthHeaderBinding;
// import com.kotlin.android.message.databinding.MessageViewCommentContentBinding;
import com.kotlin.android.message.databinding.MessageViewMultiplePraiseHeaderBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 22 without gaps, one per layout. They start at 1 because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as a layout this
   * class does not handle.
   */
  private static final int MESSAGE_ACTIVITY_BLACK_LIST_ID = 1;

  private static final int MESSAGE_ACTIVITY_COMMENT_ID = 2;

  private static final int MESSAGE_ACTIVITY_FANS_ID = 3;

  /**
   * Local id 4. Layout names that share words, such as message_activity_message_center and
   * message_item_message_center_header, still get separate ids and separate exact tags.
   */
  private static final int MESSAGE_ACTIVITY_MESSAGE_CENTER_ID = 4;

  private static final int MESSAGE_ACTIVITY_PRAISE_ID = 5;

  private static final int MESSAGE_ACTIVITY_PRIVATE_CHAT_ID = 6;

  /**
   * Local id 7, the only layout named as a dialog; it goes through the same id lookup and tag
   * check as the activity and item layouts.
   */
  private static final int MESSAGE_DIALOG_CHAT_ID = 7;

  private static final int MESSAGE_ITEM_BLACK_LIST_ID = 8;

  private static final int MESSAGE_ITEM_CHAT_LIST_ID = 9;

  private static final int MESSAGE_ITEM_COMMENT_ID = 10;

  private static final int MESSAGE_ITEM_FANS_ID = 11;

  /**
   * Local ids 12 to 14 belong to the message_item_message_center layouts; a tag for
   * message_item_chat_list (id 9) never passes the check for id 12, since equals compares the
   * whole string.
   */
  private static final int MESSAGE_ITEM_MESSAGE_CENTER_CHAT_LIST_ID = 12;

  private static final int MESSAGE_ITEM_MESSAGE_CENTER_HEADER_ID = 13;

  private static final int MESSAGE_ITEM_MESSAGE_CENTER_MOVIE_NOTIFY_ID = 14;

  private static final int MESSAGE_ITEM_MOVIE_REMIND_ID = 15;

  private static final int MESSAGE_ITEM_MULTIPLE_PRAISE_ID = 16;

  private static final int MESSAGE_ITEM_PRAISE_ID = 17;

  private static final int MESSAGE_ITEM_PRIVATE_CHAT_ID = 18;

  private static final int MESSAGE_VIEW_AUTH_HEADER_ID = 19;

  private static final int MESSAGE_VIEW_COMMENT_CONTENT_ID = 20;

  private static final int MESSAGE_VIEW_MULTIPLE_PRAISE_HEADER_ID = 21;

  /**
   * Highest local id, 22. The value, not its place in the static block or the switch, links this
   * layout to its case, so reordering entries changes nothing.
   */
  private static final int MESSAGE_VIEW_EMPTY_ID = 22;

  /**
   * Initial capacity 22 equals the number of layouts put below. A new layout needs an id constant,
   * an entry here, a switch case and a tag entry in InnerLayoutIdLookup.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(22);

  static {
    // SparseIntArray keeps its keys sorted, so put order has no effect on lookups; putting one
    // resource id twice would leave only the later local id in place.
    LAYOUT_IDS.put(R.layout.message_activity_black_list, MESSAGE_ACTIVITY_BLACK_LIST_ID);
    LAYOUT_IDS.put(R.layout.message_activity_comment, MESSAGE_ACTIVITY_COMMENT_ID);
    LAYOUT_IDS.put(R.layout.message_activity_fans, MESSAGE_ACTIVITY_FANS_ID);
    LAYOUT_IDS.put(R.layout.message_activity_message_center, MESSAGE_ACTIVITY_MESSAGE_CENTER_ID);
    LAYOUT_IDS.put(R.layout.message_activity_praise, MESSAGE_ACTIVITY_PRAISE_ID);
    LAYOUT_IDS.put(R.layout.message_activity_private_chat, MESSAGE_ACTIVITY_PRIVATE_CHAT_ID);
    LAYOUT_IDS.put(R.layout.message_dialog_chat, MESSAGE_DIALOG_CHAT_ID);
    LAYOUT_IDS.put(R.layout.message_item_black_list, MESSAGE_ITEM_BLACK_LIST_ID);
    LAYOUT_IDS.put(R.layout.message_item_chat_list, MESSAGE_ITEM_CHAT_LIST_ID);
    LAYOUT_IDS.put(R.layout.message_item_comment, MESSAGE_ITEM_COMMENT_ID);
    LAYOUT_IDS.put(R.layout.message_item_fans, MESSAGE_ITEM_FANS_ID);
    LAYOUT_IDS.put(R.layout.message_item_message_center_chat_list, MESSAGE_ITEM_MESSAGE_CENTER_CHAT_LIST_ID);
    LAYOUT_IDS.put(R.layout.message_item_message_center_header, MESSAGE_ITEM_MESSAGE_CENTER_HEADER_ID);
    LAYOUT_IDS.put(R.layout.message_item_message_center_movie_notify, MESSAGE_ITEM_MESSAGE_CENTER_MOVIE_NOTIFY_ID);
    LAYOUT_IDS.put(R.layout.message_item_movie_remind, MESSAGE_ITEM_MOVIE_REMIND_ID);
    LAYOUT_IDS.put(R.layout.message_item_multiple_praise, MESSAGE_ITEM_MULTIPLE_PRAISE_ID);
    LAYOUT_IDS.put(R.layout.message_item_praise, MESSAGE_ITEM_PRAISE_ID);
    LAYOUT_IDS.put(R.layout.message_item_private_chat, MESSAGE_ITEM_PRIVATE_CHAT_ID);
    LAYOUT_IDS.put(R.layout.message_view_auth_header, MESSAGE_VIEW_AUTH_HEADER_ID);
    LAYOUT_IDS.put(R.layout.message_view_comment_content, MESSAGE_VIEW_COMMENT_CONTENT_ID);
    LAYOUT_IDS.put(R.layout.message_view_multiple_praise_header, MESSAGE_VIEW_MULTIPLE_PRAISE_HEADER_ID);
    LAYOUT_IDS.put(R.layout.message_view_empty, MESSAGE_VIEW_EMPTY_ID);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View view,
      int layoutId) {
    // Worked case: layoutId R.layout.message_item_fans gives 11, which selects
    // MESSAGE_ITEM_FANS_ID; a resource id from another module gives 0 and falls to the final
    // return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // There are three outcomes. An unknown id returns null, a known id on an untagged root
      // throws RuntimeException here, and a known id with the wrong tag throws
      // IllegalArgumentException inside its case.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case block ends in return or throw, so none falls through into the next; a new case
      // must keep that shape.
      switch(localizedLayoutId) {
        case  MESSAGE_ACTIVITY_BLACK_LIST_ID: {
          // The tag must be exactly "layout/" plus the layout name plus "_0"; the error text names
          // the same layout, so a mismatch shows expected and received side by side.
          if("layout/message_activity_black_list_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityBlackListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_black_list is invalid. Received: " + tag);
        }
        case  MESSAGE_ACTIVITY_COMMENT_ID: {
          if("layout/message_activity_comment_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityCommentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_comment is invalid. Received: " + tag);
        }
        // String.equals on the tag object means a tag that is not a String never matches and ends
        // in the throw below.
        case  MESSAGE_ACTIVITY_FANS_ID: {
          if("layout/message_activity_fans_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityFansBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_fans is invalid. Received: " + tag);
        }
        case  MESSAGE_ACTIVITY_MESSAGE_CENTER_ID: {
          if("layout/message_activity_message_center_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityMessageCenterBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_message_center is invalid. Received: " + tag);
        }
        case  MESSAGE_ACTIVITY_PRAISE_ID: {
          if("layout/message_activity_praise_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityPraiseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_praise is invalid. Received: " + tag);
        }
        case  MESSAGE_ACTIVITY_PRIVATE_CHAT_ID: {
          if("layout/message_activity_private_chat_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageActivityPrivateChatBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_activity_private_chat is invalid. Received: " + tag);
        }
        // Same check as the activity cases; a view tagged for another message layout is rejected
        // here rather than handed to a different binding.
        case  MESSAGE_DIALOG_CHAT_ID: {
          if("layout/message_dialog_chat_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageDialogChatBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_dialog_chat is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_BLACK_LIST_ID: {
          if("layout/message_item_black_list_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemBlackListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_black_list is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_CHAT_LIST_ID: {
          if("layout/message_item_chat_list_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemChatListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_chat_list is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_COMMENT_ID: {
          if("layout/message_item_comment_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemCommentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_comment is invalid. Received: " + tag);
        }
        // Id 11, the worked case traced at the lookup above; a view tagged
        // "layout/message_item_fans_0" yields MessageItemFansBindingImpl.
        case  MESSAGE_ITEM_FANS_ID: {
          if("layout/message_item_fans_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemFansBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_fans is invalid. Received: " + tag);
        }
        // Tag "layout/message_item_message_center_chat_list_0" is needed here; the shorter
        // "layout/message_item_chat_list_0" only satisfies the case for id 9.
        case  MESSAGE_ITEM_MESSAGE_CENTER_CHAT_LIST_ID: {
          if("layout/message_item_message_center_chat_list_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemMessageCenterChatListBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_message_center_chat_list is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_MESSAGE_CENTER_HEADER_ID: {
          if("layout/message_item_message_center_header_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemMessageCenterHeaderBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_message_center_header is invalid. Received: " + tag);
        }
        // Id 14. The long layout name appears three times, in the tag, the binding class and the
        // error text, and all three must change together if the layout is renamed.
        case  MESSAGE_ITEM_MESSAGE_CENTER_MOVIE_NOTIFY_ID: {
          if("layout/message_item_message_center_movie_notify_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemMessageCenterMovieNotifyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_message_center_movie_notify is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_MOVIE_REMIND_ID: {
          if("layout/message_item_movie_remind_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemMovieRemindBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_movie_remind is invalid. Received: " + tag);
        }
        // Id 16, distinct from id 17 for message_item_praise and id 21 for the multiple-praise
        // header; each has its own tag and binding class.
        case  MESSAGE_ITEM_MULTIPLE_PRAISE_ID: {
          if("layout/message_item_multiple_praise_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemMultiplePraiseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_multiple_praise is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_PRAISE_ID: {
          if("layout/message_item_praise_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemPraiseBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_praise is invalid. Received: " + tag);
        }
        case  MESSAGE_ITEM_PRIVATE_CHAT_ID: {
          if("layout/message_item_private_chat_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageItemPrivateChatBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_private_chat is invalid. Received: " + tag);
        }
        // Id 19; like every case, it builds a new binding object on each call and keeps no
        // reference to it.
        case  MESSAGE_VIEW_AUTH_HEADER_ID: {
          if("layout/message_view_auth_header_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageViewAuthHeaderBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_view_auth_header is invalid. Received: " + tag);
        }
        // Id 20 builds MessageViewCommentContentBindingImpl, following the pattern of the layout
        // name in upper camel case plus BindingImpl.
        case  MESSAGE_VIEW_COMMENT_CONTENT_ID: {
          if("layout/message_view_comment_content_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageViewCommentContentBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_view_comment_content is invalid. Received: " + tag);
        }
        case  MESSAGE_VIEW_MULTIPLE_PRAISE_HEADER_ID: {
          if("layout/message_view_multiple_praise_header_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageViewMultiplePraiseHeaderBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_view_multiple_praise_header is invalid. Received: " + tag);
        }
        // Last case, id 22; its tag "layout/message_view_empty_0" is also the last entry of
        // InnerLayoutIdLookup.
        case  MESSAGE_VIEW_EMPTY_ID: {
          if("layout/message_view_empty_0".equals(tag)) {
            return new com.kotlin.android.message.databinding.MessageViewEmptyBindingImpl(mBindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_view_empty is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when LAYOUT_IDS has no entry for layoutId, since every case above returns or
    // throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mBindingComponent, View[] views,
      int layoutId) {
    // The empty and null checks come first so that views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id translation as the single-view method; 0 means the layout is not handled here.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and it must be non-null for a mapped layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout has a case in this switch, so a mapped id with a tagged first view also ends in
      // null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the same value LAYOUT_IDS uses for no mapping;
    // "layout/message_view_empty_0" gives R.layout.message_view_empty, which getDataBinder turns
    // into local id 22.
    if (tag == null) {
      return 0;
    }
    // InnerLayoutIdLookup holds the only tag table; its first use here triggers its static block.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 10; id 0 is "_all", the data binding id that stands for
    // every property at once.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Creates fresh mapper instances on every call; capacity 9 equals the nine mappers added
    // below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.kotlin.android.app.router.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.DataBinderMapperImpl());
    result.add(new com.kotlin.android.image.component.DataBinderMapperImpl());
    result.add(new com.kotlin.android.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.mtime.ktx.DataBinderMapperImpl());
    result.add(new com.kotlin.android.share.DataBinderMapperImpl());
    result.add(new com.kotlin.android.widget.DataBinderMapperImpl());
    result.add(new com.kotlin.chat_component.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder: its table is filled when convertBrIdToString first touches it, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(11);

    static {
      // Keys run 0 to 10 without gaps, and the names after "_all" are in alphabetical order;
      // capacity 11 equals the entry count.
      sKeys.put(0, "_all");
      sKeys.put(1, "authHeader");
      sKeys.put(2, "data");
      sKeys.put(3, "headerWidth");
      sKeys.put(4, "isInBlackList");
      sKeys.put(5, "isOfficial");
      sKeys.put(6, "longClick");
      sKeys.put(7, "mainContent");
      sKeys.put(8, "multiple");
      sKeys.put(9, "multipleHeader");
      sKeys.put(10, "rankUser");
    }
  }

  /**
   * Nested holder, filled on the first getLayoutId call; it maps each tag back to the resource id
   * that LAYOUT_IDS keys on.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 22 matches the entries below and the size of LAYOUT_IDS. Every tag here must also
     * appear in a case of getDataBinder.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      // HashMap.put replaces on a repeated key, so a duplicated tag would keep only its later
      // resource id; insertion order has no effect.
      sKeys.put("layout/message_activity_black_list_0", R.layout.message_activity_black_list);
      sKeys.put("layout/message_activity_comment_0", R.layout.message_activity_comment);
      sKeys.put("layout/message_activity_fans_0", R.layout.message_activity_fans);
      sKeys.put("layout/message_activity_message_center_0", R.layout.message_activity_message_center);
      sKeys.put("layout/message_activity_praise_0", R.layout.message_activity_praise);
      sKeys.put("layout/message_activity_private_chat_0", R.layout.message_activity_private_chat);
      sKeys.put("layout/message_dialog_chat_0", R.layout.message_dialog_chat);
      sKeys.put("layout/message_item_black_list_0", R.layout.message_item_black_list);
      sKeys.put("layout/message_item_chat_list_0", R.layout.message_item_chat_list);
      sKeys.put("layout/message_item_comment_0", R.layout.message_item_comment);
      sKeys.put("layout/message_item_fans_0", R.layout.message_item_fans);
      sKeys.put("layout/message_item_message_center_chat_list_0", R.layout.message_item_message_center_chat_list);
      sKeys.put("layout/message_item_message_center_header_0", R.layout.message_item_message_center_header);
      sKeys.put("layout/message_item_message_center_movie_notify_0", R.layout.message_item_message_center_movie_notify);
      sKeys.put("layout/message_item_movie_remind_0", R.layout.message_item_movie_remind);
      sKeys.put("layout/message_item_multiple_praise_0", R.layout.message_item_multiple_praise);
      sKeys.put("layout/message_item_praise_0", R.layout.message_item_praise);
      sKeys.put("layout/message_item_private_chat_0", R.layout.message_item_private_chat);
      sKeys.put("layout/message_view_auth_header_0", R.layout.message_view_auth_header);
      sKeys.put("layout/message_view_comment_content_0", R.layout.message_view_comment_content);
      sKeys.put("layout/message_view_multiple_praise_header_0", R.layout.message_view_multiple_praise_header);
      // Round trip: getLayoutId on this tag returns R.layout.message_view_empty, and getDataBinder
      // with that id and a view carrying this tag builds MessageViewEmptyBindingImpl.
      sKeys.put("layout/message_view_empty_0", R.layout.message_view_empty);
    }
  }
}
