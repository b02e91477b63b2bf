/*
 * Hides the banner after an ad fails to load by setting the shared visibility state to false,
 * which the banner composable reads to shrink its height to zero.
 */
package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.runtime.MutableState;

public final class BannerAdListener extends AdListener {
    final MutableState visibleState;

    BannerAdListener(MutableState visibleState) {
        this.visibleState = visibleState;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        BannerViewKt.setVisibleState(this.visibleState, false);
    }

    @Override
    public void i() {}
}
