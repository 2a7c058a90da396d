/*
 * Looks up the views of the blockchain query page in nft_blockchain_query and fills the result
 * fields from a BlockchainQueryViewBean. The input, clear button, confirm button and three
 * container views are only exposed to callers. setViewBean is the one data path: it stores the
 * bean and writes the name, chain address, chain time and collect time into their text views. The
 * owner line depends on canShowOwner and is hidden otherwise. The inflate overloads go through
 * bind, which casts the root and runs the lookups once.
 */
package com.kotlin.digital_collectibles_component.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kotlin.digital_collectibles_component.R;

/**
 * View binding for nft_blockchain_query.
 */
public final class BlockchainQueryBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.EditText etBlockchainNo;

  @NonNull
  public final android.widget.ImageView imgClear;

  @NonNull
  public final android.widget.TextView btnConfirm;

  /**
   * Typed as a plain View, so callers can change its visibility but need a cast to use any
   * container methods.
   */
  @NonNull
  public final android.view.View clNewUserGuidance;

  @NonNull
  public final android.view.View clQueryResult;

  @NonNull
  public final android.view.View clCollectionInfo;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView addressText;

  @NonNull
  public final android.widget.TextView createChainTimeText;

  @NonNull
  public final android.widget.TextView collectTimeText;

  @NonNull
  public final android.widget.TextView ownerNameText;

  private BlockchainQueryBinding(@NonNull android.widget.LinearLayout rootView) {
    this.rootView = rootView;
    this.etBlockchainNo = rootView.findViewById(R.id.et_blockchain_no);
    this.imgClear = rootView.findViewById(R.id.img_clear);
    this.btnConfirm = rootView.findViewById(R.id.btn_confirm);
    this.clNewUserGuidance = rootView.findViewById(R.id.cl_new_user_guidance);
    this.clQueryResult = rootView.findViewById(R.id.cl_query_result);
    this.clCollectionInfo = rootView.findViewById(R.id.cl_collection_info);
    this.nameText = rootView.findViewById(R.id.name_text);
    this.addressText = rootView.findViewById(R.id.address_text);
    this.createChainTimeText = rootView.findViewById(R.id.create_chain_time_text);
    this.collectTimeText = rootView.findViewById(R.id.collect_time_text);
    this.ownerNameText = rootView.findViewById(R.id.owner_name_text);
  }

  /**
   * The last bean passed to setViewBean; it is null until the first call.
   */
  @Nullable
  private com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean viewBean;

  @Nullable
  public com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean getViewBean() {
    return viewBean;
  }

  /**
   * 查询结果：藏品名称、链上地址、上链时间、领取时间，可显示权属时显示持有人
   */
  public void setViewBean(@Nullable com.kotlin.digital_collectibles_component.ui.viewbean.BlockchainQueryViewBean viewBean) {
    this.viewBean = viewBean;
    // Each field falls back to null for a null bean, which empties the text view, so
    // setViewBean(null) resets the displayed result.
    nameText.setText(viewBean != null ? viewBean.getName() : null);
    addressText.setText(viewBean != null ? viewBean.getBlockchainAddress() : null);
    createChainTimeText.setText(viewBean != null ? viewBean.getCreateChainTime() : null);
    collectTimeText.setText(viewBean != null ? viewBean.getCollectTime() : null);
    // Evaluated once so that the text and the visibility below agree; && stops before canShowOwner
    // when the bean is null.
    boolean showOwner = viewBean != null && viewBean.canShowOwner();
    // Clearing the text while hidden leaves no stale owner name. For example, bean A with
    // canShowOwner true shows its owner; bean B with false then empties and hides that line.
    ownerNameText.setText(showOwner ? viewBean.getOwnerUserName() : null);
    // GONE, so the hidden owner line takes no space in the layout.
    ownerNameText.setVisibility(showOwner ? View.VISIBLE : View.GONE);
  }


  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlockchainQueryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlockchainQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached below only on request.
    View root = inflater.inflate(R.layout.nft_blockchain_query, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlockchainQueryBinding bind(@NonNull View rootView) {
    // The cast requires the root of nft_blockchain_query to be a LinearLayout.
    return new BlockchainQueryBinding((android.widget.LinearLayout) rootView);
  }
}
