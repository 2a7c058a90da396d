/*
 * Binds the views of the activity_zhongcao_post_detail layout to typed fields. inflate builds the
 * view tree, and bind then looks up each required child by id, in field order, before calling the
 * private constructor. The first id that finds no view stops the lookups and throws with that id's
 * name, so a returned instance always has every field set. The layout root must be a FrameLayout,
 * since bind casts it to one for getRoot.
 */
package com.kotlin.android.community.post.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kotlin.android.community.post.component.R;

/**
 * View binding for activity_zhongcao_post_detail.
 */
public final class ActivityZhongcaoPostDetailBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's FrameLayout root.
   */
  @NonNull
  private final android.widget.FrameLayout rootView;

  /**
   * Each public field holds the view with the matching id. Both a snake_case id such as
   * author_avatar_iv and a camelCase id such as backIv become camelCase field names, so renaming
   * an id in the layout renames its field.
   */
  @NonNull
  public final android.widget.ImageView authorAvatarIv;

  @NonNull
  public final android.widget.TextView authorNameTv;

  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.FrameLayout bannerContainer;

  @NonNull
  public final android.widget.TextView bannerIndexTv;

  /**
   * The binding only finds bannerPager; its adapter and pages are left to the code that uses the
   * binding.
   */
  @NonNull
  public final androidx.viewpager2.widget.ViewPager2 bannerPager;

  @NonNull
  public final android.widget.TextView bodyTv;

  @NonNull
  public final android.widget.FrameLayout bottomBarLayout;

  /**
   * The field's type must match the view's class in the layout; a view of another class under this
   * id fails in bind.
   */
  @NonNull
  public final eightbitlab.com.blurview.BlurView bottomBlurView;

  @NonNull
  public final android.widget.TextView bottomCommentHintTv;

  @NonNull
  public final android.widget.FrameLayout commentBarLayout;

  /**
   * Typed as plain View, so a view of any class under this id binds.
   */
  @NonNull
  public final android.view.View commentClosedToast;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView commentRv;

  @NonNull
  public final android.widget.TextView commentTitleTv;

  @NonNull
  public final android.widget.TextView commentToastTv;

  @NonNull
  public final android.widget.TextView commentTv;

  @NonNull
  public final android.widget.FrameLayout contentContainer;

  @NonNull
  public final android.widget.FrameLayout contentLayout;

  @NonNull
  public final android.widget.TextView dateTv;

  @NonNull
  public final android.widget.FrameLayout emptyCommentLayout;

  /**
   * The favorite button, image and text are three separate fields, each looked up under its own
   * id.
   */
  @NonNull
  public final android.widget.Button favoriteBtn;

  @NonNull
  public final android.widget.ImageView favoriteIv;

  @NonNull
  public final android.widget.TextView favoriteTv;

  @NonNull
  public final android.widget.Button footerCommentBtn;

  @NonNull
  public final android.widget.Button goLiveBtn;

  /**
   * Every goods view is required; a layout without, for example, goods_tag_tv fails in bind even
   * if the other goods views exist.
   */
  @NonNull
  public final android.widget.FrameLayout goodsCardLayout;

  @NonNull
  public final android.widget.ImageView goodsFallbackIv;

  @NonNull
  public final android.widget.ImageView goodsIv;

  @NonNull
  public final android.widget.TextView goodsPriceTv;

  @NonNull
  public final android.widget.TextView goodsTagTv;

  @NonNull
  public final android.widget.TextView goodsTitleTv;

  @NonNull
  public final android.widget.TextView hotSortTv;

  @NonNull
  public final android.widget.LinearLayout indicatorLayout;

  @NonNull
  public final android.widget.Button likeBtn;

  @NonNull
  public final android.widget.ImageView likeIv;

  @NonNull
  public final android.widget.TextView likeTv;

  @NonNull
  public final android.widget.FrameLayout listCommentEntryLayout;

  @NonNull
  public final android.widget.TextView listCommentHintTv;

  @NonNull
  public final android.widget.TextView newSortTv;

  @NonNull
  public final android.widget.Button openLiveBtn;

  /**
   * Like every other field, it is non-null once bind has returned.
   */
  @NonNull
  public final com.kotlin.android.widget.multistate.MultiStateView stateView;

  @NonNull
  public final android.widget.TextView titleTv;

  @NonNull
  public final android.widget.FrameLayout topBarLayout;

  @NonNull
  public final eightbitlab.com.blurview.BlurView topBlurView;

  @NonNull
  public final android.view.View vb;

  /**
   * Parameters arrive in field order and are stored unchanged. Many share a type, so swapping two
   * TextView arguments would still compile and put the wrong views in those fields.
   */
  private ActivityZhongcaoPostDetailBinding(@NonNull android.widget.FrameLayout rootView, @NonNull android.widget.ImageView authorAvatarIv, @NonNull android.widget.TextView authorNameTv, @NonNull android.widget.ImageView backIv, @NonNull android.widget.FrameLayout bannerContainer, @NonNull android.widget.TextView bannerIndexTv, @NonNull androidx.viewpager2.widget.ViewPager2 bannerPager, @NonNull android.widget.TextView bodyTv, @NonNull android.widget.FrameLayout bottomBarLayout, @NonNull eightbitlab.com.blurview.BlurView bottomBlurView, @NonNull android.widget.TextView bottomCommentHintTv, @NonNull android.widget.FrameLayout commentBarLayout, @NonNull android.view.View commentClosedToast, @NonNull androidx.recyclerview.widget.RecyclerView commentRv, @NonNull android.widget.TextView commentTitleTv, @NonNull android.widget.TextView commentToastTv, @NonNull android.widget.TextView commentTv, @NonNull android.widget.FrameLayout contentContainer, @NonNull android.widget.FrameLayout contentLayout, @NonNull android.widget.TextView dateTv, @NonNull android.widget.FrameLayout emptyCommentLayout, @NonNull android.widget.Button favoriteBtn, @NonNull android.widget.ImageView favoriteIv, @NonNull android.widget.TextView favoriteTv, @NonNull android.widget.Button footerCommentBtn, @NonNull android.widget.Button goLiveBtn, @NonNull android.widget.FrameLayout goodsCardLayout, @NonNull android.widget.ImageView goodsFallbackIv, @NonNull android.widget.ImageView goodsIv, @NonNull android.widget.TextView goodsPriceTv, @NonNull android.widget.TextView goodsTagTv, @NonNull android.widget.TextView goodsTitleTv, @NonNull android.widget.TextView hotSortTv, @NonNull android.widget.LinearLayout indicatorLayout, @NonNull android.widget.Button likeBtn, @NonNull android.widget.ImageView likeIv, @NonNull android.widget.TextView likeTv, @NonNull android.widget.FrameLayout listCommentEntryLayout, @NonNull android.widget.TextView listCommentHintTv, @NonNull android.widget.TextView newSortTv, @NonNull android.widget.Button openLiveBtn, @NonNull com.kotlin.android.widget.multistate.MultiStateView stateView, @NonNull android.widget.TextView titleTv, @NonNull android.widget.FrameLayout topBarLayout, @NonNull eightbitlab.com.blurview.BlurView topBlurView, @NonNull android.view.View vb) {
    this.rootView = rootView;
    this.authorAvatarIv = authorAvatarIv;
    this.authorNameTv = authorNameTv;
    this.backIv = backIv;
    this.bannerContainer = bannerContainer;
    this.bannerIndexTv = bannerIndexTv;
    this.bannerPager = bannerPager;
    this.bodyTv = bodyTv;
    this.bottomBarLayout = bottomBarLayout;
    this.bottomBlurView = bottomBlurView;
    this.bottomCommentHintTv = bottomCommentHintTv;
    this.commentBarLayout = commentBarLayout;
    this.commentClosedToast = commentClosedToast;
    this.commentRv = commentRv;
    this.commentTitleTv = commentTitleTv;
    this.commentToastTv = commentToastTv;
    this.commentTv = commentTv;
    this.contentContainer = contentContainer;
    this.contentLayout = contentLayout;
    this.dateTv = dateTv;
    this.emptyCommentLayout = emptyCommentLayout;
    this.favoriteBtn = favoriteBtn;
    this.favoriteIv = favoriteIv;
    this.favoriteTv = favoriteTv;
    this.footerCommentBtn = footerCommentBtn;
    this.goLiveBtn = goLiveBtn;
    this.goodsCardLayout = goodsCardLayout;
    this.goodsFallbackIv = goodsFallbackIv;
    this.goodsIv = goodsIv;
    this.goodsPriceTv = goodsPriceTv;
    this.goodsTagTv = goodsTagTv;
    this.goodsTitleTv = goodsTitleTv;
    this.hotSortTv = hotSortTv;
    this.indicatorLayout = indicatorLayout;
    this.likeBtn = likeBtn;
    this.likeIv = likeIv;
    this.likeTv = likeTv;
    this.listCommentEntryLayout = listCommentEntryLayout;
    this.listCommentHintTv = listCommentHintTv;
    this.newSortTv = newSortTv;
    this.openLiveBtn = openLiveBtn;
    this.stateView = stateView;
    this.titleTv = titleTv;
    this.topBarLayout = topBarLayout;
    this.topBlurView = topBlurView;
    this.vb = vb;
  }

  /**
   * Returns the FrameLayout passed to the constructor, which is the inflated layout's root.
   */
  @Override
  @NonNull
  public android.widget.FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into layout params.
   */
  @NonNull
  public static ActivityZhongcaoPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZhongcaoPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which bind needs. The
    // parent is still passed so that the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_zhongcao_post_detail, parent, false);
    if (attachToParent) {
      // The root is added by hand when asked. attachToParent set to true with a null parent fails
      // here, so callers that attach must pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZhongcaoPostDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the view that was not
    // found.
    int id;
    // A labeled block: break missingId jumps past the return straight to the throw below. The
    // label and the later String variable share a name without clashing, because Java keeps labels
    // apart from variables.
    missingId: {
      id = R.id.author_avatar_iv;
      // findChildViewById searches the views below rootView, not rootView itself. A view of a
      // different class under this id fails the cast with ClassCastException.
      android.widget.ImageView authorAvatarIv = ViewBindings.findChildViewById(rootView, id);
      if (authorAvatarIv == null) {
        break missingId;
      }

      id = R.id.author_name_tv;
      android.widget.TextView authorNameTv = ViewBindings.findChildViewById(rootView, id);
      if (authorNameTv == null) {
        break missingId;
      }

      // Ids are checked in field order, so when several are missing, the first one in this order
      // is the one reported.
      id = R.id.backIv;
      android.widget.ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.banner_container;
      android.widget.FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.banner_index_tv;
      android.widget.TextView bannerIndexTv = ViewBindings.findChildViewById(rootView, id);
      if (bannerIndexTv == null) {
        break missingId;
      }

      id = R.id.banner_pager;
      androidx.viewpager2.widget.ViewPager2 bannerPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerPager == null) {
        break missingId;
      }

      // Every lookup follows one pattern: set id, search, break if null. Adding a view means
      // adding a field, a constructor parameter, a lookup here and an argument in the return, all
      // at the same position.
      id = R.id.body_tv;
      android.widget.TextView bodyTv = ViewBindings.findChildViewById(rootView, id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.bottom_bar_layout;
      android.widget.FrameLayout bottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomBarLayout == null) {
        break missingId;
      }

      id = R.id.bottom_blur_view;
      eightbitlab.com.blurview.BlurView bottomBlurView = ViewBindings.findChildViewById(rootView, id);
      if (bottomBlurView == null) {
        break missingId;
      }

      id = R.id.bottom_comment_hint_tv;
      android.widget.TextView bottomCommentHintTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomCommentHintTv == null) {
        break missingId;
      }

      id = R.id.comment_bar_layout;
      android.widget.FrameLayout commentBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentBarLayout == null) {
        break missingId;
      }

      // Any view class passes here, because the local is typed View.
      id = R.id.comment_closed_toast;
      android.view.View commentClosedToast = ViewBindings.findChildViewById(rootView, id);
      if (commentClosedToast == null) {
        break missingId;
      }

      id = R.id.commentRv;
      androidx.recyclerview.widget.RecyclerView commentRv = ViewBindings.findChildViewById(rootView, id);
      if (commentRv == null) {
        break missingId;
      }

      id = R.id.comment_title_tv;
      android.widget.TextView commentTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTitleTv == null) {
        break missingId;
      }

      id = R.id.comment_toast_tv;
      android.widget.TextView commentToastTv = ViewBindings.findChildViewById(rootView, id);
      if (commentToastTv == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      android.widget.TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      id = R.id.content_container;
      android.widget.FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      // This lookup uses the camelCase id contentLayout, while content_container above uses snake
      // case; each must match the layout exactly.
      id = R.id.contentLayout;
      android.widget.FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.dateTv;
      android.widget.TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.empty_comment_layout;
      android.widget.FrameLayout emptyCommentLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyCommentLayout == null) {
        break missingId;
      }

      id = R.id.favorite_btn;
      android.widget.Button favoriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (favoriteBtn == null) {
        break missingId;
      }

      id = R.id.favorite_iv;
      android.widget.ImageView favoriteIv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteIv == null) {
        break missingId;
      }

      id = R.id.favorite_tv;
      android.widget.TextView favoriteTv = ViewBindings.findChildViewById(rootView, id);
      if (favoriteTv == null) {
        break missingId;
      }

      id = R.id.footer_comment_btn;
      android.widget.Button footerCommentBtn = ViewBindings.findChildViewById(rootView, id);
      if (footerCommentBtn == null) {
        break missingId;
      }

      id = R.id.go_live_btn;
      android.widget.Button goLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (goLiveBtn == null) {
        break missingId;
      }

      id = R.id.goods_card_layout;
      android.widget.FrameLayout goodsCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsCardLayout == null) {
        break missingId;
      }

      id = R.id.goods_fallback_iv;
      android.widget.ImageView goodsFallbackIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsFallbackIv == null) {
        break missingId;
      }

      id = R.id.goods_iv;
      android.widget.ImageView goodsIv = ViewBindings.findChildViewById(rootView, id);
      if (goodsIv == null) {
        break missingId;
      }

      id = R.id.goods_price_tv;
      android.widget.TextView goodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTv == null) {
        break missingId;
      }

      id = R.id.goods_tag_tv;
      android.widget.TextView goodsTagTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTagTv == null) {
        break missingId;
      }

      id = R.id.goods_title_tv;
      android.widget.TextView goodsTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsTitleTv == null) {
        break missingId;
      }

      id = R.id.hot_sort_tv;
      android.widget.TextView hotSortTv = ViewBindings.findChildViewById(rootView, id);
      if (hotSortTv == null) {
        break missingId;
      }

      // The only LinearLayout field; giving this id to a view of another class in the layout
      // breaks the cast.
      id = R.id.indicator_layout;
      android.widget.LinearLayout indicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (indicatorLayout == null) {
        break missingId;
      }

      id = R.id.like_btn;
      android.widget.Button likeBtn = ViewBindings.findChildViewById(rootView, id);
      if (likeBtn == null) {
        break missingId;
      }

      id = R.id.like_iv;
      android.widget.ImageView likeIv = ViewBindings.findChildViewById(rootView, id);
      if (likeIv == null) {
        break missingId;
      }

      id = R.id.likeTv;
      android.widget.TextView likeTv = ViewBindings.findChildViewById(rootView, id);
      if (likeTv == null) {
        break missingId;
      }

      id = R.id.list_comment_entry_layout;
      android.widget.FrameLayout listCommentEntryLayout = ViewBindings.findChildViewById(rootView, id);
      if (listCommentEntryLayout == null) {
        break missingId;
      }

      id = R.id.list_comment_hint_tv;
      android.widget.TextView listCommentHintTv = ViewBindings.findChildViewById(rootView, id);
      if (listCommentHintTv == null) {
        break missingId;
      }

      id = R.id.new_sort_tv;
      android.widget.TextView newSortTv = ViewBindings.findChildViewById(rootView, id);
      if (newSortTv == null) {
        break missingId;
      }

      id = R.id.open_live_btn;
      android.widget.Button openLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (openLiveBtn == null) {
        break missingId;
      }

      // Found like the rest and cast to MultiStateView, so a plain view under this id fails.
      id = R.id.stateView;
      com.kotlin.android.widget.multistate.MultiStateView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.titleTv;
      android.widget.TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.top_bar_layout;
      android.widget.FrameLayout topBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (topBarLayout == null) {
        break missingId;
      }

      id = R.id.top_blur_view;
      eightbitlab.com.blurview.BlurView topBlurView = ViewBindings.findChildViewById(rootView, id);
      if (topBlurView == null) {
        break missingId;
      }

      id = R.id.vb;
      android.view.View vb = ViewBindings.findChildViewById(rootView, id);
      if (vb == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the layout root to be a
      // FrameLayout, and otherwise throws ClassCastException.
      return new ActivityZhongcaoPostDetailBinding((android.widget.FrameLayout) rootView, authorAvatarIv, authorNameTv, backIv, bannerContainer, bannerIndexTv, bannerPager, bodyTv, bottomBarLayout, bottomBlurView, bottomCommentHintTv, commentBarLayout, commentClosedToast, commentRv, commentTitleTv, commentToastTv, commentTv, contentContainer, contentLayout, dateTv, emptyCommentLayout, favoriteBtn, favoriteIv, favoriteTv, footerCommentBtn, goLiveBtn, goodsCardLayout, goodsFallbackIv, goodsIv, goodsPriceTv, goodsTagTv, goodsTitleTv, hotSortTv, indicatorLayout, likeBtn, likeIv, likeTv, listCommentEntryLayout, listCommentHintTv, newSortTv, openLiveBtn, stateView, titleTv, topBarLayout, topBlurView, vb);
    }
    // getResourceName gives the full name in package:type/entry form; a missing goods_iv, for
    // example, is reported with id/goods_iv after its package.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so bind never returns a partly
    // filled instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
