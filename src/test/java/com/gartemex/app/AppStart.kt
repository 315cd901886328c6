package com.gartemex.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import com.gartemex.app.application.GartemexStudent
import com.gartemex.app.network.http.client.ClientModule
import java.io.File
import java.time.Duration
import keystore.AndroidKeyStore
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import standin.RestServer

/**
 * The start command (README), not one of the tests: it starts the app as its host does, with the
 * stand-in server on this machine, GartemexStudent, then the launcher activity and each screen that
 * it opens, until one stays. It prints that screen, its activity and visible texts, and draws it to
 * target/start-screen.png.
 *
 *     mvn -B -ntp -o test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = GartemexStudent::class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    companion object {
        /** Runs before Robolectric creates the app. The server stops with the JVM. */
        @BeforeClass
        @JvmStatic
        fun startStandIn() {
            AndroidKeyStore.install()
            System.setProperty(ClientModule.BASE_URL_PROPERTY, RestServer.start(0).baseUrl())
        }
    }

    @Test
    fun start() {
        var screen = Screens.launch()
        while (true) {
            val next = Screens.awaitNext(screen, 4_000) ?: break
            val name = next.component!!.className
            if (runCatching { Class.forName(name) }.isFailure) {
                println("START: ${screen.javaClass.name} opens $name, which is not in the build yet")
                break
            }
            screen = Screens.open(next)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val decor = screen.window.decorView
        val bitmap = Bitmap.createBitmap(decor.width, decor.height, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }

        println("START: the user sees ${screen.javaClass.name}")
        println("START: texts " + Screens.visibleTexts(screen).joinToString(" | "))
        println("START: screenshot ${png.absolutePath} (${bitmap.width}x${bitmap.height})")
    }
}
