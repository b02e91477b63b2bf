package core

import android.app.Application

/**
 * The base of the app's Application class; BaseApplication builds on it.
 */
abstract class CoreApplication : Application()
