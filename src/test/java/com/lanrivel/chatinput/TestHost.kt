package com.lanrivel.chatinput

import android.os.Looper
import android.provider.Settings
import android.view.View
import com.lanrivel.chatinput.server.StubServer
import com.lanrivel.chatinput.utils.dj.UserInfoModel
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * What the tests share: the replacement server on 127.0.0.1, the app pointed at it, and waiting
 * for the app's callbacks on the main looper.
 */
object TestHost {
    val server: StubServer by lazy {
        StubServer(0).also { System.setProperty("chatinput.api", it.url()) }
    }

    /** Starts the server, and sets up the phone as a user has it after accepting the agreement. */
    fun start(agreed: Boolean = true): StubServer {
        server
        // A phone has been on for a while: debounced first taps count.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
        UserInfoModel.isFirstTime = !agreed
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver,
            Settings.Secure.ENABLED_INPUT_METHODS, "com.android.inputmethod.latin/.LatinIME")
        return server
    }

    /** Taps a view as a user would, a moment after the last tap, so debounced clicks count. */
    fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        view.performClick()
    }

    /** Runs [block] with the app pointed at a port where nothing listens. */
    fun offline(block: () -> Unit) {
        val saved = System.getProperty("chatinput.api")
        System.setProperty("chatinput.api", "http://127.0.0.1:1/dj-tools-api/")
        try {
            block()
        } finally {
            System.setProperty("chatinput.api", saved)
        }
    }

    /** Runs the main looper until [done] holds, for at most ten seconds. */
    fun waitUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }
}
