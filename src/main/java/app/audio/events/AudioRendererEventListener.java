/*
 * Defines callbacks for audio rendering events and a dispatcher that delivers each event to a
 * listener on a given Handler's thread. Each public EventDispatcher method posts a lambda to the
 * handler, and that lambda calls a private notify method, which calls the listener. When no
 * listener is given, the handler is also stored as null, so every public method does nothing.
 * Arguments are captured when the public method is called and read later on the handler's thread.
 */
package app.audio.events;

import android.os.Handler;
import android.os.SystemClock;

import androidx.media3.common.Format;
import androidx.media3.common.z_2;

import androidx.media3.common.util.Util;

import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.DecoderReuseEvaluation;

public interface AudioRendererEventListener {
    void onAudioEnabled(DecoderCounters counters);

    void onAudioDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void onAudioAttributesChanged(z_2 audioAttributes);

    void onAudioSinkError(Exception error);

    void onAudioDecoderReleased(String decoderName);

    void onAudioDisabled(DecoderCounters counters);

    void onAudioUnderrun(int bufferSize, long elapsedMs);

    void onAudioInputFormatChanged(Format format, DecoderReuseEvaluation reuseEvaluation);

    void onAudioFormatChanged(Format format);

    void onAudioSinkPositionChanged(long position, int id);

    void onRenderedFirstFrame(Object output, long timestampMs);

    /**
     * Is built once with a handler and listener that never change, so its fields can be read from
     * any thread without locking.
     */
    final class EventDispatcher {
        private final Handler handler;
        private final AudioRendererEventListener listener;

        public EventDispatcher(final Handler handler, final AudioRendererEventListener audioRendererEventListener) {
            // The handler is only checked and kept when there is a listener. Storing null
            // otherwise is what turns each public method into a no-op, since they all test handler
            // before posting.
            this.handler = audioRendererEventListener != null ? androidx.media3.common.util.Assertions.checkNotNull(handler) : null;
            this.listener = audioRendererEventListener;
        }

        private void notifyAudioDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            // The listener is non-null whenever a notify method runs, because notify methods are
            // only posted when handler is non-null, and handler is non-null only when a listener
            // was given.
            Util.castNonNull(this.listener).onAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void notifyAudioDecoderReleased(final String decoderName) {
            Util.castNonNull(this.listener).onAudioDecoderReleased(decoderName);
        }

        /**
         * counters.ensureUpdated() already ran on the caller's thread in audioEnabled. It runs again
         * here on the handler's thread.
         */
        private void notifyAudioEnabled(final DecoderCounters counters) {
            counters.ensureUpdated();
            Util.castNonNull(this.listener).onAudioEnabled(counters);
        }

        private void notifyAudioUnderrun(final int bufferSize, final long elapsedMs) {
            Util.castNonNull(this.listener).onAudioUnderrun(bufferSize, elapsedMs);
        }

        private void notifyAudioDisabled(final DecoderCounters counters) {
            Util.castNonNull(this.listener).onAudioDisabled(counters);
        }

        private void notifyAudioInputFormatChanged(final Format format, final DecoderReuseEvaluation reuseEvaluation) {
            // Two callbacks fire in this order for one input format change: onAudioFormatChanged
            // with only the format, then onAudioInputFormatChanged with the same format and the
            // reuse evaluation.
            Util.castNonNull(this.listener).onAudioFormatChanged(format);
            Util.castNonNull(this.listener).onAudioInputFormatChanged(format, reuseEvaluation);
        }

        private void notifyRenderedFirstFrame(final Object output, final long timestampMs) {
            Util.castNonNull(this.listener).onRenderedFirstFrame(output, timestampMs);
        }

        private void notifyAudioSinkPosition(final long position, final int id) {
            Util.castNonNull(this.listener).onAudioSinkPositionChanged(position, id);
        }

        private void notifyAudioSinkError(final Exception error) {
            Util.castNonNull(this.listener).onAudioSinkError(error);
        }

        private void notifyAudioAttributesChanged(final z_2 audioAttributes) {
            Util.castNonNull(this.listener).onAudioAttributesChanged(audioAttributes);
        }

        public void renderedFirstFrame(final Object output) {
            final Handler handler = this.handler;
            if (handler != null) {
                // The time is read on the caller's thread before posting, so the listener's
                // timestamp does not include the wait in the handler's queue.
                final long elapsedRealtime = SystemClock.elapsedRealtime();
                handler.post(() -> this.notifyRenderedFirstFrame(output, elapsedRealtime));
            }
        }

        /**
         * The position and id are passed through unchanged. Events posted from one thread reach
         * the listener in the order they were posted, because a Handler runs its queue in order.
         */
        public void audioSinkPosition(final long position, final int id) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioSinkPosition(position, id));
            }
        }

        /**
         * The exception object is handed to the handler's thread as is, and is not wrapped or
         * copied.
         */
        public void audioSinkError(final Exception error) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioSinkError(error));
            }
        }

        public void audioAttributesChanged(final z_2 audioAttributes) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioAttributesChanged(audioAttributes));
            }
        }

        public void audioDecoderInitialized(final String decoderName, final long initializedTimestampMs, final long initializationDurationMs) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs));
            }
        }

        public void audioDecoderReleased(final String decoderName) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioDecoderReleased(decoderName));
            }
        }

        public void audioEnabled(final DecoderCounters counters) {
            // Runs before the handler test, so the counters are brought up to date even when there
            // is no listener.
            counters.ensureUpdated();
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioEnabled(counters));
            }
        }

        public void audioUnderrun(final int bufferSize, final long elapsedMs) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioUnderrun(bufferSize, elapsedMs));
            }
        }

        /**
         * Unlike audioEnabled, this does not call counters.ensureUpdated(). The counters reach
         * onAudioDisabled as they are when the post runs.
         */
        public void audioDisabled(final DecoderCounters counters) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioDisabled(counters));
            }
        }

        /**
         * Both arguments are held by the lambda until it runs, so the listener sees these objects
         * as they are at that later time.
         */
        public void audioInputFormatChanged(final Format format, final DecoderReuseEvaluation reuseEvaluation) {
            final Handler handler = this.handler;
            if (handler != null) {
                handler.post(() -> this.notifyAudioInputFormatChanged(format, reuseEvaluation));
            }
        }
    }
}
