package contract;

/**
 * The applink marker {@link com.dravenix.applink.PushInfoContract} under the name some beans import.
 */
public interface PushInfoContract extends com.dravenix.applink.PushInfoContract {
}
