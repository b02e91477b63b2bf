package app.ringtones.player;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Builds only PlayerViewModel; any other requested class gets an IllegalArgumentException.
 */
public final class PlayerViewModelFactory implements ViewModelProvider.Factory {

    private final Context context;
    private final SharedViewModel sharedViewModel;

    public PlayerViewModelFactory(Context context, SharedViewModel sharedViewModel) {
        this.context = context;
        this.sharedViewModel = sharedViewModel;
    }

    @Override
    public ViewModel create(Class modelClass) {
        // isAssignableFrom also accepts a request for a supertype of PlayerViewModel, such as
        // the base view model class.
        if (modelClass.isAssignableFrom(PlayerViewModel.class)) {
            return new PlayerViewModel(context);
        }
        throw new IllegalArgumentException("Unknown ViewModel class");
    }

    @Override
    public ViewModel create(Class cls, CreationExtras extras) {
        // The extras overload delegates to the shared helper, which ends up in the single-argument
        // method.
        return create(cls);
    }
}
