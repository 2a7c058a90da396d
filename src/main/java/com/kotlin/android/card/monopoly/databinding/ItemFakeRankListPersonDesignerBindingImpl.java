/*
 * Shows five ranked entries read from the presenter's bean. For each entry it shows a name and an
 * avatar image, and for the fourth and fifth entries also three formatted counts. Any entry whose
 * bean slot is null is hidden. Calls to setPresenter or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, recomputes
 * every value from the presenter and writes it to the views. Click listeners built in the
 * constructor call back into _internalCallbackOnClick with a numeric source id, and that method
 * reads the presenter's bean at click time to pick the entry.
 */
package com.kotlin.android.card.monopoly.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import image.ImageLoader;
import style.ViewStyler;

import com.kotlin.android.card.monopoly.BR;
import com.kotlin.android.card.monopoly.R;
import com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder;
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankListViewBean;
import com.kotlin.android.card.monopoly.ui.ranking.viewBean.ItemFakeRankViewBean;
import com.kotlin.android.mtime.ktx.KtxMtimeKt;

/**
 * Implements ClickListener so that every ClickCallback created below can forward its click here,
 * tagged with its own source id.
 */
public class ItemFakeRankListPersonDesignerBindingImpl extends ItemFakeRankListPersonDesignerBinding implements com.kotlin.android.card.monopoly.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are declared, so mapBindings has no nested bindings to resolve.
        sIncludes = null;
        // Maps view ids to slots 29–49 of the bindings array. Slots 0–28, which the constructor
        // also reads, are filled by mapBindings from the layout's own tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_rank_list_name, 29);
        sViewsWithIds.put(R.id.tv_rank_list_title, 30);
        sViewsWithIds.put(R.id.mItemToplistGameAllTv, 31);
        sViewsWithIds.put(R.id.iv_rank_2, 32);
        sViewsWithIds.put(R.id.cl_des_2, 33);
        sViewsWithIds.put(R.id.tv_top2_des, 34);
        sViewsWithIds.put(R.id.iv_rank_3, 35);
        sViewsWithIds.put(R.id.cl_des_3, 36);
        sViewsWithIds.put(R.id.tv_top3_des, 37);
        sViewsWithIds.put(R.id.cl_top_1, 38);
        sViewsWithIds.put(R.id.iv_rank_1, 39);
        sViewsWithIds.put(R.id.cl_des_1, 40);
        sViewsWithIds.put(R.id.tv_top1_des, 41);
        sViewsWithIds.put(R.id.tv_rank_4, 42);
        sViewsWithIds.put(R.id.tv_top_4_count_comment_des, 43);
        sViewsWithIds.put(R.id.tv_top_4_count_prise_des, 44);
        sViewsWithIds.put(R.id.tv_top_4_count_works_des, 45);
        sViewsWithIds.put(R.id.tv_rank_5, 46);
        sViewsWithIds.put(R.id.tv_top_5_count_comment_des, 47);
        sViewsWithIds.put(R.id.tv_top_5_count_prise_des, 48);
        sViewsWithIds.put(R.id.tv_top_5_count_works_des, 49);
    }
    // bit 0x1: presenter changed, bit 0x2: static bindings pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.Group groupThird;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupFirst;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutFifth;
    @NonNull
    private final androidx.constraintlayout.widget.Group groupSecond;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener secondCardClick;
    @Nullable
    private final android.view.View.OnClickListener fourthNameClick;
    @Nullable
    private final android.view.View.OnClickListener toggleClick;
    @Nullable
    private final android.view.View.OnClickListener fourthCardClick;
    @Nullable
    private final android.view.View.OnClickListener firstNameClick;
    @Nullable
    private final android.view.View.OnClickListener fifthNameClick;
    @Nullable
    private final android.view.View.OnClickListener firstCardClick;
    @Nullable
    private final android.view.View.OnClickListener thirdNameClick;
    @Nullable
    private final android.view.View.OnClickListener thirdCardClick;
    @Nullable
    private final android.view.View.OnClickListener fifthCardClick;
    @Nullable
    private final android.view.View.OnClickListener secondNameClick;

    public ItemFakeRankListPersonDesignerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 50-slot array. The size must exceed the
        // highest slot used, which is 49.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ItemFakeRankListPersonDesignerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so no observable fields are watched. Each slot index
        // must match the layout tags or sViewsWithIds, and the argument order must match the
        // superclass constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Clears the tags that mapBindings used to locate these views, so the views no longer
        // carry binding markers.
        this.layoutRankList.setTag(null);
        this.layoutRoot.setTag(null);
        this.layoutFourth.setTag(null);
        this.layoutWhite.setTag(null);
        this.cardFirst.setTag(null);
        this.cardSecond.setTag(null);
        this.cardThird.setTag(null);
        this.cardFourth.setTag(null);
        this.cardFifth.setTag(null);
        this.imageFirst.setTag(null);
        this.imageSecond.setTag(null);
        this.imageThird.setTag(null);
        this.imageFourth.setTag(null);
        this.imageFifth.setTag(null);
        // These four views are kept only in this class because they are not handed to the
        // superclass. The first three are constraint Groups that toggle visibility for the first,
        // second and third entries.
        this.groupThird = (androidx.constraintlayout.widget.Group) bindings[10];
        this.groupThird.setTag(null);
        this.groupFirst = (androidx.constraintlayout.widget.Group) bindings[14];
        this.groupFirst.setTag(null);
        this.layoutFifth = (androidx.constraintlayout.widget.ConstraintLayout) bindings[22];
        this.layoutFifth.setTag(null);
        this.groupSecond = (androidx.constraintlayout.widget.Group) bindings[6];
        this.groupSecond.setTag(null);
        this.textNameFirst.setTag(null);
        this.textNameSecond.setTag(null);
        this.textNameThird.setTag(null);
        this.textCommentFourth.setTag(null);
        this.textNameFourth.setTag(null);
        this.textPraiseFourth.setTag(null);
        this.textWorksFourth.setTag(null);
        this.textCommentFifth.setTag(null);
        this.textNameFifth.setTag(null);
        this.textPraiseFifth.setTag(null);
        this.textWorksFifth.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        secondCardClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 2);
        fourthNameClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 9);
        toggleClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 1);
        fourthCardClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 8);
        firstNameClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 7);
        fifthNameClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 11);
        firstCardClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 6);
        thirdNameClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 5);
        thirdCardClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 4);
        fifthCardClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 10);
        secondNameClick = new com.kotlin.android.card.monopoly.generated.callback.ClickCallback(this, 3);
        // Called last so that every listener field already exists before the first binding pass
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial -1 with only bit 0x2. Because executeBindings masks with
                // 0x3, presenter-derived values are still recomputed on a full invalidation.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a presenter change or a pending full bind, counts as pending
            // work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id returns false. A non-null value of
        // the wrong type fails the cast with ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenter(@Nullable com.kotlin.android.card.monopoly.ui.ranking.binder.DesignerRankBinder Presenter) {
        // The field is assigned before the flag is set, so the scheduled pass reads the new
        // presenter. A null presenter is allowed and makes every entry hidden.
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, since the local field count is 0, so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long fifthPcount = 0L;
        // The snapshot and reset happen under the lock, so a setPresenter arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every value in this pass comes from the same presenter even if it is
        // replaced concurrently.
        DesignerRankBinder presenter = mPresenter;
        // Either bit forces recomputation. After only setPresenter this is 0x1, and after
        // invalidateAll it is 0x2; both enter the block below.
        long presenterFlags = dirtyFlags & 0x3L;
        String fifthImg;
        String fourthImg;
        String secondImg;
        String thirdImg;
        String fifthPraiseText;
        String fifthCommentText;
        String fifthName;
        String fifthWorksText;
        String firstImg;
        String secondName;
        int fifthVisibility;
        int fourthVisibility;
        int firstVisibility;
        int secondVisibility;
        String firstName;
        int thirdVisibility;
        String fourthWorksText;
        String fourthPraiseText;
        String fourthName;
        String fourthCommentText;
        String thirdName;

        if (presenterFlags != 0L) {
            // The lookup chain tolerates nulls: a null presenter or a null bean leaves all five
            // entries null, so all of them are hidden below.
            ItemFakeRankViewBean bean = null;
            if (presenter != null) {
                bean = presenter.getBean();
            }
            ItemFakeRankListViewBean fifth = null;
            ItemFakeRankListViewBean fourth = null;
            ItemFakeRankListViewBean first = null;
            ItemFakeRankListViewBean second = null;
            ItemFakeRankListViewBean third = null;
            if (bean != null) {
                fifth = bean.getFifth();
                fourth = bean.getFourth();
                first = bean.getFirst();
                second = bean.getSecond();
                third = bean.getThird();
            }
            boolean fifthMissing = fifth == null;
            boolean fourthMissing = fourth == null;
            boolean firstMissing = first == null;
            boolean secondMissing = second == null;
            boolean thirdMissing = third == null;
            // record in the local flags which entries are missing
            if (presenterFlags != 0L) {
                dirtyFlags |= fifthMissing ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= fourthMissing ? 0x8L : 0x4L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= firstMissing ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= secondMissing ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x3L) != 0L) {
                dirtyFlags |= thirdMissing ? 0x20L : 0x10L;
            }
            long fifthWcount;
            long fifthCcount;
            // When fifth is null, fifthPcount keeps the 0 it was given at declaration, matching
            // the zeros set for the other counts.
            if (fifth != null) {
                fifthWcount = fifth.getWcount();
                fifthName = fifth.getName();
                fifthImg = fifth.getImg();
                fifthCcount = fifth.getCcount();
                fifthPcount = fifth.getPcount();
            } else {
                fifthCcount = 0L;
                fifthWcount = 0L;
                fifthName = null;
                fifthImg = null;
            }
            long fourthCcount;
            long fourthPcount;
            long fourthWcount;
            if (fourth != null) {
                fourthName = fourth.getName();
                fourthPcount = fourth.getPcount();
                fourthWcount = fourth.getWcount();
                fourthCcount = fourth.getCcount();
                fourthImg = fourth.getImg();
            } else {
                fourthWcount = 0L;
                fourthPcount = 0L;
                fourthName = null;
                fourthImg = null;
                fourthCcount = 0L;
            }
            // For the top three entries only the name and image are read; counts are shown only
            // for the fourth and fifth entries.
            if (first != null) {
                firstName = first.getName();
                firstImg = first.getImg();
            } else {
                firstImg = null;
                firstName = null;
            }
            if (second != null) {
                secondImg = second.getImg();
                secondName = second.getName();
            } else {
                secondName = null;
                secondImg = null;
            }
            if (third != null) {
                thirdImg = third.getImg();
                thirdName = third.getName();
            } else {
                thirdName = null;
                thirdImg = null;
            }
            // A missing entry becomes GONE. For example, a bean holding only first and second
            // hides the third group and the fourth and fifth layouts.
            fifthVisibility = fifthMissing ? View.GONE : View.VISIBLE;
            fourthVisibility = fourthMissing ? View.GONE : View.VISIBLE;
            firstVisibility = firstMissing ? View.GONE : View.VISIBLE;
            secondVisibility = secondMissing ? View.GONE : View.VISIBLE;
            thirdVisibility = thirdMissing ? View.GONE : View.VISIBLE;
            // All six counts go through KtxMtimeKt.formatCount with the flag true; a missing entry
            // is formatted from 0.
            fifthWorksText = KtxMtimeKt.formatCount(fifthWcount, true);
            fifthCommentText = KtxMtimeKt.formatCount(fifthCcount, true);
            fifthPraiseText = KtxMtimeKt.formatCount(fifthPcount, true);
            fourthPraiseText = KtxMtimeKt.formatCount(fourthPcount, true);
            fourthWorksText = KtxMtimeKt.formatCount(fourthWcount, true);
            fourthCommentText = KtxMtimeKt.formatCount(fourthCcount, true);
        } else {
            // This branch runs only when neither bit is set. The view-writing blocks below are
            // gated by the same bits, so these defaults only give the locals a definite value and
            // are never written to views.
            thirdVisibility = 0;
            firstVisibility = 0;
            fifthVisibility = 0;
            secondVisibility = 0;
            firstName = null;
            secondName = null;
            fourthVisibility = 0;
            fourthWorksText = null;
            firstImg = null;
            fourthPraiseText = null;
            fourthName = null;
            fourthCommentText = null;
            thirdName = null;
            thirdImg = null;
            fifthImg = null;
            fourthImg = null;
            secondImg = null;
            fifthCommentText = null;
            fifthName = null;
            fifthPraiseText = null;
            fifthWorksText = null;
        }
        // Listeners and backgrounds do not depend on the presenter, so they are set only on a full
        // invalidation. The listeners stay correct after a presenter change because they read
        // mPresenter at click time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutRankList.setOnClickListener(toggleClick);
            // The color is resolved against the view's own context and passed to ViewStyler with
            // fixed numeric arguments.
            Integer rankListColor = ViewDataBinding.getColorFromResource(this.layoutRankList, R.color.color_f2f3f6);
            ViewStyler.setShapeBackground(this.layoutRankList, rankListColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 11, 0, null);
            Integer whiteColor = ViewDataBinding.getColorFromResource(this.layoutWhite, R.color.color_ffffff);
            ViewStyler.setShapeBackground(this.layoutWhite, whiteColor, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 0,
                    0, 0, 8, 0, null);
            // The card and the name of each entry share one handler case, so either tap triggers
            // the same action.
            this.cardFirst.setOnClickListener(firstCardClick);
            this.cardSecond.setOnClickListener(secondCardClick);
            this.cardThird.setOnClickListener(thirdCardClick);
            this.cardFourth.setOnClickListener(fourthCardClick);
            this.cardFifth.setOnClickListener(fifthCardClick);
            this.textNameFirst.setOnClickListener(firstNameClick);
            this.textNameSecond.setOnClickListener(secondNameClick);
            this.textNameThird.setOnClickListener(thirdNameClick);
            this.textNameFourth.setOnClickListener(fourthNameClick);
            this.textNameFifth.setOnClickListener(fifthNameClick);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The fourth and fifth entries hide their whole layout, while the first three hide a
            // Group, which hides the views it references.
            this.layoutFourth.setVisibility(fourthVisibility);
            // Image sizes are 52 for the first entry, 42 for the second and third, and 23 for the
            // fourth and fifth. A missing entry passes a null image, and the default_user_head
            // drawable is fetched and passed on every pass.
            ImageLoader.loadImage(this.imageFirst, firstImg, 52, 52, true,
                    AppCompatResources.getDrawable(this.imageFirst.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageSecond, secondImg, 42, 42, true,
                    AppCompatResources.getDrawable(this.imageSecond.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageThird, thirdImg, 42, 42, true,
                    AppCompatResources.getDrawable(this.imageThird.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageFourth, fourthImg, 23, 23, true,
                    AppCompatResources.getDrawable(this.imageFourth.getContext(), R.drawable.default_user_head), null, false);
            ImageLoader.loadImage(this.imageFifth, fifthImg, 23, 23, true,
                    AppCompatResources.getDrawable(this.imageFifth.getContext(), R.drawable.default_user_head), null, false);
            this.groupThird.setVisibility(thirdVisibility);
            this.groupFirst.setVisibility(firstVisibility);
            this.layoutFifth.setVisibility(fifthVisibility);
            this.groupSecond.setVisibility(secondVisibility);
            TextViewBindingAdapter.setText(this.textNameFirst, firstName);
            TextViewBindingAdapter.setText(this.textNameSecond, secondName);
            TextViewBindingAdapter.setText(this.textNameThird, thirdName);
            TextViewBindingAdapter.setText(this.textCommentFourth, fourthCommentText);
            TextViewBindingAdapter.setText(this.textNameFourth, fourthName);
            TextViewBindingAdapter.setText(this.textPraiseFourth, fourthPraiseText);
            TextViewBindingAdapter.setText(this.textWorksFourth, fourthWorksText);
            TextViewBindingAdapter.setText(this.textCommentFifth, fifthCommentText);
            TextViewBindingAdapter.setText(this.textNameFifth, fifthName);
            TextViewBindingAdapter.setText(this.textPraiseFifth, fifthPraiseText);
            TextViewBindingAdapter.setText(this.textWorksFifth, fifthWorksText);
        }
    }

    // dispatches clicks by the source id given to each ClickCallback
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, tapping the fifth name fires fifthNameClick with id 11, which falls into
        // case 10/11 and sends fifth.getId() to syncToplistPraiseStatus.
        switch (sourceId) {
            case 1: {
                // The presenter is read at click time, so a click before any presenter is set does
                // nothing.
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    presenter.toggleToplist();
                }
                break;
            }
            // Id 2 comes from the second card and id 3 from the second name.
            case 2:
            case 3: {
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    ItemFakeRankViewBean bean = presenter.getBean();
                    if (bean != null) {
                        ItemFakeRankListViewBean second = bean.getSecond();
                        // A missing entry ignores the click; its views are normally hidden by then
                        // anyway.
                        if (second != null) {
                            presenter.syncToplistPraiseStatus(second.getId());
                        }
                    }
                }
                break;
            }
            case 4:
            case 5: {
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    ItemFakeRankViewBean bean = presenter.getBean();
                    if (bean != null) {
                        ItemFakeRankListViewBean third = bean.getThird();
                        if (third != null) {
                            presenter.syncToplistPraiseStatus(third.getId());
                        }
                    }
                }
                break;
            }
            case 6:
            case 7: {
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    ItemFakeRankViewBean bean = presenter.getBean();
                    if (bean != null) {
                        ItemFakeRankListViewBean first = bean.getFirst();
                        if (first != null) {
                            presenter.syncToplistPraiseStatus(first.getId());
                        }
                    }
                }
                break;
            }
            case 8:
            case 9: {
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    ItemFakeRankViewBean bean = presenter.getBean();
                    if (bean != null) {
                        ItemFakeRankListViewBean fourth = bean.getFourth();
                        if (fourth != null) {
                            presenter.syncToplistPraiseStatus(fourth.getId());
                        }
                    }
                }
                break;
            }
            case 10:
            case 11: {
                DesignerRankBinder presenter = mPresenter;
                if (presenter != null) {
                    ItemFakeRankViewBean bean = presenter.getBean();
                    if (bean != null) {
                        ItemFakeRankListViewBean fifth = bean.getFifth();
                        if (fifth != null) {
                            presenter.syncToplistPraiseStatus(fifth.getId());
                        }
                    }
                }
                break;
            }
            // Ids outside 1–11 are ignored.
            default:
                break;
        }
    }
}
