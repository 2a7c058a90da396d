/*
 * Builds the article detail screen: a RecyclerView of typed rows, with a full-screen image pager
 * that can replace it. The constructor runs create() and then init, which registers one binder per
 * row type on a MultiTypeAdapter backed by an empty Items list. F fills that list once from the
 * response, in the order title, images, body, related movie, ad and related articles.
 * scrollToComment and notifyRelatedMovieChanged then work on the positions F produced.
 * showImagePager and setLayoutMode switch between list and pager, and the pager's caption is
 * rebuilt on each page change.
 */
package com.dravenix.bussiness.information.article.holder;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.kk.taurus.uiframe.v.g;
import com.dravenix.R;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.bussiness.common.bean.CommonAdListBean;
import com.dravenix.bussiness.home.original.bean.HomeOriginalFeedItemBean;
import com.dravenix.bussiness.information.adapter.ArticlePagerAdapter;
import com.dravenix.bussiness.information.adapter.binder.CommentBinder;
import com.dravenix.bussiness.information.article.NewArticleDetailFragment;
import com.dravenix.bussiness.information.article.binder.ArticleAdBinder;
import com.dravenix.bussiness.information.article.binder.ArticleDetailBinder;
import com.dravenix.bussiness.information.article.binder.ArticleDetailWebViewBinder;
import com.dravenix.bussiness.information.article.binder.RelatedArticlesBinder;
import com.dravenix.bussiness.information.article.binder.RelatedMovieBinder;
import com.dravenix.bussiness.information.article.binder.TitleBinder;
import com.dravenix.bussiness.information.bean.ArticleDetailListShowBean;
import com.dravenix.bussiness.information.bean.ArticleDetailReponseBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

/**
 * Acts as the image row's listener, so a tap there reaches showImagePager.
 */
public class NewArticleDetailHolder extends g<ArticleDetailReponseBean> implements ArticleDetailBinder.ArticleDetailBinderListener {
    @BindView(R.id.pager)
    ViewPager mPager;
    @BindView(R.id.frag_article_detail_img_desc_tv)
    TextView mImgDescTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout_srl)
    SmartRefreshLayout mRefreshLayout;

    private Unbinder unbinder;

    private NewArticleDetailFragment fragment;
    private NewArticleDetailHolderListener listener;
    public MultiTypeAdapter adapter;
    public Items items;
    /**
     * The two layout modes; viewState records the current one and starts in list mode.
     */
    private static final int LAYOUT_MODE_CONTENT = 1;
    private static final int LAYOUT_MODE_PAGER = 2;
    private int viewState = LAYOUT_MODE_CONTENT;
    private LinearLayoutManager layoutManager;
    private List<ArticleDetailListShowBean.ImagesBean> images;
    private ArticleDetailListShowBean.TitleinfoBean titleInfo;
    public ArticleDetailListShowBean.RelatedMovieBean relatedMovie;
    public ArticleDetailListShowBean.PublicInfoBean publicInfo;
    private CommentBinder commentBinder;
    /**
     * Keeps the ad row from being added twice; it is public and is never reset here.
     */
    public boolean adAdded;
    private CommonAdListBean adBean;

    private Gson gson;
    /**
     * Index of the related-movie row in items, or -1 when there is none; set in F.
     */
    private int relatedMoviePosition = -1;

    /**
     * Joins the listener of every row binder with the pager tap listener, so the fragment passes
     * one object that all binders share.
     */
    public interface NewArticleDetailHolderListener extends
            CommentBinder.CommentBinderListener,
            ArticleDetailWebViewBinder.ArticleDetailWebViewListener,
            RelatedMovieBinder.RelatedMovieBinderListener,
            ArticleAdBinder.ArticleAdBinderListener,
            RelatedArticlesBinder.RelatedArticlesBinderListener,
            ArticlePagerAdapter.ImageTapListener {
        void onCommentVisible();
    }

    /**
     * f must be a NewArticleDetailFragment, since init casts it.
     */
    public NewArticleDetailHolder(Fragment f, NewArticleDetailHolderListener listener) {
        super(f.getContext());
        // The views are bound in onCreate, which init needs.
        create();
        init(f, listener);
    }

    /**
     * Builds the caption from the title, a newline and the 1-based page number at 18sp, then
     * "/total" at 13sp, then the image's description at 15sp. Example: position 2 of 5 images with
     * title "T" gives "T\n3/5  " plus the description, and the number's span covers the newline
     * too. position must index into images.
     */
    private void updateImageDesc(int position) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        int len1 = 0;
        if (!TextUtils.isEmpty(l.getDetail().getTitle())) {
            builder.append(titleInfo.getTitle());
            len1 = builder.length();
            builder.setSpan(new AbsoluteSizeSpan(MScreenUtils.sp2px(a, 18.0F)), 0, len1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append("\n").append(String.valueOf(position + 1));
        int len2 = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(MScreenUtils.sp2px(a, 18.0F)), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        len1 = builder.length();
        builder.append("/").append(String.valueOf(images.size())).append("  ");
        len2 = builder.length();
        builder.setSpan(new AbsoluteSizeSpan(MScreenUtils.sp2px(a, 13.0F)), len1, len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        len1 = builder.length();
        if (!TextUtils.isEmpty(images.get(position).getDesc())) {
            builder.append(images.get(position).getDesc());
            len2 = builder.length();
            builder.setSpan(new AbsoluteSizeSpan(MScreenUtils.sp2px(a, 15.0F)), len1,
                    len2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mImgDescTv.setVisibility(View.VISIBLE);
        mImgDescTv.setText(builder);
    }

    /**
     * The web binder gets the list itself so it can watch touches; adapter and items are public,
     * and F later fills this same Items instance.
     */
    private void init(Fragment f, NewArticleDetailHolderListener listener) {
        fragment = (NewArticleDetailFragment) f;
        this.listener = listener;
        layoutManager = new LinearLayoutManager(B());
        mRecyclerView.setLayoutManager(layoutManager);
        adapter = new MultiTypeAdapter();
        adapter.register(ArticleDetailListShowBean.TitleinfoBean.class, new TitleBinder());
        adapter.register(ArticleDetailListShowBean.class, new ArticleDetailBinder(this));
        adapter.register(ArticleDetailListShowBean.WebviewBean.class, new ArticleDetailWebViewBinder(listener, mRecyclerView));
        adapter.register(ArticleDetailListShowBean.RelatedMovieBean.class, new RelatedMovieBinder(listener));
        adapter.register(CommonAdListBean.class, new ArticleAdBinder(listener));
        adapter.register(ArticleDetailListShowBean.RelatedArticlesBean.class, new RelatedArticlesBinder(listener));
        commentBinder = new CommentBinder(listener);
        adapter.register(ArticleDetailListShowBean.CommentBean.class, commentBinder);
        //添加数据
        items = new Items();

        adapter.setItems(items);
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * Fills rows only while items is empty, so repeated calls keep the existing rows. Each row
     * bean is made by turning the detail into JSON and parsing it back into that bean's class, so
     * each bean gets a copy of the fields whose names it declares.
     */
    @Override
    public void F() {
        if (items.isEmpty() && l != null && l.getDetail() != null) {
            commentBinder.allowComment = l.getDetail().isAllowComment;
            String data = gson.toJson(l.getDetail());
            ArticleDetailListShowBean info = gson.fromJson(data, ArticleDetailListShowBean.class);
            titleInfo = gson.fromJson(data, ArticleDetailListShowBean.TitleinfoBean.class);
            if (titleInfo != null) {
                items.add(titleInfo);
            }
            // The image row is the whole ArticleDetailListShowBean, added only when the detail
            // lists images.
            if (!CollectionUtils.isEmpty(l.getDetail().getImages())) {
                images = info.getImages();
                if (images != null) {
                    items.add(info);
                }
            }
            if (!TextUtils.isEmpty(l.getDetail().getContent())) {
                ArticleDetailListShowBean.WebviewBean webData = gson.fromJson(data,
                        ArticleDetailListShowBean.WebviewBean.class);
                if (webData != null) {
                    items.add(webData);
                }
            }
            // A movie id of 0 or less counts as no related movie; the row's index is recorded
            // before adding it, for notifyRelatedMovieChanged.
            if (l.getDetail().getRelatedMovie() != null
                    && l.getDetail().getRelatedMovie().getMovieId() > 0) {
                data = gson.toJson(l.getDetail().getRelatedMovie());
                relatedMovie = gson.fromJson(data, ArticleDetailListShowBean.RelatedMovieBean.class);
                if (relatedMovie != null) {
                    relatedMoviePosition = items.size();
                    items.add(relatedMovie);
                }
            }
            // publicInfo is parsed here, but no row is added for it.
            if (l.getPublicInfo() != null && l.getPublicInfo().getPublicId() > 0) {
                data = gson.toJson(l.getPublicInfo());
                publicInfo = gson.fromJson(data, ArticleDetailListShowBean.PublicInfoBean.class);
            }
            // The ad row goes after the related movie and before related articles, and only if
            // setAdBean ran before F.
            if (!adAdded && adBean != null) {
                items.add(adBean);
                adAdded = true;
            }
            List<HomeOriginalFeedItemBean> list = l.getDetail().getRelatedArticleList();
            if (list != null && list.size() > 0) {
                ArticleDetailListShowBean.RelatedArticlesBean articlesData = new ArticleDetailListShowBean.RelatedArticlesBean();
                // At most four related articles go into the row: the loop stops once i passes 3,
                // so a list of 10 keeps indexes 0 to 3.
                for (int i = 0; i < list.size(); i++) {
                    if (i > 3) {
                        break;
                    }
                    HomeOriginalFeedItemBean item = list.get(i);
                    articlesData.relatedArticleList.add(item);
                }
                items.add(articlesData);
            }

            // Setting the same list again and notifying all rows refreshes the whole screen at
            // once.
            adapter.setItems(items);
            adapter.notifyDataSetChanged();
        }
    }

    //---------------------------------------------------公共方法-------------------------------------------

    public void showNoMoreData() {
        mRefreshLayout.setNoMoreData(true);
    }

    public void onLoadMoreFinished() {
        mRefreshLayout.finishLoadMore();
    }

    /**
     * Finds the first comment row and counts all comment rows, counting one less when the first
     * has a total count of 0 or less. With no comment row at a visible edge, it jumps to the first
     * comment row; with one there, it jumps back to the top. Example: rows [title, body, comment
     * with total 0] give start 2 and count 0, so the jump is followed by onCommentVisible.
     */
    public void scrollToComment() {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }
        int size = items.size();
        int start = -1;
        int count = 0;
        for (int i = 0; i < size; i++) {
            Object item = items.get(i);
            if (item.getClass() == ArticleDetailListShowBean.CommentBean.class) {
                if (start < 0) {
                    start = i;
                }
                count++;
            }
        }
        if (start >= 0 && ((ArticleDetailListShowBean.CommentBean) items.get(start)).getTotalCount() <= 0) {
            count--;
        }
        int startIndex = layoutManager.findFirstVisibleItemPosition();
        int endIndex = layoutManager.findLastVisibleItemPosition();
        Object itemStart = items.get(startIndex);
        Object itemEnd = items.get(endIndex);
        boolean flag = false;
        // Only the first and last visible rows are checked, so a comment row visible between them
        // does not count.
        if (itemStart.getClass() == ArticleDetailListShowBean.CommentBean.class
                || itemEnd.getClass() == ArticleDetailListShowBean.CommentBean.class) {
            flag = true;
        }
        if (start >= 0 && !flag) {//滚动到评论区域
            layoutManager.scrollToPositionWithOffset(start, 0);
            if (count <= 0) {
                listener.onCommentVisible();
            }
        } else if (flag) {
            layoutManager.scrollToPositionWithOffset(0, 0);
        }

    }

    /**
     * Redraws only the related-movie row; nothing happens when F added none.
     */
    public void notifyRelatedMovieChanged() {
        if (relatedMoviePosition >= 0) {
            adapter.notifyItemChanged(relatedMoviePosition);
        }
    }

    //---------------------------------------------------生命周期管理-------------------------------------------

    @Override
    public void onCreate() {
        // After k runs with the layout id, ButterKnife binds the annotated fields against d_3, and
        // the Gson used by F is created; init and F both depend on this.
        k(R.layout.frag_article_detail);
        unbinder = ButterKnife.bind(this, d_3);
        gson = new Gson();

        mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int arg0) {
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int pos) {
                updateImageDesc(pos);
            }
        });
        // Pull-to-refresh is off; pulling past the end to load more closes the activity through
        // the fragment instead of loading data.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(true);

        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> fragment.closeActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unbinding nulls the four view fields, so the views must not be touched after this.
        unbinder.unbind();
    }

    /**
     * Switches to pager mode and builds a new pager adapter over images on every call.
     */
    @Override
    public void showImagePager(int position, int bottom) {
        viewState = LAYOUT_MODE_PAGER;
        setLayoutMode(viewState);
        ArticlePagerAdapter pagerAdapter = new ArticlePagerAdapter(B(), images, listener);
        mPager.setAdapter(pagerAdapter);
        // The position is clamped before the caption and page are set: -1 becomes 0, and 7 with 5
        // images becomes 4.
        if (position < 0) {
            position = 0;
        } else if (position > l.getDetail().getImages().size() - 1) {
            position = images.size() - 1;
        }
        updateImageDesc(position);
        mPager.setCurrentItem(position);
    }

    /**
     * Mode 1 shows the list and hides pager and caption, while any other value shows pager mode.
     * Nothing happens while mRefreshLayout is null, as after unbind.
     */
    public void setLayoutMode(int mode) {
        if (mRefreshLayout != null) {
            if (mode == LAYOUT_MODE_CONTENT) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                mPager.setVisibility(View.GONE);
                mImgDescTv.setVisibility(View.GONE);
                fragment.setListenerVisible(false);
            } else {
                mRefreshLayout.setVisibility(View.GONE);
                mPager.setVisibility(View.VISIBLE);
                mImgDescTv.setVisibility(View.VISIBLE);
                fragment.setListenerVisible(true);
            }
        }
    }

    /**
     * Has an effect only if called before F fills the list; after that the ad row is not added.
     */
    public void setAdBean(CommonAdListBean adBean) {
        this.adBean = adBean;
    }

}
