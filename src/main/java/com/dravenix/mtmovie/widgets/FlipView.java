/*
 * Renders a horizontally swipeable carousel of movie posters on a transparent SurfaceView, redrawn
 * about sixty times a second by a Handler-posted loop. A five-slot window of list positions, whose
 * middle slot is the centred poster, is recomputed by calcIndex whenever the list is set or a flip
 * finishes, and bitmaps for positions outside the window are recycled and evicted. Touch drags set
 * a shared pixel offset. On release, a background thread animates that offset either back to zero
 * or one full slot over, then shifts the window under the surface-holder lock that the draw loop
 * also holds. A listener is told the new centre position and about taps on the centre poster.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.NinePatch;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.frame.cache.BitmapCallback;
import com.frame.cache.CacheManager;
import com.frame.cache.ImageManager;
import com.frame.utils.LogWriter;
import com.frame.utils.Utils;
import com.dravenix.R;
import com.dravenix.beans.MovieBean;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * 翻转的主视图类
 * 
 */
public class FlipView extends SurfaceView implements GestureDetector.OnGestureListener {
    private SurfaceHolder mSurfaceHolder = null;
    private final int fps = 60;
    /**
     * Frame delay in milliseconds; integer division makes it 16, not 16.67.
     */
    private final int frame = 1000 / fps;
    /**
     * Horizontal centre, in pixels, of the poster the next drawTopImages call paints; doDraw sets
     * it just before each call.
     */
    private int imgX = 0;
    /**
     * Extra pixels on every side of a poster that the shadow nine-patch covers.
     */
    private final int margin = 22;
    /**
     * Bound to the Looper of the thread that constructs the view; the draw loop, image loading and
     * listener callbacks all run there.
     */
    private final Handler mHandler = new Handler();
    /**
     * Current drag or animation displacement in pixels; positive means the strip is moved right,
     * and zero means at rest.
     */
    private int movieOffsetX = 0;
    /**
     * Five consecutive list positions, wrapping at the end of the list; slot 2 is the centred
     * poster and slots 0 and 4 are only drawn while moving.
     */
    private int[] backImageIndex = null;
    /**
     * List position of slot 0 of the window, so the centred item is two positions later.
     */
    private int currentIndex = 0;
    private List<MovieBean> movieBeanList = null;
    /**
     * Image URL to decoded bitmap for the posters currently near the centre.
     */
    private HashMap<String, Bitmap> bmpList = null;
    int type = -1;
    /**
     * Placeholder poster size used until surfaceChanged derives it from the surface height.
     */
    int imgW = 300;
    int imgH = 400;
    private Bitmap movie_iMax = null, movie_3D = null, newTag = null;
    private Paint paint = null;
    /**
     * Gap between neighbouring posters; one full slot is imgW + space.
     */
    private int space = 0;
    private NinePatch backShadow, backNinePatch;
    private Bitmap imgShadow, defaultImg, defaultBitmapBack, defaultMtime;
    private Rect shadowRect, imgRect, topImageRect, backRect;
    private FlipListener flipListener = null;
    /**
     * Set by onDown and cleared only by onSingleTapUp; onScroll only updates the offset while it
     * is set.
     */
    private boolean mIsTouched = false;
    /**
     * Written by the animation threads and read on the Handler thread to ignore touches and taps
     * while a flip or snap-back runs.
     */
    private volatile boolean mIsScorlling = false;
    private GestureDetector myGesture;

    /**
     * 加载当前及相邻的图片，并清理多余的缓存
     */
    Runnable getImage = new Runnable() {
        @Override
        public void run() {
            // The centre and neighbour images are requested first and pruning runs afterwards, so
            // entries just filled from the file cache are counted.
            loadImage();
            removeBitmap();
        }
    };

    /**
     * 绘制任务，每帧重新投递自身
     */
    private final Runnable mDrawRun = new Runnable() {
        public void run() {
            Canvas c = null;
            try {
                // The canvas can be null when the surface is not ready; doDraw then returns at
                // once and no unlock is attempted.
                c = mSurfaceHolder.lockCanvas(null);
                // The flip threads take the same lock while they reset the offset and shift the
                // window, so a frame never mixes a reset offset with old indices.
                synchronized (mSurfaceHolder) {
                    doCalc();
                    doDraw(c);
                }
            } finally {
                if (null != c) {
                    mSurfaceHolder.unlockCanvasAndPost(c);
                }
            }
            // Removing before reposting keeps exactly one pending frame, even if the runnable was
            // also posted by surfaceCreated.
            mHandler.removeCallbacks(mDrawRun);
            mHandler.postDelayed(mDrawRun, frame);
        }
    };
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceDestroyed(SurfaceHolder holder) {
            // Stops the frame loop; no canvas can be locked after the surface is gone.
            mHandler.removeCallbacks(mDrawRun);
            System.gc();
        }

        public void surfaceCreated(SurfaceHolder holder) {
            // Starts the frame loop one frame later; each frame then reposts itself.
            mHandler.postDelayed(mDrawRun, frame);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // The poster height leaves 60dp of vertical room, and the width is three quarters of
            // it; for example, a 600 px surface at density 2 gives 480 × 360.
            imgH = height - Utils.dip2px(context, 60);
            imgW = (int) (imgH * 0.75);
            if (defaultImg != null) {
                // The placeholder is rebuilt at the new size, so the old one is recycled first.
                defaultImg.recycle();
            }
            // Needs backNinePatch, which initData only creates outside edit mode.
            defaultImg = createDefaultBitmap();
            LogWriter.d("Width =" + imgW + "Height =" + imgH);
        }
    };
    private Context context;

    /**
     * Both constructors share initData, so the surface callback and resources are set up however
     * the view is created.
     */
    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initData(context);
    }

    public FlipView(Context context) {
        super(context);
        initData(context);
    }

    /**
     * Stretches the back nine-patch to the current poster size and centres the logo on it; the >>
     * 1 halves the leftover space, for example (360 - 100) >> 1 = 130.
     */
    private Bitmap createDefaultBitmap() {
        Bitmap bmp = Bitmap.createBitmap(imgW, imgH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        backRect.set(0, 0, imgW, imgH);
        backNinePatch.draw(canvas, backRect);
        canvas.drawBitmap(defaultMtime, (imgW - defaultMtime.getWidth()) >> 1,
                (imgH - defaultMtime.getHeight()) >> 1, null);
        return bmp;
    }

    /**
     * 设置数据源
     * 
     * @param   movieBeanList
     */
    public void setList (List<MovieBean> movieBeanList) {
        // A null list is ignored and keeps the previous data; an empty list is stored, and drawing
        // and touch handling then do nothing.
        if (movieBeanList == null)
            return;
        this.movieBeanList = movieBeanList;
        bmpList = new HashMap<>();
        if (movieBeanList.size() > 0) {
            // Starting at the last position and later stepping back by one puts position 0 in the
            // centre; with 10 items, the window goes from [9,0,1,2,3] to [8,9,0,1,2].
            currentIndex = movieBeanList.size() - 1;
        } else if (movieBeanList.size() == 0) {
            currentIndex = movieBeanList.size();
        }

        calcIndex(0);

        if (movieBeanList.size() > 0) {
            // Preloads the five posters of the first window; with fewer than five items, positions
            // repeat and the same URL is requested more than once.
            for (int i = 0; i < backImageIndex.length; i++) {
                MovieBean m = movieBeanList.get(backImageIndex[i]);
                ImageManager.getInstance().getBitmapFromUrlNoUI(m.getImageUrl(), type, imgW, imgH,
                        new BitmapCallback() {
                            @Override
                            public void loadFailed (String url, Exception e) {
                            }

                            @Override
                            public void bitmapLoaded (String url, Bitmap bitmap) {
                                // Loaded bitmaps go into the map only, not the file cache, unlike
                                // the loads in loadImage.
                                bmpList.put(url, bitmap);
                            }
                        }, false);
            }

        }
        // Also recycles and evicts any already-loaded bitmap for the position that just left the
        // window.
        calcIndex(-1);

        // Reports the initial centre position, normally 0.
        if (flipListener != null && movieBeanList.size() > 0) {
            flipListener.onSlideTo(backImageIndex[2]);
        }

    }

    /**
     * Ensures bitmaps for the centre (slot 2) and its two neighbours (slots 1 and 3) are present,
     * checking the in-memory map, then the file cache, then requesting a load.
     */
    private void loadImage () {
        MovieBean m = movieBeanList.get(backImageIndex[2]);
        // A key mapped to null counts as missing, so a failed or pending entry is retried.
        if (bmpList.get(m.getImageUrl()) == null) {
            // The cached object is cast to Bitmap, so the file cache is expected to hold bitmaps
            // for these URLs.
            Object obj = CacheManager.getInstance().getFileCache(m.getImageUrl());
            if (obj == null) {
                CacheManager.getInstance().removeFileCache(m.getImageUrl());
                ImageManager.getInstance().getBitmapFromUrlNoUI(m.getImageUrl(), type, imgW, imgH,
                        new BitmapCallback() {
                            @Override
                            public void loadFailed (String url, Exception e) {
                            }

                            @Override
                            public void bitmapLoaded (String url, Bitmap bitmap) {
                                bmpList.put(url, bitmap);
                                // Successful loads are also written to the file cache, so
                                // getBitmap can find them on a later miss.
                                CacheManager.getInstance().putFileCache(url, bitmap);
                            }
                        }, false);
            } else {
                if (!bmpList.containsKey(m.getImageUrl()))
                    bmpList.put(m.getImageUrl(), (Bitmap) obj);
            }
        }

        // The same lookup, repeated for the left neighbour.
        MovieBean m1 = movieBeanList.get(backImageIndex[1]);
        if (bmpList.get(m1.getImageUrl()) == null) {
            Object obj = CacheManager.getInstance().getFileCache(m1.getImageUrl());
            if (obj == null) {
                CacheManager.getInstance().removeFileCache(m1.getImageUrl());
                ImageManager.getInstance().getBitmapFromUrlNoUI(m1.getImageUrl(), type, imgW, imgH,
                        new BitmapCallback() {
                            @Override
                            public void loadFailed (String url, Exception e) {
                            }

                            @Override
                            public void bitmapLoaded (String url, Bitmap bitmap) {
                                bmpList.put(url, bitmap);
                                CacheManager.getInstance().putFileCache(url, bitmap);
                            }
                        }, false);
            } else {
                if (!bmpList.containsKey(m1.getImageUrl()))
                    bmpList.put(m1.getImageUrl(), (Bitmap) obj);
            }
        }

        // The same lookup, repeated for the right neighbour.
        MovieBean m2 = movieBeanList.get(backImageIndex[3]);
        if (bmpList.get(m2.getImageUrl()) == null) {
            Object obj = CacheManager.getInstance().getFileCache(m2.getImageUrl());
            if (obj == null) {
                CacheManager.getInstance().removeFileCache(m2.getImageUrl());
                ImageManager.getInstance().getBitmapFromUrlNoUI(m2.getImageUrl(), type, imgW, imgH,
                        new BitmapCallback() {
                            @Override
                            public void loadFailed (String url, Exception e) {
                            }

                            @Override
                            public void bitmapLoaded (String url, Bitmap bitmap) {
                                bmpList.put(url, bitmap);
                                CacheManager.getInstance().putFileCache(url, bitmap);
                            }
                        }, false);
            } else {
                if (!bmpList.containsKey(m2.getImageUrl()))
                    bmpList.put(m2.getImageUrl(), (Bitmap) obj);
            }
        }

    }

    // 缓存过多时移除多余的bitmap
    private void removeBitmap () {
        // Pruning starts only above ten entries; it then drops every URL not in the five-slot
        // window without recycling it.
        if (bmpList != null && bmpList.size() > 10) {
            Iterator<String> it = bmpList.keySet().iterator();
            while (it.hasNext()) {
                String str = it.next();
                boolean keep = false;
                for (int i = 0; i < backImageIndex.length; i++) {
                    MovieBean m = movieBeanList.get(backImageIndex[i]);
                    if (str.equals(m.getImageUrl())) {
                        keep = true;
                        break;
                    }
                }
                if (!keep) {
                    it.remove();
                }
            }
        }

    }

    public void setFlipListener (FlipListener flipListener) {
        this.flipListener = flipListener;
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        // Always reports the event as consumed, including when the list is empty or an animation
        // is running.
        boolean bRet = true;
        if (movieBeanList == null || movieBeanList.size() == 0) {
            return bRet;
        }
        if (mIsScorlling) {
            return bRet;
        }
        // When a drag is released, it is resolved either as a snap-back or as a one-slot flip.
        if (event.getAction() == MotionEvent.ACTION_UP && !mIsScorlling) {
            if (movieOffsetX == 0) {
                // do nothing
            } else if (getWidth() >> 3 > Math.abs(movieOffsetX)) {
                // A drag shorter than one eighth of the view width snaps back; for example, 1080
                // px wide needs at least 135 px to flip.
                scrollBack();
            } else if (movieBeanList != null && movieBeanList.size() == 1) {
                // A single item cannot flip, so it always snaps back.
                scrollBack();
            } else {
                // The flip runs on its own thread and the frame loop picks up movieOffsetX each
                // frame, giving the animation.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        mIsScorlling = true;
                        if (movieOffsetX > 0) {
                            // Advances 2 px per roughly one-millisecond sleep until a full slot
                            // (imgW + space) has been travelled.
                            while (movieOffsetX < (imgW + space)) {
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                movieOffsetX += 2;
                            }
                            // A rightward drag brings the previous item to the centre, so the
                            // window steps back by one.
                            synchronized (mSurfaceHolder) {
                                movieOffsetX = 0;
                                calcIndex(-1);
                            }
                            // Image loading is debounced: each flip cancels the pending load and
                            // re-arms it one second later, so rapid flips load only for the final
                            // position.
                            mHandler.removeCallbacks(getImage);
                            mHandler.postDelayed(getImage, 1000);
                            if (flipListener != null) {
                                // The listener is called on the Handler thread, not on this
                                // animation thread.
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        flipListener.onSlideTo(backImageIndex[2]);
                                    }
                                });
                            }
                        } else {
                            // A leftward drag moves a full slot the other way and then steps the
                            // window forward to the next item.
                            while (movieOffsetX > (-imgW - space)) {
                                try {
                                    Thread.sleep(1);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                                movieOffsetX -= 2;
                            }
                            synchronized (mSurfaceHolder) {
                                movieOffsetX = 0;
                                calcIndex(1);
                            }
                            mHandler.removeCallbacks(getImage);
                            mHandler.postDelayed(getImage, 1000);
                            if (flipListener != null) {
                                mHandler.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        flipListener.onSlideTo(backImageIndex[2]);
                                    }
                                });
                            }
                        }
                        // Touches are accepted again only after the window and offset are settled.
                        mIsScorlling = false;
                    }
                }).start();
            }
        }

        bRet = onGalleryTouchEvent(event);

        return bRet;
    }

    /**
     * Animates the offset back to zero at 1 px per roughly one millisecond on a background thread,
     * with no index change.
     */
    private void scrollBack () {
        new Thread(new Runnable() {
            @Override
            public void run() {
                mIsScorlling = true;
                if (movieOffsetX > 0) {
                    while (movieOffsetX > 0) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        movieOffsetX -= 1;
                    }
                } else {
                    while (movieOffsetX < 0) {
                        try {
                            Thread.sleep(1);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        movieOffsetX += 1;
                    }
                }
                mIsScorlling = false;
            }
        }).start();
    }

    /**
     * 设置当前的显示图标的index
     * 
     * @param   pos_offset
     */
    private void calcIndex (int pos_offset) {
        // Zero or positive steps wrap past the end to 0, and negative steps wrap before the start
        // to the last index; wrapping resets rather than taking a modulus, which matches the
        // single-step moves used here.
        currentIndex += pos_offset;
        movieOffsetX = 0;
        if (pos_offset >= 0) {
            // 左转
            if (currentIndex >= movieBeanList.size()) {
                currentIndex = 0;
            }
            calcBackImageIndex();
        } else {
            // 右转
            if (currentIndex < 0) {
                currentIndex = movieBeanList.size() - 1;
            }
            calcBackImageIndex();
        }
        // After calcBackImageIndex, slot 0 already equals the wrapped start, so this keeps
        // currentIndex in range.
        currentIndex = backImageIndex[0];
        LogWriter.d("[" + backImageIndex[0] + "],[" + backImageIndex[1] + "],[" + backImageIndex[2] + "],["
                + backImageIndex[3] + "],[" + backImageIndex[4] + "]");
    }

    /**
     * Fills the window from currentIndex, wrapping at the list size; for example, size 6 from
     * index 4 gives [4,5,0,1,2].
     */
    private void calcBackImageIndex () {
        int count = currentIndex;
        for (int i = 0; i < backImageIndex.length; i++) {
            if (count >= movieBeanList.size()) {
                count = 0;
            }
            backImageIndex[i] = count;
            count++;
        }
        // 释放多余的图片
        for (int i = 0; i < movieBeanList.size(); i++) {
            // Every list position not in the window has its bitmap recycled and removed from the
            // map, so memory is held only for the five visible slots.
            MovieBean b = movieBeanList.get(i);
            boolean removie = true;
            for (int index : backImageIndex) {
                if (index == i) {
                    removie = false;
                }
            }
            // 不存在
            if (removie) {
                Bitmap icon = bmpList.get(b.getImageUrl());
                if (icon != null) {
                    icon.recycle();
                }
                bmpList.remove(b.getImageUrl());
            }
        }
    }

    /**
     * Called each frame under the surface lock before drawing; it does nothing here.
     */
    protected void doCalc () {
    }

    /**
     * Decodes the drawable resources, hooks the surface callback, and sets the 20dp gap; the
     * poster size is set later in surfaceChanged.
     */
    private void initData (Context context) {
        this.context = context;
        backImageIndex = new int[5];
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(24);

        mSurfaceHolder = this.getHolder();
        mSurfaceHolder.addCallback(this.surfaceCallback);
        // A transparent format together with setZOrderOnTop lets whatever is behind the view show
        // around the posters.
        mSurfaceHolder.setFormat(PixelFormat.TRANSPARENT);
        this.setFocusable(true);
        this.setClickable(true);
        imgShadow = BitmapFactory.decodeResource(context.getResources(), R.drawable.gray_shadow);
        defaultBitmapBack = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_back_image);
        defaultMtime = BitmapFactory.decodeResource(context.getResources(), R.drawable.default_mtime);

        movie_3D = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_3d);
        movie_iMax = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon_imax);
        newTag = BitmapFactory.decodeResource(context.getResources(), R.drawable.new_tag);
        // The nine-patches and gesture detector are built only at run time, not in a layout
        // preview.
        if (!this.isInEditMode()) {
            this.setZOrderOnTop(true);
            backShadow = new NinePatch(imgShadow, imgShadow.getNinePatchChunk(), null);
            backNinePatch = new NinePatch(defaultBitmapBack, defaultBitmapBack.getNinePatchChunk(), null);
            myGesture = new GestureDetector(this);
        }
        imgRect = new Rect();
        shadowRect = new Rect();
        topImageRect = new Rect();
        backRect = new Rect();
        // The list field is still null during construction, so the window is first built in
        // setList.
        if (movieBeanList != null) {
            if (movieBeanList.size() > 0) {
                currentIndex = movieBeanList.size() - 1;
            } else if (movieBeanList.size() == 0) {
                currentIndex = movieBeanList.size();
            }
            calcIndex(0);
        }
        space = Utils.dip2px(context, 20);
    }

    private void drawBackground (Canvas canvas) {
        // Clearing to transparent each frame removes the previous frame's posters.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
    }

    /**
     * Draws the window outward-in so the centre poster is painted last and ends up on top.
     */
    private void doDraw (Canvas canvas) {
        if (mSurfaceHolder == null || canvas == null)
            return;
        drawBackground(canvas);
        if (movieBeanList == null || movieBeanList.size() == 0) {
            return;
        }
        // Half the view width is the resting centre of slot 2.
        int h_w = this.getWidth() >> 1;
        // The outer slots sit two slots away and only come into view while the strip is displaced;
        // for example, with width 1080, imgW 360 and space 40, they are centred at -260 and 1340.
        if (movieOffsetX != 0) {
            imgX = movieOffsetX + h_w - (((imgW + space) << 1));
            drawTopImages(canvas, backImageIndex[0]);
            imgX = movieOffsetX + h_w + (((imgW + space) << 1));
            drawTopImages(canvas, backImageIndex[4]);
        }

        // The neighbours sit one slot either side; with the numbers above, they are centred at 140
        // and 940.
        imgX = movieOffsetX + h_w - imgW - space;
        drawTopImages(canvas, backImageIndex[1]);
        imgX = movieOffsetX + h_w + imgW + space;
        drawTopImages(canvas, backImageIndex[3]);

        imgX = movieOffsetX + h_w;
        drawTopImages(canvas, backImageIndex[2]);
        // imgRect now holds the centre poster's bounds, and onSingleTapUp uses them for
        // hit-testing.
        topImageRect.set(imgRect);
    }

    /**
     * Looks in the map, then the file cache, and falls back to the placeholder; recycled bitmaps
     * are evicted from both caches and replaced by the placeholder.
     */
    private Bitmap getBitmap (int index) {

        MovieBean m = movieBeanList.get(index);
        Bitmap b = bmpList.get(m.getImageUrl());
        if (b == null) {
            // A file-cache hit is returned for this frame but is not put into the map.
            Object obj = CacheManager.getInstance().getFileCache(m.getImageUrl());
            if (obj == null) {
                b = defaultImg;
                CacheManager.getInstance().removeFileCache(m.getImageUrl());
            } else {
                b = (Bitmap) obj;
                if (b.isRecycled()) {
                    b = defaultImg;

                    CacheManager.getInstance().removeFileCache(m.getImageUrl());
                    bmpList.remove(m.getImageUrl());
                }
            }
        } else if (b.isRecycled()) {
            // The map held a recycled bitmap, which cannot be drawn.
            b = defaultImg;

            CacheManager.getInstance().removeFileCache(m.getImageUrl());
            bmpList.remove(m.getImageUrl());
        }

        return b;
    }

    private void drawTopImages (Canvas canvas, int index) {
        Bitmap b = getBitmap(index);
        MovieBean m = movieBeanList.get(index);
        // The bitmap can be null if the placeholder is not built yet; nothing is drawn then, and
        // imgRect keeps its old bounds.
        if (b != null) {
            int imgWidth = b.getWidth();
            int imgHeight = b.getHeight();
            // Sizes come from the bitmap itself, so posters of other sizes are still centred on
            // imgX and vertically in the view.
            int x = imgX - (imgWidth >> 1);
            int y = (getHeight() - imgHeight) >> 1;
            imgRect.set(x, y, x + imgWidth, y + imgHeight);
            // The shadow rect extends margin pixels on every side of the poster.
            shadowRect.set(x - margin, y - margin, x + imgWidth + margin, y + imgHeight + margin);
            backShadow.draw(canvas, shadowRect);
            canvas.drawBitmap(b, x, y, null);

            // The new tag is drawn over the top-left corner, while the 3D and IMAX icons sit at
            // the bottom left, 5 px in and 5 px apart.
            if (m.isNew()) {
                canvas.drawBitmap(newTag, x, y, null);
            }

            int tagX = x;
            if (m.isIs3D()) {
                tagX += 5;
                canvas.drawBitmap(movie_3D, tagX, y + imgHeight - movie_3D.getHeight() - 5, null);
                tagX += movie_3D.getWidth();
            }
            if (m.isIMAX()) {
                tagX += 5;
                canvas.drawBitmap(movie_iMax, tagX, y + imgHeight - movie_iMax.getHeight() - 5, null);
            }
            // 画页码
            String text = (index + 1) + "/" + movieBeanList.size();
            float length = getFontlength(paint, text);
            Paint.FontMetrics fm = paint.getFontMetrics();
            // The baseline works out to roughly 7 px plus the descent above the poster's bottom
            // edge, right-aligned 5 px from its right edge.
            int fontHeight = (int) (Math.ceil(fm.descent - fm.top) + 2);
            // 添加阴影
            paint.setColor(Color.BLACK);
            // Four black copies offset by 1 px left, right, up and down form an outline, so the
            // white label stays readable on any poster.
            canvas.drawText(text, x + imgWidth - 5 - length - 1, y + imgHeight - fm.top - 5 - fontHeight,
                    paint);
            canvas.drawText(text, x + imgWidth - 5 - length + 1, y + imgHeight - fm.top - 5 - fontHeight,
                    paint);
            canvas.drawText(text, x + imgWidth - 5 - length, y + imgHeight - fm.top - 5 - fontHeight - 1,
                    paint);
            canvas.drawText(text, x + imgWidth - 5 - length, y + imgHeight - fm.top - 5 - fontHeight + 1,
                    paint);
            // The white label is drawn last, on top of the outline.
            paint.setColor(Color.WHITE);
            canvas.drawText(text, x + imgWidth - 5 - length, y + imgHeight - fm.top - 5 - fontHeight, paint);
        }
    }

    public static float getFontlength (Paint paint, String str) {
        return paint.measureText(str);
    }

    /**
     * Relies on myGesture, which exists only outside edit mode.
     */
    public boolean onGalleryTouchEvent (MotionEvent event) {
        return myGesture.onTouchEvent(event);
    }

    @Override
    public boolean onDown (MotionEvent e) {
        // Returning true lets the detector go on to report scrolls and taps for this gesture.
        mIsTouched = true;
        return true;
    }

    @Override
    public boolean onFling (MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        // Flings are ignored; the release is decided in onTouchEvent by distance alone.
        return true;
    }

    @Override
    public void onLongPress (MotionEvent e) {
    }

    @Override
    public boolean onScroll (MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (mIsTouched) {
            // The offset is the total raw-coordinate distance from the down point, not the
            // per-event delta, so it matches the finger exactly.
            movieOffsetX = (int) (e2.getRawX() - e1.getRawX());
        }
        return false;
    }

    @Override
    public void onShowPress (MotionEvent e) {
    }

    private boolean pointInRect (int x, int y, Rect r) {
        // Strict comparisons mean a tap exactly on an edge of the rect does not count.
        if ((r.left < x && x < r.right && r.bottom > y && r.top < y)) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onSingleTapUp (MotionEvent e) {
        // Taps during an animation are ignored, as is any tap outside the centre poster's last
        // drawn bounds.
        if (!mIsScorlling) {
            if (flipListener != null) {
                int x = (int) e.getX();
                int y = (int) e.getY();
                if (pointInRect(x, y, topImageRect)) {
                    flipListener.onClick(backImageIndex[2]);
                }
            }
        }
        // Clearing here stops onScroll updating the offset until the next down event.
        mIsTouched = false;
        return true;
    }
}
