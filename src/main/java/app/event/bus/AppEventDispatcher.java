package app.event.bus;

import com.dravenix.event.entity.CityChangedEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the app's own events on the app's event bus (EventBus), where the Java pages subscribe.
 */
public class AppEventDispatcher {

    private static final AppEventDispatcher INSTANCE = new AppEventDispatcher();

    public static AppEventDispatcher getInstance() {
        return INSTANCE;
    }

    /** The chosen city changed from the old id/name to the new ones. */
    public void postCityChanged(String oldCityId, String oldCityName, String newCityId, String newCityName) {
        CityChangedEvent event = new CityChangedEvent();
        event.oldCityId = oldCityId;
        event.oldCityName = oldCityName;
        event.newCityId = newCityId;
        event.newCityName = newCityName;
        EventBus.getDefault().post(event);
    }
}
