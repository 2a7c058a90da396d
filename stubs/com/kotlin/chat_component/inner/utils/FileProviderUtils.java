// Stand-in for the Easemob chat UI kit's file/picker helper (the kit is not served; its classes sit under
// com.kotlin.chat_component.inner): hands on to the app's UriUtils.
package com.kotlin.chat_component.inner.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kotlin.android.ktx.ext.core.UriUtils;

import java.io.File;

public class FileProviderUtils {

    public static Uri getUriForFile(Context context, File file) {
        return UriUtils.INSTANCE.getUriForFile(context, file);
    }

    /** Opens the system picture picker; the picked picture comes back to the fragment's onActivityResult. */
    public static void openImagePicker(Fragment fragment, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        fragment.startActivityForResult(intent, requestCode);
    }
}
