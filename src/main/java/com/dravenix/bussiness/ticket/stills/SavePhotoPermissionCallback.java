/*
 * Receives the result of the storage permission request that MovieStillDetailView.downloadPhoto
 * starts for one photo. On grant it saves that photo's image through BitmapSaveUtils with the
 * owner's activity, and on denial it shows a short toast. Both paths first make the same
 * a_2.b(...).d() call on the owner's activity.
 */
package com.dravenix.bussiness.ticket.stills;

import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.Photo;
import com.dravenix.util.BitmapSaveUtils;
import com.mylhyl.acp.a_2;
import com.mylhyl.acp.b_2;

import java.util.List;

class SavePhotoPermissionCallback implements b_2 {

    final MovieStillDetailView owner;
    final Photo photo;

    SavePhotoPermissionCallback(MovieStillDetailView owner, Photo photo) {
        this.owner = owner;
        this.photo = photo;
    }

    @Override
    public void onDenied(List<String> permissions) {
        // 用户拒绝了相应权限
        a_2.b(owner.getActivity()).d();
        MToastUtils.showShortToast("读取SD卡权限拒绝");
    }

    @Override
    public void onGranted() {
        // 权限通过，保存图片
        a_2.b(owner.getActivity()).d();
        BitmapSaveUtils.savePhoto(owner.getActivity(), photo.getImage());
    }
}
