/*
 * Holds three untyped slots, filled in constructor argument order or left null by the no-argument
 * constructor.
 */
package unnamed

class AtomicFileStore {
    var primaryFile: Any? = null
    var newFile: Any? = null
    var backupFile: Any? = null

    constructor(primary: Any?, primaryFile: Any?, newFile: Any?) {
        this.primaryFile = primary
        this.newFile = primaryFile
        this.backupFile = newFile
    }

    constructor()
}
