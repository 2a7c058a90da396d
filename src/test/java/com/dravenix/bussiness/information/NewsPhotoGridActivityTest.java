/*
 * Fills the app-wide photo list with two photos and opens the grid through the web navigator with
 * request code 7. It then checks that tapping the second photo finishes the grid with a result
 * holding that photo's position.
 */
package com.dravenix.bussiness.information;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.GridView;

import com.dravenix.R;
import com.dravenix.beans.Photo;
import com.dravenix.frame.App;
import com.dravenix.util.WebNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The photo grid of a news item: it shows the photos the news page handed over and answers the
 * tapped one's position to its opener.
 */
@RunWith(RobolectricTestRunner.class)
public class NewsPhotoGridActivityTest {

    @Test
    public void aTappedPhotoAnswersItsPositionToTheNewsPage() {
        // The list is shared app state, so it is cleared first, leaving exactly the two photos
        // added here.
        App.getInstance().photoList.clear();
        for (String url : new String[]{"https://img.example/1.jpg", "https://img.example/2.jpg"}) {
            Photo photo = new Photo();
            photo.setImage(url);
            App.getInstance().photoList.add(photo);
        }
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        WebNavigator.startPhotoList(opener, "新闻图集", 7);
        // Captured as a start for result, so the request code the opener will get back can be
        // checked.
        ShadowActivity.IntentForResult started = shadowOf(opener).getNextStartedActivityForResult();
        assertEquals(7, started.requestCode);

        Activity page = Robolectric.buildActivity(NewsPhotoGridActivity.class, started.intent).setup().get();
        GridView grid = page.findViewById(R.id.photo_list_grid);
        assertEquals(2, grid.getAdapter().getCount());

        // Position and id 1, with no view, select the second photo.
        grid.performItemClick(null, 1, 1);
        assertTrue(page.isFinishing());
        // Result code 1; the position extra is then read back with -1 as the default when it is
        // absent.
        assertEquals(1, shadowOf(page).getResultCode());
        Intent result = shadowOf(page).getResultIntent();
        assertEquals(1, result.getIntExtra("photo_list_position_clicked", -1));
    }
}
