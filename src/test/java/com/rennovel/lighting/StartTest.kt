package com.rennovel.lighting

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.rennovel.lighting.ui.page.MainFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File

/**
 * The app's start, as the README's start command runs it: the launcher (SplashActivity) forwards to
 * MainActivity, which shows the home screen with a light joined earlier. Prints the texts on the screen
 * and writes a picture of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartTest {
    @Test
    fun launcherLeadsToTheHomeScreen() {
        Light("00:11:22:33:44:01", "SWIT-Lamp-1").provision() // a light joined earlier, so the screen shows a row
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intent = shadowOf(splash).nextStartedActivity
        assertTrue(splash.isFinishing)
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        ShadowLooper.idleMainLooper()
        val host = main.supportFragmentManager.fragments.first() as NavHostFragment
        assertTrue(host.childFragmentManager.primaryNavigationFragment is MainFragment)

        val root = main.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val texts = mutableListOf<String>()
        fun collect(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i))
        }
        collect(root)
        println("Home screen texts: $texts")
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/home-screen.png").apply { parentFile.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen picture: ${file.absolutePath}")
        assertTrue(texts.isNotEmpty())
    }
}
