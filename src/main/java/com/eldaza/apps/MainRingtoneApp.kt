/*
 * Builds the main screen in Compose and switches its pages by string route: the list at HOME, the
 * selected ringtone's options, the timer and rate dialogs, the editor and the widget how-to.
 * SharedViewModel carries both the nav controller, for callers outside this function, and the
 * selected ringtone, from the list to the options page. Each dialog route closes itself by popping
 * the back stack.
 */
package com.eldaza.apps

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.ads.BackNavCounter
import app.ads.MediaStoreHelper
import app.ringtone.MainRingtoneAppComposables
import app.ringtone2.Ringtone
import app.ringtones.player.PlayerViewModel
import app.ringtones.player.RingtoneCategory
import app.ringtones.player.SharedViewModel
import app.ui.DetailsScreenKt
import app.ringtones.player.RingtoneEditor
import app.ui.EditRingtoneScreen
import app.ui.MyTopAppBar
import app.ui.PromptResponse
import app.ui.RateDialogKt
import app.ui.RingtonesListKt
import app.ui.WidgetDialog
import app.ui.setTimerDialog
import com.eldaza.apps.ui.PlayerLifecycleEffect
import com.lannolin.messagetonesfreedownload.R
import model.OptionsViewModel

/**
 * The main screen: a drawer with the About page, a top bar with search, a snackbar host, and the
 * navigation host whose controller MainActivity navigates through (SharedViewModel.navController).
 * Back on the ringtone list leaves the app through [onExit]. A row's details open the ringtone's
 * options (RINGTONE_OPTIONS), whose actions go to [onUserAction]; the timer's delay chosen in
 * SET_TIMER_DIALOG goes to [onSetTimer]. After a successful action MainActivity
 * opens the rate prompt (RATE_DIALOG): thumbs up opens the app's store listing; thumbs up or down
 * ends the prompt for good, "not now" (or back) puts it off (BackNavCounter keeps which).
 */
@Composable
fun MainRingtoneApp(
    onExit: () -> Unit,
    sharedViewModel: SharedViewModel,
    playerViewModel: PlayerViewModel,
    onAddClick: () -> Unit,
    onUserAction: (RingtoneCategory) -> Unit,
    onSetTimer: (Int) -> Unit,
) {
    val navController = rememberNavController()
    // Assigned on every recomposition, but rememberNavController keeps one controller across
    // recompositions, so callers that navigate through sharedViewModel reach this NavHost's
    // controller.
    sharedViewModel.navController = navController
    val drawerState = rememberDrawerState(DrawerValue.Closed)
    // Remembered so that the Scaffold's snackbar host and DetailsScreen share one host state
    // across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }
    // Set from the top bar's search. The HOME filter matches it against each file name ignoring
    // case, e.g. "bell" matches "Doorbell.mp3".
    var query by remember { mutableStateOf("") }

    ModalNavigationDrawer(
        drawerState = drawerState,
        drawerContent = {
            ModalDrawerSheet { MainRingtoneAppComposables.modalDrawerSheetContent.invoke(this, currentComposer, 0) }
        }
    ) {
        // The content's padding keeps the NavHost below the top bar.
        Scaffold(
            topBar = {
                MyTopAppBar(
                    showSearch = true,
                    topAppBarTitle = stringResource(R.string.app_name),
                    onQueryChange = { query = it },
                    drawerState = drawerState
                )
            },
            snackbarHost = {
                SnackbarHost(snackbarHostState) { data -> MainRingtoneAppComposables.snackbarHostContent.invoke(data, currentComposer, 0) }
            }
        ) { padding ->
            NavHost(navController, startDestination = "HOME", modifier = Modifier.padding(padding)) {
                // HOME is the start and root of the stack, so back here runs onExit instead of
                // popping.
                composable("HOME") {
                    BaseBackHandler(true, onExit)
                    PlayerLifecycleEffect(playerViewModel, LocalContext.current)
                    // The first lambda selects a ringtone and opens its options, the second plays
                    // it, and the third filters rows by query. The composer and the two zeros are
                    // the Compose $changed and $default ints, which here mark no argument as
                    // stable and no parameter as defaulted.
                    RingtonesListKt.RingtonesList(
                        playerViewModel,
                        Modifier,
                        { ringtone: Any? ->
                            sharedViewModel.selectRingtone(ringtone as Ringtone)
                            // The route carries no argument, so RINGTONE_OPTIONS reads the
                            // ringtone back from sharedViewModel.
                            navController.navigate("RINGTONE_OPTIONS")
                        },
                        { ringtone: Any? -> playerViewModel.playRingtone(ringtone as Ringtone) },
                        { ringtone: Any? -> (ringtone as Ringtone).fileName.contains(query, ignoreCase = true) },
                        onAddClick,
                        currentComposer, 0, 0
                    )
                }
                composable("RINGTONE_OPTIONS") {
                    // Scoped to this back-stack entry: each visit gets its own OptionsViewModel,
                    // which lasts until the entry is popped.
                    val optionsViewModel: OptionsViewModel = viewModel()
                    val ringtone = sharedViewModel.selectedRingtone.observeAsState().value
                    // Keyed on the id, makeCopies runs once per ringtone and again only when the
                    // id changes, not on each recomposition. While the ringtone is null, it does
                    // nothing.
                    LaunchedEffect(ringtone?.id) { ringtone?.let { optionsViewModel.makeCopies(it, sharedViewModel) } }
                    DetailsScreenKt.DetailsScreen(
                        Modifier,
                        { category: Any? -> onUserAction(category as RingtoneCategory) },
                        false,
                        snackbarHostState,
                        sharedViewModel,
                        optionsViewModel,
                        currentComposer, 0, 0
                    )
                }
                composable("SET_TIMER_DIALOG") {
                    // Both the OK and dismiss paths pop first, and only OK passes the chosen count
                    // on to onSetTimer.
                    setTimerDialog(
                        onSetTimerOkButtonClicked = { seconds ->
                            navController.popBackStack()
                            onSetTimer(seconds)
                        },
                        onDismissRequest = { navController.popBackStack() }
                    )
                }
                composable("RATE_DIALOG") {
                    val context = LocalContext.current
                    RateDialogKt.RateDialog(
                        Modifier,
                        { answer: Any? ->
                            if (answer != PromptResponse.NOT_NOW) BackNavCounter.onRateAnswered()
                            if (answer == PromptResponse.POSITIVE) MediaStoreHelper.openStoreListing(context)
                            navController.popBackStack()
                        },
                        currentComposer, 0, 0
                    )
                }
                composable("EDIT_RINGTONE") {
                    // The editor of the ringtone MainActivity.editRingtone stored, kept for as
                    // long as the route is on the back stack.
                    val context = LocalContext.current
                    // The initializer runs only when this entry has no RingtoneEditor yet, so
                    // recompositions reuse the editor and keep the context from its first
                    // composition.
                    EditRingtoneScreen(editor = viewModel { RingtoneEditor(context, sharedViewModel) })
                }
                composable("WIDGET_DIALOG") {
                    // The dialog's only callback pops this route.
                    WidgetDialog.showWidgetDialog(Modifier, { navController.popBackStack() }, currentComposer, 0, 0)
                }
            }
        }
    }
}
