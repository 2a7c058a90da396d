package androidx.databinding;

/**
 * The app's merged mapper: DataBindingUtil loads this class by name. The app module's mapper brings in the
 * mappers of the other modules through its collectDependencies; each module mapper is also named here, so that
 * it is loaded by name when a layout is not found yet (a mapper that is not in the build is skipped).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    addMapper("com.dravenix.DataBinderMapperImpl");
    addMapper("com.dravenix.base.network.DataBinderMapperImpl");
    addMapper("com.kotlin.android.DataBinderMapperImpl");
    addMapper("com.kotlin.android.app.router.DataBinderMapperImpl");
    addMapper("com.kotlin.android.article.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.bonus.scene.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.card.monopoly.DataBinderMapperImpl");
    addMapper("com.kotlin.android.comment.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.common.ad.DataBinderMapperImpl");
    addMapper("com.kotlin.android.community.DataBinderMapperImpl");
    addMapper("com.kotlin.android.community.card.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.community.family.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.community.post.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.derivative.DataBinderMapperImpl");
    addMapper("com.kotlin.android.film.DataBinderMapperImpl");
    addMapper("com.kotlin.android.home.DataBinderMapperImpl");
    addMapper("com.kotlin.android.image.DataBinderMapperImpl");
    addMapper("com.kotlin.android.image.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.js.sdk.DataBinderMapperImpl");
    addMapper("com.kotlin.android.ktx.DataBinderMapperImpl");
    addMapper("com.kotlin.android.live.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.message.DataBinderMapperImpl");
    addMapper("com.kotlin.android.mine.DataBinderMapperImpl");
    addMapper("com.kotlin.android.mtime.ktx.DataBinderMapperImpl");
    addMapper("com.kotlin.android.person.DataBinderMapperImpl");
    addMapper("com.kotlin.android.player.DataBinderMapperImpl");
    addMapper("com.kotlin.android.publish.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.qrcode.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.review.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.search.newcomponent.DataBinderMapperImpl");
    addMapper("com.kotlin.android.share.DataBinderMapperImpl");
    addMapper("com.kotlin.android.splash.DataBinderMapperImpl");
    addMapper("com.kotlin.android.ticket.order.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.ugc.detail.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.ugc.web.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.video.component.DataBinderMapperImpl");
    addMapper("com.kotlin.android.widget.DataBinderMapperImpl");
    addMapper("com.kotlin.android.youzan.DataBinderMapperImpl");
    addMapper("com.kotlin.chat_component.DataBinderMapperImpl");
    addMapper("com.kotlin.digital_collectibles_component.DataBinderMapperImpl");
    addMapper("com.kotlin.tablet.DataBinderMapperImpl");
  }
}
