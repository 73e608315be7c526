package com.obvanex.preferences

/**
 * The planner's model as the debug settings override it (stored by id under
 * app_structured_debug_ai_model_override; none stored: automatic). Custom sends the model id stored
 * beside it. The fragment names no other model.
 */
enum class AiModelOverride(@JvmField val id: String, @JvmField val label: String) {
    Custom("custom", "Custom");

    companion object {
        @JvmStatic
        fun fromId(id: String?): AiModelOverride? = entries.firstOrNull { it.id == id }
    }
}
