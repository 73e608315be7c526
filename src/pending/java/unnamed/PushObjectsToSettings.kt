/*
 * Sends settings objects to the sync store and stores the server-assigned id, recovering from a
 * 409 conflict by pulling the stored settings or, when that pull answers 404, creating the object
 * again. Every store call runs through withContext on store.dispatcher, and each successful create
 * is followed by settingsRepository.updateId. An ApiException with any status other than 409 on
 * create or 404 on pull is rethrown to the caller.
 */
package unnamed

import kotlinx.coroutines.withContext

suspend fun <T : SyncDto> pushObjectsToSettings(createdObjects: List<T>, syncManager: SyncManager, settingsRepository: SettingsRepositoryWrapper, identifiablePropertyName: String) {
    syncManager.logMessage("Pushing ${createdObjects.size} objects to settings.")
    val store = syncManager.store
    try {
        // Only SettingsDto elements are sent here. More than one makes require throw
        // IllegalArgumentException, and none makes first() throw NoSuchElementException; neither
        // is caught, since only ApiException is.
        val nonIdentifiableObjects = createdObjects.filterIsInstance<SettingsDto>()
        require(nonIdentifiableObjects.size <= 1) { "Non identifiable objects should only create one object!" }
        val createdObject = nonIdentifiableObjects.first()
        val createResponse = withContext(store.dispatcher) { store.create(createdObject) }
        // The list holds one pair, so updateId runs once with the id from the create response.
        for ((_, response) in listOf(createdObject to createResponse)) {
            settingsRepository.updateId(response.id)
        }
        syncManager.logMessage("Successfully created ${createdObjects.size} objects in settings")
        // Returning here keeps the conflict handling below from running after a successful create.
        return
    } catch (exception: ApiException) {
        syncManager.logMessage("Failed to create object with sync error ${exception.message}")
        // Only a 409 conflict falls through to the recovery below.
        if (exception.statusCode != 409) {
            throw exception
        }
    }

    // A conflict on the batch is handled from here on
    if (createdObjects.size <= 1) {
        // An empty list never gets here, because first() in the attempt above would already have
        // thrown.
        val setting = createdObjects.first()
        syncManager.logMessage("Got back 409 when creating object on settings. Attempting to pull the object now.")
        try {
            // A null pull result becomes an ApiException, so it passes through the same status
            // check as a failed pull.
            val settingsDto = withContext(store.dispatcher) { store.pull(identifiablePropertyName) } ?: throw ApiException()
            settingsRepository.updateSettings(settingsDto)
            syncManager.logMessage("Successfully pulled settings")
        } catch (exception: ApiException) {
            // A 404 means nothing is stored under this property for this user, so the object is
            // created again and its new id is saved.
            if (exception.statusCode != 404) {
                throw exception
            }
            syncManager.logMessage("Object on settings does not exist for this user, which implies that the id is used by another user. Resetting the id now.")
            // The cast requires the element to be a SettingsDto. With a single-element list, the
            // require check always passes.
            val resetObjects = listOf<SyncDto>(setting as SettingsDto)
            require(resetObjects.size <= 1) { "Non identifiable objects should only create one object!" }
            val resetObject = resetObjects.first()
            val createResponse = withContext(store.dispatcher) { store.create(resetObject) }
            for ((_, response) in listOf(resetObject to createResponse)) {
                settingsRepository.updateId(response.id)
            }
            syncManager.logMessage("Successfully created settings")
        }
    } else {
        // This branch runs when more than one element was passed. Each element is retried on its
        // own, with the same pull-then-recreate recovery applied to each one.
        syncManager.logMessage("Got back 409 when creating objects on settings. Now trying to create them one by one.")
        for (settings in createdObjects) {
            try {
                // Wrapping a single element means an element that is not a SettingsDto makes
                // first() throw NoSuchElementException, which ends the loop.
                val nonIdentifiableObjects = listOf(settings).filterIsInstance<SettingsDto>()
                require(nonIdentifiableObjects.size <= 1) { "Non identifiable objects should only create one object!" }
                val createdObject = nonIdentifiableObjects.first()
                val createResponse = withContext(store.dispatcher) { store.create(createdObject) }
                for ((_, response) in listOf(createdObject to createResponse)) {
                    settingsRepository.updateId(response.id)
                }
                syncManager.logMessage("Successfully created settings")
            } catch (exception: ApiException) {
                // A non-409 error leaves the loop, so the later elements are never attempted.
                if (exception.statusCode != 409) {
                    throw exception
                }
                syncManager.logMessage("Got back 409 when creating object on settings. Attempting to pull the object now.")
                try {
                    val settingsDto = withContext(store.dispatcher) { store.pull(identifiablePropertyName) } ?: throw ApiException()
                    settingsRepository.updateSettings(settingsDto)
                    syncManager.logMessage("Successfully pulled settings")
                } catch (pullException: ApiException) {
                    // As in the single-object path, only a 404 leads to a fresh create; any other
                    // status stops the loop.
                    if (pullException.statusCode != 404) {
                        throw pullException
                    }
                    syncManager.logMessage("Object on settings does not exist for this user, which implies that the id is used by another user. Resetting the id now.")
                    val resetObjects = listOf<SyncDto>(settings as SettingsDto)
                    require(resetObjects.size <= 1) { "Non identifiable objects should only create one object!" }
                    val resetObject = resetObjects.first()
                    val createResponse = withContext(store.dispatcher) { store.create(resetObject) }
                    for ((_, response) in listOf(resetObject to createResponse)) {
                        settingsRepository.updateId(response.id)
                    }
                    syncManager.logMessage("Successfully created settings")
                }
            }
        }
    }
}
