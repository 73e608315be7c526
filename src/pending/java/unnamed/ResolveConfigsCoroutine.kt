/*
 * Builds a Resolution for the names in problem by looking up each name's day state, resolving
 * configs where present and recording per-name status.
 */
package unnamed

class ResolveConfigsCoroutine(
    private val service: ConfigResolver,
    private val problem: ArrayList<String>,
) {
    suspend fun run(input: ResolveInput): Resolution {
        val setting = input.setting ?: return Resolution()
        val tag = service.nameProvider()

        // Missing states default to a new CollaborationTimelineDayState, so every name gets an
        // entry.
        val entries = problem.associateWith { name ->
            val key = CollaborationTimelineDayKey(setting.ownerId, setting.id, name, tag)
            input.states[key] ?: CollaborationTimelineDayState()
        }

        val config = entries.mapNotNull { (name, collab) ->
            collab.config?.let { name to service.resolveConfig(it, input.items) }
        }.toMap()

        // An entry counts as stale only when updatedAt is set and at least 900000 below
        // service.clock().
        val info = entries.mapValues { (_, info) ->
            Element(
                info.payload,
                info.config != null,
                !input.loaded,
                info.updatedAt.let { it != null && (service.clock() - it) >= 900000L },
                info.updatedAt,
                info.extra
            )
        }

        return Resolution(config, info)
    }
}
