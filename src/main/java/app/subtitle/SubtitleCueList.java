package app.subtitle;

import androidx.media3.extractor.text.Subtitle;

import java.util.Collections;
import java.util.List;

import androidx.media3.common.util.Util;

final class SubtitleCueList implements Subtitle {
    private final androidx.media3.common.text.Cue[] cues;
    private final long[] eventTimesUs;

    /**
     * Both arrays are stored as given, not copied, so later changes by the caller show through.
     * getCues reads cues at an index taken from eventTimesUs, so cues must be at least that long.
     */
    public SubtitleCueList(final androidx.media3.common.text.Cue[] cues, final long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int getNextEventTimeIndex(final long timeUs) {
        final int index = Util.binarySearchCeil(this.eventTimesUs, timeUs, false, false);
        // An index at or past the end of eventTimesUs is reported as -1, so callers never receive
        // an out-of-range index.
        if (index >= this.eventTimesUs.length) {
            return -1;
        }
        return index;
    }

    @Override
    public long getEventTime(final int index) {
        // Together these checks require 0 <= index < eventTimesUs.length.
        androidx.media3.common.util.Assertions.checkArgument(index >= 0);
        androidx.media3.common.util.Assertions.checkArgument(index < this.eventTimesUs.length);
        return this.eventTimesUs[index];
    }

    @Override
    public List getCues(final long timeUs) {
        // At most one cue is returned. An index of -1 or a cue equal to Cue.EMPTY gives an empty
        // list.
        final int i = Util.binarySearchFloor(this.eventTimesUs, timeUs, true, false);
        if (i != -1) {
            final androidx.media3.common.text.Cue cue = this.cues[i];
            if (cue != androidx.media3.common.text.Cue.EMPTY) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public int getEventTimeCount() {
        return this.eventTimesUs.length;
    }
}
