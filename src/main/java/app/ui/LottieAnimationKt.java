/*
 * Plays a Lottie animation loaded from filename, restricted to the frames minFrame through
 * maxFrame, sized to fill the modifier with Crop scaling and tinted with the theme's primary
 * color. The composition result drives an animation state, and a remembered progress lambda turns
 * that state into the value the player draws. When resetWhenPaused is on and isPlaying is false,
 * the lambda reports 0. Parameters flagged in defaults take fallback values before use, and the
 * restart lambda replays the call with the resolved values.
 */
package app.ui;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.SimpleColorFilter;
import com.airbnb.lottie.compose.AnimateLottieCompositionAsStateKt;
import com.airbnb.lottie.compose.LottieAnimationState;
import com.airbnb.lottie.compose.LottieClipSpec;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt;
import com.airbnb.lottie.compose.LottieDynamicProperty;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public abstract class LottieAnimationKt {

    /**
     * Each of the first seven parameters has a three-bit slot in changed and dirty, starting at
     * bit 1. defaults has one bit per optional parameter, from 1 for modifier up to 256 for
     * repeatMode.
     */
    public static final void LottieAnimation(Modifier modifier, boolean isPlaying, final String filename, String imageFolder, boolean resetWhenPaused, final int minFrame, final int maxFrame, int repeatCount, int repeatMode, Composer composer, final int changed, final int defaults) {
        int dirty = changed;
        Intrinsics.checkNotNullParameter(filename, "filename");
        Composer group = composer.startRestartGroup(-1933221380);
        int modifierDefault = defaults & 1;
        Modifier actualModifier;
        // A defaulted parameter gets the fixed value 6 in its slot (shifted to 48, 384, 3072 and
        // so on for later slots) without a comparison. Otherwise the value is compared only when
        // the caller left its slot empty.
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int isPlayingDefault = defaults & 2;
        if (isPlayingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.changed(isPlaying) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.changed(filename) ? 256 : 128;
        }
        int imageFolderDefault = defaults & 8;
        String folder;
        if (imageFolderDefault != 0) {
            dirty |= 3072;
            folder = imageFolder;
        } else if ((changed & 7168) == 0) {
            folder = imageFolder;
            dirty |= group.changed(imageFolder) ? 2048 : 1024;
        } else {
            folder = imageFolder;
        }
        int resetDefault = defaults & 16;
        if (resetDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= group.changed(resetWhenPaused) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= group.changed(minFrame) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= group.changed(maxFrame) ? 1048576 : 524288;
        }
        // 599186 is the sum of the unchanged value in every slot (2 + 16 + 128 + 1024 + 8192 +
        // 65536 + 524288), and the mask also covers bit 0. The body is therefore skipped only when
        // all seven slots read unchanged, bit 0 is clear and the composer allows skipping.
        if ((dirty & 2995931) == 599186 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            // Fallback values are substituted only on this non-skipping path, after the change
            // bits were worked out from the caller's raw arguments.
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (isPlayingDefault != 0) {
                isPlaying = false;
            }
            if (imageFolderDefault != 0) {
                folder = null;
            }
            if (resetDefault != 0) {
                resetWhenPaused = true;
            }
            repeatCount = (defaults & 128) != 0 ? -1 : repeatCount;
            repeatMode = (defaults & 256) != 0 ? 2 : repeatMode;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1933221380, dirty, -1, "com.eldaza.apps.ui.LottieAnimation (LottieAnimation.kt:26)");
            }
            // (dirty >> 6) & 112 moves the imageFolder slot (bits 10 to 12) into the
            // second-argument slot, so its change information is passed on instead of being
            // checked again.
            LottieCompositionResult compositionResult = RememberLottieCompositionKt.rememberLottieComposition(ComposeWrappers.lottieAsset(filename), folder, null, null, null, null, group, (dirty >> 6) & 112, 60);
            // The animation follows isPlaying, and the Frame clip spec limits playback to minFrame
            // through maxFrame. (dirty & 112) forwards the isPlaying slot as it is, because
            // isPlaying is the second argument here too.
            LottieAnimationState progress = AnimateLottieCompositionAsStateKt.animateLottieCompositionAsState(readComposition(compositionResult), isPlaying, false, true, new LottieClipSpec.Frame(Integer.valueOf(minFrame), Integer.valueOf(maxFrame), true), 0.0f, Integer.MAX_VALUE, null, false, false, group, (dirty & 112) | 1575944 | (LottieClipSpec.Frame.$stable << 12), 932);
            // Tints every layer with the theme's primary color
            LottieDynamicProperties dynamicProperties = LottieDynamicPropertiesKt.rememberLottieDynamicProperties(new LottieDynamicProperty[]{LottieDynamicPropertiesKt.rememberLottieDynamicProperty(LottieProperty.COLOR_FILTER, new SimpleColorFilter(ComposeWrappers.toArgb(ComposeWrappers.getPrimary(MaterialTheme.INSTANCE.getColorScheme(group, MaterialTheme.$stable)))), new String[]{"**"}, group, 72)}, group, LottieDynamicProperty.$stable);
            LottieComposition composition = readComposition(compositionResult);
            Modifier fillModifier = SizeKt.fillMaxSize(actualModifier, 1.0f);
            ContentScale contentScale = ContentScale.Companion.getCrop();
            Boolean resetKey = resetWhenPaused;
            Boolean playingKey = isPlaying;
            group.startReplaceableGroup(1618982084);
            // The lambda captures resetWhenPaused and isPlaying as plain booleans, so it must be
            // rebuilt whenever either one or the animation state object changes. Otherwise it
            // would keep returning results for old flags.
            boolean invalid = group.changed(resetKey) | group.changed(playingKey) | group.changed(progress);
            Object progressProvider = group.rememberedValue();
            if (invalid || progressProvider == Composer.Companion.getEmpty()) {
                final boolean reset = resetWhenPaused;
                final boolean playing = isPlaying;
                // With reset enabled, a paused animation shows its first frame
                progressProvider = (Function0) () -> {
                    // With reset true and playing false, the lambda returns 0.0 whatever the state
                    // holds. With reset false, it returns the current progress in every case.
                    if (reset) {
                        return playing ? getProgress(progress) : 0.0f;
                    }
                    return getProgress(progress);
                };
                group.updateRememberedValue(progressProvider);
            }
            group.endReplaceableGroup();
            // The player receives the progress through the lambda rather than as a fixed number.
            // The composition, tint properties and Crop scale are passed as read in this pass.
            com.airbnb.lottie.compose.LottieAnimationKt.LottieAnimation(composition, (Function0) progressProvider, fillModifier, false, false, true, true, null, false, dynamicProperties, null, contentScale, false, false, null, null, false, group, (LottieDynamicProperties.$stable << 27) | 1572872, 48, 128440);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures the values after fallback substitution and passes
            // defaults unchanged, so on a rerun the defaulted parameters are replaced by their
            // fallbacks again.
            final Modifier restartModifier = actualModifier;
            final boolean restartPlaying = isPlaying;
            final String restartFolder = folder;
            final boolean restartReset = resetWhenPaused;
            final int restartRepeatCount = repeatCount;
            final int restartRepeatMode = repeatMode;
            scope.updateScope((Function2) (nestedComposer, flags) -> {
                LottieAnimation(restartModifier, restartPlaying, filename, restartFolder, restartReset, minFrame, maxFrame, restartRepeatCount, restartRepeatMode, (Composer) nestedComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            });
        }
    }

    private static final LottieComposition readComposition(LottieCompositionResult result) {
        return result.getValue();
    }

    /**
     * getProgress is the reader the progress lambda calls. It unboxes the state's Number as a
     * float.
     */
    private static final float readProgress(LottieAnimationState progress) {
        return ((Number) progress.getValue()).floatValue();
    }

    public static final float getProgress(LottieAnimationState progress) {
        return readProgress(progress);
    }
}
