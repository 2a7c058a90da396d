/*
 * Rich body for the post editor: a RecyclerView of text items (type 0) and image items (type 1),
 * stored in the adapter's own list so changes show once the adapter is notified. The nth image
 * item corresponds to index n of the base imagePaths, and every insert and removal keeps both
 * lists in step. beginEdit and refreshMovies bracket a bulk copy: refreshes through
 * notifyItemsChanged are paused and insertImages appends after the focused item instead of
 * splitting text. AdvancedAdapter reports focus, image taps, count changes and image removals back
 * through EditorCallback.
 */
package com.dravenix.bussiness.community.group.publish.editor;

import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.dravenix.R;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemBaseBean;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemImageBean;
import com.dravenix.bussiness.community.group.publish.editor.bean.EditorItemTextBean;
import com.dravenix.bussiness.draft.bean.BaseDraftBean;
import com.dravenix.bussiness.draft.bean.ImgDraftBean;
import com.dravenix.bussiness.draft.bean.TxtDraftBean;
import com.dravenix.bussiness.ticket.movie.comment.widget.CommentLayoutManager;
import com.dravenix.util.image.ImageParamHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

class PublishPostEditorAdvanced extends PublishPostEditor implements AdvancedAdapter.EditorCallback {

    /**
     * The same list object the adapter displays, set in initAdapter; edits here change what the
     * adapter shows.
     */
    private List<EditorItemBaseBean> items;

    PublishPostEditorAdvanced() {
    }

    @BindView( R.id.editor_rv )
    RecyclerView             mRv;
    /**
     * 待删除的图片item
     */
    private EditorItemImageBean selectedImage;

    /**
     * While true, insertImages places images after the focused item without looking at the text
     * selection.
     */
    private boolean          appendMode   = false;
    private AdvancedAdapter  adapter;
    private CommentLayoutManager layoutManager;
    /**
     * While true, notifyItemsChanged skips refreshing; insertImagesAt and the removal methods
     * still refresh directly.
     */
    private boolean notifyPaused = false;

    /**
     * Starts the copyFrom bracket that refreshMovies ends.
     */
    @Override
    void beginEdit() {
        super.beginEdit();
        notifyPaused = true;
        appendMode = true;
    }

    @Override
    int getLayoutId() {
        return R.layout.publish_group_post_editor_advanced_layout;
    }

    @Override
    protected void initAdapter() {
        // Scrolling is turned off on the layout manager, and the list starts with one empty text
        // item so there is always a line to type in.
        layoutManager = new CommentLayoutManager( context );
        layoutManager.setScrollEnabled(false);
        mRv.setLayoutManager( layoutManager );
        adapter = new AdvancedAdapter( context, this );
        items = adapter.getItemList();
        items.add( new EditorItemTextBean() );
        mRv.setAdapter( adapter );
    }

    /**
     * During copyFrom notifications are paused, so the visible refresh happens later in
     * refreshMovies.
     */
    @Override
    protected void clearEditor() {
        adapter.clear();
        notifyItemsChanged();
    }

    @Override
    void onRestoreStart() {
        super.onRestoreStart();
        // Restoring replaces the body: items are rebuilt by addTextLine and addImagePath and
        // refreshed once in onRestoreFinished.
        items.clear();
    }

    @Override
    void onRestoreFinished() {
        super.onRestoreFinished();
        notifyItemsChanged();
    }

    /**
     * 从index位置起插入图片items
     *
     * @param index
     * @see #insertImages(List)
     */
    private void insertImagesAt( int index, List<String> resIds, EditorItemBaseBean other ) {
        // Inserts image items at index, then `other` right after the last one, and adds an empty
        // text item when the images end the list so typing can continue below them. Example: [T]
        // with index 1 and two paths gives [T,I,I]; imageEnd is 2, end 3 equals the size, so
        // [T,I,I,T], and the view scrolls to position 3. imagePaths is not touched here; addImage
        // and addImages already updated it.
        RecyclerView.Adapter adapter = this.adapter;
        List<EditorItemBaseBean> items = this.items;
        int count = resIds.size();
        List<EditorItemBaseBean> newItems = new ArrayList<>( count );
        for ( String resId : resIds ) {
            newItems.add( new EditorItemImageBean( resId ) );
        }
        items.addAll( index, newItems );
        // 最后一个img item的位置（基于items）
        int imageEnd = items.lastIndexOf( newItems.get( count - 1 ) );
        if ( other != null ) {
            items.add( imageEnd + 1, other );
        }
        // 结束的位置（基于items）
        int end = imageEnd + 1;
        // When `other` was inserted it sits at end, so no extra text item is added.
        if ( end == items.size() ) {
            items.add( new EditorItemTextBean() );
        }
        adapter.notifyDataSetChanged();
        // Scrolls to the list's last item, not to the inserted images.
        onItemFocused( items.size() - 1 );
    }

    /* *************************** AdvancedAdapter回调begin ***************************/
    @Override
    public void onCountChanged( int count ) {
        if ( listener != null ) {
            listener.onImageClick( count );
        }
    }

    @Override
    public void onItemFocused( int index ) {
        layoutManager.scrollToPosition( index );
    }

    @Override
    public void onImageClicked( int index ) {
        notifyImageMoved( index );
    }

    /**
     * Only records the bean; it is removed when the host calls onImageDeleted, which reaches
     * removeSelectedImage.
     */
    @Override
    public void onImageRemove( EditorItemImageBean bean ) {
        // 选中的是bean，将来直接在items中删除此bean
        selectedImage = bean;
        notifyContentChanged();
    }
    /* *************************** AdvancedAdapter回调end ***************************/

    @Override
    void addImagePath( String resId ) {
        // Adds both the item and the path, since the base hook leaves imagePaths alone.
        items.add( new EditorItemImageBean( resId ) );
        getImagePaths().add( resId );
    }

    @Override
    void addTextLine( String content ) {
        EditorItemTextBean item = new EditorItemTextBean( content );
        items.add( item );
    }

    @Override
    public String getContent( Map<String, String> urls ) {
        return buildContent( urls );
    }

    @Override
    public List<BaseDraftBean> toDrafts() {
        List<BaseDraftBean> drafts = new ArrayList<>();
        for ( EditorItemBaseBean bean : items ) {
            if ( bean.getType() == 0 ) {
                TxtDraftBean txtDraftBean = TxtDraftBean.text( ((EditorItemTextBean) bean).text );
                drafts.add( txtDraftBean );
            }
            else if ( bean.getType() == 1 ) {
                EditorItemImageBean imageBean = (EditorItemImageBean) bean;
                ImgDraftBean imgDraftBean = ImgDraftBean.image( imageBean.path );
                drafts.add( imgDraftBean );
            }
        }
        return drafts;
    }

    @Override
    void removeImageAt( int place ) {
        Iterator<EditorItemBaseBean> iterator = items.iterator();
        int id = -1;
        while ( iterator.hasNext() ) {
            EditorItemBaseBean entry = iterator.next();
            if ( entry.getType() != 1 ) {
                continue;
            }
            id++;
            // 删除的是当前item
            if ( id == place ) {
                iterator.remove();
                break;
            }
        }
        // 同时，在外部列表中删除
        removeImagePath( place );
        adapter.notifyDataSetChanged();
    }

    /**
     * 获取所有文本内容
     */
    @Override
    protected String getPlainText() {
        // Empty text items are skipped and each kept text is followed by a newline, so
        // ["a","",image,"b"] gives "a\nb\n".
        Iterator<EditorItemBaseBean> iterator = items.iterator();
        EditorItemBaseBean item;
        StringBuilder content = new StringBuilder();
        while ( iterator.hasNext() ) {
            item = iterator.next();
            if ( item.getType() != 0 ) {
                continue;
            }
            EditorItemTextBean textItem = (EditorItemTextBean) item;

            if ( !TextUtils.isEmpty( textItem.text ) ) {
                content.append( textItem.text ).append( "\n" );
            }
        }
        return content.toString();
    }

    /**
     * 移除选中的图片 即把当前{@link #selectedImage}删除
     */
    @Override
    void removeSelectedImage() {
        // id counts image items up to the match, which gives the match's index in imagePaths for
        // removeImagePath.
        Iterator<EditorItemBaseBean> iterator = items.iterator();
        EditorItemBaseBean entry;
        int id = -1;
        while ( iterator.hasNext() ) {
            entry = iterator.next();
            if ( entry.getType() != 1 ) {
                continue;
            }
            id++;
            // 删除的是当前item
            if ( entry == selectedImage ) {
                iterator.remove();
                break;
            }
        }
        // 同时，在外部列表中删除
        removeImagePath( id );
        adapter.notifyDataSetChanged();
    }

    @Override
    void refreshMovies() {
        super.refreshMovies();
        notifyPaused = false;
        appendMode = false;
        notifyItemsChanged();
    }

    @Override
    public String buildContent( Map<String, String> urls ) {
        ContentBuilder builder = new ContentBuilder();
        for ( int i = 0; i < items.size(); i++ ) {
            EditorItemBaseBean item = items.get( i );
            if ( item.getType() == -1 ) {
                continue;
            }
            if ( item.getType() == 1 ) {
                if ( urls == null ) {
                    continue;
                }
                EditorItemImageBean imageItem = (EditorItemImageBean) item;
                String path = imageItem.path;
                String image = urls.get( path );
                builder.appendImage( ImageParamHelper.getImageParam( path, false ), image );
            }
            else if ( item.getType() == 0 ) {
                EditorItemTextBean textItem = (EditorItemTextBean) item;
                builder.appendText( textItem.text );
            }
        }
        return builder.toString();
    }

    /**
     * 刷新列表，暂停通知时不刷新
     */
    private void notifyItemsChanged() {
        // Refreshes are skipped while a copyFrom bracket is open.
        if ( notifyPaused ) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * 将内容设置到编辑框中
     */
    @Override
    protected void setTextContent( String every ) {
        // Lines are appended to any existing items. String.split drops trailing empty strings, so
        // "a\nb\n" gives ["a","b"] and "\n\n" gives an empty array; that case and empty input each
        // add one blank item so the body keeps a line.
        if ( TextUtils.isEmpty( every ) ) {
            items.add( new EditorItemTextBean() );
            notifyItemsChanged();
            return;
        }
        String[] strings = every.split( "\n" );
        if ( strings.length == 0 ) {
            items.add( new EditorItemTextBean() );
            notifyItemsChanged();
            return;
        }
        for ( String s : strings ) {
            EditorItemTextBean text = new EditorItemTextBean( s );
            items.add( text );
        }
        notifyItemsChanged();
    }

    /**
     * 从当前的编辑位置插入图片，必要时拆分当前选中的文本
     */
    @Override
    protected void insertImages( List<String> every ) {
        // The focused item is cast to a text item, so outside append mode focus must be on text.
        // The choice of branch follows the selection start s, end e and text length L of that
        // item.
        if ( every == null || every.isEmpty() ) {
            return;
        }
        AdvancedAdapter adapter = this.adapter;
        List<EditorItemBaseBean> items = this.items;
        int focusPosition = adapter.getFocusPosition();
        // 追加在焦点之后
        if ( appendMode ) {
            int start = focusPosition + 1;
            insertImagesAt( start, every, null );
            return;
        }
        EditorItemTextBean itemTextItem = (EditorItemTextBean) items.get( focusPosition );

        int length = itemTextItem.length();
        int selectionStart = adapter.getFocusedSelectionStart();
        int selectionEnd = adapter.getFocusedSelectionEnd();
        // 选区0-0，在第一行
        if ( selectionStart == 0 && selectionStart == selectionEnd && length == 0 && focusPosition == 0 ) {
            // Empty first item with the cursor in it: images go after it, keeping the blank line
            // on top.
            insertImagesAt( focusPosition + 1, every, null );
        }
        else if ( selectionStart == 0 && selectionStart == selectionEnd ) {
            // Collapsed cursor at the start of the text: images go before the item and the text is
            // unchanged.
            insertImagesAt( focusPosition, every, null );
        }
        // 选区从开头开始，未到结尾
        else if ( selectionStart == 0 && selectionEnd != length ) {
            // 保留选区之后的文本
            String first = itemTextItem.text.substring( selectionEnd );
            itemTextItem.text = first;
            // The selected start of the text is replaced by images: "hello" with 0–2 selected
            // leaves "llo", and images go before it.
            insertImagesAt( focusPosition, every, null );
        }
        // 选区覆盖全部文本
        else if ( selectionStart == 0 ) {
            // Whole text selected: the item is removed and the images take its place.
            items.remove( focusPosition );
            insertImagesAt( focusPosition, every, null );
        }
        // 选区在文本中间
        else if ( selectionStart > 0 && selectionEnd < length ) {
            // Splits the text around the selection, with images between the parts: "abcdef" with
            // 2–4 selected becomes "ab", the images, then a new item "ef". A cursor at 3 gives
            // "abc", the images, then "def".
            String first = itemTextItem.text;
            String front = first.substring( 0, selectionStart );
            itemTextItem.text = front;
            String last = first.substring( selectionEnd );
            EditorItemTextBean newItem = new EditorItemTextBean( last );
            int insertStart = focusPosition + 1;
            insertImagesAt( insertStart, every, newItem );
        }
        else if ( selectionStart > 0 && selectionStart != selectionEnd && selectionEnd == length ) {
            // Selection runs to the end: the selected tail is dropped and the images follow the
            // item.
            String first = itemTextItem.text;
            String front = first.substring( 0, selectionStart );
            itemTextItem.text = front;
            int start = focusPosition + 1;
            insertImagesAt( start, every, null );
        }
        else if ( selectionStart == selectionEnd && selectionEnd == length ) {
           // Cursor at the end of the text: images follow the item.
           insertImagesAt( focusPosition + 1, every, null );
        }
        // insertImagesAt has already refreshed the adapter; this call has no effect while
        // notifications are paused.
        notifyItemsChanged();
    }
}
