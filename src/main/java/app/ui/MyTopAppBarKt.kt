/*
 * Builds the app's top bar: a one-line scrolling title that a search field can replace, a
 * navigation button that opens or closes the given drawer, and optional search and info actions.
 * Whether the search field shows is held in saveable state. The search action and the field's back
 * callback both change that state, and both send an empty query to onQueryChange when they hide
 * the field. Drawer changes run in a coroutine scope tied to this composition, because
 * DrawerState's open and close are suspend functions.
 */
@file:JvmName("MyTopAppBarKt")

package app.ui

import android.util.Log
import app.ui.SearchFieldKt.SearchField
import androidx.compose.foundation.background
import androidx.compose.foundation.basicMarquee
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.DrawerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun MyTopAppBar(
    modifier: Modifier = Modifier,
    showSearch: Boolean = false,
    showInfo: Boolean = false,
    topAppBarTitle: String,
    onQueryChange: (String) -> Unit = {},
    onInfoClick: () -> Unit = {},
    drawerState: DrawerState
) {
    // Kept with rememberSaveable, so an open search field stays open after a configuration change
    // such as rotation.
    var searchVisible by rememberSaveable { mutableStateOf(false) }
    val actionFlags = mapOf(TopBarAction.SEARCH to Icons.Filled.Search,
        TopBarAction.INFO to Icons.Filled.Info)
    val coScope = rememberCoroutineScope()

    // This runs on every composition while showSearch is false, so a screen without search always
    // receives an empty query and never keeps a stale search field open.
    if(!showSearch) {
        onQueryChange("")
        searchVisible = false
    }

    TopAppBar(title = {
        if(!searchVisible) {
            Text(text = topAppBarTitle,
                modifier = Modifier.basicMarquee(),
                maxLines = 1,
                style = MaterialTheme.typography.titleLarge)
        }
        else {
            // SearchField is Java: its arguments go by position (modifier, leadingIcon, trailingIcon,
            // placeholder, textStyle, onQueryChange, onBack), then the composer, $changed and
            // $default; $default 16 leaves textStyle (the null) at the theme's bodyLarge.
            SearchField(
                Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                        RoundedCornerShape(20.dp)
                    )
                    .padding(4.dp)
                    .padding(horizontal = 30.dp),
                null,
                null,
                "Search",
                null,
                onQueryChange,
                {
                    // Hiding the field also clears the query, so results are not left filtered by
                    // text the user can no longer see.
                    searchVisible = false
                    onQueryChange("")
                },
                currentComposer, 0, 16
            )
        }
    }, navigationIcon = {
        IconButton(onClick = {
            Log.d("appdebug", "onCreate: On nav button click")
            coScope.launch { if(drawerState.isOpen) drawerState.close() else drawerState.open() }
        }) {
            // drawerState.isOpen is read during composition, so the icon switches between Close
            // and Menu as the drawer opens and closes.
            Icon(imageVector = if(drawerState.isOpen) Icons.Filled.Close else Icons.Filled.Menu, contentDescription = "Menu")
        }
    }, actions = {
        if(showSearch) {
            // Pressing the action while the field is open both hides it and clears the query, the
            // same as the field's back action.
            IconButton(onClick = {searchVisible = !searchVisible; if(!searchVisible) onQueryChange("")}) {
                Icon(imageVector = Icons.Filled.Search, contentDescription = "Search")
            }
        }
        if(showInfo) {
            // The click is passed straight to the caller; this composable keeps no state for it.
            IconButton(onClick = onInfoClick) {
                Icon(imageVector = Icons.Filled.Info, contentDescription = "Info")
            }
        }
    }, colors = TopAppBarDefaults.topAppBarColors(
        containerColor = MaterialTheme.colorScheme.surface,
        navigationIconContentColor = MaterialTheme.colorScheme.onSurface,
        titleContentColor = MaterialTheme.colorScheme.onSurface
    ))
}
