/*
 * Keeps the ringtone list for the player screen and links each row's PlaybackState to a
 * PlaybackController. Rows come from the DAO's LiveData through a forever observer into
 * ringtonesState, which getRingtones exposes. playRingtone stops any active or loading playback,
 * records the chosen row in currentRingtone, resolves its raw resource by name and starts the
 * controller. The listener from createListener maps player state changes back onto the rows
 * through updateRingtoneStates. Only the row matching currentRingtone can show LOADING or PLAYING,
 * and every other row shows STOPPED. A missing context, player errors and unknown states all go to
 * handleError.
 */
package app.ringtones.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Player;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;

import com.eldaza.apps.BaseApplication;
import com.eldaza.apps.data.RingtonesDB;

import app.ringtone.PlaybackController;
import app.ringtone.PlaybackState;

import app.ringtone2.Ringtone;
import app.ringtone2.RingtoneDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PlayerViewModel extends ViewModel implements PlayerController, ErrorHandler {

    /**
     * Weak, so the view model does not keep the given context alive; playRingtone reports an error
     * once it has been collected.
     */
    private final WeakReference contextRef;
    /**
     * Writable source of the row list; ringtones exposes the same object as read-only LiveData.
     */
    private final MutableLiveData ringtonesState;
    private final LiveData ringtones;
    /**
     * Row the player is working on. The state callbacks use it to pick which row gets the new
     * status, and a null value turns every row to STOPPED.
     */
    private Ringtone currentRingtone;
    private RingtonesDB ringtonesDb;
    /**
     * Kept in a field so onCleared can detach the observer from the same LiveData.
     */
    private LiveData allRingtones;
    /**
     * One wrapper instance serves both observeForever and removeObserver, so the removal matches
     * the observer that was added.
     */
    private final FunctionObserver ringtonesObserver = new FunctionObserver(new ListCallback());


    /**
     * If the database, the DAO or its LiveData is null, nothing is observed, ringtonesState keeps
     * a null value and getRingtones emits no list.
     */
    public PlayerViewModel(Context context) {
        this.contextRef = new WeakReference(context);

        // A single MutableLiveData backs both the writable and the read-only field.
        MutableLiveData state = new MutableLiveData();
        this.ringtonesState = state;
        this.ringtones = state;

        // The database is opened with the application object, not with the context passed in.
        this.ringtonesDb = RingtonesDB.Companion.getInstance(BaseApplication.Companion.getApplication());
        this.player = new PlaybackController();

        if (ringtonesDb != null) {
            RingtoneDao ringtoneDao = ringtonesDb.getRingtoneDao();
            if (ringtoneDao != null) {
                allRingtones = ringtoneDao.getAll();
                if (allRingtones != null) {
                    // The observer is attached with no lifecycle owner, so onCleared removes it.
                    allRingtones.observeForever(ringtonesObserver);
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        // allRingtones is null when the constructor found no database or DAO, so there is no
        // observer to remove.
        if (allRingtones != null) {
            allRingtones.removeObserver(ringtonesObserver);
        }
    }

    public final LiveData getRingtones() {
        return this.ringtones;
    }

    /**
     * Hands the rows last read from the database to the list again, so it is drawn anew.
     */
    public final void refresh() {
        List list = (List) this.ringtonesState.getValue();
        // Before the first database emission the value is null and nothing is posted.
        if (list != null) {
            this.ringtonesState.postValue(list);
        }
    }

    /**
     * Builds a new list in which each row goes through Ringtone.copyWithDefaults. The row whose id
     * equals selectedRingtone's id gets newState and all others get STOPPED. For rows with ids 1,
     * 2 and 3, selected id 2 and newState PLAYING, the result is STOPPED, PLAYING, STOPPED. A null
     * selectedRingtone matches no row, so all come out STOPPED.
     */
    private final void updateRingtoneStates(Ringtone selectedRingtone, PlaybackState newState) {
        List list = (List) this.ringtonesState.getValue();
        // Throws NullPointerException if the database has not yet delivered a list.
        kotlin.jvm.internal.Intrinsics.checkNotNull(list);
        Iterable iterable = list;
        // collectionSizeOrDefault sizes the new list like the old one, or uses 10 when the
        // iterable is not a Collection.
        Collection arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (Object obj : iterable) {
            Ringtone ringtone = (Ringtone) obj;
            arrayList.add((selectedRingtone != null && ringtone.getId() == selectedRingtone.getId()) ? Ringtone.copyWithDefaults(ringtone, 0, null, null, 0, null, null, null, null, null, false, false, newState, 2047, null) : Ringtone.copyWithDefaults(ringtone, 0, null, null, 0, null, null, null, null, null, false, false, PlaybackState.STOPPED, 2047, null));
        }
        // postValue posts the value, so it is safe from the player thread but lands on the main thread
        // later.
        this.ringtonesState.postValue((List) arrayList);
    }

    /**
     * Runs on every list the DAO emits. The emitted list replaces ringtonesState whole, so the
     * statuses set by updateRingtoneStates give way to whatever the new rows carry.
     */
    private final class ListCallback extends kotlin.jvm.internal.Lambda implements Function1 {
        ListCallback() {
            super(1);
        }

        public final void update(List list) {
            // setValue is the direct main-thread setter, used when the database emits a new list.
            ringtonesState.setValue(list);
        }

        /**
         * Function1 entry point: casts the argument to List, stores it and returns Unit as Kotlin
         * callers expect.
         */
        @Override
        public Object invoke(Object obj) {
            update((List) obj);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Every error path in this class ends here: the missing context in playRingtone, onPlayerError
     * and unknown playback states.
     */
    public void handleError(Throwable throwable) {
        ErrorHandler.ErrorHandlerDefaults.report(this, throwable);
    }

    private final PlaybackController player;

    /**
     * Acts as a toggle: a row showing PLAYING while the player plays is stopped and the method
     * returns. Otherwise the player is stopped when it is playing or any row is LOADING, the new
     * row becomes currentRingtone and its raw resource is played. Row statuses are not changed
     * here; they follow from the listener's state callbacks.
     */
    public final void playRingtone(Ringtone ringtone) {
        boolean anyLoading = false;

        // A row that still shows PLAYING while the player has already stopped falls through and is
        // started again.
        if (ringtone.getStatus() == PlaybackState.PLAYING) {
            if (player.isPlaying()) {
                player.stopPlayback();
                currentRingtone = null;
                return;
            }
        }

        List list = (List) ringtonesState.getValue();
        if (list != null) {
            Iterable iterable = list;
            // An empty collection skips the scan; any other iterable is scanned until the first
            // LOADING row.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Ringtone element = (Ringtone) iterator.next();
                    if (element.getStatus() == PlaybackState.LOADING) {
                        anyLoading = true;
                        break;
                    }
                }
            }
        }

        if (anyLoading || player.isPlaying()) {
            player.stopPlayback();
            currentRingtone = null;
        }

        // Set before play, so the BUFFERING and READY callbacks that follow find this row.
        currentRingtone = ringtone;

        kotlin.Unit result = null;
        // The referenced context may have been collected since construction.
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            String rawName = ringtone.getLocationOriginal();
            // The row's original location is used as a raw resource name in this package;
            // getIdentifier returns 0 when no resource has that name.
            int rawId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());

            Uri uri = RawResourceDataSource.buildRawResourceUri(rawId);
            player.play(uri);

            result = kotlin.Unit.INSTANCE;
        }

        // result stays null only when the context was gone, so this is the no-context path.
        if (result == null) {
            Exception exception = new Exception("Context is null");
            this.handleError(exception);
        }
    }


    /**
     * Almost every callback only forwards to the Player.Listener default; onPlayerError and
     * onPlaybackStateChanged hold the logic that updates rows and reports errors.
     */
    @Override
    public androidx.media3.common.Player.Listener createListener() {
        return (new androidx.media3.common.Player.Listener() {

            @Override
            public void onCues(androidx.media3.common.text.CueGroup cueGroup) {
                Player.Listener.super.onCues(cueGroup);
            }

            @Override
            public void onCues(List cues) {
                Player.Listener.super.onCues(cues);
            }

            @Override
            public void onAvailableCommandsChanged(androidx.media3.common.Player.Commands availableCommands) {
                Player.Listener.super.onAvailableCommandsChanged(availableCommands);
            }

            @Override
            public void onTracksChanged(Tracks tracks) {
                Player.Listener.super.onTracksChanged(tracks);
            }

            @Override
            public void onVideoSizeChanged(VideoSize videoSize) {
                Player.Listener.super.onVideoSizeChanged(videoSize);
            }

            @Override
            public void onSurfaceSizeChanged(int width, int height) {
                Player.Listener.super.onSurfaceSizeChanged(width, height);
            }

            @Override
            public void onDeviceInfoChanged(DeviceInfo deviceInfo) {
                Player.Listener.super.onDeviceInfoChanged(deviceInfo);
            }

            @Override
            public void onRenderedFirstFrame() {
                Player.Listener.super.onRenderedFirstFrame();
            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                Player.Listener.super.onShuffleModeEnabledChanged(shuffleModeEnabled);
            }

            @Override
            public void onMediaMetadataChanged(androidx.media3.common.MediaMetadata mediaMetadata) {
                Player.Listener.super.onMediaMetadataChanged(mediaMetadata);
            }

            @Override
            public void onPlaybackSuppressionReasonChanged(int playbackSuppressionReason) {
                Player.Listener.super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason);
            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                Player.Listener.super.onPlayerStateChanged(playWhenReady, playbackState);
            }

            @Override
            public void onPlaybackParametersChanged(androidx.media3.common.PlaybackParameters playbackParameters) {
                Player.Listener.super.onPlaybackParametersChanged(playbackParameters);
            }

            @Override
            public void onPlayerErrorChanged(PlaybackException error) {
                Player.Listener.super.onPlayerErrorChanged(error);
            }

            @Override
            public void onMetadata(androidx.media3.common.Metadata metadata) {
                Player.Listener.super.onMetadata(metadata);
            }

            @Override
            public void onDeviceVolumeChanged(int volume, boolean muted) {
                Player.Listener.super.onDeviceVolumeChanged(volume, muted);
            }

            @Override
            public void onPositionDiscontinuity(androidx.media3.common.Player.PositionInfo oldPosition, androidx.media3.common.Player.PositionInfo newPosition, int reason) {
                Player.Listener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
            }

            @Override
            public void onMediaItemTransition(androidx.media3.common.MediaItem mediaItem, int reason) {
                Player.Listener.super.onMediaItemTransition(mediaItem, reason);
            }

            @Override
            public void onPositionDiscontinuity(int reason) {
                Player.Listener.super.onPositionDiscontinuity(reason);
            }

            @Override
            public void onIsPlayingChanged(boolean isPlaying) {
                Player.Listener.super.onIsPlayingChanged(isPlaying);
            }

            @Override
            public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                Player.Listener.super.onPlayWhenReadyChanged(playWhenReady, reason);
            }

            @Override
            public void onTimelineChanged(androidx.media3.common.Timeline timeline, int reason) {
                Player.Listener.super.onTimelineChanged(timeline, reason);
            }

            @Override
            public void onLoadingChanged(boolean isLoading) {
                Player.Listener.super.onLoadingChanged(isLoading);
            }

            @Override
            public void onIsLoadingChanged(boolean isLoading) {
                Player.Listener.super.onIsLoadingChanged(isLoading);
            }

            @Override
            public void onPlayerError(PlaybackException error) {
                // HTTP data source causes are reported by their response code or inner cause. Any
                // other error, such as a missing raw resource, is reported as it is.
                Throwable throwable = error.getCause();

                // Clearing first makes any later state callback turn every row to STOPPED.
                currentRingtone = null;
                if (throwable instanceof HttpDataSource.HttpDataSourceException) {
                    // InvalidResponseCodeException is a subtype of HttpDataSourceException, so it
                    // has to be tested inside this branch to be told apart.
                    if (throwable instanceof HttpDataSource.InvalidResponseCodeException) {
                        // For example a 404 response gives a message that starts with "Response
                        // code: 404" followed by the cause's own message.
                        Exception exception = new Exception("Response code: " + ((HttpDataSource.InvalidResponseCodeException) throwable).responseCode + "  message: " + throwable.getMessage());
                        handleError(exception);
                    } else {
                        Throwable localThrowable = throwable.getCause();
                        // An HTTP data source exception with no inner cause is not passed on to
                        // handleError.
                        if (localThrowable != null) {
                            handleError(localThrowable);
                        }
                    }
                } else {
                    handleError(error);
                }
            }

            @Override
            public void onEvents(androidx.media3.common.Player player, androidx.media3.common.Player.Events events) {
                Player.Listener.super.onEvents(player, events);
            }

            @Override
            public void onPlaybackStateChanged(int playbackState) {
                // Ready marks the row PLAYING and keeps currentRingtone. Idle, ended and unknown
                // states reset the rows and clear it.
                if (playbackState != Player.STATE_IDLE) {
                    if (playbackState != Player.STATE_BUFFERING) {
                        if (playbackState != Player.STATE_READY) {
                            // The log text for STATE_ENDED reuses the idle label, although this
                            // branch handles the ended state.
                            if (playbackState != Player.STATE_ENDED) {
                                Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.UNKNOW_STATE");
                                // Any state outside the four known ones also goes to handleError
                                // besides resetting the rows.
                                updateRingtoneStates(currentRingtone, PlaybackState.STOPPED);
                                currentRingtone = null;
                                Exception exception = new Exception("onPlaybackStateChanged: ExoPlayer.UNKNOW_STATE");
                                handleError(exception);
                            } else {
                                Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.STATE_IDLE");
                                updateRingtoneStates(currentRingtone, PlaybackState.STOPPED);
                                currentRingtone = null;
                            }
                        } else {
                            Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.STATE_READY");
                            // currentRingtone is kept so that later callbacks still match the same
                            // row.
                            updateRingtoneStates(currentRingtone, PlaybackState.PLAYING);
                        }
                    } else {
                        Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.STATE_BUFFERING");
                        // The LOADING status set here is what playRingtone looks for when it
                        // decides to stop a pending load.
                        updateRingtoneStates(currentRingtone, PlaybackState.LOADING);
                    }
                } else {
                    Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.STATE_IDLE");
                    updateRingtoneStates(currentRingtone, PlaybackState.STOPPED);
                    currentRingtone = null;
                }
            }
        });
    }

    /**
     * The controller receives the listener here; row statuses only follow playback when the
     * listener passed in is the one createListener returns.
     */
    @Override
    public void initialize(Context context, androidx.media3.common.Player.Listener playbackStateListener) {
        player.initializePlayer(context, playbackStateListener);
    }

    @Override
    public void releasePlayer(boolean rememberPlayerState) {
        // Only a release that does not remember the player state drops the current ringtone
        // reference.
        if (! rememberPlayerState) {
            // Clearing it makes the next state callback turn every row to STOPPED.
            currentRingtone = null;
        }

        // The flag is passed on to the controller unchanged.
        player.releasePlayer(rememberPlayerState);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }
}
