/*
 * Shows the image gallery of a person, movie or cinema in a grid, with optional category tabs
 * above it. onCreate reads the target type, target id and title from the host activity's intent,
 * then onCreateView builds the views, wires the listeners and starts loadPhotos, which picks the
 * endpoint by target type. The shared responseCallback turns a cinema response into a flat list
 * with the tabs hidden; any other response is grouped by type into photoMap, and the list for
 * selectedType is shown. Tab clicks swap the grid's list from photoMap, and a grid click copies
 * the current list into the App-wide photoBrowserList before opening the browser. A position
 * returned by that browser is restored on resume.
 */
package com.dravenix.bussiness.ticket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravenix.R;
import com.dravenix.base.utils.MToastUtils;
import com.dravenix.beans.Photo;
import com.dravenix.beans.PhotoAll;
import com.dravenix.beans.PhotoType;
import com.dravenix.bussiness.ticket.bean.CinemaPhoto;
import com.dravenix.bussiness.ticket.bean.CinemaPhotoList;
import com.dravenix.network.ApiUrls;
import com.dravenix.network.HttpCallback;
import com.dravenix.common.utils.Utils;
import com.dravenix.frame.App;
import com.dravenix.frame.BaseActivity;
import com.dravenix.util.LoadingUtils;
import com.dravenix.util.HttpUtils;
import com.dravenix.util.BrowserUtils;
import com.dravenix.widgets.BaseTitleView;
import com.android.volley.toolbox.NetworkImageView;
import com.dravenix.widgets.TitleOfNormalView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图集页列表
 */
public class PhotoListFragment extends Fragment {

  /* 页码通过targetType管理 */
  public static final int TYPE_PERSON = 0;  // 影人
  public static final int TYPE_MOVIE = 1;   // 影片
  public static final int TYPE_CINEMA = 2;  // 影院
  /**
   * Fallback type for cinema images whose type string cannot be parsed as an integer.
   */
  private static final int TYPE_DEFAULT = 0;

    private String targetId = "";
    private int targetType;
    private String title = "";
    private BaseActivity activity;
    private LinearLayout pageTypeLayout;// 图集页面类型选择区域
    private GridView gridView;
    private PhotoAdapter adapter;
    private ArrayList<Photo> photos;
    /**
     * Grid position read from the browser's result in onActivityResult and applied in onResume.
     */
    private int savedPosition;

    //列表分类结构 Key:type,Value:该type的图片列表
    public Map<Integer, ArrayList<Photo>> photoMap = new HashMap<Integer, ArrayList<Photo>>();
    /**
     * Sentinel -100 means no tab has been chosen yet; addTypeTabs replaces it with the type of the
     * first tab it adds. Key -1 of photoMap holds the whole ungrouped list, and every other key is
     * a photo type.
     */
    private int selectedType = -100;// 选中的Type;

    private View.OnClickListener typeClickListener = null; // 选中的响应函数

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView, which relies on activity and title being set here.
        initArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.act_photo_list, container, false);
        gridView = (GridView) view.findViewById(R.id.photo_list_grid);
        pageTypeLayout = (LinearLayout) view.findViewById(R.id.list_page_type);
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        View titleView = view.findViewById(R.id.list_title);
        new TitleOfNormalView(activity, titleView,
                BaseTitleView.StructType.TYPE_NORMAL_SHOW_BACK_TITLE, title,
                null);
        initListeners();
        loadPhotos();
        return view;
    }

    /**
     * 初始化参数
     */
    protected void initArguments() {
        // The host must be a BaseActivity, or this cast throws.
        this.activity = (BaseActivity) getActivity();
        Intent intent = activity.getIntent();
        if (intent != null) {
            // A missing extra gives -1, which matches no case in loadPhotos, so the loading
            // indicator is simply dismissed and no request is sent.
            targetType = intent.getIntExtra(
                    App.getInstance().photo_list_target_type, -1);
            targetId = intent.getStringExtra(
                    App.getInstance().photo_list_target_id);
            title = intent.getStringExtra(
                    App.getInstance().photo_list_title);
        }
        // Falls back to a string resource when the intent carries no title or an empty one.
        if (TextUtils.isEmpty(title)) {
            title = activity.getResources().getString(
                    R.string.str_qr_jump_photolist);
        }
    }

    /**
     * Grid adapter over the currently displayed list, created once by refreshAdapter and then
     * updated through setPhotos.
     */
    private class PhotoAdapter extends BaseAdapter {

        List<Photo> photos = null;
        private final Context context;

        public PhotoAdapter(Context context, List<Photo> photos) {
            this.context = context;
            this.photos = photos;
        }

        public void setPhotos(List<Photo> photos) {
            this.photos = photos;
            this.notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // Calls size() directly, so the list must not be null; the tab listener and the
            // non-cinema branch of onSuccess replace a missing list with an empty one before it
            // reaches the adapter.
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Inflates a cell and its holder only when there is no recycled view to reuse; a
            // recycled view already carries its holder in its tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(
                        R.layout.photo_list_item, null);
                holder = new ViewHolder();
                holder.imageView = (NetworkImageView) convertView
                        .findViewById(R.id.photo_list_item_image);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Guards against the list being replaced or shortened while the grid still asks for an
            // old position.
            if (photos != null && position < photos.size()) {
                ((BaseActivity) context).imageLoader.displayImage(
                        ((BaseActivity) context).imageLoader, photos.get(position).getImage(),
                        holder.imageView, R.drawable.img_default,
                        R.drawable.img_default, Utils.dip2px(context, 80.0F),
                        Utils.dip2px(context, 80.0F), 1, null);
            }
            return convertView;
        }

        class ViewHolder {
            public NetworkImageView imageView;
        }
    }

    /**
     * 添加事件监听
     */
    protected void initListeners() {
        // Clearing first keeps images from an earlier tab out of the shared list, so the index
        // passed to the browser points into exactly the list the grid is showing.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // 传递图片集合
                App.getInstance().photoBrowserList
                        .clear();
                App.getInstance().photoBrowserList
                        .addAll(photos);
                BrowserUtils.startPhotoBrowser(activity, targetType,
                        photos.size(), position, 0);
            }
        });

        // Each tab's tag holds its photo type. Any exception, such as a missing or non-Integer
        // tag, is caught and ignored, and the grid keeps its old list.
        typeClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    int index = (Integer) view.getTag();
                    selectType(index);
                    // selectType changes selectedType only when a tab carries that tag; otherwise
                    // the list for the previous type is reloaded.
                    photos = photoMap.get(selectedType);
                    if (photos == null)
                        photos = new ArrayList<Photo>();
                    refreshAdapter();
                } catch (Exception e) {
                }
            }
        };

    }

    protected void onBeforeLoad() {
    }

    protected void onAfterLoad() {
    }

    /**
     * 加载图片
     */
    protected void loadPhotos() {
        // Every path dismisses this again: both callback outcomes do, and so does the default case
        // below, since it sends no request.
        LoadingUtils.showLoading(activity);
        switch (targetType) {
            case TYPE_PERSON:
                Map<String, String> paramter = new HashMap<String, String>(1);
                paramter.put("personId", targetId);
                HttpUtils.get(ApiUrls.PERSON_IMAGES, paramter,
                        PhotoAll.class, responseCallback, 180000L);
                break;
            case TYPE_MOVIE:
                Map<String, String> paramtermovie = new HashMap<String, String>(1);
                paramtermovie.put("movieId", targetId);
                HttpUtils.get(ApiUrls.MOVIE_IMAGES, paramtermovie,
                        PhotoAll.class, responseCallback, 180000L);
                break;
            case TYPE_CINEMA:
                Map<String, String> paramtertinema = new HashMap<String, String>(1);
                paramtertinema.put("cinemaId", targetId);
                // Cinema uses a different response class, which onSuccess tells apart with
                // instanceof.
                HttpUtils.get(ApiUrls.CINEMA_IMAGES, paramtertinema,
                        CinemaPhotoList.class, responseCallback, 180000L);
                break;
            default:
                LoadingUtils.dismissLoading();
                break;
        }
    }

    /**
     * Http回调
     */
    private final HttpCallback responseCallback = new HttpCallback() {
        @Override
        public void onSuccess(Object o) {
            ArrayList<Photo> _photos = null;
            ArrayList<PhotoType> pTypes = null;
            // Cinema images carry no category list, so the tab row is hidden and the grid shows
            // the flat converted list.
            if (o instanceof CinemaPhotoList) { // 影院图集，作特殊处理
                pageTypeLayout.setVisibility(View.GONE); //设置无分类不显示
                _photos = convertCinemaPhotos((CinemaPhotoList) o);
            } else {
                PhotoAll rs = null;
                try {
                    pageTypeLayout.setVisibility(View.VISIBLE);
                    // If the cast fails, rs stays null, addTypeTabs receives null and returns, and
                    // the grid shows whatever list photoMap still holds for selectedType, or an
                    // empty one.
                    rs = (PhotoAll) o;
                } catch (Exception e) {
                }
                if (rs != null) {
                    pTypes = (ArrayList<PhotoType>) rs.getImageTypes(); // 分类
                    groupPhotosByType((ArrayList<Photo>) rs.getImages()); // 图片
                }
                // This must follow grouping, because addTypeTabs skips types with no photos in
                // photoMap and picks selectedType from the tabs it keeps. For example, images
                // typed [1,1,2] with tab types [2,1,3] give {-1:[all 3], 1:[a,b], 2:[c]}. Tab 3 is
                // skipped, type 2 becomes selected, and the grid shows [c].
                addTypeTabs(pTypes);
                _photos = photoMap.get(selectedType);
                if (_photos == null)
                    _photos = new ArrayList<Photo>();
            }
            if (photos == null) {
                photos = new ArrayList<Photo>();
            }
            photos = _photos;
            refreshAdapter();
            LoadingUtils.dismissLoading();
        }

        @Override
        public void onFail(Exception e) {
            LoadingUtils.dismissLoading();
            MToastUtils.showShortToast(e.getLocalizedMessage());
        }
    };

    // 转换影院图片格式
    private ArrayList<Photo> convertCinemaPhotos(
            CinemaPhotoList cinemaPhotoList) {
        // Returns null only for a null input; otherwise the result has one Photo per gallery
        // entry, in gallery order.
        ArrayList<Photo> _arrayPhoto = null;
        if (cinemaPhotoList == null)
            return _arrayPhoto;
        ArrayList<CinemaPhoto> cp = cinemaPhotoList.getGalleryList();
        _arrayPhoto = new ArrayList<Photo>();
        for (CinemaPhoto tempPhoto : cp) {
            Photo vo = new Photo();
            vo.setId(tempPhoto.getImageId());
            vo.setImage(tempPhoto.getImageUrl());
            int type = TYPE_DEFAULT;
            // A non-numeric type such as "abc" leaves type at TYPE_DEFAULT, that is 0.
            try {
                type = Integer.parseInt(tempPhoto.getImageType());
            } catch (Exception e) {
            }
            vo.setType(type);
            _arrayPhoto.add(vo);
        }
        return _arrayPhoto;
    }

    /**
     * 通过图片type划分图片集
     */
    private void groupPhotosByType(ArrayList<Photo> photos) {
        // A null list leaves the previous map and selection untouched.
        if (photos == null) {
            return;
        }
        photoMap = new HashMap<Integer, ArrayList<Photo>>();
        photoMap.clear();
        // Resetting the selection lets addTypeTabs pick the first tab of the new data.
        selectedType = -100;
        //全部
        photoMap.put(-1, photos);
        //分类
        for (int i = 0; i < photos.size(); i++) {
            Photo photo = photos.get(i);

            // The first photo of a type starts that type's list, and later photos of the same type
            // are appended, so each list keeps response order.
            if (!photoMap.containsKey(photo.getType())) {
                //type第一次出现，新建该type所属的image list
                ArrayList<Photo> list = new ArrayList<Photo>();
                list.add(photo);
                photoMap.put(photo.getType(), list);
            } else {
                //如果该type已经存在，添加到该type对应的image list中
                photoMap.get(photo.getType()).add(photo);
            }
        }
    }

    /**
     * 添加分类Tab
     */
    private void addTypeTabs(ArrayList<PhotoType> photoTypes) {
        // Adds one tab per category that has at least one photo, in the order the server lists
        // them, and then highlights the selected one. If no tab is added, selectedType stays -100
        // and photoMap has no list for it.
        if (photoTypes == null)
            return;
        for (int i = 0; i < photoTypes.size(); i++) {
            PhotoType photoType = photoTypes.get(i);
            if (photoMap != null && (photoMap.get(photoType.getType()) == null || photoMap.get(photoType.getType()).size() == 0))
                continue;
            View view = LayoutInflater.from(activity).inflate(
                    R.layout.photolist_page_type_item, null);
            TextView labelView = (TextView) view.findViewById(R.id.type_name);
            labelView.setText(photoType.getTypeName());

            // The tag carries the photo type that the tab listener and selectType compare against.
            view.setTag(photoType.getType());
            if (selectedType == -100)
                selectedType = photoType.getType();
            view.setOnClickListener(typeClickListener);
            pageTypeLayout.addView(view);
        }
        selectType(selectedType);
    }

    /**
     * 选中Type
     */
    public void selectType(int type) {
        // Assumes every child was inflated by addTypeTabs: a LinearLayout with an Integer tag, a
        // TextView at index 0 and an ImageView at index 1. The matching tab gets white text and a
        // visible marker, and every other tab gets grey text and a hidden marker.
        for (int i = 0; i < pageTypeLayout.getChildCount(); i++) {
            LinearLayout layout = (LinearLayout) pageTypeLayout.getChildAt(i);
            TextView label = (TextView) layout.getChildAt(0);
            ImageView selectImageView = (ImageView) layout.getChildAt(1);
            if ((Integer) layout.getTag() == type) {
                selectedType = type;
                label.setTextColor(ContextCompat.getColor(activity, R.color.white));
                selectImageView.setVisibility(View.VISIBLE);
            } else {
                label.setTextColor(ContextCompat.getColor(activity, R.color.color_999999));
                selectImageView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Creates the adapter lazily on the first result, then swaps in the new list, which calls
     * notifyDataSetChanged.
     */
    private void refreshAdapter() {
        if (adapter == null) {
            adapter = new PhotoAdapter(activity, photos);
            gridView.setAdapter(adapter);
        } else {
            adapter.setPhotos(photos);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                // Defaults to position 0 when the browser returns no position.
                savedPosition = bundle.getInt(App.getInstance().photo_list_position_result, 0);

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the first load there is no adapter, so there is nothing to scroll.
        if (adapter != null) {
            gridView.setSelection(savedPosition);
        }
    }
}
