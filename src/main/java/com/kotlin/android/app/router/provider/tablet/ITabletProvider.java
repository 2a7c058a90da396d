/*
 * Declares the film-list module service registered at /tablet/provider, whose methods open the
 * home, create/edit, mine, details, info and paging screens and leave the module. DefaultImpls
 * holds static helpers: init forwards to IBaseProvider's shared setup, and the three $default
 * helpers use bits in mask to fill in omitted arguments before calling the matching interface
 * method on the given provider. A non-null handler makes any of those helpers throw
 * UnsupportedOperationException before the provider is reached.
 */
package com.kotlin.android.app.router.provider.tablet;

import android.content.Context;

import com.kotlin.android.app.data.entity.filmlist.FilmListCreateResult;
import com.kotlin.android.app.data.entity.search.Movie;
import com.kotlin.android.router.annotation.RouteProvider;
import com.kotlin.android.router.provider.IBaseProvider;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * description 片单模块服务
 */
@RouteProvider(path = "/tablet/provider")
public interface ITabletProvider extends IBaseProvider {

    /**
     * 打开片单-首页
     */
    void openTabletHome();

    /**
     * 打开片单-创建
     * @param isEditMode 是否为修改模式
     * @param id 片单id
     */
    void startFilmListCreateActivity(boolean isEditMode, @Nullable Long id, @Nullable Movie movie);

    /**
     * 跳转至创建/编辑片单页面
     * @param id 如果为空则代表新建片单 否则为编辑片单
     */
    void startFilmListEditActivity(@Nullable Long id);

    /**
     * 打开我的片单
     * @param type 0-全部(默认) 1-待发布 2-已发布
     */
    void startFilmListMineActivity(@Nullable Integer type);

    /**
     * 打开片单详情
     * @param id 片单id
     * @param commentId 评论id 如果不为空，则查看评论
     */
    void startFilmListDetailsActivity(@Nullable Long id, @Nullable Long commentId);

    /**
     * 打开片单广场
     */
    void showFilmListHome();

    /**
     * 打开单条片单
     * @param id 片单id
     */
    void openFilmList(@Nullable Long id);

    /**
     * 打开片单信息
     */
    void showFilmListInfo(@Nullable FilmListCreateResult.SimpleFilmListInfo filmListInfo);

    /**
     * 打开片单内电影列表
     */
    void openMovieList();

    /**
     * 打开片单分页
     */
    void showFilmListPage(@Nullable Long menuId, int page);

    /**
     * 退出片单模块
     */
    void exitTablet();

    final class DefaultImpls {
        public static void init(@NotNull ITabletProvider provider, @Nullable Context context) {
            IBaseProvider.DefaultImpls.init(provider, context);
        }

        /**
         * Bit 2 of mask marks id as omitted and substitutes 0L, and bit 4 marks movie as omitted
         * and substitutes null; isEditMode is always passed through. For example, mask 6 with id
         * 42 calls startFilmListCreateActivity(isEditMode, 0, null), while mask 0 forwards 42 and
         * the given movie unchanged.
         */
        public static void startFilmListCreateActivity$default(ITabletProvider provider, boolean isEditMode, Long id, Movie movie, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFilmListCreateActivity");
            }
            provider.startFilmListCreateActivity(isEditMode, (mask & 2) != 0 ? Long.valueOf(0L) : id, (mask & 4) != 0 ? null : movie);
        }

        public static void startFilmListDetailsActivity$default(ITabletProvider provider, Long id, Long commentId, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFilmListDetailsActivity");
            }
            // Only bit 1 matters here: when it is set, id becomes 0L and commentId is passed
            // unchanged, so mask 1 with id 7 and commentId 3 opens details for id 0 with comment
            // 3.
            provider.startFilmListDetailsActivity((mask & 1) != 0 ? Long.valueOf(0L) : id, commentId);
        }

        public static void startFilmListMineActivity$default(ITabletProvider provider, Integer type, int mask, Object handler) {
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFilmListMineActivity");
            }
            // With bit 1 set, type becomes 0, which the method's documentation lists as the "all
            // (default)" filter; otherwise the caller's type is forwarded as given, including
            // null.
            provider.startFilmListMineActivity((mask & 1) != 0 ? Integer.valueOf(0) : type);
        }
    }
}
