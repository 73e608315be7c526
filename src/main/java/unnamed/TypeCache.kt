package unnamed

import kotlinx.serialization.json.JsonBuilder

/**
 * The planner chat's JSON format (AppModule's binding 47, handed to Json(Json.Default, ...)): the
 * planner's answers carry more fields than the app reads, so unknown keys are ignored.
 */
class TypeCache(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        builder.ignoreUnknownKeys = true
    }
}
