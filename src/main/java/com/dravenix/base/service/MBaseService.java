/*
 * Service that refuses binding by returning null from onBind and swaps in internal "newSDCard"
 * folders when the external cache or files directory is unavailable. The returned File object is
 * therefore never null.
 */
package com.dravenix.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

import java.io.File;

public class MBaseService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public File getExternalCacheDir() {
        // The platform returns null here when external storage is not available.
        File file = super.getExternalCacheDir();
        if (file == null) {
            // 外部存储不可用时改用内部缓存目录
            File fileOperate = new File(getCacheDir(), "newSDCard");
            if (!fileOperate.exists()) {//如果文件不存在
                fileOperate.mkdirs();//创建文件夹
            }
            file = fileOperate;//将该文件夹设置为私有内部存储空间
        }
        return file;
    }

    @Override
    public File getExternalFilesDir(String type) {
        File file = super.getExternalFilesDir(type);
        if (file == null) {
            // 外部存储不可用时改用内部文件目录
            File fileOperate = new File(getFilesDir(), "newSDCard");
            if (!fileOperate.exists()) {//如果文件不存在
                fileOperate.mkdirs();//创建文件夹
            }
            file = fileOperate;//将该文件夹设置为私有内部存储空间
        }
        return file;
    }
}
