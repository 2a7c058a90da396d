/*
 * Abstract post editor with a title field, a group header, a list of attached movies and a body
 * area supplied by a subclass. create() picks the subclass. attach() inflates the shared layout
 * and the subclass layout, binds views and runs initViews, which ends in the subclass's
 * initAdapter. show() then places the editor in its container. The base class owns the imagePaths
 * and movies lists, and subclasses keep their own body items in step through the addImagePath,
 * removeImagePath and insertImages hooks. Every view-touching method needs attach() to have run
 * first, and user actions reach the host through the EditorListener.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import android.content.Context;
import android.graphics.Rect;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dravenix.R;
import com.dravenix.base.imageload.ImageHelper;
import com.dravenix.base.imageload.ImageProxyUrl;
import com.dravenix.base.utils.CollectionUtils;
import com.dravenix.base.utils.MScreenUtils;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.bussiness.community.group.bean.GroupSearchMovieBean;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.MovieDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;
import com.dravenix.util.image.ImageParamHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class PublishPostEditor {

    /**
     * Records the flag on the instance, so isAdvanced() later answers from the same value that
     * chose the subclass. The returned editor still has no views until attach() is called.
     */
    public static PublishPostEditor create( boolean advanced ) {
        PublishPostEditor editor = null;
        if ( advanced ) {
            editor = new PublishPostEditorAdvanced();
        }
        else {
            editor = new PublishPostEditorNormal();
        }
        editor.advanced = advanced;
        return editor;
    }


    private void initViews() {
        InputFilter lengthFilter = new InputFilter.LengthFilter( 100 );
        // Wraps the 100-character LengthFilter: a non-null result means the input was shortened or
        // dropped, so the user is told; null means the text was accepted unchanged.
        InputFilter toastFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {
                CharSequence result = lengthFilter.filter( source, start, end, dest, dstart, dend );
                if ( result != null ) {
                    MToastUtils.showShortToast("标题最多可输入100个字");
                }
                return result;
            }
        };

        // Strips line breaks from typed or pasted title text, reusing titleBuffer for the work.
        // Returning null tells the framework to keep the source as is, so only input that
        // contained a newline is replaced.
        InputFilter newlineFilter = new InputFilter() {
            @Override
            public CharSequence filter( CharSequence source, int start, int end, Spanned dest, int dstart, int dend ) {

                // 不允许换行，过滤并粘贴文本
                titleBuffer.clear();
                titleBuffer.append( source );
                boolean changed = false;
                for ( int i = 0; i < titleBuffer.length(); i++ ) {
                    char ch = titleBuffer.charAt( i );
                    if ( ch == '\n' ) {
                        changed = true;
                        titleBuffer.delete( i, i + 1 );
                        // Steps back after a deletion so the character that slid into slot i is
                        // checked too; with "a\n\nb" the second newline would otherwise be
                        // skipped.
                        i--;
                    }
                }
                return changed ? titleBuffer : null;
            }
        };
        // Filters run in array order, so the length check sees text already stripped of newlines;
        // pasting "ab\ncd" counts as 4 characters against the 100 limit.
        mTitleEt.setFilters( new InputFilter[] {newlineFilter, toastFilter });
        mTitleEt.addTextChangedListener( new TextWatcher() {
            @Override
            public void beforeTextChanged( CharSequence s, int start, int count, int after ) {

            }

            @Override
            public void onTextChanged( CharSequence s, int start, int before, int count ) {

            }

            @Override
            public void afterTextChanged( Editable s ) {
                // Fires for every change, including setTitle and copyFrom, so the host's counter
                // stays in sync however the title was set.
                if ( listener != null ) {
                    listener.onTitleLengthChanged( s.length() );
                }
            }
        } );
        mMoviesRv.setLayoutManager( new LinearLayoutManager( context ) );
        mMoviesRv.addItemDecoration( new SpaceItemDecoration2() );
        movieAdapter = new MovieAdapter();
        mMoviesRv.setAdapter( movieAdapter );
        initAdapter();
    }

    public interface EditorListener {
        void onImageClick( int maxLimit );
        void onMovieSelected( GroupSearchMovieBean movie );
        void onEditStart();
        void onPostClick();
        void onContentChanged();
        void onImagesMoved( List<String> images, int index );
        void onTitleLengthChanged( int len );
    }

    /**
     * Reads the shared movies list directly, so every change to that list must be followed by
     * notifyDataSetChanged, as the methods below do.
     */
    class MovieAdapter extends RecyclerView.Adapter<AddMovieHolder> {

        @Override
        public void onBindViewHolder( @NonNull PublishPostEditor.AddMovieHolder holder, int position ) {
            GroupSearchMovieBean movieBean = movies.get( position );
            holder.mMovieNameTv.setText( movieBean.getTitle() );
        }

        @Override
        public int getItemCount() {
            return movies.size();
        }

        @NonNull
        @Override
        public PublishPostEditor.AddMovieHolder onCreateViewHolder( @NonNull ViewGroup viewGroup, int i ) {
            View view = inflater.inflate( R.layout.item_publish_group_post_advanced_attach_movie, viewGroup, false );
            return new AddMovieHolder( view );
        }
    }

    class AddMovieHolder extends RecyclerView.ViewHolder {

        @BindView( R.id.attached_movie_name_tv )
        TextView mMovieNameTv;

        AddMovieHolder( @NonNull View itemView ) {
            super( itemView );
            ButterKnife.bind( this, itemView );
        }

        @OnClick( R.id.attached_movie_delete_iv )
        void onDeleteClick() {
            // getAdapterPosition is negative when the holder no longer maps to an adapter row,
            // e.g. during a pending layout; such taps are ignored.
            int position = getAdapterPosition();
            if ( position < 0 ) {
                return;
            }
            GroupSearchMovieBean movie = movies.get( position );
            // Deletion is two-step: this only records the movie and informs the listener; the row
            // disappears when removeSelectedMovie is called later.
            selectMovie( movie );
        }
    }

    /* ************************ 字段定义begin *****************************/
    protected EditorListener listener;
    protected Context context;
    protected LayoutInflater inflater;
    private InputMethodManager inputMethodManager;
    @BindView( R.id.title_et )
    EditText       mTitleEt;
    @BindView( R.id.divider_2 )
    View           mDivider2V;
    @BindView( R.id.group_img_iv )
    ImageView      mGroupImgIv;
    @BindView( R.id.group_name_tv )
    TextView       mGroupNameTv;
    @BindView( R.id.publish_to_group_right_arrow )
    View           mRightArrow;
    @BindView( R.id.add_movie_container_rv )
    RecyclerView   mMoviesRv;
    private       View             editorView;
    /**
     * Guards attach() so a second call keeps the first context, root and views.
     */
    private       boolean          initialized    = false;
    /**
     * Image paths in editor order; index n corresponds to the nth image in the subclass body, and
     * subclasses call removeImagePath with that index to keep both in step.
     */
    private       List<String>     imagePaths     = new ArrayList<>( 9 );
    private       MovieAdapter     movieAdapter;
    /**
     * Scratch buffer for the newline filter; it is cleared on each call, so its content is only
     * valid until the next filter call.
     */
    private final SpannableStringBuilder titleBuffer = new SpannableStringBuilder();
    private       List<GroupSearchMovieBean> movies = new ArrayList<>();
    /**
     * Set by selectMovie when a delete icon is tapped and consumed by removeSelectedMovie.
     */
    private       GroupSearchMovieBean selectedMovie;
    private       ViewGroup container;

    /**
     * Kept so copyFrom can carry the padding over to another editor.
     */
    private int bottomPadding;
    private String groupName;
    private String groupImageUrl;
    private boolean advanced;

    /* ************************ 字段定义end *****************************/

    /* ************************ 内部回调方法定义begin *****************************/
    void onRestoreFinished() {
    }

    /**
     * Hooks called by restoreDraft before and after the beans are replayed; the base versions do
     * nothing.
     */
    void onRestoreStart() {
    }

    /**
     * Called by copyFrom before its content is reset; overrides must call super.
     */
    @CallSuper
    void beginEdit() {
    }

    /**
     * Only ever shows the list, never hides it; copyFrom calls this last, after adding movies
     * straight to the list.
     */
    @CallSuper
    void refreshMovies() {
        if ( movies.size() > 0 ) {
            mMoviesRv.setVisibility( View.VISIBLE );
            movieAdapter.notifyDataSetChanged();
        }
    }
    /* ************************ 内部回调方法定义end *****************************/

    /* ************************ 通用业务方法定义begin *****************************/

    public final void addMovies( List<GroupSearchMovieBean> movieBeans ) {
        // A null or empty list is a no-op; unlike addMovie, ids are neither validated nor checked
        // against movies already present.
        if ( movieBeans == null || movieBeans.isEmpty() ) {
            return;
        }
        mMoviesRv.setVisibility( View.VISIBLE );
        movies.addAll( movieBeans );
        movieAdapter.notifyDataSetChanged();
    }

    public final void removeSelectedMovie() {
        if ( selectedMovie == null ) return;
        // The list is hidden once the last movie is gone; selectedMovie is cleared whether or not
        // anything was removed.
        if ( movies.remove( this.selectedMovie ) ) {
            movieAdapter.notifyDataSetChanged();
            if ( movies.isEmpty() ) {
                mMoviesRv.setVisibility( View.GONE );
            }
        }
        this.selectedMovie = null;
    }

    /**
     * Replays draft beans in order: type 0 text, type 1 image, type 2 movie; other types are
     * ignored, and each cast relies on the type code matching the bean class. Text and images go
     * both to the per-item hooks, which the advanced editor uses, and into content/images, which
     * only the normal path below uses.
     */
    public final void restoreDraft( List<BaseDraftBean> beans ) {
        onRestoreStart();
        StringBuilder content = new StringBuilder();
        List<String> images = new ArrayList<>();

        List<GroupSearchMovieBean> movieList = new ArrayList<>();
        for ( BaseDraftBean bean : beans ) {
            if ( bean.type == 0 ) {
                TxtDraftBean textDraft = (TxtDraftBean) bean;
                content.append( textDraft.txt ).append( "\n" );
                addTextLine( textDraft.txt );
            }
            else if ( bean.type == 1 ) {
                ImgDraftBean imgDraft = (ImgDraftBean) bean;
                images.add( imgDraft.pathOrUrl );
                addImagePath( imgDraft.pathOrUrl );
            }
            else if ( bean.type == 2 ) {
                MovieDraftBean movieDraft = (MovieDraftBean) bean;
                // A fresh bean is built for each movie draft but only filled and kept when its
                // movieId is not yet in movieList, so repeated ids keep the first name.
                GroupSearchMovieBean movieBean = new GroupSearchMovieBean();
                if ( !containsMovie( movieDraft.movieId, movieList ) ) {
                    movieBean.titleCn = movieDraft.movieName;
                    movieBean.movieId = movieDraft.movieId;
                    movieList.add( movieBean );
                }
            }
        }
        if ( !isAdvanced() ) {
            if ( content.length() > 0 ) {
                // Drops the trailing separator: texts "a" and "b" give "a\nb\n", which becomes
                // "a\nb".
                content.deleteCharAt( content.length() - 1 );
            }
            setTextContent( content.toString() );
            if ( images.size() > 0 ) {
                addImages( images );
            }
        }
        // Appended to any movies already in the editor without checking those for duplicates.
        addMovies( movieList );
        onRestoreFinished();
    }

    public final int getImageCount() {
        return imagePaths.size();
    }

    public final void onImageDeleted() {
        // Removes whatever image the subclass last recorded as selected.
        removeSelectedImage();
    }

    public final void hideKeyboard() {
        // Uses the title field's window token; inputMethodManager is only set in attach().
        inputMethodManager.hideSoftInputFromWindow( mTitleEt.getWindowToken(), 0 );
    }

    public final String getTitle() {
        return mTitleEt.getText().toString();
    }

    public final int getMovieCount() {
        return movies.size();
    }

    public final boolean isAdvanced() {
        return advanced;
    }

    public final void deleteImage( int position ) {
        removeImageAt( position );
    }

    public final void setTitle( String title ) {
        mTitleEt.setText( title );
    }

    public final List<String> getImagePaths() {
        // Returns the live list, so callers' edits change editor state; the advanced editor's
        // addImagePath adds through this.
        return imagePaths;
    }

    public List<GroupSearchMovieBean> getMovies() {
        return movies;
    }

    public final void setBottomPadding( int padding ) {
        this.bottomPadding = padding;
        editorView.setPadding( 0, 0, 0, padding );
    }

    /**
     * Both the name and the image URL must be non-empty for a group to count as set.
     */
    public final boolean hasGroup() {
        return !TextUtils.isEmpty( groupName ) && !TextUtils.isEmpty( groupImageUrl );
    }

    /**
     * Rebuilds this editor from another one. Order matters: beginEdit lets the advanced editor
     * pause refreshes and enter append mode, then the content is reset, and padding, group, title,
     * text, images and movies are copied. refreshMovies comes last and ends the advanced editor's
     * paused state. Both editors must be attached.
     */
    public final void copyFrom( PublishPostEditor other ) {
        other.hideKeyboard();
        beginEdit();
        resetContent();
        setBottomPadding( other.bottomPadding );
        setGroup( other.groupName, other.groupImageUrl );
        setTitle( other.getTitle() );
        setTextContent( other.getPlainText() );
        // Goes through addImages, so paths are appended to imagePaths and the subclass inserts
        // matching items.
        addImages( other.imagePaths );
        // Movies are added directly, so refreshMovies below is what makes the list visible and
        // refreshed.
        movies.addAll( other.movies );
        refreshMovies();
    }

    public final void attach( Context context, ViewGroup root ) {
        // A repeat call is ignored even with a different context or root.
        if ( initialized ) {
            return;
        }

        inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);

        initialized = true;
        this.context = context;
        this.container = root;
        this.inflater = LayoutInflater.from( context );
        // Inflated against root only for layout parameters; show() is what actually adds it to the
        // container.
        editorView = inflater.inflate( R.layout.publish_group_post_editor_layout, root, false );
        FrameLayout editorViewRoot = (FrameLayout) editorView.findViewById( R.id.editor_container_fl );
        // The subclass layout goes inside editor_container_fl, so binding on editorView next finds
        // both shared and subclass views.
        inflater.inflate( getLayoutId(), editorViewRoot, true );

        ButterKnife.bind( this, editorView );
        initViews();
    }

    public final void show() {
        // Replaces anything already in the container with this editor's view.
        container.removeAllViews();
        container.addView( editorView );
    }
    /* ************************ 通用业务方法定义end *****************************/

    /* ************************ 子类相关方法定义begin *****************************/

    /**
     * 获取xml的layout id
     */
    abstract int getLayoutId();

    /**
     * 初始化adapter
     */
    abstract void initAdapter();

    /**
     * Empties the subclass body; resetContent calls it after clearing the base lists.
     */
    abstract void clearEditor();

    /**
     * 插入图片序列
     *
     * @param paths 图片本地地址
     */
    abstract void insertImages( List<String> paths );

    /**
     * Per-line hook used while restoring a draft; the base version ignores the text.
     */
    void addTextLine( String content ) {
    }

    /**
     * 获取编辑器中的所有文本内容，每个item之间使用换行分隔
     */
    abstract String getPlainText();

    /**
     * 初始化向编辑框中设置的文本
     */
    abstract void setTextContent( String content );

    /**
     * 移除图片
     *
     * @param place 图片序号（从0开始）
     */
    abstract void removeImageAt( int place );

    /**
     * 外部调用，用于保存草稿
     */
    public abstract List<BaseDraftBean> toDrafts();

    /**
     * Per-image hook used while restoring a draft; the base version does not touch imagePaths, so
     * a subclass that uses it must add the path itself.
     */
    void addImagePath( String resId ) {
    }

    /**
     * Reached through onImageDeleted after the subclass has recorded a selection.
     */
    abstract void removeSelectedImage();
    /* ************************ 子类相关方法定义end *****************************/

    public final void setGroup( String groupName, String groupImageUrl ) {
        this.groupName = groupName;
        this.groupImageUrl = groupImageUrl;
        // Fields are assigned before updateGroupInfo runs, because it decides through hasGroup(),
        // which reads them.
        updateGroupInfo( groupName, groupImageUrl );
    }

    private void resetContent() {
        // Clears base state and hides the movie list before the subclass clears its own body.
        this.imagePaths.clear();
        this.movies.clear();
        movieAdapter.notifyDataSetChanged();
        mMoviesRv.setVisibility( View.GONE );
        clearEditor();
    }

    /**
     * urls is looked up by local image path to get the value sent for each image.
     */
    public abstract String buildContent( Map<String, String> urls );
    /**
     * 构建评论文本
     */
    public abstract String getContent( Map<String, String> urls );

    /**
     * Hook run by hideHeader before it hides the title and divider.
     */
    protected void onHidden() {
    }

    /**
     * 编辑框上方标题等信息不显示
     */
    public final void hideHeader() {
        onHidden();
        mTitleEt.setVisibility( View.GONE );
        mDivider2V.setVisibility( View.GONE );
    }

    /* ************************ 通用方法定义begin *****************************/
    @OnClick( R.id.post_to_group_btn )
    final void onPostToGroupClick() {
        if ( listener != null ) {
            listener.onPostClick();
        }
    }

    private void selectMovie( GroupSearchMovieBean movieBean ) {
        // Without a listener the selection is not recorded, so a delete tap has no effect.
        if ( listener != null ) {
            selectedMovie = movieBean;
            listener.onMovieSelected( movieBean );
        }
    }

    private void updateGroupInfo( String groupName, String imageUrl ) {
        // With no group, the arrow is shown and the name and image are cleared; otherwise the
        // arrow is hidden and the group image is loaded as a 29dp circle with the same drawable
        // for placeholder and error.
        if ( !hasGroup() ) {
            // 完全没有配置圈子链接
            mRightArrow.setVisibility( View.VISIBLE );
            mGroupNameTv.setText( "" );
            mGroupImgIv.setImageDrawable( null );
            return;
        }
        else {
            // 有圈子链接
            mRightArrow.setVisibility( View.GONE );
            mGroupNameTv.setText( groupName );

            int size = MScreenUtils.dp2px( 29 );
            ImageHelper.with( context, ImageProxyUrl.SizeType.RATIO_1_1, ImageProxyUrl.ClipType.FIX_WIDTH_AND_HEIGHT )
                    .override( size, size )
                    .load( imageUrl )
                    .cropCircle()
                    .placeholder( R.drawable.head_h54 )
                    .error( R.drawable.head_h54 )
                    .view( mGroupImgIv )
                    .showload();
        }
    }

    final void notifyImageMoved( int index ) {
        if ( listener != null ) {
            // Passes the live imagePaths list together with the tapped image index.
            listener.onImagesMoved( imagePaths, index );
        }
    }

    final void notifyContentChanged() {
        if ( listener != null ) {
            listener.onContentChanged();
        }
    }

    final void removeImagePath( int place ) {
        // place is an index into imagePaths and must be in range.
        imagePaths.remove( place );
    }

    private boolean containsMovie( long movieId, List<GroupSearchMovieBean> beans ) {
        // Linear scan by movieId; a null or empty list yields false.
        if ( CollectionUtils.isEmpty( beans ) ) return false;
        int count = beans.size();
        for ( int i = 0; i < count; i++ ) {
            if ( beans.get( i ).movieId == movieId ) {
                return true;
            }
        }
        return false;
    }

    public final void addMovie( GroupSearchMovieBean data ) {
        // Ids of zero or less are dropped silently, while a duplicate id shows a toast and is not
        // added.
        if ( data.movieId <= 0 ) {
            return;
        }
        else {
            if ( containsMovie( data.movieId, movies ) ) {
                MToastUtils.showShortToast( context.getResources().getString( R.string.group_add_movie_exist_tip ) );
                return;
            }
            mMoviesRv.setVisibility( View.VISIBLE );
            movies.add( data );
            movieAdapter.notifyDataSetChanged();
            // After 200 ms the RecyclerView has laid out the new row, so the last child is asked
            // to bring its full bounds, in its own coordinates, on screen.
            mMoviesRv.postDelayed( new Runnable() {
                @Override
                public void run() {
                    View child = mMoviesRv.getChildAt( mMoviesRv.getChildCount() - 1 );
                    visibleRect.set( 0, 0, child.getWidth(), child.getHeight() );
                    child.requestRectangleOnScreen( visibleRect );
                }
            }, 200 );
        }
    }

    /**
     * Scratch rect reused by each addMovie scroll.
     */
    private Rect visibleRect = new Rect();

    /**
     * 添加单个图片
     *
     * @param path 图片地址
     */
    public final void addImage( String path ) {
        // The path is recorded before the subclass inserts its item, so imagePaths already
        // includes it during insertImages.
        imagePaths.add( path );
        List<String> images = new ArrayList<>( 1 );
        images.add( path );
        insertImages( images );
    }

    /**
     * 添加图片列表
     *
     * @param images 图片地址
     */
    public final void addImages( List<String> images ) {
        // Appends to imagePaths first, then lets the subclass insert the matching items.
        imagePaths.addAll( images );
        insertImages( images );
    }

    public final void setListener( EditorListener listener ) {
        this.listener = listener;
    }
    /* ************************ 通用方法定义end *****************************/

    /**
     * 构建图片用于提交
     */
    public final String buildImageParams( Map<String, String> urls ) {
        // Builds one "value_param" entry per image joined by commas, e.g. two images give
        // "u1_p1,u2_p2" once the trailing comma is removed; no images give an empty string.
        StringBuilder builder = new StringBuilder();
        for ( String path : imagePaths ) {
            builder.append( urls.get( path ) )
                    .append( "_" )
                    .append( ImageParamHelper.getImageParam( path, false ) ).append( "," );
        }
        if ( builder.length() > 0 ) {
            builder.deleteCharAt( builder.length() - 1 );
        }
        return builder.toString();
    }
}
