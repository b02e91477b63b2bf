package app.ringtones.player;

import android.content.Context;

/**
 * Lifecycle contract for a player that one screen owns: attach with a listener, then release.
 */
public interface PlayerController {
    
    void initialize(Context context, androidx.media3.common.Player.Listener playbackStateListener);
    
    void releasePlayer(boolean rememberPlayerState);
    boolean isPlaying();
    androidx.media3.common.Player.Listener createListener();

    public static abstract class PlayerControllerDefaults {
        /**
         * Helper for default arguments: mask bit 1 means the caller omitted rememberPlayerState,
         * which then becomes false. A non-null last argument marks an unsupported super call.
         */
        public static void releasePlayer(PlayerController $this, boolean rememberPlayerState, int mask, Object object) {
            if (object != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: releasePlayer");
            }
            if ((mask & 1) != 0) {
                rememberPlayerState = false;
            }
            $this.releasePlayer(rememberPlayerState);
        }
    }
}
