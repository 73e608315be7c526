package com.obvanex

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.AndroidComposeView
import java.time.Duration
import org.robolectric.Robolectric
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

/** The program's start (MainActivity from the manifest), its screen's view once the onboarding's Continue shows. */
internal fun startedPage(): AndroidComposeView {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    val view = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as AndroidComposeView
    settle(view) { "Continue" in it }
    return view
}
