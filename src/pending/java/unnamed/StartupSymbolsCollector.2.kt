// The rest of class StartupSymbolsCollector: the lines of its content kind (any kind but 0 and
// 1) that ran before the content is set. They wait for the application's symbolsCollection (its
// addListener and prepare) and ActivityCallback, which exist nowhere in the project; move them back
// (first in the else branch of run) then, with the import.
package unnamed

import com.obvanex.StructuredApplication

                val structuredApplication = activity.application as StructuredApplication
                val symbolsCollection = structuredApplication.symbolsCollection
                // The listener is added before prepare, so it also receives events raised during
                // preparation.
                symbolsCollection.addListener(ActivityCallback(activity, 3))
                symbolsCollection.prepare()
