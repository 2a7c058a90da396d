/*
 * Fills a person row from a PersonCollectionBinder's bean: the image, name, English name, a
 * formatted profession line and a formatted movies line, and it hides either line when its value
 * is empty. A tap on the row goes to the binder's onClick. setPerson raises dirty bit 0x1 and
 * invalidateAll sets 0x2. executeBindings takes and clears those bits under the lock and
 * recomputes and writes all values when either bit is set, but it attaches the row listener only
 * on bit 0x2.
 */
package com.kotlin.android.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kotlin.android.community.BR;
import com.kotlin.android.community.R;
import com.kotlin.android.community.generated.callback.ClickCallback;
import com.kotlin.android.community.ui.person.bean.CollectionPersonViewBean;
import com.kotlin.android.community.ui.person.binder.PersonCollectionBinder;

public class ItemPersonCollectionPersonBindingImpl extends ItemPersonCollectionPersonBinding implements ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dividerView, 6);
        // dividerView and personPicCV carry no binding tag, so they are found by id and stored in
        // slots 6 and 7.
        sViewsWithIds.put(R.id.personPicCV, 7);
    }
    // views
    @NonNull
    private final AppCompatImageView mboundView1;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback1;

    public ItemPersonCollectionPersonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: slots 0 to 5 come from tagged views, with the person image in slot 1, and
        // slots 6 and 7 come from the ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPersonCollectionPersonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[6]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[5]
            , (CardView) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[3]
            );
        // The person image view is held only here, because the superclass declares no field for
        // it.
        this.mboundView1 = (AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameView.setTag(null);
        this.moviesView.setTag(null);
        this.itemLayout.setTag(null);
        this.professionView.setTag(null);
        this.nameEnView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        // Runs after the field initializers, replacing the all-ones start value of the dirty flags
        // with 0x2 and scheduling the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough, because the text step tests mask 0x3 and the listener step
                // tests 0x2.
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
        // The accepted id is BR.binder even though the variable is called person; any other id
        // returns false.
        if (BR.binder == variableId) {
            setPerson((PersonCollectionBinder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPerson(@Nullable PersonCollectionBinder Person) {
        this.person = Person;
        synchronized(this) {
            // Raised under the lock that executeBindings uses to take the flags, so a change made
            // mid-bind survives into the next bind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.binder);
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
            // Copy and clear happen in one locked step, and everything below works on the local
            // copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PersonCollectionBinder person = this.person;
        long bindingFlags = dirtyFlags & 0x3L;
        // personName starts as null, so when no data bits are set the text view is bound to null
        // with no further assignment.
        String personName = null;
        String personNameEn;
        int professionVisibility;
        String personImageUrl;
        int moviesVisibility;
        String professionText;
        String moviesText;

        if (bindingFlags != 0) {
                CollectionPersonViewBean personCollectionData;
                if (person != null) {
                    personCollectionData = person.getBean();
                }
                else {
                    personCollectionData = null;
                }

                // The movies value stays null unless a bean is present, which makes its empty
                // check true and hides the movies line.
                String personCollectionDataMovies = null;
                String personCollectionDataProfession;
                if (personCollectionData != null) {
                    personName = personCollectionData.getName();
                    personNameEn = personCollectionData.getNameEn();
                    personCollectionDataMovies = personCollectionData.getMovies();
                    personImageUrl = personCollectionData.getImageUrl();
                    personCollectionDataProfession = personCollectionData.getProfession();
                }
                else {
                    // With no binder or no bean, every value is null, so both the profession and
                    // movies lines end up hidden.
                    personCollectionDataProfession = null;
                    personName = null;
                    personNameEn = null;
                    personImageUrl = null;
                }

            boolean personCollectionDataMoviesEmpty = TextUtils.isEmpty(personCollectionDataMovies);
            // Both lines are formatted from string resources even when their value is empty; the
            // visibility values decide whether they appear.
            moviesText = this.moviesView.getResources().getString(R.string.person_collection_movies, personCollectionDataMovies);
            professionText = this.professionView.getResources().getString(R.string.person_collection_profession, personCollectionDataProfession);
            boolean personCollectionDataProfessionEmpty = TextUtils.isEmpty(personCollectionDataProfession);
            if (bindingFlags != 0) {
                dirtyFlags |= personCollectionDataMoviesEmpty ? 0x8L : 0x4L;
            }
            if((dirtyFlags & 0x3L) != 0) {
                dirtyFlags |= personCollectionDataProfessionEmpty ? 0x20L : 0x10L;
            }
                // Profession hides with 4 (View.INVISIBLE), which keeps its space in the layout,
                // while movies hide with 8 (View.GONE), which removes it. Example: profession
                // "Director" with empty movies shows the profession line and drops the movies
                // line.
                professionVisibility = personCollectionDataProfessionEmpty ? 4 : 0;
                moviesVisibility = personCollectionDataMoviesEmpty ? 8 : 0;
        }
        else {
            // Reached only when neither bit 0x1 nor bit 0x2 is set. The update block below is then
            // skipped, so these defaults are never written.
            moviesText = null;
            professionText = null;
            personNameEn = null;
            personImageUrl = null;
            professionVisibility = 0;
            moviesVisibility = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is reloaded on every binder change or full rebind, with the fixed
            // arguments shown.
            app.image.ImageBindingAdapter.loadImage(this.mboundView1, personImageUrl, 60, 80, false, null, null);
            TextViewBindingAdapter.setText(this.nameView, personName);
            TextViewBindingAdapter.setText(this.moviesView, moviesText);
            this.moviesView.setVisibility(moviesVisibility);
            TextViewBindingAdapter.setText(this.professionView, professionText);
            this.professionView.setVisibility(professionVisibility);
            TextViewBindingAdapter.setText(this.nameEnView, personNameEn);
        }
        // The listener is attached only on a full rebind, because the click handler reads the
        // binder when the click arrives.
        if ((dirtyFlags & 0x2L) != 0) {
            this.itemLayout.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // The current binder is read at click time, so a click before any binder is set does
        // nothing.
        PersonCollectionBinder person = this.person;
        if (person != null) {
            person.onClick(callbackArg_0);
        }
    }

    // 0x1: binder changed, 0x2: full rebind including listeners
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
