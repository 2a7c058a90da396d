/*
 * Probes at runtime, through reflection, for an Android components class and for the Android main
 * looper; each probe reports absence as false or null instead of throwing.
 */
package app.events;

import java.lang.reflect.InvocationTargetException;

public class ComponentsLoader {

    private static final String IMPL_CLASS_NAME = "org.greenrobot.eventbus.android.AndroidComponentsImpl";

    public static boolean isImplPresent() {
        try {
            Class.forName(IMPL_CLASS_NAME);
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }

    public static ComponentsProvider createImpl() {
        try {
            // The cast is unchecked, so a class of another type only fails at the return, and that
            // ClassCastException, like a missing class, constructor or a constructor failure, is
            // caught and yields null.
            Class<ComponentsProvider> implClass = (Class<ComponentsProvider>) Class.forName(IMPL_CLASS_NAME);
            return implClass.getConstructor().newInstance();
        } catch (Throwable e) {
            return null;
        }
    }

    public static boolean isMainLooperAvailable() {
        boolean available = false;
        try {
            // invoke(null) calls the static getMainLooper; a null result or a caught reflection
            // exception leaves available false.
            available = Class.forName("android.os.Looper").getDeclaredMethod("getMainLooper").invoke(null) != null;
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException |
                InvocationTargetException e) {
        }
        return available;
    }
}
