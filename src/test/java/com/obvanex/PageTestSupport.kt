package com.obvanex

import android.os.Looper
import androidx.compose.ui.platform.AndroidComposeView
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the screen's texts pass [done] (the state is read off the main thread; frames are posted). */
internal fun settle(view: AndroidComposeView, done: (List<String>) -> Boolean): List<String> {
    for (i in 0 until 500) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (done(view.root.texts())) break
        Thread.sleep(20)
    }
    return view.root.texts()
}
