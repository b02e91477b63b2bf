/*
 * Holds one ringtone's catalogue data: identity, category, the original location, four stored
 * locations, reward and favourite flags, and a playback state. Instances pass between Android
 * components as a Parcel. writeToParcel writes the fields one by one, and RingtoneCreator reads
 * them back in the same order. RingtoneDaoImpl stores every field except status and rebuilds rows
 * with the shorter constructor, so ringtones loaded through getAll start STOPPED. equals, hashCode
 * and toString cover all twelve fields. copy and copyWithDefaults build new instances, while only
 * the file name, the four stored locations and status can be changed in place.
 */
package app.ringtone2;

import android.os.Parcel;
import android.os.Parcelable;

import app.ringtone.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

public final class Ringtone implements Parcelable {
    /**
     * No setter exists for id, so it changes only by building a new instance through copy or
     * copyWithDefaults.
     */
    private int id;
    private String fileName;
    private final String categoryName;
    private final int categoryIndex;
    private final String locationOriginal;
    private String locationFileSystemRingtone;
    private String locationFileSystemNotification;
    private String locationFileSystemAlarm;
    private String locationFileSystem;
    private boolean isRewarded;
    private boolean isFavorite;
    /**
     * RingtoneDaoImpl has no column for this value, so it survives only in memory and in Parcels;
     * the shorter constructor sets it to STOPPED.
     */
    private PlaybackState status;

    public Ringtone(int id, String fileName, String categoryName, int categoryIndex, String locationOriginal,
                    String locationFileSystemRingtone, String locationFileSystemNotification, String locationFileSystemAlarm,
                    String locationFileSystem, boolean isRewarded, boolean isFavorite, PlaybackState status) {
        // Every String and the status must be non-null, and a null argument fails here before any
        // field is assigned; this is what lets hashCode call hashCode on each field without null
        // checks.
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(locationOriginal, "locationOriginal");
        Intrinsics.checkNotNullParameter(locationFileSystemRingtone, "locationFileSystemRingtone");
        Intrinsics.checkNotNullParameter(locationFileSystemNotification, "locationFileSystemNotification");
        Intrinsics.checkNotNullParameter(locationFileSystemAlarm, "locationFileSystemAlarm");
        Intrinsics.checkNotNullParameter(locationFileSystem, "locationFileSystem");
        Intrinsics.checkNotNullParameter(status, "status");
        this.id = id;
        this.fileName = fileName;
        this.categoryName = categoryName;
        this.categoryIndex = categoryIndex;
        this.locationOriginal = locationOriginal;
        this.locationFileSystemRingtone = locationFileSystemRingtone;
        this.locationFileSystemNotification = locationFileSystemNotification;
        this.locationFileSystemAlarm = locationFileSystemAlarm;
        this.locationFileSystem = locationFileSystem;
        this.isRewarded = isRewarded;
        this.isFavorite = isFavorite;
        this.status = status;
    }

    /**
     * Used for rows loaded from the database, which carry no playback state.
     */
    public Ringtone(int id, String fileName, String categoryName, int categoryIndex, String locationOriginal,
                    String locationFileSystemRingtone, String locationFileSystemNotification, String locationFileSystemAlarm,
                    String locationFileSystem, boolean isRewarded, boolean isFavorite) {
        this(id, fileName, categoryName, categoryIndex, locationOriginal, locationFileSystemRingtone,
                locationFileSystemNotification, locationFileSystemAlarm, locationFileSystem, isRewarded, isFavorite,
                PlaybackState.STOPPED);
    }

    /**
     * Unlike copyWithDefaults, every argument is taken exactly as given, and the same null checks
     * as the main constructor apply before the new instance is built.
     */
    public final Ringtone copy(int id, String fileName, String categoryName, int categoryIndex, String locationOriginal,
                               String locationFileSystemRingtone, String locationFileSystemNotification, String locationFileSystemAlarm,
                               String locationFileSystem, boolean isRewarded, boolean isFavorite, PlaybackState status) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(locationOriginal, "locationOriginal");
        Intrinsics.checkNotNullParameter(locationFileSystemRingtone, "locationFileSystemRingtone");
        Intrinsics.checkNotNullParameter(locationFileSystemNotification, "locationFileSystemNotification");
        Intrinsics.checkNotNullParameter(locationFileSystemAlarm, "locationFileSystemAlarm");
        Intrinsics.checkNotNullParameter(locationFileSystem, "locationFileSystem");
        Intrinsics.checkNotNullParameter(status, "status");
        return new Ringtone(id, fileName, categoryName, categoryIndex, locationOriginal, locationFileSystemRingtone,
                locationFileSystemNotification, locationFileSystemAlarm, locationFileSystem, isRewarded, isFavorite, status);
    }

    // Each set bit in mask keeps the ringtone's current value instead of the given argument.
    public static Ringtone copyWithDefaults(Ringtone ringtone, int id, String fileName, String categoryName, int categoryIndex,
                                String locationOriginal, String locationFileSystemRingtone, String locationFileSystemNotification,
                                String locationFileSystemAlarm, String locationFileSystem, boolean isRewarded,
                                boolean isFavorite, PlaybackState status, int mask, Object marker) {
        // Each bit picks one argument in declaration order, from 1 for id up to 0x800 for status.
        // For example, mask 0xC02 keeps the current fileName, isFavorite and status and takes
        // every other value from the arguments. Mask 0 behaves exactly like copy, and mask 0xFFF
        // returns a field-for-field duplicate of the ringtone.
        return ringtone.copy((mask & 1) != 0 ? ringtone.id : id, (mask & 2) != 0 ? ringtone.fileName : fileName,
                (mask & 4) != 0 ? ringtone.categoryName : categoryName, (mask & 8) != 0 ? ringtone.categoryIndex : categoryIndex,
                (mask & 0x10) != 0 ? ringtone.locationOriginal : locationOriginal,
                (mask & 0x20) != 0 ? ringtone.locationFileSystemRingtone : locationFileSystemRingtone,
                (mask & 0x40) != 0 ? ringtone.locationFileSystemNotification : locationFileSystemNotification,
                (mask & 0x80) != 0 ? ringtone.locationFileSystemAlarm : locationFileSystemAlarm,
                (mask & 0x100) != 0 ? ringtone.locationFileSystem : locationFileSystem,
                (mask & 0x200) != 0 ? ringtone.isRewarded : isRewarded,
                (mask & 0x400) != 0 ? ringtone.isFavorite : isFavorite,
                (mask & 0x800) != 0 ? ringtone.status : status);
    }

    public final int getId() { return this.id; }
    public final String getFileName() { return this.fileName; }
    public final String getCategoryName() { return this.categoryName; }
    public final int getCategoryIndex() { return this.categoryIndex; }
    public final String getLocationOriginal() { return this.locationOriginal; }
    public final String getLocationFileSystemRingtone() { return this.locationFileSystemRingtone; }
    public final String getLocationFileSystemNotification() { return this.locationFileSystemNotification; }
    public final String getLocationFileSystemAlarm() { return this.locationFileSystemAlarm; }
    public final String getLocationFileSystem() { return this.locationFileSystem; }
    public final boolean isRewarded() { return this.isRewarded; }
    public final boolean isFavorite() { return this.isFavorite; }
    public final PlaybackState getStatus() { return this.status; }

    /**
     * Only these six fields have setters, and each rejects null just as the constructor does.
     * Because equals and hashCode read these fields, changing one on an instance held in a HashSet
     * or used as a HashMap key leaves it stored under its old hash.
     */
    public final void setFileName(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.fileName = value; }
    public final void setLocationFileSystemRingtone(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.locationFileSystemRingtone = value; }
    public final void setLocationFileSystemNotification(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.locationFileSystemNotification = value; }
    public final void setLocationFileSystemAlarm(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.locationFileSystemAlarm = value; }
    public final void setLocationFileSystem(String value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.locationFileSystem = value; }
    public final void setStatus(PlaybackState value) { Intrinsics.checkNotNullParameter(value, "<set-?>"); this.status = value; }

    /**
     * Zero declares that the Parcel holds no file descriptors.
     */
    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // A Parcel stores values by position, not by name, so this write order must match the read
        // order in createFromParcel exactly; adding a field means adding it at the same position
        // in both places.
        out.writeInt(this.id);
        out.writeString(this.fileName);
        out.writeString(this.categoryName);
        out.writeInt(this.categoryIndex);
        out.writeString(this.locationOriginal);
        out.writeString(this.locationFileSystemRingtone);
        out.writeString(this.locationFileSystemNotification);
        out.writeString(this.locationFileSystemAlarm);
        out.writeString(this.locationFileSystem);
        // Booleans are written as the ints 1 or 0, and createFromParcel treats any non-zero int as
        // true.
        out.writeInt(this.isRewarded ? 1 : 0);
        out.writeInt(this.isFavorite ? 1 : 0);
        // Status travels as its enum constant name. A name that PlaybackState does not define
        // makes valueOf throw IllegalArgumentException when the parcel is read.
        out.writeString(this.status.name());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Ringtone)) return false;
        Ringtone other = (Ringtone) o;
        if (this.id != other.id) return false;
        if (!Intrinsics.areEqual(this.fileName, other.fileName)) return false;
        if (!Intrinsics.areEqual(this.categoryName, other.categoryName)) return false;
        if (this.categoryIndex != other.categoryIndex) return false;
        if (!Intrinsics.areEqual(this.locationOriginal, other.locationOriginal)) return false;
        if (!Intrinsics.areEqual(this.locationFileSystemRingtone, other.locationFileSystemRingtone)) return false;
        if (!Intrinsics.areEqual(this.locationFileSystemNotification, other.locationFileSystemNotification)) return false;
        if (!Intrinsics.areEqual(this.locationFileSystemAlarm, other.locationFileSystemAlarm)) return false;
        if (!Intrinsics.areEqual(this.locationFileSystem, other.locationFileSystem)) return false;
        if (this.isRewarded != other.isRewarded) return false;
        if (this.isFavorite != other.isFavorite) return false;
        // PlaybackState is an enum, so comparing references is the same as comparing values.
        return this.status == other.status;
    }

    @Override
    public int hashCode() {
        // This is the usual fold that multiplies by 31 at each step, seeded with id. For example,
        // id 2 followed by a fileName hash h gives 62 + h before the next field is added.
        // Intermediate values overflow and wrap in int arithmetic, which does not affect hashing.
        // Every field compared in equals is folded in, so equal instances always get equal hashes.
        int hash = this.id;
        hash = hash * 31 + this.fileName.hashCode();
        hash = hash * 31 + this.categoryName.hashCode();
        hash = hash * 31 + this.categoryIndex;
        hash = hash * 31 + this.locationOriginal.hashCode();
        hash = hash * 31 + this.locationFileSystemRingtone.hashCode();
        hash = hash * 31 + this.locationFileSystemNotification.hashCode();
        hash = hash * 31 + this.locationFileSystemAlarm.hashCode();
        hash = hash * 31 + this.locationFileSystem.hashCode();
        hash = hash * 31 + (this.isRewarded ? 1 : 0);
        hash = hash * 31 + (this.isFavorite ? 1 : 0);
        hash = hash * 31 + this.status.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "Ringtone(id=" + this.id + ", fileName=" + this.fileName + ", categoryName=" + this.categoryName +
                ", categoryIndex=" + this.categoryIndex + ", locationOriginal=" + this.locationOriginal +
                ", locationFileSystemRingtone=" + this.locationFileSystemRingtone + ", locationFileSystemNotification=" +
                this.locationFileSystemNotification + ", locationFileSystemAlarm=" + this.locationFileSystemAlarm +
                ", locationFileSystem=" + this.locationFileSystem + ", isRewarded=" + this.isRewarded +
                ", isFavorite=" + this.isFavorite + ", status=" + this.status + ")";
    }

    /**
     * The framework reaches this factory through CREATOR when it rebuilds a Ringtone or an array
     * of them from a Parcel.
     */
    public static final class RingtoneCreator implements Parcelable.Creator {
        @Override
        public final Ringtone createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the reads follow exactly the write order
            // of writeToParcel. A null string read from the parcel is rejected by the
            // constructor's checks.
            return new Ringtone(parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0,
                    PlaybackState.valueOf(parcel.readString()));
        }

        @Override
        public final Ringtone[] newArray(int size) {
            // Only allocates the array, and every slot is null until the framework fills it.
            return new Ringtone[size];
        }
    }

    /**
     * Android finds the factory through a public static field with exactly this name, so renaming
     * it breaks unparcelling.
     */
    public static final Parcelable.Creator<Ringtone> CREATOR = new RingtoneCreator();
}
