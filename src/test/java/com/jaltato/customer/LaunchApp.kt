/*
 * Starts the backend and launches the manifest's launcher activity. It then builds whichever
 * activity the launcher starts and draws that screen's window into a PNG. The file is written to
 * the screenshot.dir directory, or to target/screenshots by default, and its path is printed along
 * with both activity names.
 */
package com.jaltato.customer

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the backend replacement on loopback, the manifest's launcher activity
 * under Robolectric, followed to the first screen it opens, and a PNG of that screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class LaunchApp {

    @After fun tearDown() = TestSupport.stopBackend()

    @Test fun launch() {
        TestSupport.startBackend()
        TestSupport.setNetwork(true)
        val ctx = TestSupport.app
        // When the package manager has no launch intent for the package, a MAIN/LAUNCHER intent
        // limited to this package is used instead. The !! on the next line fails if nothing
        // resolves it.
        val intent = ctx.packageManager.getLaunchIntentForPackage(ctx.packageName)
            ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(ctx.packageName)
        val info = ctx.packageManager.resolveActivity(intent, 0)!!.activityInfo
        @Suppress("UNCHECKED_CAST")
        val launcher = Robolectric.buildActivity(Class.forName(info.name) as Class<out Activity>, intent).setup().get()
        // The launcher is expected to start another activity. That activity is built from the very
        // intent it was started with, so its extras carry over.
        TestSupport.waitUntil { shadowOf(launcher).peekNextStartedActivity() != null }
        val next = shadowOf(launcher).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
            .setup().get()
        TestSupport.settle()
        val root = screen.window.decorView
        // The bitmap takes the decor view's laid-out size, which is fixed by the Config
        // qualifiers. A zero width or height makes createBitmap throw.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        val out = File(System.getProperty("screenshot.dir", "target/screenshots"), "launch.png")
        out.parentFile.mkdirs()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        FileOutputStream(out).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("launcher: ${info.name} -> first screen: ${screen.javaClass.name}; screenshot: ${out.absolutePath}")
    }
}
