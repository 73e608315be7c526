// The rest of class StructuredApplication, kept out of the build until AppSetup (the
// application's initializer, which exists nowhere in the project: neither its class nor what
// its initialize() does) is had; move these lines back then: the import, the field (first
// among the fields) and the launch in onCreate (after purchasesSync's launch on IO, before the
// sharing job; it is the second of "These two run on IO instead of the main thread").
package com.obvanex

import unnamed.AppSetup
    lateinit var appInitializer: AppSetup

        applicationScope.launch(Dispatchers.IO) {
            appInitializer.initialize()
        }
