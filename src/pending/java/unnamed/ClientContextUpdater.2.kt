// The rest of class ClientContextUpdater, kept out of the build until the client-context request
// is had (Tracker kind 17's fetchWithContext(timezoneId), a backend request named nowhere in the
// project, fails for now): the watcher's launch at the end of init (after the scope is set), which
// runs update on each time change (ClientContextWatcher). Move it back into ClientContextUpdater.kt
// then. MainActivity's resume launch of update waits in MainActivity.2.java.
package unnamed

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch

    scope.launch(block = ClientContextWatcher(flow, this, 5))
