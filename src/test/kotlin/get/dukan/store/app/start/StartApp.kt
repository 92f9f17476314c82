/*
 * Drives the app through Robolectric screen by screen: the androidx-startup provider is created
 * first, then each intent, starting from the launch intent, becomes a resumed activity whose
 * visible texts are printed, and the activity it starts supplies the next intent, until an
 * activity starts none.
 */
package get.dukan.store.app.start

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.drawToBitmap
import androidx.startup.InitializationProvider
import get.dukan.store.app.AppTest
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (not part of the test run; `mvn test -Dtest=StartApp`): the server stand-in and the
 * app as a device launches it — the Application from the manifest, the launcher activity from the
 * manifest's launcher intent — following each activity the app starts, printing each screen's
 * texts, and writing the last screen to target/start-screenshot.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp : AppTest() {
    @Test
    fun start() {
        Robolectric.setupContentProvider(InitializationProvider::class.java, "${app.packageName}.androidx-startup")
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var activity: Activity? = null
        while (intent != null) {
            // Each followed intent must name its component explicitly; an implicit intent throws
            // here.
            val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            activity = Robolectric.buildActivity(cls, intent).setup().get()
            settle(3000)
            println("== screen: ${cls.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
            intent = shadowOf(activity).nextStartedActivity
        }
        // Throws if the package has no launch intent, since the loop then never ran and activity
        // is still null.
        val root = activity!!.window.decorView
        File("target").mkdirs()
        File("target/start-screenshot.png").outputStream().use {
            // drawToBitmap throws unless the view has been laid out; PNG is lossless, so the
            // quality argument of 100 is ignored.
            root.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it)
        }
        println("screenshot: target/start-screenshot.png")
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Walks the visible tree depth-first, so a hidden group hides all its children. A TextView
     * with blank text falls back to its hint in brackets: an EditText with empty text and hint
     * Phone gives "EditText: [Phone]".
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(
            (view.text?.toString()?.takeIf { it.isNotBlank() } ?: view.hint?.toString()?.let { "[$it]" })
                ?.let { "${view.javaClass.simpleName}: $it" }
        )
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
