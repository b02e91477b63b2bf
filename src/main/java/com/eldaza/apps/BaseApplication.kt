/*
 * Tracks the most recently started activity and owns an inner manager that loads, caches and shows
 * a Google Mobile Ads app open ad. Callers either suspend on awaitAppOpenAd to load with an
 * optional timeout, or call showAdIfReady, which shows a fresh cached ad or reports completion at
 * once and starts a background load. The manager's cached ad, load time and loading and showing
 * flags are shared between its load and full screen callbacks. After an ad is dismissed or fails
 * to show, it is cleared and a reload with a 5000 ms timeout is launched. The companion exposes
 * the instance stored in onCreate.
 */
package com.eldaza.apps

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatDelegate

import app.ads.AdManager

import com.lannolin.messagetonesfreedownload.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd

import core.CoreApplication

import java.util.Date

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

class BaseApplication : CoreApplication(), Application.ActivityLifecycleCallbacks {

    private lateinit var appOpenAdManager: AppOpenAdManager

    /**
     * Updated in onActivityStarted only while no ad is showing, so the activity hosting the ad
     * does not replace it.
     */
    private var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()

        // The companion's application getter reads this lateinit field, so reading it before
        // onCreate runs throws UninitializedPropertyAccessException.
        mContext = this
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // Must be created before registering the callbacks, because onActivityStarted reads the
        // manager.
        appOpenAdManager = AppOpenAdManager()
        registerActivityLifecycleCallbacks(this)

    }



    fun showAdIfReady(
        activity: Activity,
        onShowAdCompleteListener: OnShowAdCompleteListener
    ) {
        appOpenAdManager.showAdIfAvailable(activity, onShowAdCompleteListener)
    }

    /**
     * Returns true when a fresh ad is already cached and no load is running, or when a load
     * succeeds in time; a null timeout waits until the SDK answers.
     */
    suspend fun awaitAppOpenAd(
        activity: Activity,
        withTimeoutInMillisecond: Long?
    ): Boolean {
        return appOpenAdManager.loadAd(activity, withTimeoutInMillisecond)
    }

    /**
     * Callback invoked when showing an app open ad has finished or was skipped.
     */
    fun interface OnShowAdCompleteListener {
        fun onAdComplete()
    }

    // ACTIVITY CALLBACKS
    override fun onActivityStarted(activity: Activity) {
        // While an ad is on screen, started activities are ignored.
        if (!appOpenAdManager.isShowing()) {
            currentActivity = activity
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Clears the companion flag and the shared interstitial held by AdManager.
     */
    fun resetAdState() {
        adResetFlag = false
        AdManager.interstitialAd = null
    }


    // Open Adds manager
    private inner class AppOpenAdManager {
        /**
         * Background reloads are launched in this Main dispatcher scope.
         */
        private val scope = CoroutineScope(
            Dispatchers.Main
        )
        /**
         * Stays 0 until the first successful load; isAdAvailable also requires a non-null ad, so
         * the 0 never counts as fresh on its own.
         */
        private var loadTimeMillis: Long = 0
        var appOpenAd: AppOpenAd? = null
        private var isLoadingAd = false
        var isShowingAd = false

        // true if an ad exists and is still fresh
        private val isAdAvailable: Boolean
            get() {
                return appOpenAd != null && wasLoadedWithin(4)
            }

        // Check if the ad was loaded less than n hours ago.
        private fun wasLoadedWithin(n: Long): Boolean {
            val dateDifferenceMillis = Date().time - loadTimeMillis
            // For n = 4 this is 14,400,000 ms, so an ad loaded at time T counts as fresh until
            // just before T plus four hours.
            val numMillisInHours = n * 3600000
            return dateDifferenceMillis < numMillisInHours
        }

        fun isShowing(): Boolean {
            return isShowingAd
        }

        suspend fun loadAd(context: Context, timeoutMillis: Long?): Boolean {
            val deferred = CompletableDeferred<Boolean>()

            Log.d("appdebug", "loadOpenAppAd: STARTED")

            // Reduces to !isLoadingAd && isAdAvailable, so only a fresh, idle ad short-circuits;
            // a load in progress still starts a second load.
            if ((isLoadingAd || isAdAvailable) && !isLoadingAd && isAdAvailable) {
                Log.d("appdebug", "loadAd: isLoadingAd || isAdAvailable() = ${isLoadingAd || isAdAvailable} RETURN")
                return true
            }

            // Both load callbacks clear this flag, whether the load succeeds or fails.
            isLoadingAd = true
            val request = AdRequest.Builder().build()
            AppOpenAd.load(
                context, context.getString(R.string.open_app_ad_id), request, 1,
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        Log.d("appdebug", "onOpenAppAdLoaded.")
                        appOpenAd = ad
                        isLoadingAd = false
                        deferred.complete(true)
                        loadTimeMillis = Date().time
                    }

                    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                        Log.d("appdebug", "onOpenAppFailedToLoad: " + loadAdError.message)
                        isLoadingAd = false
                        deferred.complete(false)
                    }
                })

            // stays false when the timeout expires first
            var isLoaded = false
            if (timeoutMillis != null) {
                // Only the wait is cancelled on timeout, not the SDK load. With a 5000 ms limit
                // and an ad arriving at 6000 ms, this returns false, but onAdLoaded still caches
                // the ad for a later show.
                withTimeoutOrNull(timeoutMillis) {
                    isLoaded = deferred.await()
                }
            } else {
                isLoaded = deferred.await()
            }

            Log.d("appdebug", "returning FROM Loading APP Open Ad")

            return isLoaded
        }

        /**
         * Shows the ad if one isn't already showing.
         */
        fun showAdIfAvailable(
            activity: Activity,
            onShowAdCompleteListener: OnShowAdCompleteListener
        ) {

            if (isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.")
                return
            }

            // The listener fires right away so the caller is not held up, and the reload runs with
            // no timeout.
            if (!isAdAvailable) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.")
                onShowAdCompleteListener.onAdComplete()
                scope.launch {
                    loadAd(activity, null)
                }
                return
            }

            Log.d("AppOpenAdManager", "Will show ad.")

            // The callback is attached before show. Dismissal and show failure both null the ad,
            // so isAdAvailable stays false until a reload stores a new one.
            appOpenAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    appOpenAd = null
                    isShowingAd = false

                    Log.d("AppOpenAdManager", "on APPOpenAd DismissedFullScreenContent.")
                    onShowAdCompleteListener.onAdComplete()

                    scope.launch {
                        loadAd(activity, 5000)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    appOpenAd = null
                    isShowingAd = false

                    Log.d(
                        "AppOpenAdManager",
                        "onAdFailedToShowFullScreenContent: " + adError.message
                    )
                    onShowAdCompleteListener.onAdComplete()

                    scope.launch {
                        loadAd(activity, 5000)
                    }
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.")
                }
            }
            // Set before show, so repeated calls return early and onActivityStarted skips the ad's
            // own activity.
            isShowingAd = true
            appOpenAd!!.show(activity)
        }
    }

    companion object {
        /**
         * Assigned only in onCreate.
         */
        private lateinit var mContext: BaseApplication
        private var adResetFlag = false

        val application: BaseApplication
            get() {
                return mContext
            }

    }
}
