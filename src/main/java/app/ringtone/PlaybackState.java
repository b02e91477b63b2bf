/*
 * Three playback states: stopped, loading and playing.
 */
package app.ringtone;

public enum PlaybackState {
   STOPPED,
   LOADING,
   PLAYING;
}
