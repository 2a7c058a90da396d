/*
 * Fills a person row of a top list and opens that person's detail page when the row is tapped.
 * executeBindings reads personBinder's item, its person info and its rank, derives emptiness flags
 * that pick each view's visibility, and writes text, image and visibility. The root click listener
 * is attached only on a full rebind. call runs on each tap: it reads the current personBinder and
 * passes the person id and name to the binder's IMainProvider. Bits in mDirtyFlags, raised by
 * setPersonBinder or invalidateAll and cleared under the object lock, decide what each pass does.
 */
package com.kotlin.android.home.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.app.data.entity.toplist.TopListItem;
import com.kotlin.android.app.data.entity.toplist.TopListPersonInfo;
import com.kotlin.android.app.router.provider.main.IMainProvider;
import com.kotlin.android.home.BR;
import com.kotlin.android.home.R;
import com.kotlin.android.home.ui.toplist.adapter.TopListDetailPersonItemBinder;
import com.kotlin.android.mtime.ktx.StringExtKt;
import com.kotlin.android.widget.textview.SpacingTextView;

import app.image.ImageBindingAdapter;

public class ItemToplistDetailPersonBindingImpl extends ItemToplistDetailPersonBinding implements com.kotlin.android.home.generated.callback.ViewClickListener.ClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the image card has an id but no bound value; mapBindings puts it in slot 9 of the
    // ten-slot bindings array.
    sViewsWithIds.put(R.id.mItemToplistDetailPersonImgCardView, 9);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  /**
   * The one listener shared by the root view; its source id 1 is what call receives.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback1;

  public ItemToplistDetailPersonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemToplistDetailPersonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The array indices must follow the superclass parameter order: award, card, image, score,
    // name, English name, profession, rank, related movie.
    super(bindingComponent, root, 0
        , (TextView) bindings[8]
        , (CardView) bindings[9]
        , (ImageView) bindings[1]
        , (SpacingTextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (SpacingTextView) bindings[2]
        , (TextView) bindings[7]
        );
    this.award.setTag(null);
    this.image.setTag(null);
    this.score.setTag(null);
    this.name.setTag(null);
    this.nameEn.setTag(null);
    this.profession.setTag(null);
    this.rank.setTag(null);
    this.relatedMovie.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new com.kotlin.android.home.generated.callback.ViewClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 marks a full rebind and is the only bit that attaches the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.condition == variableId) {
      setPersonBinder((TopListDetailPersonItemBinder) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPersonBinder(@Nullable TopListDetailPersonItemBinder PersonBinder) {
    // Raises only bit 0x1, so a new binder updates text and visibility but keeps the listener
    // already attached. call reads the current binder at tap time, so it still uses the new one.
    this.personBinder = PersonBinder;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.condition);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits under the lock lets a setter that runs during this pass queue
      // another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TopListDetailPersonItemBinder personBinder = this.personBinder;
    java.lang.String personBinderItemPersonInfoScore = null;
    java.lang.String personBinderItemPersonInfoPersonNameEn = null;
    java.lang.String personBinderItemPersonInfoImg = null;
    java.lang.String personBinderItemPersonInfoAward = null;
    java.lang.String personBinderItemPersonInfoProfession = null;
    java.lang.String personBinderItemPersonInfoRelatedMovie = null;
    java.lang.String personBinderItemPersonInfoPersonName = null;
    java.lang.String rankString = null;
    boolean relatedMovieEmpty = false;
    boolean professionNull = false;
    int awardVisibility = 0;
    int scoreVisibility = 0;
    int nameEnVisibility = 0;
    int professionVisibility = 0;
    int relatedMovieVisibility = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        TopListItem personBinderItem = null;
        if (personBinder != null) {
            // read personBinder.item
            personBinderItem = personBinder.getBean();
        }

        TopListPersonInfo personBinderItemPersonInfo = null;
        java.lang.Long personBinderItemRank = null;
        if (personBinderItem != null) {
            // read personBinder.item.personInfo
            personBinderItemPersonInfo = personBinderItem.getPersonInfo();
            // read personBinder.item.rank
            personBinderItemRank = personBinderItem.getRank();
        }

        boolean personBinderItemPersonInfoHasScore = false;
        if (personBinderItemPersonInfo != null) {
            // read personBinder.item.personInfo.img
            personBinderItemPersonInfoImg = personBinderItemPersonInfo.getImg();
            // read personBinder.item.personInfo.personNameEn
            personBinderItemPersonInfoPersonNameEn = personBinderItemPersonInfo.getPersonNameEn();
            // read personBinder.item.personInfo.personName
            personBinderItemPersonInfoPersonName = personBinderItemPersonInfo.getPersonName();
            // read personBinder.item.personInfo.hasScore()
            personBinderItemPersonInfoHasScore = personBinderItemPersonInfo.hasScore();
            // read personBinder.item.personInfo.profession
            personBinderItemPersonInfoProfession = personBinderItemPersonInfo.getProfession();
            // read personBinder.item.personInfo.score
            personBinderItemPersonInfoScore = personBinderItemPersonInfo.getScore();
            // read personBinder.item.personInfo.relatedMovie
            personBinderItemPersonInfoRelatedMovie = personBinderItemPersonInfo.getRelatedMovie();
            // read personBinder.item.personInfo.award
            personBinderItemPersonInfoAward = personBinderItemPersonInfo.getAward();
        }

        // mark which side of each conditional value was taken
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= personBinderItemPersonInfoHasScore ? 0x8L : 0x4L;
        }
        // A null rank unboxes to 0, so rankString becomes "0".
        long personBinderItemRankValue = ViewDataBinding.safeUnbox(personBinderItemRank);
        // TextUtils.isEmpty treats null and "" alike, so the English name, related movie and award
        // views hide in both cases. Profession is tested for null first and trimmed before its own
        // emptiness test.
        boolean nameEnEmpty = TextUtils.isEmpty(personBinderItemPersonInfoPersonNameEn);
        scoreVisibility = personBinderItemPersonInfoHasScore ? View.VISIBLE : View.GONE;
        professionNull = personBinderItemPersonInfoProfession == null;
        relatedMovieEmpty = TextUtils.isEmpty(personBinderItemPersonInfoRelatedMovie);
        boolean awardEmpty = TextUtils.isEmpty(personBinderItemPersonInfoAward);
        rankString = String.valueOf(personBinderItemRankValue);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= nameEnEmpty ? 0x200L : 0x100L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // 0x40 marks a non-null profession that has to be formatted
            dirtyFlags |= professionNull ? 0x80L : 0x40L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= relatedMovieEmpty ? 0x2020L : 0x1010L;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= awardEmpty ? 0x8000L : 0x4000L;
        }
        // Trimming makes a profession of only spaces, such as "  ", count as empty and hide the
        // view, while " Actor " stays visible.
        java.lang.String trimmedProfession = personBinderItemPersonInfoProfession != null ? personBinderItemPersonInfoProfession.trim() : null;
        nameEnVisibility = nameEnEmpty ? View.GONE : View.VISIBLE;
        relatedMovieVisibility = relatedMovieEmpty ? View.GONE : View.VISIBLE;
        awardVisibility = awardEmpty ? View.GONE : View.VISIBLE;
        boolean professionEmpty = TextUtils.isEmpty(trimmedProfession);
        if ((dirtyFlags & 0x3L) != 0) {
            dirtyFlags |= professionEmpty ? 0x800L : 0x400L;
        }
        professionVisibility = professionEmpty ? View.GONE : View.VISIBLE;
    }

    java.lang.String stringRelatedMovie = null;
    if ((dirtyFlags & 0x3L) != 0) {
        // An empty or null related movie is formatted with "", and the view is hidden in that
        // case.
        stringRelatedMovie = this.relatedMovie.getResources().getString(R.string.home_toplist_related_movie,
            relatedMovieEmpty ? "" : personBinderItemPersonInfoRelatedMovie);
    }
    // Bit 0x40 is set above only for a non-null profession, so formatProfession never receives
    // null. A null profession falls through to the empty string below.
    java.lang.String professionString = (dirtyFlags & 0x40L) != 0 ? StringExtKt.formatProfession(personBinderItemPersonInfoProfession) : null;
    if ((dirtyFlags & 0x3L) != 0) {
        if (professionNull) {
            professionString = "";
        }
    } else {
        // Outside a pass with bit 0x1 or 0x2 nothing is written, so the value stays null.
        professionString = null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Each text view gets its value and its visibility in the same pass, so a view hidden for
        // an empty value still holds that empty or null text.
        TextViewBindingAdapter.setText(this.award, personBinderItemPersonInfoAward);
        this.award.setVisibility(awardVisibility);
        ImageBindingAdapter.loadImage(this.image, personBinderItemPersonInfoImg, 65, 97, false, null, null);
        TextViewBindingAdapter.setText(this.score, personBinderItemPersonInfoScore);
        this.score.setVisibility(scoreVisibility);
        TextViewBindingAdapter.setText(this.name, personBinderItemPersonInfoPersonName);
        TextViewBindingAdapter.setText(this.nameEn, personBinderItemPersonInfoPersonNameEn);
        this.nameEn.setVisibility(nameEnVisibility);
        TextViewBindingAdapter.setText(this.profession, professionString);
        this.profession.setVisibility(professionVisibility);
        TextViewBindingAdapter.setText(this.rank, rankString);
        TextViewBindingAdapter.setText(this.relatedMovie, stringRelatedMovie);
        this.relatedMovie.setVisibility(relatedMovieVisibility);
    }
    if ((dirtyFlags & 0x2L) != 0) {
        // Runs only when bit 0x2 was set, which happens through invalidateAll, so setPersonBinder
        // alone never reattaches the listener.
        this.mboundView0.setOnClickListener(mCallback1);
    }
  }
  // callback impls
  @Override
  public final void call(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    TopListDetailPersonItemBinder personBinder = this.personBinder;
    // Each link, from binder to provider, item and person info, is checked, and any null makes the
    // tap do nothing. The person id and name may still be null and are passed on as read.
    if (personBinder != null) {
        IMainProvider personBinderMainProvider = personBinder.getMainProvider();
        if (personBinderMainProvider != null) {
            TopListItem personBinderItem = personBinder.getBean();
            if (personBinderItem != null) {
                TopListPersonInfo personBinderItemPersonInfo = personBinderItem.getPersonInfo();
                if (personBinderItemPersonInfo != null) {
                    java.lang.Long personBinderItemPersonInfoPersonId = personBinderItemPersonInfo.getPersonId();
                    java.lang.String personBinderItemPersonInfoPersonName = personBinderItemPersonInfo.getPersonName();
                    personBinderMainProvider.startPersonDetail(personBinderItemPersonInfoPersonId, personBinderItemPersonInfoPersonName);
                }
            }
        }
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
