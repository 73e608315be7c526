// The rest of class StructuredApplication, kept out of the build: the fragment says nowhere what
// these parts do. AppSetup (the application's initializer) exists nowhere in the project: neither
// its class nor what its initialize() does; its lines are the import, the field (first among the
// fields) and the launch in onCreate (after purchasesSync's launch on IO, before the sharing job;
// it is the second of "These two run on IO instead of the main thread").
// And the locale and tasks start jobs: their fields (localeSync first among the StartupTask fields,
// tasksSync after alarmsSync) and their launches in onCreate (localeSync before themeSync's launch;
// tasksSync after alarmsSync's). The program holds no language setting (it formats in the
// device's locale, read at each call) and no start step on the tasks that the other start jobs
// and the sync do not already take (the alarms: notificationsSync and alarmsSync; the sync:
// lifecycleHelper), so nothing says what either applies or calls.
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
    lateinit var tasksSync: StartupTask

        applicationScope.launch {
            tasksSync.run()
        }
