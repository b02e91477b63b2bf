package app.ringtone;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.k_2;
import androidx.media3.common.q_2;
import androidx.media3.exoplayer.g_2;

import lb.w_2;

import mb.r_2;

import zb.p_2;

public final class PlaybackController {

    /** The player used for playback, or null when released. */
    private g_2 player;

    /**
     * These fields outlive the player. releasePlayer sets them, and initializePlayer reads them to
     * restore playback.
     */
    private int mediaItemIndex;
    private long position;
    private k_2 mediaItem;
    private q_2.d_2 playbackStateListener;


    public void initializePlayer(Context context, q_2.d_2 playbackStateListener){
        p_2.h(context, "context");
        p_2.h(playbackStateListener, "playbackStateListener");

        // A second call while a player exists changes nothing and keeps the first listener.
        if (player == null) {
            this.playbackStateListener = playbackStateListener;
            player = new g_2.b_2(context).e();
            if (player != null)
                player.x(playbackStateListener);

            // Restore media if there is one
            if (mediaItem != null){
                // The item is restored at the index and position kept by the last
                // releasePlayer(true). After play() without a player, both are whatever the last
                // release left.
                q_2 player = this.player;
                if (player != null) player.k(r_2.e(mediaItem),mediaItemIndex,position);
                q_2 player2 = this.player;
                if (player2 != null)player2.m(true);
                q_2 player3 = this.player;
                if (player3 != null)player3.b();
            }

            Log.d("appdebug", "initPlayer: Media player INITIALIZED!");
        }
    }

    public boolean isReleased(){
        return player == null;
    }

    public boolean isPlaying(){
        return player != null && player.isPlaying();
    }

    public void play(Uri withUri){
        p_2.h(withUri, "withUri");
        Log.d("appdebug", "play media withUri = " + withUri);
        // The item is kept even when no player exists, so a later initializePlayer starts it.
        mediaItem = k_2.e(withUri);
        q_2 player = this.player;
        if (player != null) player.p(mediaItem);
        q_2 player2 = this.player;
        if (player2 != null) player2.b();
        q_2 player3 = this.player;
        if (player3!= null) player3.m(true);
    }

    public void releasePlayer(boolean rememberPlayerState){
        Log.d("appdebug", "ReleasePlayer: trying to release player " + player + " withRemember State " + rememberPlayerState);
        if (player != null){
            // Without remembering, the state is reset so that the next initializePlayer restores
            // nothing.
            if (rememberPlayerState) {
                position = player.getCurrentPosition();
                mediaItemIndex = player.v();
                mediaItem = player.f();
            }else {
                position = 0;
                mediaItemIndex = 0;
                mediaItem = null;
            }
            player.stop();
            // The listener is removed before the player is released.
            q_2.d_2 listener = playbackStateListener;
            if (listener != null) player.t(listener);
            player.a();
        }
        // This is cleared even when no player existed, so isReleased() is true after any call.
        player = null;
    }

    /**
     * This returns null when there is no player to stop, so callers can tell that nothing
     * happened.
     */
    public w_2 stopPlayback() {
        q_2 player = this.player;
        if (player != null) {
            player.stop();
            return w_2.a;
        }
        return null;
    }

}
