/*
 * Holds one shared provider of a logger and main-thread support, fixed when the class initializes:
 * an implementation is loaded through ComponentsLoader only if a main looper is found, otherwise
 * it stays null.
 */
package app.events;

import org.greenrobot.eventbus.MainThreadSupport;
import org.greenrobot.eventbus.Logger;

public abstract class ComponentsProvider {

  private static final ComponentsProvider sInstance =
      ComponentsLoader.isMainLooperAvailable() ? ComponentsLoader.createImpl() : null;

  public final Logger bus;
  public final MainThreadSupport mainThreadSupport;

  public ComponentsProvider(Logger bus, MainThreadSupport mainThreadSupport) {
    this.bus = bus;
    this.mainThreadSupport = mainThreadSupport;
  }

  public static boolean isAvailable() {
    return sInstance != null;
  }


  public static ComponentsProvider getInstance() {
    return sInstance;
  }
}
