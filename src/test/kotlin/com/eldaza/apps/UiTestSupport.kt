package com.eldaza.apps

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.ads.BackNavCounter
import com.eldaza.apps.data.RingtonesDB
import com.google.android.gms.ads.StandInAds
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor

/** Test helpers: read and tap the Compose semantics tree of a Robolectric activity, as a user would. */
object UiTestSupport {

    /** Forgets what a previous test left in the app's process-wide singletons. */
    fun freshApp() {
        // A null instance makes the next getInstance open the database anew. A test may also lay
        // down its own file before that.
        RingtonesDB::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        StandInAds.adText = null
        BackNavCounter.reset()
        // rateAnswered is cleared through reflection as well, so a rate prompt can show again.
        BackNavCounter::class.java.getDeclaredField("rateAnswered").apply { isAccessible = true }.setBoolean(null, false)
        // Compose's main-thread dispatcher outlives a test; a dispatch it had scheduled when the
        // last test's looper was cleared would leave it waiting for ever: let it schedule again.
        val ui = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(ui, false)
        }
    }

    /**
     * The first ViewRootForTest, depth first. It is null where the window holds no Compose
     * content.
     */
    private fun composeRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) composeRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * Pre-order: a parent comes before its children, all added to the one list.
     */
    private fun nodes(n: SemanticsNode, out: MutableList<SemanticsNode> = mutableListOf()): List<SemanticsNode> {
        out += n
        n.children.forEach { nodes(it, out) }
        return out
    }

    /** The window on top: the latest dialog while it shows, else the activity's own. */
    private fun topWindow(activity: Activity): View =
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity.window.decorView

    /** The semantics nodes of the window on top, after the pending measure and layout, as Compose's own test rule reads them. */
    @OptIn(ExperimentalComposeUiApi::class)
    fun nodes(activity: Activity): List<SemanticsNode> =
        composeRoot(topWindow(activity))?.let {
            it.measureAndLayoutForTest()
            // The unmerged tree keeps each text on its own node. tap() then walks up to the
            // clickable ancestor.
            nodes(it.semanticsOwner.unmergedRootSemanticsNode)
        }.orEmpty()

    /**
     * Content descriptions count as text, so an icon can be found and tapped by its description.
     */
    private fun SemanticsNode.texts() =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            listOfNotNull(config.getOrNull(SemanticsProperties.EditableText)?.text) +
            config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()

    fun texts(activity: Activity): List<String> = nodes(activity).flatMap { it.texts() }

    /** Text on screen, from Compose and from the Android views it hosts. */
    fun shownText(activity: Activity): String =
        (texts(activity) + viewTexts(activity.window.decorView)).joinToString("\n")

    /**
     * Reads the given window only; a dialog's views are not included.
     */
    private fun viewTexts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { viewTexts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Runs the main looper, and waits (up to 10 s) for work off it, until [done]. */
    fun idleUntil(done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + 10_000
        while (true) {
            // As Compose's own test rule does: hand state written outside composition (LiveData
            // observers) to the recomposer, then advance the looper's clock so that frames run.
            Snapshot.sendApplyNotifications()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // After 10 s it returns done() as it then stands, which is false unless the state came
            // in at the last moment.
            if (done() || System.currentTimeMillis() > deadline) return done()
            // A real sleep lets work on other threads move on. Idling the looper only runs the
            // main thread.
            Thread.sleep(20)
        }
    }

    /** Taps what shows [text]: a clickable node showing it, else the nearest clickable ancestor of one. */
    fun tap(activity: Activity, text: String) {
        // Case is ignored in the match.
        val showing = nodes(activity).filter { n -> n.texts().any { it.equals(text, ignoreCase = true) } }
        var node: SemanticsNode? = showing.firstOrNull { it.config.getOrNull(SemanticsActions.OnClick) != null }
            ?: showing.firstOrNull() ?: error("nothing shows \"$text\" in ${texts(activity)}")
        // A non-clickable node is replaced by its nearest clickable ancestor; none at all fails
        // below.
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        checkNotNull(node) { "\"$text\" can't be tapped" }.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    /** Types [text] into the one editable field on screen. */
    fun type(activity: Activity, text: String) {
        // first() throws when no editable field is on screen.
        val field = nodes(activity).first { it.config.getOrNull(SemanticsActions.SetText) != null }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    fun screenshot(activity: Activity, name: String): File {
        val decor = activity.window.decorView
        // createBitmap throws on a zero width or height, so the decor view must have been laid
        // out.
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        // The path is relative to the working directory of the test run.
        return File("target/screenshots/$name.png").apply {
            parentFile!!.mkdirs()
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    }
}
