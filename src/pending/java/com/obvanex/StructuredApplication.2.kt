// The rest of class StructuredApplication, kept out of the build until AppSetup (the
// application's initializer, which exists nowhere in the project: neither its class nor what
// its initialize() does) is had; move these lines back then: the import, the field (first
// among the fields) and the launch in onCreate (after purchasesSync's launch on IO, before the
// sharing job; it is the second of "These two run on IO instead of the main thread").
// And the locale, theme, alarms and tasks start jobs: their fields (localeSync and themeSync first
// among the StartupTask fields, alarmsSync and tasksSync after sharingNotifications) and their
// launches in onCreate (localeSync, themeSync before notificationsSync's launch; alarmsSync,
// tasksSync after it), which no binding sets (the component's injectStructuredApplication names
// none of them, and what each does exists nowhere); move them back once they are had.
package com.obvanex

import unnamed.AppSetup
    lateinit var appInitializer: AppSetup

        applicationScope.launch(Dispatchers.IO) {
            appInitializer.initialize()
        }

    lateinit var localeSync: StartupTask

        applicationScope.launch {
            localeSync.run()
        }
    lateinit var themeSync: StartupTask

        applicationScope.launch {
            themeSync.run()
        }
    lateinit var alarmsSync: StartupTask

        applicationScope.launch {
            alarmsSync.run()
        }
    lateinit var tasksSync: StartupTask

        applicationScope.launch {
            tasksSync.run()
        }
