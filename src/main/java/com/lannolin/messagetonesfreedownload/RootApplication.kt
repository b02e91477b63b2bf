package com.lannolin.messagetonesfreedownload

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.eldaza.apps.BaseApplication

/**
 * What OptionActivity asks of the application: the app context (BaseApplication's), the purchase
 * check and the note that the rate prompt was shown.
 */
object RootApplication {

    /** The app has no billing, so nothing is ever bought: only a test's own call sets this. */
    @VisibleForTesting
    @JvmStatic
    var purchased = false

    private var ratePromptShown = false

    /** Whether the user has paid: while true, no rate prompt follows a success. */
    @JvmStatic
    fun isPurchased(): Boolean = purchased

    /**
     * The application context outlives every activity, so keeping it does not hold a screen in
     * memory.
     */
    @JvmStatic
    fun appContext(): Context = BaseApplication.application

    /**
     * OptionActivity calls this once the rate prompt has been shown.
     */
    @JvmStatic
    fun setRatePromptShown(shown: Boolean) {
        ratePromptShown = shown
    }
}
