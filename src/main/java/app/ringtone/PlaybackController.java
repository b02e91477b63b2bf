/*
 * Keeps a single ExoPlayer that can be released and built again, saving the current media item,
 * item index and position so that a new player can resume from them. initializePlayer builds a
 * player only when none exists, attaches the listener and restores any saved item. releasePlayer
 * either saves or clears that state, then detaches the listener and releases the player. The other
 * methods act on the current player and do nothing to it when there is none.
 */
package app.ringtone;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PlaybackController {

    /** The player used for playback, or null when released. */
    private ExoPlayer player;

    private int mediaItemIndex;
    private long position;
    private MediaItem mediaItem;
    private Player.Listener playbackStateListener;


    public void initializePlayer(Context context, Player.Listener playbackStateListener){
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(playbackStateListener, "playbackStateListener");

        // When a player already exists the call does nothing, and the new listener is ignored.
        if (player == null) {
            this.playbackStateListener = playbackStateListener;
            player = new ExoPlayer.Builder(context).build();
            if (player != null)
                player.addListener(playbackStateListener);

            // Restore media if there is one
            if (mediaItem != null){
                // Restores the saved item at the saved index and position. For example, after
                // releasePlayer(true) at 12000 ms, a new player starts the same item at 12000 ms
                // and begins playing once it is prepared.
                if (player != null) player.setMediaItems(CollectionsKt.listOf(mediaItem),mediaItemIndex,position);
                if (player != null) player.setPlayWhenReady(true);
                if (player != null) player.prepare();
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
        Intrinsics.checkNotNullParameter(withUri, "withUri");
        Log.d("appdebug", "play media withUri = " + withUri);
        // The item is stored even when there is no player. A later initializePlayer then starts it
        // using whatever index and position are saved.
        mediaItem = MediaItem.fromUri(withUri);
        // setMediaItem replaces the whole playlist. prepare and setPlayWhenReady(true) then start
        // playback once the player is ready.
        if (player != null) player.setMediaItem(mediaItem);
        if (player != null) player.prepare();
        if (player != null) player.setPlayWhenReady(true);
    }

    public void releasePlayer(boolean rememberPlayerState){
        Log.d("appdebug", "ReleasePlayer: trying to release player " + player + " withRemember State " + rememberPlayerState);
        if (player != null){
            // With true, the next initializePlayer resumes from this point. With false, the fields
            // are cleared, so the next initializePlayer skips the restore.
            if (rememberPlayerState) {
                position = player.getCurrentPosition();
                mediaItemIndex = player.getCurrentMediaItemIndex();
                mediaItem = player.getCurrentMediaItem();
            }else {
                position = 0;
                mediaItemIndex = 0;
                mediaItem = null;
            }
            player.stop();
            if (playbackStateListener != null) player.removeListener(playbackStateListener);
            player.release();
        }
        // Set to null on every call, so isReleased is true afterwards even if no player existed.
        player = null;
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        if (player != null) player.setPlayWhenReady(playWhenReady);
    }

    /**
     * Returns Unit.INSTANCE after stopping and null when there is no player, so a caller can tell
     * the two cases apart. stop does not release the player, so isReleased stays false.
     */
    public Unit stopPlayback() {
        if (player != null) {
            player.stop();
            return Unit.INSTANCE;
        }
        return null;
    }

}
