/*
 * Declares typed references to the views of the act_family_create layout and the static entry
 * points that inflate or bind it. The fields repeat one pattern per row: a ConstraintLayout
 * container, a label TextView, a line View and a value or count TextView. This pattern covers the
 * name, des, permission, category, administrator and member rows. There are also section-manager
 * and publish-manager rows, plus an image row built from a CardView, nested containers and several
 * ImageViews. The protected constructor receives all 43 views by position, and the implementation
 * subclass casts them from its bindings array in the same order.
 */
package com.kotlin.android.community.family.component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kotlin.android.community.family.component.R;
import com.kotlin.android.widget.multistate.MultiStateView;

public abstract class ActFamilyCreateBinding extends ViewDataBinding {
    /**
     * Container of the administrator row. Together with administratorCountTv, administratorLabelTv
     * and administratorLineView it forms one repeated row, and each such row's four views come
     * from four consecutive slots in the implementation.
     */
    @NonNull
    public final ConstraintLayout administratorContainer;
    @NonNull
    public final TextView administratorCountTv;
    @NonNull
    public final TextView administratorLabelTv;
    @NonNull
    public final View administratorLineView;
    /**
     * This is a TextView, not a Button. It comes from slot 42, the last entry in the
     * implementation's id table.
     */
    @NonNull
    public final TextView createBtn;
    /**
     * cameraIv follows createBtn here, out of name order, and the implementation casts slot 8 into
     * this sixth position.
     */
    @NonNull
    public final ImageView cameraIv;
    @NonNull
    public final ConstraintLayout categoryContainer;
    @NonNull
    public final TextView categoryLabelTv;
    @NonNull
    public final View categoryLineView;
    @NonNull
    public final TextView categoryTv;
    @NonNull
    public final ConstraintLayout desContainer;
    @NonNull
    public final TextView desLabelTv;
    @NonNull
    public final View desLineView;
    @NonNull
    public final TextView desTv;
    @NonNull
    public final ImageView imgArrowIv;
    @NonNull
    public final CardView imgCardView;
    @NonNull
    public final ConstraintLayout imgContainer;
    @NonNull
    public final ImageView imgCoverIv;
    /**
     * imgIv and imgCoverIv come from slots 6 and 7. They follow the card view in slot 4 and the
     * show container in slot 5 in the implementation's table.
     */
    @NonNull
    public final ImageView imgIv;
    @NonNull
    public final TextView imgLabelTv;
    @NonNull
    public final ConstraintLayout imgShowContainer;
    /**
     * Taken from slot 1, the first view listed by id in the implementation.
     */
    @NonNull
    public final TextView maxCountTv;
    @NonNull
    public final ConstraintLayout memberContainer;
    @NonNull
    public final TextView memberCountTv;
    @NonNull
    public final TextView memberLabelTv;
    @NonNull
    public final View memberLineView;
    @NonNull
    public final ConstraintLayout nameContainer;
    @NonNull
    public final TextView nameLabelTv;
    @NonNull
    public final View nameLineView;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final ConstraintLayout permissionContainer;
    @NonNull
    public final TextView permissionLabelTv;
    @NonNull
    public final View permissionLineView;
    @NonNull
    public final TextView permissionTv;
    @NonNull
    public final View publishLineView;
    /**
     * sectionLineView and publishLineView come from slots 34 and 38, just ahead of the
     * section-manager and publish-manager rows. They are not among those rows' three fields.
     */
    @NonNull
    public final View sectionLineView;
    /**
     * Declared after the row fields rather than in name order. It is the layout root, taken from
     * slot 0 of the implementation.
     */
    @NonNull
    public final MultiStateView multiStateView;
    @NonNull
    public final ConstraintLayout publishManagerContainer;
    /**
     * Count TextView of the publish-manager row, from slot 41. Its sibling publishManagerTv comes
     * from slot 40.
     */
    @NonNull
    public final TextView publishManagerCountTv;
    @NonNull
    public final TextView publishManagerTv;
    @NonNull
    public final ConstraintLayout sectionManagerContainer;
    @NonNull
    public final TextView sectionManagerCountTv;
    @NonNull
    public final TextView sectionManagerTv;
    /**
     * Parameters are positional and many share a type. Reordering two TextViews here without the
     * matching change to the implementation's casts still compiles but wires the wrong views.
     */
    protected ActFamilyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout administratorContainer
        , TextView administratorCountTv
        , TextView administratorLabelTv
        , View administratorLineView
        , TextView createBtn
        , ImageView cameraIv
        , ConstraintLayout categoryContainer
        , TextView categoryLabelTv
        , View categoryLineView
        , TextView categoryTv
        , ConstraintLayout desContainer
        , TextView desLabelTv
        , View desLineView
        , TextView desTv
        , ImageView imgArrowIv
        , CardView imgCardView
        , ConstraintLayout imgContainer
        , ImageView imgCoverIv
        , ImageView imgIv
        , TextView imgLabelTv
        , ConstraintLayout imgShowContainer
        , TextView maxCountTv
        , ConstraintLayout memberContainer
        , TextView memberCountTv
        , TextView memberLabelTv
        , View memberLineView
        , ConstraintLayout nameContainer
        , TextView nameLabelTv
        , View nameLineView
        , TextView nameTv
        , ConstraintLayout permissionContainer
        , TextView permissionLabelTv
        , View permissionLineView
        , TextView permissionTv
        , View publishLineView
        , View sectionLineView
        , MultiStateView multiStateView
        , ConstraintLayout publishManagerContainer
        , TextView publishManagerCountTv
        , TextView publishManagerTv
        , ConstraintLayout sectionManagerContainer
        , TextView sectionManagerCountTv
        , TextView sectionManagerTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.administratorContainer = administratorContainer;
        this.administratorCountTv = administratorCountTv;
        this.administratorLabelTv = administratorLabelTv;
        this.administratorLineView = administratorLineView;
        this.createBtn = createBtn;
        this.cameraIv = cameraIv;
        this.categoryContainer = categoryContainer;
        this.categoryLabelTv = categoryLabelTv;
        this.categoryLineView = categoryLineView;
        this.categoryTv = categoryTv;
        this.desContainer = desContainer;
        this.desLabelTv = desLabelTv;
        this.desLineView = desLineView;
        this.desTv = desTv;
        this.imgArrowIv = imgArrowIv;
        this.imgCardView = imgCardView;
        this.imgContainer = imgContainer;
        this.imgCoverIv = imgCoverIv;
        this.imgIv = imgIv;
        this.imgLabelTv = imgLabelTv;
        this.imgShowContainer = imgShowContainer;
        this.maxCountTv = maxCountTv;
        this.memberContainer = memberContainer;
        this.memberCountTv = memberCountTv;
        this.memberLabelTv = memberLabelTv;
        this.memberLineView = memberLineView;
        this.nameContainer = nameContainer;
        this.nameLabelTv = nameLabelTv;
        this.nameLineView = nameLineView;
        this.nameTv = nameTv;
        this.permissionContainer = permissionContainer;
        this.permissionLabelTv = permissionLabelTv;
        this.permissionLineView = permissionLineView;
        this.permissionTv = permissionTv;
        this.publishLineView = publishLineView;
        this.sectionLineView = sectionLineView;
        this.multiStateView = multiStateView;
        this.publishManagerContainer = publishManagerContainer;
        this.publishManagerCountTv = publishManagerCountTv;
        this.publishManagerTv = publishManagerTv;
        this.sectionManagerContainer = sectionManagerContainer;
        this.sectionManagerCountTv = sectionManagerCountTv;
        this.sectionManagerTv = sectionManagerTv;
    }
    @NonNull
    public static ActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout parameters from a container and is
        // not attached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActFamilyCreateBinding>inflateInternal(inflater, R.layout.act_family_create, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ActFamilyCreateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends in inflateInternal with R.layout.act_family_create. The
        // non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component.
        return ViewDataBinding.<ActFamilyCreateBinding>inflateInternal(inflater, R.layout.act_family_create, root, attachToRoot, component);
    }
    public static ActFamilyCreateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActFamilyCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // Class.cast throws ClassCastException when the binding found for the view is of another
        // type.
        return ActFamilyCreateBinding.class.cast(bind(component, view, R.layout.act_family_create));
    }
}
