package app.ui;

import androidx.compose.material3.q0_2;

import b1.p1_2;

import k0.d2_2;
import k0.k2_2;

public abstract class LottieAnimationKt {

    /**
     * Plays a Lottie asset clipped to the frames minFrame through maxFrame. Parameters whose bit
     * is set in defaults take these values: an empty modifier, not playing, no image folder, reset
     * when paused, repeatCount -1 and repeatMode 2.
     */
    public static final void LottieAnimation(androidx.compose.ui.e_2 modifier, boolean isPlaying, final String filename, String imageFolder, boolean resetWhenPaused, final int minFrame, final int maxFrame, int repeatCount, int repeatMode, k0.l_2 composer, final int changed, final int defaults) {
        int dirty = changed;
        zb.p_2.h(filename, "filename");
        k0.l_2 group = composer.q(-1933221380);
        // Each parameter takes its own slice of dirty. Bit pairs per slot are 6, 48, 384 and so
        // on, each 3 bits wide.
        int modifierDefault = defaults & 1;
        androidx.compose.ui.e_2 actualModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 14) == 0) {
            actualModifier = modifier;
            dirty = (group.Q(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
        }
        int isPlayingDefault = defaults & 2;
        if (isPlayingDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= group.c(isPlaying) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= group.Q(filename) ? 256 : 128;
        }
        int imageFolderDefault = defaults & 8;
        String folder;
        if (imageFolderDefault != 0) {
            dirty |= 3072;
            folder = imageFolder;
        } else if ((changed & 7168) == 0) {
            folder = imageFolder;
            dirty |= group.Q(imageFolder) ? 2048 : 1024;
        } else {
            folder = imageFolder;
        }
        int resetDefault = defaults & 16;
        if (resetDefault != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= group.c(resetWhenPaused) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= group.i(minFrame) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((changed & 3670016) == 0) {
            dirty |= group.i(maxFrame) ? 1048576 : 524288;
        }
        // 2995931 masks the change bits of the seven tracked parameters. 599186 is the pattern
        // where all of them are unchanged, which is the only case where skipping is allowed.
        if ((dirty & 2995931) == 599186 && group.t()) {
            group.B();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.e_2.a_5;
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
            // repeatCount and repeatMode are not tracked in dirty, so they never prevent a skip by
            // themselves.
            repeatCount = (defaults & 128) != 0 ? -1 : repeatCount;
            repeatMode = (defaults & 256) != 0 ? 2 : repeatMode;
            if (k0.n_2.I()) {
                k0.n_2.T(-1933221380, dirty, -1, "com.eldaza.apps.ui.LottieAnimation (LottieAnimation.kt:26)");
            }
            // Shifting dirty right by 6 moves the filename's change bits into the slot the loader
            // expects for its first argument.
            y6.i_2 compositionResult = y6.o_2.s(y6.k_2.a_2.a(y6.k_2.a_2.b(filename)), folder, null, null, null, null, group, (dirty >> 6) & 112, 60);
            // The clip range is passed as frame numbers. Integer.MAX_VALUE is passed as the
            // iteration count, so playback keeps looping while isPlaying is true.
            y6.f_2 progress = y6.a_2.c(readComposition(compositionResult), isPlaying, false, true, new y6.h_2.a_2(Integer.valueOf(minFrame), Integer.valueOf(maxFrame), false, 4, null), 0.0f, Integer.MAX_VALUE, null, false, false, group, (dirty & 112) | 1575944 | (y6.h_2.a_2.e << 12), 932);
            // Tints every layer with the theme's primary color
            y6.l_2 dynamicProperties = y6.m_2.b(new y6.n_2[]{y6.m_2.c(u6.v_2.K, new u6.b0_2(p1_2.j(q0_2.a.a(group, q0_2.b).v())), new String[]{"**"}, group, 72)}, group, y6.n_2.d);
            u6.e_2 composition = readComposition(compositionResult);
            androidx.compose.ui.e_2 fillModifier = androidx.compose.foundation.layout.m_2.f(actualModifier, 0.0f, 1, null);
            o1.f_2 contentScale = o1.f_2.a.a();
            Boolean resetKey = resetWhenPaused;
            Boolean playingKey = isPlaying;
            group.e(1618982084);
            // The progress lambda is rebuilt when the reset flag, the playing flag or the progress
            // holder changes.
            boolean invalid = group.Q(resetKey) | group.Q(playingKey) | group.Q(progress);
            Object progressProvider = group.f();
            if (invalid || progressProvider == k0.l_2.a.a()) {
                final boolean reset = resetWhenPaused;
                final boolean playing = isPlaying;
                // With reset enabled, a paused animation shows its first frame
                progressProvider = (yb.a_2) () -> {
                    if (reset) {
                        return playing ? getProgress(progress) : 0.0f;
                    }
                    return getProgress(progress);
                };
                group.I(progressProvider);
            }
            group.M();
            // The composition may still be loading on the first frames. Progress is supplied
            // lazily, so it is read at draw time rather than during composition.
            y6.e_2.a(composition, (yb.a_2) progressProvider, fillModifier, false, false, true, null, false, dynamicProperties, null, contentScale, false, null, null, group, (y6.l_2.j << 24) | 196616, 6, 15064);
            if (k0.n_2.I()) {
                k0.n_2.S();
            }
        }
        k2_2 scope = group.x();
        if (scope != null) {
            // The restart lambda captures the resolved values rather than the raw arguments.
            // Defaults are passed again so the mask stays consistent on replay.
            final androidx.compose.ui.e_2 restartModifier = actualModifier;
            final boolean restartPlaying = isPlaying;
            final String restartFolder = folder;
            final boolean restartReset = resetWhenPaused;
            final int restartRepeatCount = repeatCount;
            final int restartRepeatMode = repeatMode;
            scope.a((yb.p_2) (nestedComposer, flags) -> {
                LottieAnimation(restartModifier, restartPlaying, filename, restartFolder, restartReset, minFrame, maxFrame, restartRepeatCount, restartRepeatMode, (k0.l_2) nestedComposer, d2_2.a(changed | 1), defaults);
                return lb.w_2.a;
            });
        }
    }

    private static final u6.e_2 readComposition(y6.i_2 result) {
        return (u6.e_2) result.getValue_2();
    }

    private static final float readProgress(y6.f_2 progress) {
        return ((Number) progress.getValue_2()).floatValue();
    }

    public static final float getProgress(y6.f_2 progress) {
        return readProgress(progress);
    }
}
