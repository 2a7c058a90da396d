package app.comment.router;

import android.content.Context;
import android.os.Bundle;

import app.routing.BundleKt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kotlin.android.app.router.provider.comment.ICommentProvider;
import com.kotlin.android.router.RouterManager;

import org.jetbrains.annotations.Nullable;

@Route(path = "/comment/provider")
public final class CommentRouteProvider implements ICommentProvider {

    @Override
    public void startComment(long commentId,
                            long commentObjectType,
                            boolean isPositive,
                            boolean isUserBlack,
                            long familyStatus,
                            long userGroupRole,
                            @Nullable Long pmsn,
                            long familyPostStatus,
                            long groupId) {
        Bundle bundle = new Bundle();
        BundleKt.putValue(bundle, "comment_id", commentId);
        BundleKt.putValue(bundle, "comment_object_type", commentObjectType);
        BundleKt.putValue(bundle, "comment_is_positive", isPositive);
        BundleKt.putValue(bundle, "comment_is_user_black", isUserBlack);
        BundleKt.putValue(bundle, "comment_familystatus", familyStatus);
        BundleKt.putValue(bundle, "comment_usergrouprole", userGroupRole);
        BundleKt.putValue(bundle, "comment_pmsn", pmsn);
        BundleKt.putValue(bundle, "comment_familypoststatus", familyPostStatus);
        BundleKt.putValue(bundle, "comment_group_id", groupId);
        RouterManager.Companion.getInstance().navigate("/comment/CommentDetailActivity", bundle);
    }


    @Override
    public void init(@Nullable Context context) {
    }
}
