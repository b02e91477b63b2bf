package app.ringtones.player;

import android.content.Context;

import androidx.lifecycle.l0_2;
import androidx.lifecycle.o0_2;
import androidx.lifecycle.p0_2;

/**
 * Builds only RingtoneViewModel; any other requested class gets an IllegalArgumentException.
 */
public final class PlayerViewModelFactory implements o0_2.b_2 {

    private final Context context;
    private final SharedViewModel sharedViewModel;

    public PlayerViewModelFactory(Context context, SharedViewModel sharedViewModel) {
        this.context = context;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public l0_2 a(Class modelClass) {
        // isAssignableFrom also accepts a request for a supertype of RingtoneViewModel, such as
        // the base view model class.
        if (modelClass.isAssignableFrom(RingtoneViewModel.class)) {
            return new RingtoneViewModel(context, sharedViewModel);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public l0_2 b(Class cls, p3.a_2 extras) {
        // The extras overload delegates to the shared helper, which ends up in the single-argument
        // method.
        return p0_2.b(this, cls, extras);
    }
}
