package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil loads this class by name. The app module's mapper brings in the
 * mappers of the other modules through its collectDependencies; each module mapper is also named here, so that
 * it is loaded by name when a layout is not found yet: the name is the module package, to which
 * MergedDataBinderMapper adds ".DataBinderMapperImpl" (a mapper that is not in the build is skipped).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.dravenix");
    addMapper("com.dravenix.base.network");
    addMapper("com.kotlin.android");
    addMapper("com.kotlin.android.app.router");
    addMapper("com.kotlin.android.article.component");
    addMapper("com.kotlin.android.bonus.scene.component");
    addMapper("com.kotlin.android.card.monopoly");
    addMapper("com.kotlin.android.comment.component");
    addMapper("com.kotlin.android.common.ad");
    addMapper("com.kotlin.android.community");
    addMapper("com.kotlin.android.community.card.component");
    addMapper("com.kotlin.android.community.family.component");
    addMapper("com.kotlin.android.community.post.component");
    addMapper("com.kotlin.android.derivative");
    addMapper("com.kotlin.android.film");
    addMapper("com.kotlin.android.home");
    addMapper("com.kotlin.android.image");
    addMapper("com.kotlin.android.image.component");
    addMapper("com.kotlin.android.js.sdk");
    addMapper("com.kotlin.android.ktx");
    addMapper("com.kotlin.android.live.component");
    addMapper("com.kotlin.android.message");
    addMapper("com.kotlin.android.mine");
    addMapper("com.kotlin.android.mtime.ktx");
    addMapper("com.kotlin.android.person");
    addMapper("com.kotlin.android.player");
    addMapper("com.kotlin.android.publish.component");
    addMapper("com.kotlin.android.qrcode.component");
    addMapper("com.kotlin.android.review.component");
    addMapper("com.kotlin.android.search.newcomponent");
    addMapper("com.kotlin.android.share");
    addMapper("com.kotlin.android.splash");
    addMapper("com.kotlin.android.ticket.order.component");
    addMapper("com.kotlin.android.ugc.detail.component");
    addMapper("com.kotlin.android.ugc.web.component");
    addMapper("com.kotlin.android.video.component");
    addMapper("com.kotlin.android.widget");
    addMapper("com.kotlin.android.youzan");
    addMapper("com.kotlin.chat_component");
    addMapper("com.kotlin.digital_collectibles_component");
    addMapper("com.kotlin.tablet");
  }
}
