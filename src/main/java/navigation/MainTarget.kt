package navigation

import java.io.Serializable

/**
 * A place inside the main tab screen, handed to IMainProvider.startMainActivity and
 * MainTabActivity.open (it travels as an intent extra).
 */
interface MainTarget : Serializable
