package app.ringtone

import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import app.ringtone2.Ringtone

/**
 * Title and artist of a ringtone, as its file's tags give them; without a title tag the title is
 * the ringtone's name, without an artist tag the artist is null.
 */
class RingtoneInfo(context: Context, ringtone: Ringtone) {
    val title: String
    val artist: String?

    init {
        val retriever = MediaMetadataRetriever()
        // Any throwable, such as an unreadable uri or file, gives null tags, so both fields fall
        // back.
        val tags = runCatching {
            retriever.setDataSource(context, Uri.parse(ringtone.locationFileSystem))
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE) to
                retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST)
        }.getOrNull()
        // Reached even when extraction failed, because the failure is caught above.
        retriever.release()
        title = tags?.first ?: ringtone.fileName
        artist = tags?.second
    }
}
