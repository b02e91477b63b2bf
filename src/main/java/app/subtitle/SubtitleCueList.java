package app.subtitle;

import d5.d_2;

import java.util.Collections;
import java.util.List;

import u3.k0_2;

final class SubtitleCueList implements d_2 {
    private final t3.b_2[] cues;
    private final long[] eventTimesUs;

    /**
     * Both arrays are stored as given, not copied, so later changes by the caller show through. j
     * reads cues at an index taken from eventTimesUs, so cues must be at least that long.
     */
    public SubtitleCueList(final t3.b_2[] cues, final long[] eventTimesUs) {
        this.cues = cues;
        this.eventTimesUs = eventTimesUs;
    }

    @Override
    public int b(final long timeUs) {
        final int index = k0_2.e(this.eventTimesUs, timeUs, false, false);
        // An index at or past the end of eventTimesUs is reported as -1, so callers never receive
        // an out-of-range index.
        if (index >= this.eventTimesUs.length) {
            return -1;
        }
        return index;
    }

    @Override
    public long g(final int index) {
        // Together these checks require 0 <= index < eventTimesUs.length.
        u3.a_2.a(index >= 0);
        u3.a_2.a(index < this.eventTimesUs.length);
        return this.eventTimesUs[index];
    }

    @Override
    public List j(final long timeUs) {
        // At most one cue is returned. An index of -1 or a cue equal to t3.b_2.r gives an empty
        // list.
        final int i = k0_2.i(this.eventTimesUs, timeUs, true, false);
        if (i != -1) {
            final t3.b_2 cue = this.cues[i];
            if (cue != t3.b_2.r) {
                return Collections.singletonList(cue);
            }
        }
        return Collections.emptyList();
    }

    @Override
    public int l() {
        return this.eventTimesUs.length;
    }
}
