/*
 * Concrete binding for the film comment item. It maps the layout's views, builds nine click
 * listeners, and on each rebind copies fields of the binder's CommunityPostItem into texts, images
 * and visibilities. setBinder and invalidateAll raise bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, then pushes the
 * values derived from the item to the views. Each listener reaches handleClick with its own source
 * id, and every id ends in the binder's onClick with the clicked view, so the binder must tell
 * clicks apart by view.
 */
package com.kotlin.android.community.post.component.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.post.component.BR;
import com.kotlin.android.community.post.component.R;
import com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder;
import com.kotlin.android.community.post.component.item.bean.CommunityPostItem;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;
import image.ImageLoader;

public class ItemCommunityCenterFilmCommentBindingImpl extends ItemCommunityCenterFilmCommentBinding implements com.kotlin.android.community.post.component.generated.callback.ClickCallback.ClickHandler {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Lists views that have an id but no binding expression, each with its slot in the bindings
    // array. The other slots are filled by mapBindings from the layout.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.userTagSpace, 15);
    sViewsWithIds.put(R.id.textSpace, 16);
    sViewsWithIds.put(R.id.bottom, 17);
  }
  // dirty flags: 0x1 binder changed, 0x2 full rebind
  private long mDirtyFlags = 0xffffffffffffffffL;
  // views
  @NonNull
  private final android.widget.FrameLayout contentFrame;
  /**
   * Not exposed by the base class. It shows one of two drawables, chosen by whether the author is
   * an institution-verified user.
   */
  @NonNull
  private final android.widget.ImageView authIconView;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener avatarClickListener;
  @Nullable
  private final android.view.View.OnClickListener contentClickListener;
  @Nullable
  private final android.view.View.OnClickListener userNameClickListener;
  @Nullable
  private final android.view.View.OnClickListener cardIconClickListener;
  @Nullable
  private final android.view.View.OnClickListener tipClickListener;
  @Nullable
  private final android.view.View.OnClickListener cardViewClickListener;
  @Nullable
  private final android.view.View.OnClickListener tipTwoClickListener;
  @Nullable
  private final android.view.View.OnClickListener movieNameClickListener;
  @Nullable
  private final android.view.View.OnClickListener titleClickListener;

  /**
   * Reserves 18 slots in the mapped bindings array, one per indexed view. The private constructor
   * then casts each slot to its view type.
   */
  public ItemCommunityCenterFilmCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ItemCommunityCenterFilmCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
      , (android.widget.ImageView) bindings[6]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[8]
      , (androidx.cardview.widget.CardView) bindings[5]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[12]
      , (android.widget.ImageView) bindings[10]
      , (android.widget.Space) bindings[16]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[13]
      , (android.widget.TextView) bindings[14]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
      , (android.widget.Space) bindings[15]
      );
    // Resets each bound view's tag once mapping has located it and the view is held in a field.
    this.cardIcon.setTag(null);
    this.movieNameView.setTag(null);
    this.movieNameTip.setTag(null);
    this.timeView.setTag(null);
    this.cardView.setTag(null);
    this.contentLayout.setTag(null);
    this.mixWordView.setTag(null);
    this.userNameView.setTag(null);
    this.userAvatar.setTag(null);
    this.contentFrame = (android.widget.FrameLayout) bindings[0];
    this.contentFrame.setTag(null);
    this.authIconView = (android.widget.ImageView) bindings[11];
    this.authIconView.setTag(null);
    this.titleView.setTag(null);
    this.tipView.setTag(null);
    this.tipTwoView.setTag(null);
    this.userTagLayout.setTag(null);
    // Ties this binding to the root view so DataBindingUtil can later find it from that view.
    setRootTag(root);
    // listeners
    avatarClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 6);
    // Each ClickCallback carries a source id from 1 to 9 that handleClick receives. The listeners
    // are built once and attached only on a full rebind.
    contentClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 1);
    userNameClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 7);
    cardIconClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 4);
    tipClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 8);
    cardViewClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 3);
    tipTwoClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 9);
    movieNameClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 5);
    titleClickListener = new com.kotlin.android.community.post.component.generated.callback.ClickCallback(this, 2);
    // Marks a full rebind, so the first executeBindings attaches the listeners and sets every
    // view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces any pending bits with just the full-rebind bit, which executeBindings treats as
    // covering every view.
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Only schedules the rebind; the views change when executeBindings runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit left set means a rebind is due. This includes the initial all-ones value held
      // before the constructor calls invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the binder variable is known here. Any other id returns false, and a value of the wrong
    // type throws ClassCastException in the cast.
    if (BR.binder == variableId) {
      setBinder((com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setBinder(@Nullable com.kotlin.android.community.post.component.item.adapter.CommunityCenterFilmCommentBinder Binder) {
    // The field is assigned before the flag is raised under the lock, so a rebind that sees bit
    // 0x1 also sees the new binder.
    this.binder = Binder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that the binder property changed; the views themselves wait
    // for the requested rebind.
    notifyPropertyChanged(BR.binder);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so a change inside the item never triggers a rebind by
    // itself. Calling setBinder again, or invalidateAll, is needed to refresh the views.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits in one locked step, so changes made while binding is
    // running are handled in a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    CommunityCenterFilmCommentBinder binder = this.binder;
    // Bit 0x1 means the binder changed and bit 0x2 means a full rebind. Either one recomputes
    // every value that comes from the item.
    long binderDirtyFlags = dirtyFlags & 0x3L;
    String binderMovieName = null;
    String binderMixWord = null;
    Drawable authIconDrawable;
    String timeText;
    int fcTypeEquals2ViewGONEVISIBLE;
    int userTagLayoutVisibility;
    int authIconVisibility;
    String binderUserPic;
    String binderTitle;
    String tipText;
    int fcTypeEquals2ViewVISIBLEGONE;
    int timeViewVisibility;
    String binderUserName;
    int tipViewVisibility;

    if (binderDirtyFlags != 0) {
        CommunityPostItem item;
        // With no binder or no item, the defaults below hide the time view, both tips, the user
        // tag and the verification icon, and show the title and mix word views.
        if (binder != null) {
          item = binder.getItem();
        } else {
          item = null;
        }
        long fcType;
        boolean authUser;
        boolean institutionAuthUser;
        long timeMillis;
        long binderType;
        if (item != null) {
          binderType = item.getBinderType();
          binderTitle = item.getTitle();
          binderMovieName = item.getMovieName();
          fcType = item.getFcType();
          authUser = item.isAuthUser();
          institutionAuthUser = item.isInstitutionAuthUser();
          binderUserName = item.getUserName();
          binderUserPic = item.getUserPic();
          timeMillis = item.getTimeMillis();
          binderMixWord = item.getMixWord();
        } else {
          binderType = 0L;
          fcType = 0L;
          timeMillis = 0L;
          binderTitle = null;
          binderMixWord = null;
          binderUserName = null;
          binderUserPic = null;
          authUser = false;
          institutionAuthUser = false;
        }
        if (binderDirtyFlags != 0) {
            dirtyFlags |= authUser ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= institutionAuthUser ? 0x20L : 0x10L;
        }
        boolean binderTypeEquals2 = binderType == 2L;
        // The tip string is formatted with the movie name even when that name is empty or null; in
        // that case the tip view is hidden further down.
        tipText = this.tipView.getResources().getString(R.string.community_film_comment_tip, binderMovieName);
        boolean movieNameEmpty = TextUtils.isEmpty(binderMovieName);
        boolean fcTypeEquals2 = fcType == 2L;
        authIconVisibility = authUser ? View.VISIBLE : View.GONE;
        // Only the drawable for the branch taken is loaded. The icon is picked by
        // institutionAuthUser, but its visibility depends on authUser alone, so a false authUser
        // hides it whichever drawable was set.
        authIconDrawable = institutionAuthUser
            ? AppCompatResources.getDrawable(this.authIconView.getContext(), R.drawable.ic_jigourenzheng)
            : AppCompatResources.getDrawable(this.authIconView.getContext(), R.drawable.ic_yingrenrenzheng);
        // Only a strictly positive time shows the time view. For example, timeMillis 0, which is
        // also the no-item default, is still converted to text, but the view is GONE.
        boolean timeMillisIsPositive = timeMillis > 0L;
        timeText = KtxMtimeKt.convertDateTime(timeMillis);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= binderTypeEquals2 ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= movieNameEmpty ? 0x8L : 0x4L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= fcTypeEquals2 ? 0xa000L : 0x5000L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= timeMillisIsPositive ? 0x800L : 0x400L;
        }
        // binderType 2 shows the user tag layout; any other value, including 0, hides it.
        userTagLayoutVisibility = binderTypeEquals2 ? View.VISIBLE : View.GONE;
        tipViewVisibility = movieNameEmpty ? View.GONE : View.VISIBLE;
        // fcType picks which texts appear. With fcType 2, the mix word shows in movieNameTip while
        // mixWordView and titleView are GONE. With any other value, such as 0, it is the reverse.
        fcTypeEquals2ViewGONEVISIBLE = fcTypeEquals2 ? View.GONE : View.VISIBLE;
        fcTypeEquals2ViewVISIBLEGONE = fcTypeEquals2 ? View.VISIBLE : View.GONE;
        timeViewVisibility = timeMillisIsPositive ? View.VISIBLE : View.GONE;
    } else {
        binderUserName = null;
        binderTitle = null;
        authIconDrawable = null;
        timeText = null;
        binderUserPic = null;
        tipText = null;
        fcTypeEquals2ViewVISIBLEGONE = 0;
        timeViewVisibility = 0;
        fcTypeEquals2ViewGONEVISIBLE = 0;
        authIconVisibility = 0;
        tipViewVisibility = 0;
        userTagLayoutVisibility = 0;
    }
    // Only a full rebind attaches the listeners and sets the fixed second tip text, because
    // neither depends on the binder. A setBinder call alone, with bit 0x1, leaves them as they
    // are.
    if ((dirtyFlags & 0x2L) != 0) {
        this.cardIcon.setOnClickListener(cardIconClickListener);
        this.movieNameView.setOnClickListener(movieNameClickListener);
        this.cardView.setOnClickListener(cardViewClickListener);
        this.contentLayout.setOnClickListener(contentClickListener);
        this.userNameView.setOnClickListener(userNameClickListener);
        this.userAvatar.setOnClickListener(avatarClickListener);
        this.titleView.setOnClickListener(titleClickListener);
        this.tipView.setOnClickListener(tipClickListener);
        this.tipTwoView.setOnClickListener(tipTwoClickListener);
        TextViewBindingAdapter.setText(this.tipTwoView, this.tipTwoView.getResources().getString(R.string.community_film_comment_tip2));
    }
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.movieNameTip, binderMixWord);
        this.movieNameTip.setVisibility(fcTypeEquals2ViewVISIBLEGONE);
        TextViewBindingAdapter.setText(this.timeView, timeText);
        this.timeView.setVisibility(timeViewVisibility);
        TextViewBindingAdapter.setText(this.mixWordView, binderMixWord);
        this.mixWordView.setVisibility(fcTypeEquals2ViewGONEVISIBLE);
        TextViewBindingAdapter.setText(this.userNameView, binderUserName);
        // Loads the user picture into the avatar, passing the default_user_head drawable in the
        // same call.
        ImageLoader.loadImage(this.userAvatar, binderUserPic, 14, 14, true,
            AppCompatResources.getDrawable(this.userAvatar.getContext(), R.drawable.default_user_head), null, false);
        ImageViewBindingAdapter.setImageDrawable(this.authIconView, authIconDrawable);
        this.authIconView.setVisibility(authIconVisibility);
        TextViewBindingAdapter.setText(this.titleView, binderTitle);
        this.titleView.setVisibility(fcTypeEquals2ViewGONEVISIBLE);
        TextViewBindingAdapter.setText(this.tipView, tipText);
        this.tipView.setVisibility(tipViewVisibility);
        // The second tip copies the first tip's visibility, so both hide when the movie name is
        // empty.
        this.tipTwoView.setVisibility(tipViewVisibility);
        this.userTagLayout.setVisibility(userTagLayoutVisibility);
    }
  }
  // callback impls
  @Override
  public final void handleClick(int sourceId , android.view.View callbackArg_0) {
    // Every source id does the same thing: it passes the clicked view to the binder's onClick.
    // When no binder is set, the click is dropped.
    switch (sourceId) {
      case 1: {
        // localize variables for thread safety
        CommunityCenterFilmCommentBinder binder = this.binder;
        // The binder field is read once into a local variable, so the null check and the call use
        // the same reference.
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 2: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 3: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 4: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 5: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 6: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 7: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 8: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      case 9: {
        CommunityCenterFilmCommentBinder binder = this.binder;
        if (binder != null) {
          binder.onClick(callbackArg_0);
        }
        break;
      }
      default:
        break;
    }
  }
}
