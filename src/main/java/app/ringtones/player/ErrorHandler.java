/*
 * Reports a throwable three ways: it prints the stack trace, shows a short toast with the app's
 * error message string, and records the throwable with Firebase Crashlytics.
 */
package app.ringtones.player;

import android.widget.Toast;

import com.eldaza.apps.BaseApplication;
import com.lannolin.messagetonesfreedownload.R;

public interface ErrorHandler {

    static abstract class ErrorHandlerDefaults {
        public static void report(ErrorHandler errorHandler, Throwable exception) {
            exception.printStackTrace();
            // The toast is built from the application object, so showing it does not need an
            // activity.
            Toast.makeText(BaseApplication.Companion.getApplication(), BaseApplication.Companion.getApplication().getResources().getString(R.string.error_msg), Toast.LENGTH_SHORT).show();

            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
