package app.search;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.kotlin.android.app.router.provider.search.ISearchProvider;
import com.kotlin.android.search.newcomponent.ui.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import router.ServiceLocator;

/**
 * Search through the router: the provider is found by its interface (the search group's route
 * table) and opens the search screen for the page that asked.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchRouteTest {

    @Test
    public void theSearchProviderFoundByItsInterfaceOpensTheSearchScreen() throws Exception {
        Activity opener = Robolectric.buildActivity(Activity.class).setup().get();
        ISearchProvider provider = ServiceLocator.INSTANCE.findProvider(ISearchProvider.class);
        provider.openSearch(opener);
        // The router's interceptors run on a worker thread and hand the start back to the main one.
        Intent started = null;
        for (int i = 0; i < 100 && started == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            started = shadowOf(opener).getNextStartedActivity();
        }
        assertEquals(SearchActivity.class.getName(), started.getComponent().getClassName());
    }
}
