/*
 * Three load phases: idle, loading and success.
 */
package app.ringtones.player;

public enum LoadState {
    IDLE,
    LOADING,
    SUCCESS
}
