/*
 * Six start screen states, each a singleton subclass of a Parcelable base. Every state writes one
 * int, 1, to the parcel; its creator reads that int, ignores it and returns the state's INSTANCE.
 * Because of this an unparceled state is the same object as the original and can be compared with
 * ==. The base constructor is private, so the nested classes are the only subclasses.
 */
package app.ringtones.player;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiState implements Parcelable {

    /**
     * Private, so only classes nested in UiState can extend it.
     */
    private UiState() {
    }

    /**
     * Nested states call this with null; the marker argument is ignored.
     */
    public UiState(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Reset extends UiState {
        public static final Reset INSTANCE = new Reset();
        /**
         * CREATOR is the static field the Android Parcelable contract looks up to rebuild the
         * object.
         */
        public static final Creator<Reset> CREATOR = new ResetCreator();

        /**
         * 0 means the parcel holds no file descriptors.
         */
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The written int only marks the state; each creator reads exactly one int back so the
            // parcel position stays in step for any value that follows.
            out.writeInt(1);
        }

        private Reset() {
            super(null);
        }

        public static final class ResetCreator implements Creator {

            @Override
            public Reset createFromParcel(Parcel parcel) {
                parcel.readInt();
                // The shared INSTANCE is returned instead of a new object, so there is only one
                // Reset.
                return Reset.INSTANCE;
            }

            @Override
            public Reset[] newArray(int size) {
                // Returns an array of the requested size filled with nulls, as the Creator
                // contract requires.
                return new Reset[size];
            }
        }
    }

    public static final class Home extends UiState {
        public static final Home INSTANCE = new Home();
        /**
         * The same CREATOR pattern as Reset: a single int marker and the singleton returned on
         * read.
         */
        public static final Creator<Home> CREATOR = new HomeCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        private Home() {
            super(null);
        }

        public static final class HomeCreator implements Creator {
            public Home createFromParcel(Parcel parcel) {
                // The int is read only to advance the parcel; its value is not checked.
                parcel.readInt();
                return Home.INSTANCE;
            }

            @Override
            public Home[] newArray(int size) {
                return new Home[size];
            }
        }
    }

    public static final class Intro extends UiState {
        public static final Intro INSTANCE = new Intro();
        /**
         * Rebuilt through IntroCreator, which returns the shared INSTANCE.
         */
        public static final Creator<Intro> CREATOR = new IntroCreator();

        private Intro() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class IntroCreator implements Creator {
            public Intro createFromParcel(Parcel parcel) {
                // Consumes the marker int written by writeToParcel.
                parcel.readInt();
                return Intro.INSTANCE;
            }

            @Override
            public Intro[] newArray(int size) {
                return new Intro[size];
            }
        }
    }

    public static final class Settings extends UiState {
        public static final Settings INSTANCE = new Settings();
        /**
         * SettingsCreator reads the marker and hands back the single instance.
         */
        public static final Creator<Settings> CREATOR = new SettingsCreator();

        private Settings() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class SettingsCreator implements Creator {
            public Settings createFromParcel(Parcel parcel) {
                // Reading the int keeps later reads from the same parcel aligned.
                parcel.readInt();
                return Settings.INSTANCE;
            }

            @Override
            public Settings[] newArray(int size) {
                return new Settings[size];
            }
        }
    }

    public static final class Selection extends UiState {
        /**
         * StartViewModel's showSelection switches the flow to this state.
         */
        public static final Selection INSTANCE = new Selection();
        public static final Creator<Selection> CREATOR = new SelectionCreator();

        private Selection() {
            super(null);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        public static final class SelectionCreator implements Creator {
            public Selection createFromParcel(Parcel parcel) {
                // Reads the one int written by writeToParcel and returns the singleton.
                parcel.readInt();
                return Selection.INSTANCE;
            }

            @Override
            public Selection[] newArray(int size) {
                return new Selection[size];
            }
        }
    }


    public static final class Initial extends UiState {
        /**
         * Starting value of StartViewModel's state flow.
         */
        public static final Initial INSTANCE = new Initial();
        public static final Creator<Initial> CREATOR = new InitialCreator();

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeInt(1);
        }

        private Initial() {
            super(null);
        }

        public static final class InitialCreator implements Creator {

            @Override
            public Initial createFromParcel(Parcel parcel) {
                parcel.readInt();
                // Returning INSTANCE keeps Initial a single object after unparceling, so equality
                // checks still hold.
                return Initial.INSTANCE;
            }

            @Override
            public Initial[] newArray(int size) {
                // Typed array for the Creator contract; its entries start out null.
                return new Initial[size];
            }
        }
    }
}
