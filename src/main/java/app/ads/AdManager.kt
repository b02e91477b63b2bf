/*
 * Holds the app's ad state in one singleton: at most one interstitial and one rewarded ad in
 * public fields, plus a list of native ads handed out in rotation. Interstitial and rewarded ads
 * load asynchronously into their fields, and full-screen callbacks set the fields back to null so
 * the next load call can fetch a fresh ad. Native ads load in batches of up to three through a
 * suspending call that waits on a deferred completed by the loader's callbacks, optionally under a
 * timeout. inflateNativeAdLayout then binds the next ad from the list into an inflated layout, and
 * showInterstitialIfNeeded shows the held interstitial only on even back-navigation counts.
 */
package app.ads

import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import com.eldaza.apps.BaseApplication
import com.lannolin.messagetonesfreedownload.R
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withTimeout

object AdManager {
    var interstitialAd: InterstitialAd? = null
    var rewardedAd: RewardedAd? = null

    val nativeAds = ArrayList<NativeAd>()
    private var nativeAdIndex = 0  // index of the next native ad to hand out
    private val adOptions: NativeAdOptions =
        NativeAdOptions.Builder()  //this options is used for native ads creation
            .setReturnUrlsForImageAssets(false).setAdChoicesPlacement(3).build()
    private val adScope = CoroutineScope(Dispatchers.Default)

    val hasNativeAds get() = nativeAds.isNotEmpty()

    /**
     * The wrap check runs before the empty check, so an empty list resets the index and yields
     * null; the index post-increments after each read. With 3 ads, successive calls return indexes
     * 0, 1, 2, 0; after a reload to fewer ads, a stale index wraps to 0.
     */
    fun nextNativeAd(): NativeAd? {
        if (nativeAdIndex >= nativeAds.size) {
            nativeAdIndex = 0
        }
        return if (nativeAds.isNotEmpty()) {
            nativeAds[nativeAdIndex++]
        } else {
            null
        }
    }

    /**
     * The layout must contain a NativeAdView with id native_ad_view, or the !! throws
     * NullPointerException. With no native ads loaded, the view is still returned, just
     * unpopulated.
     */
    fun inflateNativeAdLayout(context: Context, layoutId: Int): View {
        val adLayoutInside = LinearLayout(context)
        val inflater = LayoutInflater.from(context)
        val obtainedAdLayout =
            inflater.inflate(layoutId, null) as ViewGroup

        val nativeAdView = obtainedAdLayout.findViewById<NativeAdView>(R.id.native_ad_view)!!
        populateNativeAdView(nativeAdView)

        adLayoutInside.orientation = LinearLayout.VERTICAL
        adLayoutInside.gravity = Gravity.CENTER
        adLayoutInside.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // addView throws if the child already has a parent, so the inflated view is detached
        // first.
        if (obtainedAdLayout.parent != null) {
            (obtainedAdLayout.parent as? ViewGroup)?.removeView(obtainedAdLayout)
        }
        adLayoutInside.addView(obtainedAdLayout)

        return adLayoutInside
    }

    /**
     * Each call consumes one ad from the rotation, so back-to-back layouts show different ads when
     * more than one is loaded.
     */
    private fun populateNativeAdView(adView: NativeAdView) {
        val ad = nextNativeAd() ?: return

        // Set the ad asset views.
        adView.setHeadlineView(adView.findViewById(R.id.native_ad_headline))
        adView.setBodyView(adView.findViewById(R.id.native_ad_body))
        adView.setCallToActionView(adView.findViewById(R.id.native_ad_call_to_action))
        adView.setIconView(adView.findViewById(R.id.native_ad_icon))

        (adView.headlineView as? TextView)?.text = ad.headline

        // Missing body and call-to-action become INVISIBLE and keep their space, while a missing
        // icon becomes GONE and collapses its space.
        if (ad.body == null) {
            adView.bodyView?.visibility = View.INVISIBLE
        } else {
            adView.bodyView?.visibility = View.VISIBLE
            (adView.bodyView as? TextView)?.text = ad.body
        }

        if (ad.callToAction == null) {
            adView.callToActionView?.visibility = View.INVISIBLE
        } else {
            adView.callToActionView?.visibility = View.VISIBLE
            (adView.callToActionView as? Button)?.text = ad.callToAction
        }

        if (ad.icon == null) {
            adView.iconView?.visibility = View.GONE
        } else {
            (adView.iconView as? ImageView)?.setImageDrawable(ad.icon?.drawable)
            adView.iconView?.visibility = View.VISIBLE
        }

        adView.setNativeAd(ad)
    }

    /**
     * The early return keeps at most one held interstitial; it stays held until a callback clears
     * the field.
     */
    fun loadInterstitialAd() {
        if (interstitialAd != null) {
            Log.d("appdebug", "onAdLoaded: INTERSTITIAL is ALREADY LOADED != null")
            return
        }
        val application = BaseApplication.application
        val adUnitId = application.getString(R.string.interstitial_ad_id)
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(application, adUnitId, adRequest, object : InterstitialAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Log.d("appdebug", "onAdLoaded: INTERSTITIAL FAILED TO LOAD")
                // Clearing on failure lets the next call retry.
                interstitialAd = null
            }

            override fun onAdLoaded(ad: InterstitialAd) {
                super.onAdLoaded(ad)
                Log.d("appdebug", "onAdLoaded: INTERSTITIAL LOADED")
                interstitialAd = ad
            }
        })
    }

    /**
     * Destroys and replaces the previous batch, then requests 3 ads and suspends until the
     * deferred completes. The deferred accepts only its first value, and that value is the return.
     * With atMost set, withTimeout throws TimeoutCancellationException if nothing completes within
     * that many milliseconds. The context is cast to Activity inside the callback, so it must be
     * an Activity.
     */
    suspend fun loadNativeAds(context: Context, atMost: Long?): Boolean {
        // Ads from a previous batch are destroyed and dropped before loading, so callers of
        // nextNativeAd see only this batch.
        nativeAds.forEach { it.destroy() }
        nativeAds.clear()
        var result = false
        val complete = CompletableDeferred<Boolean>()
        var adLoader: AdLoader? = null
        var failedCounter = 0
        val loader = AdLoader.Builder(context, context.resources.getString(R.string.native_ad_id)).withNativeAdOptions(adOptions).forNativeAd { nativeAd ->
            if (MediaStoreHelper.isActivityGone(context as Activity)) {
                nativeAd.destroy()
                return@forNativeAd
            }

            result = true
            nativeAds.add(nativeAd)
            Log.d("appdebug", "The previous native ad loaded successfully. Ad added to list")
            // adLoader is set after build() but before loadAds, so it is non-null here; a loader
            // no longer loading means this was the last ad of the batch.
            if (!(adLoader != null && adLoader!!.isLoading())) {
                Log.d("appdebug", "The AdLoader has finished loading ads.")
                complete.complete(true)
            } else {
                Log.d("appdebug", "The AdLoader is still loading ads..............")
            }
        }.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                val errorDomain = adError.domain
                val cause = adError.cause
                val errorCode = adError.code
                Log.e("appdebug", "Native ad failed to load. Reason is: $errorDomain|||cause:$cause|||code:$errorCode")
                // After three failures the deferred completes with false, and the true at the next
                // check is then ignored. With one ad loaded and two failures, 2 + 1 >= 3 completes
                // it with true.
                if (++failedCounter >= 3) {
                    complete.complete(false)
                }
                if (failedCounter + nativeAds.size >= 3) {
                    complete.complete(true)
                }
            }
        }).build()

        adLoader = loader
        // The count 3 matches the thresholds in the failure listener.
        loader.loadAds(AdRequest.Builder().build(), 3)
        if (atMost != null) {
            withTimeout(atMost) {
                result = complete.await()
            }
        } else {
            result = complete.await()
        }
        Log.d("appdebug", "returning FROM native ADS loading")
        return result
    }

    /**
     * Loads only when no rewarded ad is held. A caller-supplied callback replaces the default one
     * that reloads on dismiss, so the caller then owns clearing and reloading.
     */
    fun loadRewardedAd(callback: FullScreenContentCallback = loggingCallback) {
        if (rewardedAd == null) {
            val application = BaseApplication.application
            val adUnitId = application.getString(R.string.rewarded_ad_id)
            val adRequest = AdRequest.Builder().build()

            RewardedAd.load(application, adUnitId, adRequest, object : RewardedAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    Log.d("appdebug", adError.toString())
                    rewardedAd = null
                }

                override fun onAdLoaded(ad: RewardedAd) {
                    Log.d("appdebug", "Ad was loaded.")
                    rewardedAd = ad
                    // The callback given to loadRewardedAd is attached as soon as the ad loads; by
                    // default it reloads after onAdDismissedFullScreenContent().
                    rewardedAd?.setFullScreenContentCallback(callback)
                }
            })
        }
    }

    /**
     * Clears the interstitial after onAdDismissedFullScreenContent() or a failed show so loadInterstitialAd can request a fresh
     * one.
     */
    val interstitialCallback: FullScreenContentCallback = object : FullScreenContentCallback() {
        // Without clearing the field here, loadInterstitialAd would keep returning early and never
        // fetch a new ad.
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            interstitialAd = null
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            interstitialAd = null
        }
    }

    /**
     * Default rewarded callback. Dismissal clears the field and reloads with this same callback,
     * so dismissals keep a rewarded ad loading in a cycle. A failed show clears the field and
     * shows an error toast but does not reload.
     */
    private val loggingCallback = object: FullScreenContentCallback() {
        override fun onAdClicked() {
            Log.d("appdebug", "Ad was clicked.")
        }

        override fun onAdDismissedFullScreenContent() {
            Log.d("appdebug", "Ad dismissed fullscreen content.")
            rewardedAd = null

            // Load the next rewarded ad
            loadRewardedAd()
        }

        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            Log.e("appdebug", "Ad failed to show fullscreen content.")
            rewardedAd = null
            Toast.makeText(BaseApplication.application, R.string.error_msg, Toast.LENGTH_SHORT).show()
        }

        override fun onAdImpression() {
            Log.d("appdebug", "Ad recorded an impression.")
        }

        override fun onAdShowedFullScreenContent() {
            Log.d("appdebug", "Ad showed fullscreen content.")
        }
    }

    /**
     * Shows only when an interstitial is held and the back-navigation count is even: counts 0, 2
     * and 4 show, 1 and 3 do not. The listener passed in replaces any earlier callback on the ad.
     * Unless that listener clears interstitialAd, as interstitialCallback does, the shown ad stays
     * held and later loads are skipped. Returns true when show was called.
     */
    fun showInterstitialIfNeeded(context: Activity, interstitialAdEventListener: FullScreenContentCallback): Boolean {
        val noOfGetBackToMainActivity = BackNavCounter.backToMainActivityCount()
        Log.d("appdebug", "showInterstitialIfNeeded: noOfGetBackToMainActivity = $noOfGetBackToMainActivity")
        if ((interstitialAd != null) && (noOfGetBackToMainActivity % 2 == 0)) {
            Log.d("appdebug", "showInterstitialIfNeeded: INTERSTITIAL NEEDS TO BE SHOWN")
            interstitialAd?.setFullScreenContentCallback(interstitialAdEventListener)
            interstitialAd?.show(context)
            return true
        }
        Log.d("appdebug", "showInterstitialIfNeeded: INTERSTITIAL WILL NOT BE SHOWN")
        return false
    }
}
