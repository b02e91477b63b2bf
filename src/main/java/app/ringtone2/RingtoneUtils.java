/*
 * Finds a location of a ringtone that can actually be opened through the device's ContentResolver.
 * getPlayableUri tries the ringtone, alarm, notification and plain file-system locations in that
 * order. It returns the first one that canOpenUri accepts, or null when none of them opens.
 * canOpenUri tests a Uri by opening it and closing it at once, and it logs any exception and
 * reports it as false.
 */
package app.ringtone2;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.InputStream;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class RingtoneUtils {

    public static final Uri getPlayableUri(Ringtone ringtone, Context context) {
        Intrinsics.checkNotNullParameter(ringtone, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        Uri locationRingtone = Uri.parse(ringtone.getLocationFileSystemRingtone());
        Intrinsics.checkNotNullExpressionValue(locationRingtone, "parse(...)");
        // Order matters here. For example, if the ringtone location fails but the alarm location
        // opens, the alarm Uri is returned and the notification and file-system locations are
        // never probed.
        if (canOpenUri(ringtone, locationRingtone, context)) {
            return Uri.parse(ringtone.getLocationFileSystemRingtone());
        }
        Uri locationAlarm = Uri.parse(ringtone.getLocationFileSystemAlarm());
        Intrinsics.checkNotNullExpressionValue(locationAlarm, "parse(...)");
        if (canOpenUri(ringtone, locationAlarm, context)) {
            return Uri.parse(ringtone.getLocationFileSystemAlarm());
        }
        Uri locationNotification = Uri.parse(ringtone.getLocationFileSystemNotification());
        Intrinsics.checkNotNullExpressionValue(locationNotification, "parse(...)");
        if (canOpenUri(ringtone, locationNotification, context)) {
            return Uri.parse(ringtone.getLocationFileSystemNotification());
        }
        Uri locationSystem = Uri.parse(ringtone.getLocationFileSystem());
        Intrinsics.checkNotNullExpressionValue(locationSystem, "parse(...)");
        if (canOpenUri(ringtone, locationSystem, context)) {
            return Uri.parse(ringtone.getLocationFileSystem());
        }
        // Reached only when all four probes fail.
        return null;
    }

    public static final boolean canOpenUri(Ringtone ringtone, Uri uri, Context context) {
        Intrinsics.checkNotNullParameter(ringtone, "<this>");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            // Opening and closing the stream is the whole check; nothing is read.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                // closeFinally closes the stream with no pending cause, so a failure while closing
                // propagates into the catch below and the Uri counts as not openable.
                CloseableKt.closeFinally(inputStream, null);
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("appdebug", "File with given uri does not exist");
            return false;
        }
    }
}
