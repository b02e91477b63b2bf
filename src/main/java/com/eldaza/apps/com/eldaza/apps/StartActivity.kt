/*
 * Runs the launch screen that gets ad consent, starts the ad SDKs and preloads ads before the user
 * can move on to the main screen. onCreate sets up Compose and launches requestConsentInfoUpdate,
 * which sets the ViewModel to Intro and asks the consent platform for the user's status within
 * five seconds. Success, failure, timeout and an earlier grant all lead to onConsentReady, and the
 * adsRequested flag lets only the first of these reach createAndLoadAds. That method passes
 * consent to InMobi, initializes MobileAds and calls startLoadingAds, which shows Home, waits for
 * the ad loads and then sets Settings. The Continue button then shows the app-open ad and opens
 * MainActivity once the ad closes.
 */
package com.eldaza.apps.com.eldaza.apps

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.compose.viewModel
import com.eldaza.apps.BaseApplication
import com.eldaza.apps.BaseBackHandler
import com.eldaza.apps.MainActivity
import com.google.ads.mediation.inmobi.InMobiConsent
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import com.google.android.ump.UserMessagingPlatform
import com.inmobi.sdk.InMobiSdk
import app.ads.AdManager
import app.ads.BackNavCounter
import app.ringtones.player.StartViewModel
import app.ringtones.player.UiState
import app.ui.SplashScreenComposablesKt
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.TimeoutCancellationException
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume

class StartActivity : ComponentActivity() {
    /**
     * Set to true on the first createAndLoadAds call and never reset, so SDK setup and ad loading
     * run at most once per activity instance even though several consent paths call
     * onConsentReady.
     */
    private val adsRequested = AtomicBoolean(false)

    /**
     * Last step of startLoadingAds; Settings is the state in which the Continue button is offered.
     */
    private fun afterAdsLoadingIsDone(startViewModel: StartViewModel) {
        Log.d("appdebug", "afterAdsLoadingIsDone is executed")
        startViewModel.updateUiState(UiState.Settings.INSTANCE)
    }

    private fun onConsentReady(consentInformation: ConsentInformation, startViewModel: StartViewModel) {
        createAndLoadAds(consentInformation, startViewModel)
    }

    private fun getConsentInformation(activity: Activity): ConsentInformation {
        return UserMessagingPlatform.getConsentInformation(activity)
    }

    /**
     * Only the under-age tag is set; the activity parameter is not used.
     */
    private fun createConsentRequest(activity: Activity): ConsentRequestParameters {
        return ConsentRequestParameters.Builder()
            .setTagForUnderAgeOfConsent(false)
            .build()
    }

    /**
     * Bound to the back handler in onCreate, so back on this screen resets the back counter and ad
     * state and closes the activity.
     */
    private fun exitFromApp() {
        BackNavCounter.onAppExit()
        BaseApplication.application.resetAdState()
        finish()
    }

    /**
     * Turns the integer status into a label for log output; any value outside the four known
     * constants is shown as UNKNOWN.
     */
    private fun consentStatusName(status: Int): String {
        return when (status) {
            ConsentInformation.ConsentStatus.OBTAINED -> "OBTAINED"
            ConsentInformation.ConsentStatus.NOT_REQUIRED -> "NOT_REQUIRED"
            ConsentInformation.ConsentStatus.REQUIRED -> "REQUIRED"
            ConsentInformation.ConsentStatus.UNKNOWN -> "UNKNOWN"
            else -> "UNKNOWN"
        }
    }

    // Inject consent into mediation adapters then init everything once
    private fun createAndLoadAds(consentInformation: ConsentInformation, startViewModel: StartViewModel) {
        // compareAndSet succeeds only for the first caller; later calls, such as the form callback
        // after the failure listener has already run, return here.
        if (!adsRequested.compareAndSet(false, true)) return

        // 1) Provide consent to ad mediation (InMobi example)
        val consentJson = JSONObject()
        try {
            // Consent counts as available only when the status is OBTAINED; NOT_REQUIRED, REQUIRED
            // and UNKNOWN all send false.
            val canRequest = consentInformation.consentStatus == ConsentInformation.ConsentStatus.OBTAINED
            consentJson.put(InMobiSdk.IM_GDPR_CONSENT_AVAILABLE, canRequest)
            consentJson.put("gdpr", BackNavCounter.gdprFlag())
        } catch (e: JSONException) {
            // On a JSON error the object keeps any keys put before the failure and is still passed
            // on below.
            e.printStackTrace()
        }

        // Consent reaches InMobi before MobileAds.initialize, so the mediation adapter has it when
        // the SDK starts.
        InMobiConsent.updateGDPRConsent(consentJson)

        // 2) Initialize app-level services as needed
        MobileAds.initialize(this)

        startLoadingAds(startViewModel)
    }

    private suspend fun requestConsentInfoUpdate(startViewModel: StartViewModel) {
        startViewModel.updateUiState(UiState.Intro.INSTANCE)

        val consentInformation = getConsentInformation(this)

        try {
            // If neither listener resumes the continuation within 5000 ms,
            // TimeoutCancellationException reaches the catch below and ads start without fresh
            // consent info.
            withTimeout(5_000) {
                suspendCancellableCoroutine<Unit> { cont ->
                    // If already obtained previously, you can proceed immediately
                    if (consentInformation.canRequestAds()) {
                        Log.d("appdebug", "requestConsentInfoUpdate: Consent is obtained in previous session and I can request ads. Will cancel coroutine.")
                        cont.cancel() //stop the request immediately
                        onConsentReady(consentInformation, startViewModel)
                    }

                    Log.d("appdebug", "requestConsentInfoUpdate: Start requesting consent info!")
                    consentInformation.requestConsentInfoUpdate(
                        this@StartActivity,
                        createConsentRequest(this@StartActivity),
                        object : ConsentInformation.OnConsentInfoUpdateSuccessListener {
                            override fun onConsentInfoUpdateSuccess() {
                                // Defensive: only resume if the coroutine (job) is still active
                                if (!this@withTimeout.isActive) {
                                    Log.w("appdebug", "requestConsentInfoUpdate OnConsentInfoUpdateSuccessListener:  Job is not active and listener is called. exiting")
                                    return
                                }
                                Log.i("appdebug", "Consent obtained:  consentStatus is ${consentStatusName(consentInformation.consentStatus)}.")

                                // Optionally show the form if required
                                startViewModel.updateUiState(UiState.Intro.INSTANCE)
                                // The form callback, not this listener, starts the ads, so ad
                                // loading waits until the form closes or fails; formError is
                                // ignored.
                                UserMessagingPlatform.loadAndShowConsentFormIfRequired(this@StartActivity) { formError ->
                                    // Proceed regardless of success/failure of form display
                                    onConsentReady(consentInformation, startViewModel)
                                }
                                // Resumes at once, so requestConsentInfoUpdate returns while the
                                // form may still be on screen.
                                cont.resume(Unit)

                            }
                        },
                        object : ConsentInformation.OnConsentInfoUpdateFailureListener {
                            override fun onConsentInfoUpdateFailure(error: FormError) {
                                // Defensive: only resume if the coroutine (job) is still active
                                if (!this@withTimeout.isActive) {
                                    Log.w("appdebug", "requestConsentInfoUpdate OnConsentInfoUpdateFailureListener:  Job is not active and listener is called. exiting")
                                    return
                                }
                                Log.w("appdebug", "requestConsentInfoUpdate OnConsentInfoUpdateFailureListener: error ${error.message}")
                                // Failure still starts the ads, with whatever status the platform
                                // currently reports.
                                cont.resume(Unit)
                                onConsentReady(consentInformation, startViewModel)
                            }
                        }
                    )

                    // Only logs; cancellation does not touch adsRequested.
                    cont.invokeOnCancellation {
                        Log.w("appdebug", "requestConsentInfoUpdate: coroutine is CANCELED!!!")
                    }
                }
            }
        } catch (e: TimeoutCancellationException) {
            Log.w("appdebug", "requestConsentInfoUpdate: Timeout occurred while requesting consent info.")
            // Proceed best-effort (no consent info yet)
            onConsentReady(consentInformation, startViewModel)
        }
    }

    private fun onContinueButtonClick() {
        Log.d("appdebug", "onContinueButtonClick: CLICKED should Show Ad")

        // Opening MainActivity and finishing this activity happen only inside the callback passed
        // to showAdIfReady.
        BaseApplication.application.showAdIfReady(this) {
            Log.d("appdebug", "On Open App Ad closed")
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    private fun startLoadingAds(startViewModel: StartViewModel) {
        // Home is shown while ads load; Settings (the Continue button) follows only after both loads below complete.
        startViewModel.updateUiState(UiState.Home.INSTANCE)

        //now we load interstitial ad
        lifecycleScope.launch {
            // The interstitial load comes before the two parallel loads below.
            AdManager.loadInterstitialAd()

            val start = System.currentTimeMillis()
            // Both loads run at the same time, each with 5000L; awaitAll waits for both, so the
            // slower one sets the wait. Results keep list order: jobs[0] is native, jobs[1] is
            // app-open.
            val jobs = listOf(
                async(CoroutineName("nativeLoadJob")) { AdManager.loadNativeAds(this@StartActivity, 5000L) },
                async(CoroutineName("openAppAdLoadJob")) { BaseApplication.application.awaitAppOpenAd(this@StartActivity, 5000L) }
            ).awaitAll()
            Log.d("appdebug", "startLoadingAds: NATIVE LOAD JOB ${jobs[0]}")
            Log.d("appdebug", "startLoadingAds: OPEN APP LOAD JOB ${jobs[1]}")
            // Elapsed time is logged in seconds; for example, 3250 ms becomes 3.25.
            Log.d(
                "appdebug",
                "proceedAfterAdsLoadingDone: Time Loading Ads is ${((System.currentTimeMillis() - start).toDouble() / 1000)}"
            )

            afterAdsLoadingIsDone(startViewModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate, as the splash screen library requires for the starting
        // activity.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        // Pairs with BackNavCounter.onAppExit in exitFromApp.
        BackNavCounter.onAppStart()

        setContent {
            // viewModel() returns the same StartViewModel across configuration changes, so uiState
            // outlives activity recreation.
            val startViewModel: StartViewModel = viewModel()
            val uiState by startViewModel.uiState.collectAsStateWithLifecycle()
            // A null key makes the effect run once per composition entry. A recreated activity
            // restarts consent while the flow is unfinished (Initial, Intro or Home), since the
            // old activity's work ended with its lifecycleScope; once the ViewModel is at
            // Settings or later, it does not.
            LaunchedEffect(key1 = null) {
                // Runs in lifecycleScope rather than the effect's own scope, so the consent work
                // is tied to the activity's lifecycle and not to the composition.
                lifecycleScope.launch {
                    if (uiState in listOf(UiState.Initial.INSTANCE, UiState.Intro.INSTANCE, UiState.Home.INSTANCE)) requestConsentInfoUpdate(startViewModel)
                }
            }

            // The click lambda records the selection in the ViewModel and then tries to show the
            // app-open ad.
            SplashScreenComposablesKt.StartScreen(Modifier, uiState, {
                startViewModel.showSelection()
                onContinueButtonClick()

            }, currentComposer, 0, 0)

            // true enables the handler, so system back on this screen always goes to exitFromApp.
            BaseBackHandler(true, onBack = ::exitFromApp)
        }
    }
}
