/*
 * Streams 16-bit PCM samples from a ShortBuffer into an AudioTrack in stream mode. play starts a
 * background writer thread that copies fixed-size chunks from playbackOffset to the end; stop
 * clears the playing flag, stops the track, joins that thread and flushes. The track's head
 * position counts from the last flush, so playbackOffset keeps the frame where the current run
 * began, and both position and the end marker are worked out from it. Reaching the marker stops
 * the player and then tells the CompletionListener.
 */
package app.ringtone;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import com.eldaza.apps.soundfile.SoundFile;

import java.nio.ShortBuffer;

public class RingtonePlayer {
   /**
    * Start frame of the current run; the head position is added to it to get absolute progress.
    */
   private int playbackOffset;
   private short[] pcmBuffer;
   private Thread playbackThread;
   /**
    * Loop condition for the writer thread; stop clears it so the thread leaves its loop.
    */
   private boolean playing;
   /**
    * Length in frames, one frame holding one sample for each channel.
    */
   private int totalFrames;
   /**
    * Interleaved samples; the writer thread moves its position.
    */
   private ShortBuffer samples;
   private CompletionListener completionListener;
   private int sampleRate;
   private int channels;
   private AudioTrack audioTrack;

   public RingtonePlayer(SoundFile soundFile) {
      this(soundFile.getSamples(), soundFile.getSampleRate(), soundFile.getChannels(), soundFile.getNumSamples());
   }

   public RingtonePlayer(ShortBuffer samples, int sampleRate, int channels, int totalFrames) {
      this.samples = samples;
      this.sampleRate = sampleRate;
      this.channels = channels;
      this.totalFrames = totalFrames;
      this.playbackOffset = 0;
      int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT);
      // Forces at least one second of audio: at 44100 Hz stereo, 2 × 44100 × 2 = 176400 bytes, so
      // pcmBuffer gets 88200 shorts.
      if (bufferSize < channels * sampleRate * 2) {
         bufferSize = channels * 2 * sampleRate;
      }

      this.pcmBuffer = new short[bufferSize / 2];
      // The size argument is in bytes, hence the length times 2.
      this.audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channels == 1 ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO, AudioFormat.ENCODING_PCM_16BIT, this.pcmBuffer.length * 2, AudioTrack.MODE_STREAM);
      // The marker is in frames from the head's zero and fires at the last frame of the sound.
      this.audioTrack.setNotificationMarkerPosition(this.totalFrames - 1);
      this.audioTrack.setPlaybackPositionUpdateListener(new AudioTrack.OnPlaybackPositionUpdateListener() {
         @Override
         public void onMarkerReached(AudioTrack track) {
            // Stop comes first, so the listener sees a player that is already stopped and flushed.
            RingtonePlayer.this.stop();
            if (RingtonePlayer.this.completionListener != null) {
               RingtonePlayer.this.completionListener.onComplete();
            }

         }

         @Override
         public void onPeriodicNotification(AudioTrack track) {
         }
      });
      this.playbackThread = null;
      this.playing = true;
      this.completionListener = null;
   }

   public int getPositionMs() {
      double msPerFrame = 1000.0 / this.sampleRate;
      // Example at 44100 Hz: offset 22050 plus head 44100 gives 66150 frames, which is 1500 ms.
      return (int)((double)(this.playbackOffset + this.audioTrack.getPlaybackHeadPosition()) * msPerFrame);
   }

   public boolean isPaused() {
      return this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PAUSED;
   }

   public boolean isPlaying() {
      return this.audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING;
   }

   public void pause() {
      if (this.isPlaying()) {
         this.audioTrack.pause();
      }

   }

   public void release() {
      // Stopping first joins the writer thread before the track it writes to is released.
      this.stop();
      this.audioTrack.release();
   }

   public void seekTo(int positionMs) {
      boolean wasPlaying = this.isPlaying();
      // stop flushes the track, resetting its head to zero, which is why the offset has to hold
      // the new start.
      this.stop();
      // Example: 1500 ms at 44100 Hz gives 66150 frames; a position past the end is clamped to
      // totalFrames.
      this.playbackOffset = (int)((double)positionMs * ((double)this.sampleRate / 1000.0D));
      if (this.playbackOffset > this.totalFrames) {
         this.playbackOffset = this.totalFrames;
      }

      // Relative to the new start, since the head will count from zero again.
      this.audioTrack.setNotificationMarkerPosition(this.totalFrames - 1 - this.playbackOffset);
      if (wasPlaying) {
         this.play();
      }

   }

   public void setCompletionListener(CompletionListener listener) {
      this.completionListener = listener;
   }

   public void play() {
      // After pause() the writer thread still holds its place in the samples: resuming the track
      // lets it go on, and no second writer starts.
      if (this.isPaused()) {
         this.audioTrack.play();
         return;
      }
      if (!this.isPlaying()) {
         this.playing = true;
         // Drops data left from an earlier run before a fresh writer starts.
         this.audioTrack.flush();
         this.audioTrack.play();
         this.playbackThread = new Thread() {
            @Override
            public void run() {
               // Frames times channels gives the sample index: frame 100 in stereo is sample 200.
               int start = RingtonePlayer.this.playbackOffset * RingtonePlayer.this.channels;
               RingtonePlayer.this.samples.position(start);
               int end = RingtonePlayer.this.totalFrames * RingtonePlayer.this.channels;

               while(RingtonePlayer.this.samples.position() < end && RingtonePlayer.this.playing) {
                  int remaining = end - RingtonePlayer.this.samples.position();
                  // Both remaining and the buffer length count shorts, not frames.
                  if (remaining >= RingtonePlayer.this.pcmBuffer.length) {
                     RingtonePlayer.this.samples.get(RingtonePlayer.this.pcmBuffer);
                  } else {
                     // Pad the final partial chunk with silence.
                     for (int index = remaining; index < RingtonePlayer.this.pcmBuffer.length; index++) {
                        RingtonePlayer.this.pcmBuffer[index] = (short)0;
                     }

                     RingtonePlayer.this.samples.get(RingtonePlayer.this.pcmBuffer, 0, remaining);
                  }

                  // The whole buffer is written every time, so the last chunk carries its trailing
                  // silence.
                  RingtonePlayer.this.audioTrack.write(RingtonePlayer.this.pcmBuffer, 0, RingtonePlayer.this.pcmBuffer.length);
               }

            }
         };
         this.playbackThread.start();
      }
   }

   public void stop() {
      // A track that is already stopped is left alone, and the join and flush are skipped.
      if (this.isPlaying() || this.isPaused()) {
         this.playing = false;
         this.audioTrack.pause();
         this.audioTrack.stop();
         if (this.playbackThread != null) {
            try {
               // Waiting here means no old writer can still be writing when flush runs or a new
               // play starts.
               this.playbackThread.join();
            } catch (InterruptedException ignored) {
            }

            this.playbackThread = null;
         }

         this.audioTrack.flush();
      }

   }

   /**
    * Called from the marker callback after the player has stopped itself.
    */
   public interface CompletionListener {
      void onComplete();
   }
}
