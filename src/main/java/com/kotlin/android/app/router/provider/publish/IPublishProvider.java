/*
 * Declares the publishing operations a routed provider implements: article publishing, video
 * publishing, the editor, the editor card, the family list and the video preview. The nested
 * defaults class holds static helpers that each take the provider, the call's arguments, a mask
 * and a handler. Each helper rejects a non-null handler, swaps every argument whose mask bit is
 * set for its default, then calls exactly one interface method. Helper names differ from the
 * methods they reach: startPublishActivity ends in publishArticle, and startEditorActivity ends in
 * startEditor. When tracing callers, search for both names.
 */
package com.kotlin.android.app.router.provider.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Parcelable;

import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@RouteProvider(path = "/publish/provider")
public interface IPublishProvider extends IBaseProvider {

    /**
     * Every argument after typeId is nullable. startPublishActivity nulls each one whose bit (2,
     * 4, 8, 0x10) is set and forwards the rest as given.
     */
    void publishArticle(long typeId, @Nullable Long contentId, @Nullable String reviewId, @Nullable Long title, @Nullable String content);

    void startVideoPublish(long publishType,long videoId,@NotNull String videoEntity);

    void startFamilyList(@Nullable Activity context, boolean skipToEditor);

    /**
     * startEditorActivity forwards these nine arguments by position, so any change to their order
     * or types here must be mirrored there.
     */
    void startEditor(long typeId, @Nullable Long templateId,@Nullable Long contentId, @Nullable Long groupId, @Nullable String title, @Nullable Long article, @Nullable String content,  boolean fromActor, boolean fromDraft);

    void startPreviewVideo(@Nullable Activity context, @NotNull Parcelable parcelable, boolean isPublic);

    void startEditorCard(long typeId, @Nullable Long contentId, @Nullable Long draft);

    final class IPublishProviderDefaults {
        public static void init(@NotNull IPublishProvider _this, @Nullable Context context) {
            IBaseProvider.IBaseProviderDefaults.init(_this, context);
        }

        // Each set bit in mask selects the default value of the matching argument
        public static void startEditorActivity(IPublishProvider provider, long typeId, Long templateId, Long contentId, Long groupId, String title, Long article, String content, boolean fromActor, boolean fromDraft, int mask, Object handler) {
            // A non-null handler throws at once; callers must pass null to reach the defaults
            // below.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startEditorActivity");
            } else {
                // Bit value 1 would be typeId, which has no default and is always forwarded. For
                // example, mask 0x30 clears title and article; mask 0x180 sets both flags to
                // false; everything else passes as given.
                templateId = (mask & 2) != 0 ? null : templateId;
                contentId = (mask & 4) != 0 ? null : contentId;
                groupId = (mask & 8) != 0 ? null : groupId;
                title = (mask & 0x10) != 0 ? null : title;
                article = (mask & 0x20) != 0 ? null : article;
                content = (mask & 0x40) != 0 ? null : content;
                fromActor = (mask & 0x80) != 0 ? false : fromActor;
                fromDraft = (mask & 0x100) != 0 ? false : fromDraft;
                provider.startEditor(typeId, templateId, contentId, groupId, title, article, content, fromActor, fromDraft);
            }
        }

        public static void startEditorCardActivity(IPublishProvider provider, long typeId, Long contentId, Long draft, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startEditorCardActivity");
            } else {
                // mask 6 nulls both contentId and draft; mask 2 nulls only contentId. typeId is
                // never touched.
                contentId = (mask & 2) != 0 ? null : contentId;
                draft = (mask & 4) != 0 ? null : draft;
                provider.startEditorCard(typeId, contentId, draft);
            }
        }

        public static void startFamilyListActivity(IPublishProvider provider, Activity context, boolean skipToEditor, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFamilyListActivity");
            } else {
                // Only bit 2 counts, and its default is false. So mask 2 with skipToEditor true
                // still passes false to startFamilyList.
                skipToEditor = (mask & 2) != 0 ? false : skipToEditor;
                provider.startFamilyList(context, skipToEditor);
            }
        }

        public static void startPreviewVideoActivity(IPublishProvider provider, Activity context, Parcelable parcelable, boolean isPublic, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPreviewVideoActivity");
            } else {
                // Here bit 1 does carry a default and nulls the context. Bit 2 (parcelable) has
                // none, and bit 4 sets isPublic to true. For example, mask 5 sends null, the given
                // parcelable and true.
                context = (mask & 1) != 0 ? null : context;
                isPublic = (mask & 4) != 0 ? true : isPublic;
                provider.startPreviewVideo(context, parcelable, isPublic);
            }
        }

        public static void startPublishActivity(IPublishProvider provider, long typeId, Long contentId, String reviewId, Long title, String content, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startPublishActivity");
            } else {
                // mask 0x1E sends typeId followed by four nulls whatever was passed; mask 0
                // forwards all five unchanged.
                contentId = (mask & 2) != 0 ? null : contentId;
                reviewId = (mask & 4) != 0 ? null : reviewId;
                title = (mask & 8) != 0 ? null : title;
                content = (mask & 0x10) != 0 ? null : content;
                provider.publishArticle(typeId, contentId, reviewId, title, content);
            }
        }

        public static void startVideoPublishActivity(IPublishProvider provider, long publishType, long videoId, String videoEntity, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startVideoPublishActivity");
            } else {
                // Every argument here has a default, the first included. mask 7 sends 0, 0 and the
                // fallback string whatever the inputs were.
                publishType = (mask & 1) != 0 ? 0L : publishType;
                videoId = (mask & 2) != 0 ? 0L : videoId;
                videoEntity = (mask & 4) != 0 ? "" : videoEntity;
                provider.startVideoPublish(publishType, videoId, videoEntity);
            }
        }

    }
}
