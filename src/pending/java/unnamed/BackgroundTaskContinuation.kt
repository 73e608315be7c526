/*
 * Runs one of several suspended tasks picked by caseIndex, casting the untyped arguments to
 * whatever that case needs, so a slot's meaning changes from case to case. Case 0 validates
 * notification settings, sends them through the repository's client, maps failures and caches the
 * result. Case 1 sends an event payload built from the current id. Case 2 finds a calendar event
 * on the IO dispatcher and opens it, falling back through two intents and then openFallback. Case
 * 3 writes an item remotely or reconciles it with a local record, and every other index builds the
 * sync steps handed to SyncEngine.synchronize.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.content.ContentUris
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.CalendarContract

internal suspend fun acceptInvitationTask(
    first: Any?,
    second: Any?,
    tag: String,
    store: Any?,
    overview: Any?,
    caseIndex: Int,
): Any? {
    // A value of the wrong type in a slot fails at its cast with ClassCastException.
    when (caseIndex) {
        0 -> {
            // Update notification settings
            val dto = store as NotificationSettingsInput
            val repo = overview as NotificationSettingsRepository
            // An input with every setting disabled is rejected before any request is sent; if
            // failArgument returns, the case yields null.
            if (dto.isNoneEnabled()) {
                AppChecks.failArgument("At least one notification setting is required.")
                return null
            }
            val payload = try {
                val client = repo.api
                val put = NotificationSettingsRequest(
                    dto.firstEnabled, dto.secondEnabled, dto.thirdEnabled, dto.fourthEnabled,
                )
                client.execute(
                    ApiEnvelope.Companion.serializer(NotificationSettingsDto.Companion.serializer()),
                    SettingsUpdateCall(client, tag, put, null, 27),
                ) as ApiEnvelope<*>
            } catch (failure: ApiCallException) {
                // Only failures that map to a state error are reported to the repository
                val mapped = ErrorMapper.toStateException(failure) ?: throw failure
                repo.handleFailure()
                throw mapped
            }
            val response = repo.unwrap(payload) as NotificationSettingsDto
            val settings = NotificationSettings(
                response.version, response.identifier, response.firstEnabled,
                response.secondEnabled, response.thirdEnabled, response.fourthEnabled,
            )
            // The settings are returned either way, but they are cached only when the envelope
            // carries no error.
            if (payload.error == null) {
                NotificationSettingsRepository.cacheSettings(repo, tag, settings)
            }
            return settings
        }
        1 -> {
            // Send a payload built from the current id
            val ctx = second as IdentityProvider
            val handler = ctx.sender
            // The id is read at the moment the payload is built, not earlier.
            val request = EventPayload(IdentityProvider.currentId(ctx), tag, store as String, overview as String)
            CoroutineRunner.runIn(handler.context, EventDispatchBlock(handler, request, null, 15))
            return Unit
        }
        2 -> {
            // Open the matching calendar event, or fall back when it can't be shown
            val state = second as CalendarLinkHandler
            val androidContext = store as Context
            val dto = (first as? CalendarItemEntry)?.details
            // A missing entry, missing details or a missing external id all lead to the fallback.
            if (dto == null || dto.externalEventId() == null) {
                state.openFallback(tag)
                return Unit
            }
            val eventId = dto.externalEventId()
            // A blank id is treated the same as a missing one.
            if (eventId == null || StringChecks.isBlank(eventId)) {
                state.openFallback(tag)
                return Unit
            }
            val startMillis = dto.timing.start.toInstant().toEpochMillis()
            // The source id is null unless the origin is an ExternalOrigin.
            val sourceId = (dto.origin as? ExternalOrigin)?.sourceId
            // The lookup runs on the IO dispatcher; a null result means no matching event, which
            // leads to the fallback.
            val pu = CoroutineRunner.runIn(
                IoContext.dispatcher,
                CalendarEventLookup(androidContext, eventId, overview as ResultCallback, startMillis, sourceId, null, 2),
            ) as CalendarEventRef?
            if (pu == null) {
                state.openFallback(tag)
                return Unit
            }
            // The event's row id is appended to the events URI, so id 42 gives that URI ending in
            // /42.
            val deepLink: Uri = ContentUris.withAppendedId(
                CalendarContract.Events.CONTENT_URI, pu.id,
            )
            val calendarIntent = Intent("android.intent.action.VIEW").apply {
                data = deepLink
                // The first attempt is limited to this one package, with begin and end times taken
                // from the lookup result.
                setPackage("com.google.android.calendar")
                putExtra("beginTime", pu.begin)
                putExtra("endTime", pu.end)
                // This flag is needed because the given context may not be an Activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                androidContext.startActivity(calendarIntent)
            } catch (e: ActivityNotFoundException) {
                // The retry is the same intent without the package limit, so any app that handles
                // the URI can open it.
                val fallback = Intent("android.intent.action.VIEW").apply {
                    setData(deepLink)
                    putExtra("beginTime", pu.begin)
                    putExtra("endTime", pu.end)
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                try {
                    androidContext.startActivity(fallback)
                } catch (e2: ActivityNotFoundException) {
                    // The fallback runs only when neither intent finds an activity.
                    state.openFallback(tag)
                }
            }
            return Unit
        }
        3 -> {
            // Write the item remotely, or reconcile it with the local record
            val calendar = overview as SyncItem
            val handler = store as SyncCoordinator
            // Registration happens before either path below.
            handler.register(calendar)
            val tracker = handler.remoteWriter
            // When a remote writer exists, the item is written remotely and no local record is
            // touched.
            if (tracker != null) {
                tracker.write(calendar, tag)
                return Unit
            }
            val existing = handler.records.findRecord(calendar.entityId()) as SyncRecord?
            if (existing != null && !RecordMatcher.matches(existing, tag)) return Unit
            val record = handler.records.createRecord(calendar) as SyncRecord
            // The new record is linked to the existing one before it is saved.
            if (existing != null) {
                handler.records.linkRecords(existing, record)
            }
            handler.records.saveRecord(record)
            return Unit
        }
        else -> {
            // Cases 4..7 run the same sync, differing only in the variant handed to each step
            val variant = caseIndex - 4
            val handler = first as SyncCoordinator
            val calendar = second as SyncItem
            val push = overview as SyncPushTarget
            val mapped = SyncFetchStep(handler, calendar, tag, store as SyncSource, null, 7 + variant)
            val adopted = SyncRemoteStep(variant, null, handler, push, tag)
            val cached = SyncMergeStep(2 * variant, null, calendar, handler, push, tag)
            val unlocked = handler::adoptWriteResponseUnlocked
            val converted = handler::mapUnlocked
            val stored = SyncFinishStep(handler, calendar, push, null, 2 * variant)
            val done = SyncFinishStep(push, handler, calendar, null, 2 * variant + 1)
            // The case returns whatever synchronize produces from these steps and method
            // references.
            return SyncEngine.synchronize(mapped, adopted, cached, unlocked, converted, stored, done)
        }
    }
}
