/*
 * Renders the app's launch screen in Robolectric with native graphics on a 360×640 dp xhdpi
 * screen, prints its view tree and saves it as a PNG. It then follows the consent agreement to the
 * next activity and saves that screen too. show() finds the launcher activity through the package
 * manager and points the app at a local AppServer through the app.server system property. It hands
 * each decor view to save(), which prints the tree with dump(), draws the root and any showing
 * dialog onto one bitmap and writes the file.
 */
package com.jiakao.bjxf

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.AppServer
import java.io.File

/** Not a test: `mvn -B -q test -Dtest=ShowApp` starts the launcher activity, prints its views, saves target/screen.png;
 * then agrees to the consent dialog, if one shows, and saves the screen it leads to as target/screen-main.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ShowApp {
    @Test fun show() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage gives null when the manifest declares no launcher activity;
        // the run then ends with a message instead of failing.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)
        if (intent == null) {
            println("ShowApp: the manifest names no launcher activity yet")
            return
        }
        // the app talks to the server stand-in (stubs/server) on this machine
        System.setProperty("app.server", AppServer().start().url)
        // The activity class is loaded by name from the intent's component, so whichever activity
        // the manifest marks as launcher is the one started.
        val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Only a dialog that is still showing is drawn; a dismissed latest dialog gives null.
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        save(activity.window.decorView, dialog, "target/screen.png")
        // agree to the consent dialog, as a person would, and show the screen it leads to
        val agree = dialog?.findViewById<View>(activity.resources.getIdentifier("yes", "id", activity.packageName)) ?: return
        agree.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Stops when the click started no activity.
        val next = shadowOf(app).nextStartedActivity ?: return
        val main = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        // The one-second pause gives work on other threads time to post back before the looper is
        // idled and the screen drawn.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        save(main.window.decorView, null, "target/screen-main.png")
    }

    private fun save(root: View, dialog: View?, path: String) {
        dump(root, "")
        // The bitmap takes the root's laid-out size, e.g. 720×1280 px for 360×640 dp at xhdpi
        // (2×). A root with zero width or height makes createBitmap throw.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bmp)
        root.draw(canvas)
        // a dialog the launcher shows (the privacy consent) has a window of its own: print and draw it on top
        dialog?.let { dialog ->
            dump(dialog, "")
            canvas.save()
            // Centres the dialog on the root: a 600×400 dialog on a 720×1280 root is drawn from
            // (60, 440).
            canvas.translate((root.width - dialog.width) / 2f, (root.height - dialog.height) / 2f)
            dialog.draw(canvas)
            // restore() undoes the translate, leaving the canvas as it was before the dialog.
            canvas.restore()
        }
        val out = File(path)
        out.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved ${out.absolutePath} ${bmp.width}x${bmp.height}")
    }

    private fun dump(v: View, indent: String) {
        // A view without an id prints an empty id, and an id with no resource entry name prints
        // "?".
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("?") else ""
        val text = (v as? TextView)?.text?.let { " \"$it\"" } ?: ""
        println("$indent${v.javaClass.simpleName} $id [${v.left},${v.top} ${v.width}x${v.height}]$text")
        // Children are printed depth first, each level indented two more spaces.
        if (v is ViewGroup) for (i in 0 until v.childCount) dump(v.getChildAt(i), "$indent  ")
    }
}
