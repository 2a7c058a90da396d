/*
 * Each share method fills a fresh ShareMessage and passes it, with the caller's listener, to the
 * ShareManager instance obtained for the activity. The bean-based methods take title, text and
 * link from toMessage and then add the picture either as a URL or as a file path. copyLink uses
 * the COPY platform and sends its result to ShareActionHandler rather than to a caller listener.
 * SMS and email build system intents and launch them through start, which shows a short toast when
 * no app can take the intent. No state is kept between calls.
 */
package com.dravenix.share;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import com.dravenix.base.share.ShareListener;
import com.dravenix.base.share.ShareManager;
import com.dravenix.base.share.ShareMessage;
import com.dravenix.base.share.SharePlatform;
import com.dravenix.share.bean.ShareBeanNew;

/**
 * Hands what the share view fetched to a platform: the social platforms through ShareManager (a
 * link makes a web page share, no link an image share), SMS and email through the system's apps.
 */
public final class ShareLauncher {

    private ShareLauncher() {
    }

    public static void shareWebPage(Activity activity, SharePlatform platform, ShareBeanNew bean,
                                    ShareListener listener) {
        ShareMessage message = toMessage(bean);
        // The picture goes into imageUrl, so the bean's image is treated as a remote address;
        // shareWebPageWithLocalImage puts the same value into imagePath instead.
        message.imageUrl = bean.getImage();
        ShareManager.getInstance(activity).share(platform, message, listener);
    }

    /** The bean's image is a file path here. */
    public static void shareWebPageWithLocalImage(Activity activity, SharePlatform platform, ShareBeanNew bean,
                                                  ShareListener listener) {
        ShareMessage message = toMessage(bean);
        message.imagePath = bean.getImage();
        ShareManager.getInstance(activity).share(platform, message, listener);
    }

    public static void shareWeiboPage(Activity activity, SharePlatform platform, ShareBeanNew bean,
                                      ShareListener listener) {
        // Weibo has no message of its own: it makes the same web page share, with the platform
        // passed through unchanged.
        shareWebPage(activity, platform, bean, listener);
    }

    public static void shareImage(Activity activity, SharePlatform platform, String imagePath,
                                  ShareListener listener) {
        // With a null text, message.content stays unset, so only the picture is sent.
        shareLocalImageWithText(activity, platform, imagePath, null, listener);
    }

    public static void shareLocalImageWithText(Activity activity, SharePlatform platform, String imagePath,
                                               String text, ShareListener listener) {
        ShareMessage message = new ShareMessage();
        message.imagePath = imagePath;
        message.content = text;
        ShareManager.getInstance(activity).share(platform, message, listener);
    }

    public static void shareImageWithText(Activity activity, SharePlatform platform, String imageUrl,
                                          String text, ShareListener listener) {
        // This is like shareLocalImageWithText, but the picture is a URL; no title or link is set.
        ShareMessage message = new ShareMessage();
        message.imageUrl = imageUrl;
        message.content = text;
        ShareManager.getInstance(activity).share(platform, message, listener);
    }

    public static void copyLink(Activity activity, String link) {
        ShareMessage message = new ShareMessage();
        // The link travels in titleUrl, the same field toMessage fills with the bean's url.
        message.titleUrl = link;
        // copyLink takes no listener of its own, so the result goes to
        // ShareActionHandler.handleResult together with the activity.
        ShareManager.getInstance(activity).share(SharePlatform.COPY, message,
                (platform, error) -> ShareActionHandler.handleResult(activity, platform, error));
    }

    public static void sendSms(Activity activity, String content) {
        // An empty smsto: address opens the messaging app with no recipient, and the text is
        // prefilled through the sms_body extra.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", content);
        start(activity, intent);
    }

    /** The picture, when given, goes along as an attachment. */
    public static void sendEmail(Activity activity, String title, String content, Bitmap image) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, content);
        intent.setType("message/rfc822");
        if (image != null) {
            // insertImage writes the bitmap into the shared image store under the subject as its
            // title and returns a content URI string, or null on failure; a failure leaves the
            // mail as text only.
            String uri = MediaStore.Images.Media.insertImage(activity.getContentResolver(), image, title, null);
            if (!TextUtils.isEmpty(uri)) {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(uri));
                intent.setType("image/*");
            }
        }
        // A null chooser title leaves the heading to the system; start still handles the case
        // where no app can take the intent.
        start(activity, Intent.createChooser(intent, null));
    }

    /**
     * The image fields are left empty so that each caller can choose between imageUrl and
     * imagePath.
     */
    private static ShareMessage toMessage(ShareBeanNew bean) {
        ShareMessage message = new ShareMessage();
        message.title = bean.getTitle();
        message.content = bean.getText();
        message.titleUrl = bean.getUrl();
        return message;
    }

    private static void start(Activity activity, Intent intent) {
        // Only ActivityNotFoundException is caught; any other exception from startActivity reaches
        // the caller.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "没有可用的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
