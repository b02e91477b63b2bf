package app.ringtones.player;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.l0_2;
import androidx.lifecycle.w_2;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.f_2;
import androidx.media3.common.y_2;
import androidx.media3.common.z_2;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.RawResourceDataSource;

import com.eldaza.apps.BaseApplication;
import com.eldaza.apps.data.RingtonesDB;

import playback.PlaybackController;
import playback.PlaybackState;

import ringtones.Ringtone;
import ringtones.RingtoneDao;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import r3.k0_2;

import yb.l_2;

/**
 * Mirrors the ringtone table into a mutable list and rewrites each row's playback state from
 * player events, so at most one row is ever non-STOPPED.
 */
public final class PlayerViewModel extends l0_2 implements PlayerController, ErrorHandler {

    /**
     * Held weakly so this view model does not keep an Activity alive past its lifecycle.
     */
    private final WeakReference contextRef;
    private final w_2 ringtonesState;
    private final LiveData ringtones;
    private Ringtone currentRingtone;
    private RingtonesDB ringtonesDb;


    public PlayerViewModel(Context context) {
        this.contextRef = new WeakReference(context);

        w_2 state = new w_2();
        this.ringtonesState = state;
        // The same object is exposed read-only through getRingtones and written through
        // ringtonesState.
        this.ringtones = state;

        this.ringtonesDb = RingtonesDB.Companion.getInstance(BaseApplication.Companion.getApplication());
        this.player = new PlaybackController();

        RingtonesDB ringtonesDB = this.ringtonesDb;
        if (ringtonesDB != null) {
            RingtoneDao ringtoneDao = ringtonesDB.getRingtoneDao();
            if (ringtoneDao != null) {
                LiveData allRingtones = ringtoneDao.getAllRingtones();
                if (allRingtones != null) {
                    // The observer is attached with no lifecycle owner, so it stays registered
                    // after this view model is cleared.
                    allRingtones.i(new FunctionObserver(new ListCallback()));
                }
            }
        }
    }

    public final LiveData getRingtones() {
        return this.ringtones;
    }

    /**
     * Rebuilds the whole list: the matching id gets newState and every other row gets STOPPED. A
     * null selection resets all rows to STOPPED. The list must already hold a value, because the
     * check below throws on null.
     */
    private final void updateRingtoneStates(Ringtone selectedRingtone, PlaybackState newState) {
        List list = (List) this.ringtonesState.e();
        zb.p_2.e(list);
        Iterable iterable = list;
        Collection arrayList = new ArrayList(mb.r_2.u(iterable, 10));
        for (Object obj : iterable) {
            Ringtone ringtone = (Ringtone) obj;
            // Mask 2047 keeps the first eleven fields from the source row and replaces only the
            // playback state.
            arrayList.add((selectedRingtone != null && ringtone.getId() == selectedRingtone.getId()) ? Ringtone.copy$default(ringtone, 0, null, null, 0, null, null, null, null, null, false, false, newState, 2047, null) : Ringtone.copy$default(ringtone, 0, null, null, 0, null, null, null, null, null, false, false, PlaybackState.STOPPED, 2047, null));
        }
        // n() posts the value, so it is safe from the player thread but lands on the main thread
        // later.
        this.ringtonesState.n((List) arrayList);
    }

    private final class ListCallback extends zb.r_2 implements l_2 {
        ListCallback() {
            super(1);
        }

        public final void update(List list) {
            // l() is the direct main-thread setter, used when the database emits a new list.
            ringtonesState.l(list);
        }

        @Override
        public Object invoke(Object obj) {
            update((List) obj);
            return lb.w_2.a;
        }
    }

    public void handleError(Throwable throwable) {
        ErrorHandler.ErrorHandlerDefaults.report(this, throwable);
    }

    private final PlaybackController player;

    /**
     * Tapping the row that is already playing stops it and does nothing more. Otherwise any
     * playback or buffering is stopped first, then the new ringtone starts from its raw resource.
     */
    public final void playRingtone(Ringtone ringtone) {
        boolean present = false;

        if (ringtone.getPlaybackState() == PlaybackState.PLAYING) {
            if (player.isActive()) {
                player.stop();
                currentRingtone = null;
                return;
            }
        }

        List list = (List) ringtonesState.e();
        if (list != null) {
            Iterable iterable = list;
            // An empty collection skips the scan, so nothing counts as loading.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator iterator = iterable.iterator();

                while (iterator.hasNext()) {
                    Ringtone element = (Ringtone) iterator.next();
                    if (element.getPlaybackState() == PlaybackState.LOADING) {
                        present = true;
                        break;
                    }
                }
            }
        }

        // A row still LOADING while the player is inactive still forces a stop, so a half-started
        // item is cleared.
        if (present || player.isActive()) {
            player.stop();
            currentRingtone = null;
        }

        currentRingtone = ringtone;

        lb.w_2 result = null;
        Context context = (Context) this.contextRef.get();
        if (context != null) {
            String rawName = ringtone.getRawName();
            // getIdentifier returns 0 when no raw resource has this name, and that id is still
            // passed on to play.
            int rawId = context.getResources().getIdentifier(rawName, "raw", context.getPackageName());

            PlaybackController playbackController = this.player;
            Uri uri = RawResourceDataSource.buildRawResourceUri(rawId);
            playbackController.play(uri);

            result = lb.w_2.a;
        }

        // result stays null only when the context has been collected, and that path is reported as
        // an error.
        if (result == null) {
            Exception exception = new Exception("Context is null");
            this.handleError(exception);
        }
    }


    @Override
    public androidx.media3.common.q_2.d_2 createListener() {
        // Every callback except the error and state ones just forwards to the interface's default
        // behaviour.
        return (new androidx.media3.common.q_2.d_2() {

            @Override
            public void p(t3.d_2 metadata) {
                k0_2.c(this, metadata);
            }

            @Override
            public void s(List cues) {
                k0_2.b(this, cues);
            }

            @Override
            public void f0(androidx.media3.common.q_2.b_2 state) {
                k0_2.a(this, state);
            }

            @Override
            public void S(y_2 tracks) {
                k0_2.x(this, tracks);
            }

            @Override
            public void k(z_2 videoSize) {
                k0_2.y(this, videoSize);
            }

            @Override
            public void d0(int width, int height) {
                k0_2.v(this, width, height);
            }

            @Override
            public void T(f_2 metadata) {
                k0_2.d(this, metadata);
            }

            @Override
            public void R() {
                k0_2.t(this);
            }

            @Override
            public void b(boolean shuffleModeEnabled) {
                k0_2.u(this, shuffleModeEnabled);
            }

            @Override
            public void O(androidx.media3.common.l_2 playbackParameters) {
                k0_2.k(this, playbackParameters);
            }

            @Override
            public void z(int state) {
                k0_2.o(this, state);
            }

            @Override
            public void N(boolean playWhenReady, int reason) {
                k0_2.q(this, playWhenReady, reason);
            }

            @Override
            public void n(androidx.media3.common.p_2 playbackParameters) {
                k0_2.n(this, playbackParameters);
            }

            @Override
            public void V(PlaybackException error) {
                k0_2.p(this, error);
            }

            @Override
            public void r(androidx.media3.common.m_2 mediaMetadata) {
                k0_2.l(this, mediaMetadata);
            }

            @Override
            public void M(int playbackState, boolean playWhenReady) {
                k0_2.e(this, playbackState, playWhenReady);
            }

            @Override
            public void g0(androidx.media3.common.q_2.e_2 oldPosition, androidx.media3.common.q_2.e_2 newPosition, int reason) {
                k0_2.s(this, oldPosition, newPosition, reason);
            }

            @Override
            public void U(androidx.media3.common.k_2 mediaItem, int reason) {
                k0_2.j(this, mediaItem, reason);
            }

            @Override
            public void B(int repeatMode) {
                k0_2.r(this, repeatMode);
            }

            @Override
            public void j0(boolean isLoading) {
                k0_2.h(this, isLoading);
            }

            @Override
            public void W(boolean isDynamic, int targetOffsetMs) {
                k0_2.m(this, isDynamic, targetOffsetMs);
            }

            @Override
            public void K(androidx.media3.common.u_2 timeline, int reason) {
                k0_2.w(this, timeline, reason);
            }

            @Override
            public void A(boolean isPlaying) {
                k0_2.i(this, isPlaying);
            }

            @Override
            public void E(boolean value) {
                k0_2.g(this, value);
            }

            @Override
            public void a0(PlaybackException error) {
                // Only HTTP data source causes are reported. Any other cause just clears the
                // current ringtone and goes unreported.
                Throwable throwable = error.getCause();

                currentRingtone = null;
                if (throwable instanceof HttpDataSource.HttpDataSourceException) {
                    if (throwable instanceof HttpDataSource.InvalidResponseCodeException) {
                        Exception exception = new Exception("Response code: " + ((HttpDataSource.InvalidResponseCodeException) throwable).d + "  message: " + throwable.getMessage());
                        handleError(exception);
                    } else {
                        // Non-response HTTP failures report their inner cause, and nothing at all
                        // when that cause is null.
                        Throwable localThrowable = throwable.getCause();
                        if (localThrowable != null) {
                            handleError(localThrowable);
                        }
                    }
                }
            }

            @Override
            public void F(androidx.media3.common.q_2 player, androidx.media3.common.q_2.c_2 events) {
                k0_2.f(this, player, events);
            }

            @Override
            public void H(int playbackState) {
                // Values 1 through 4 are idle, buffering, ready and ended. Ready marks the row
                // PLAYING and keeps currentRingtone. Idle, ended and unknown states reset the rows
                // and clear it.
                if (playbackState != 1) {
                    if (playbackState != 2) {
                        if (playbackState != 3) {
                            // The log text for state 4 reuses the idle label, although this branch
                            // handles the ended state.
                            if (playbackState != 4) {
                                Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.UNKNOW_STATE");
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
                            updateRingtoneStates(currentRingtone, PlaybackState.PLAYING);
                        }
                    } else {
                        Log.d("appdebug", "onPlaybackStateChanged: ExoPlayer.STATE_BUFFERING");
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

    @Override
    public void initialize(Context context, androidx.media3.common.q_2.d_2 playbackStateListener) {
        player.attach(context, playbackStateListener);
    }

    @Override
    public void releasePlayer(boolean clearPosition) {
        // Only a release that does not clear the position drops the current ringtone reference.
        if (! clearPosition) {
            currentRingtone = null;
        }

        player.release(clearPosition);
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }
}
