/*
 * Binds the collectible detail page in digital_collectibles_detail to an NftDetailViewBean. The
 * constructor looks up the header views and wraps three sub-views, info, chain and bottom, in
 * Part, and each Part looks up its own optional children. setBinders writes the name, chain
 * address and owner into the header, shows the give-revoke view only for status 4, and passes the
 * same bean to all three parts. One call therefore refreshes the whole page. The inflate overloads
 * and bind all reach the single private constructor.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.android.widget.multistate.MultiStateView;
import com.kotlin.digital_collectibles_component.R;
import com.kotlin.digital_collectibles_component.ui.viewbean.NftDetailViewBean;

/**
 * View binding for digital_collectibles_detail: the page and its parts (info, chain, bottom) show
 * the bound {@link NftDetailViewBean}.
 */
public final class DigitalCollectiblesDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ImageView collectionImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView tvTokenId;

  @NonNull
  public final TextView copyView;

  @NonNull
  public final TextView ownerText;

  @NonNull
  public final TextView loginView;

  @NonNull
  public final TextView giveRevokeView;

  /**
   * Wraps the view with id info_binding; its lookups search only under that view, not the whole
   * page.
   */
  @NonNull
  public final Part infoBinding;

  @NonNull
  public final Part chainBinding;

  @NonNull
  public final Part bottomBinding;

  /**
   * The last bean given to setBinders; each part also keeps its own reference to the same bean.
   */
  @Nullable
  private NftDetailViewBean binders;

  private DigitalCollectiblesDetailBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.multiStateView = rootView.findViewById(R.id.multiStateView);
    this.collectionImage = rootView.findViewById(R.id.collection_image);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.statusView = rootView.findViewById(R.id.status_view);
    this.tvTokenId = rootView.findViewById(R.id.tv_token_id);
    this.copyView = rootView.findViewById(R.id.copy_view);
    this.ownerText = rootView.findViewById(R.id.owner_text);
    this.loginView = rootView.findViewById(R.id.login_view);
    this.giveRevokeView = rootView.findViewById(R.id.give_revoke_view);
    // The Part constructor calls findViewById on the view it receives, so each of the three ids
    // must resolve for construction to succeed.
    this.infoBinding = new Part(rootView.findViewById(R.id.info_binding));
    this.chainBinding = new Part(rootView.findViewById(R.id.chain_binding));
    this.bottomBinding = new Part(rootView.findViewById(R.id.bottom_binding));
  }

  @Nullable
  public NftDetailViewBean getBinders() {
    return binders;
  }

  public void setBinders(@Nullable NftDetailViewBean binders) {
    this.binders = binders;
    nameText.setText(binders != null ? binders.getName() : null);
    // The token id view shows the bean's chain address.
    tvTokenId.setText(binders != null ? binders.getBlockchainAddress() : null);
    ownerText.setText(binders != null ? binders.getOwnerUserName() : null);
    // Boxed so that a null bean and a null status both give null; the check below tests for null
    // before unboxing.
    Integer status = binders != null ? binders.getStatus() : null;
    // 4: 转赠中，可撤销
    giveRevokeView.setVisibility(status != null && status == 4 ? View.VISIBLE : View.GONE);
    // Runs after the header updates, so all three parts receive the same bean; passing null clears
    // each part's info text.
    infoBinding.setBinders(binders);
    chainBinding.setBinders(binders);
    bottomBinding.setBinders(binders);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.digital_collectibles_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DigitalCollectiblesDetailBinding bind(@NonNull View rootView) {
    return new DigitalCollectiblesDetailBinding((LinearLayout) rootView);
  }

  /**
   * A part of the page (info, chain or bottom) showing the same bean.
   */
  public static final class Part {
    /**
     * The wrapped sub-view; every lookup in Part searches only under it.
     */
    @NonNull
    public final View root;

    /**
     * Nullable because a part's sub-view may not contain this id; only a part that has the view
     * gets text.
     */
    @Nullable
    public final TextView infoText;

    @Nullable
    public final TextView collectionView;

    @Nullable
    public final TextView jumpView;

    /**
     * The last bean passed in; it is kept even when infoText is absent.
     */
    @Nullable
    private NftDetailViewBean binders;

    Part(@NonNull View root) {
      this.root = root;
      this.infoText = root.findViewById(R.id.info_text);
      this.collectionView = root.findViewById(R.id.collection_view);
      this.jumpView = root.findViewById(R.id.jump_view);
    }

    @Nullable
    public NftDetailViewBean getBinders() {
      return binders;
    }

    public void setBinders(@Nullable NftDetailViewBean binders) {
      this.binders = binders;
      // Parts whose sub-view lacks info_text only store the bean.
      if (infoText != null) {
        // Joins author, type and release date with a spaced middle dot, so values a, b and c give
        // "a · b · c". String concatenation renders a null field as the text null.
        infoText.setText(binders == null ? null
            : binders.getAuthor() + " · " + binders.getType() + " · " + binders.getReleaseDate());
      }
    }
  }
}
