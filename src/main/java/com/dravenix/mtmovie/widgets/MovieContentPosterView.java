/*
 * Shows up to four poster thumbnails for a movie and an image count, and opens the movie's photo
 * list when tapped. onRefreshViev fills the four image slots that init looks up after inflation.
 * onClick reads the current detail from MovieInfoActivity's static instance and copies its images
 * into FrameApplication's shared photoList. It then starts PhotoListActivity, passing the movie
 * id, title, score and type in the intent.
 */
package com.dravenix.mtmovie.widgets;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.VolleyImageURLManager.ImageStyle;
import com.frame.activity.FrameApplication;
import com.dravenix.R;
import com.dravenix.beans.DetailMovieImage;
import com.dravenix.beans.MovieDetailBean;
import com.dravenix.beans.Photo;
import com.dravenix.mtmovie.MovieInfoActivity;
import com.dravenix.mtmovie.PhotoListActivity;
import com.networkbench.agent.impl.instrumentation.NBSEventTrace;

import java.util.ArrayList;
import java.util.List;

public class MovieContentPosterView extends LinearLayout implements View.OnClickListener {
    /**
     * Indexes 0 to 3 hold poster_1 to poster_4; onRefreshViev fills them in list order.
     */
    private ArrayList<ImageView> img_poster_list = new ArrayList<ImageView>();
    private TextView posterNum;

    public MovieContentPosterView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    private void init() {
        this.posterNum = (TextView)findViewById(R.id.poster_num);
        this.img_poster_list.add(0, (ImageView)findViewById(R.id.poster_1));
        this.img_poster_list.add(1, (ImageView)findViewById(R.id.poster_2));
        this.img_poster_list.add(2, (ImageView)findViewById(R.id.poster_3));
        this.img_poster_list.add(3, (ImageView)findViewById(R.id.poster_4));
        setOnClickListener(this);
    }

    protected void clearMemory() {
    }

    public void onClick(View v) {
		NBSEventTrace.onClickEvent(v);
        // Nothing happens when there is no current activity or it has no movie detail loaded.
        if((MovieInfoActivity.getInstance() != null) && (MovieInfoActivity.getInstance().movieDetail != null))
        {
        	FrameApplication.getInstance().photoList = null;
        	// A new list replaces the shared one, so images from an earlier movie do not carry
        	// over.
        	FrameApplication.getInstance().photoList = new ArrayList<Photo>();
            if ((MovieInfoActivity.getInstance().movieDetail != null)&&(MovieInfoActivity.getInstance().movieDetail.getMovieImages() != null))
            {
                // Each image becomes a Photo with id "0", its image URL and the fixed value 11.
                for (int i = 0; i < MovieInfoActivity.getInstance().movieDetail.getMovieImages().size(); i++)
                	FrameApplication.getInstance().photoList.add(new Photo("0", 
                        ((DetailMovieImage)MovieInfoActivity.getInstance().movieDetail.getMovieImages().get(i)).getImage(), Integer.parseInt("11")));
            }
            Intent intent = new Intent(); 
            FrameApplication.getInstance().getClass();
            intent.putExtra("photo_list_target_type", 1); 
            FrameApplication.getInstance().getClass();
            intent.putExtra("photo_list_target_id", MovieInfoActivity.getInstance().movieId); 
            FrameApplication.getInstance().getClass();
            intent.putExtra("photo_list_title", MovieInfoActivity.getInstance().movieDetail.getTitle()); 
            FrameApplication.getInstance().getClass();
            intent.putExtra("photo_list_score", MovieInfoActivity.getInstance().movieDetail.getRcount());
            FrameApplication.getInstance().getClass();
            intent.putExtra("photo_list_type", MovieInfoActivity.getInstance().movieDetail.getTypeString());
            // The activity instance opens PhotoListActivity with the filled intent.
            MovieInfoActivity.getInstance().openActivity(PhotoListActivity.class, intent);
        }
    }

    protected void onFinishInflate() {
        super.onFinishInflate();
        init();
    }

    public void onRefreshViev(MovieDetailBean detail, String s)
    {
    	List<DetailMovieImage> mi = detail.getMovieImages();
        // The count text comes from getimageCount rather than the list size, e.g. 57 images may be
        // reported while the list holds 4.
        this.posterNum.setText(String.format(getResources().getString(R.string.st_movie_info_imagecount), 
        		new Object[] { Integer.valueOf(detail.getimageCount()) }));
        // A null or empty image list hides the whole view, though the count text above is still
        // set.
        if ((mi != null) && (!mi.isEmpty())) {
            setVisibility(View.VISIBLE);
            for (int i = 0; i < mi.size(); i++){
            	// A list longer than four stops after the fourth slot; with a shorter list, slots
            	// past its end are not touched here.
            	if(i >= img_poster_list.size())
                	break;
                ImageView iv = img_poster_list.get(i);
                iv.setVisibility(View.VISIBLE);
                DetailMovieImage mp = (DetailMovieImage) mi.get(i);
                // A null entry leaves its slot visible but starts no image request for it.
                if ((iv == null) || (mp == null)) {
					continue;
				}
                // Loads the image URL into the slot through the activity's shared imageLoader with
                // the STANDARD style.
                MovieInfoActivity.getInstance().imageLoader.displayImage(mp.getImage(), iv, 0, 0, ImageStyle.STANDARD, 1, null);
            }
        } else
            setVisibility(View.GONE);
    }
}
