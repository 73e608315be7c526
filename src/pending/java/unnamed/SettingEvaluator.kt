/*
 * Evaluates setting values for a user. getAnyValue fetches the current config, looks up the
 * setting by key, checks the default value's type and calls evaluate, which runs the rule
 * evaluator and converts the value to the setting's type. When the config is missing, the key is
 * missing or evaluation fails, the caller's default is returned instead of an exception being
 * thrown, and hooks are still notified. An empty key is the only case that throws. The logger,
 * hooks and fetcher are built once from the constructor's options.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.atomicfu.atomic

class SettingEvaluator internal constructor(private val sdkKey: String, options: ConfigOptions) {
    /**
     * Used by getAnyValue when it is passed a null user.
     */
    private val defaultUser = atomic<IIdentifiedAttributes?>(null)
    private val closed = atomic(false)

    init {
        // Writes the key into options before the properties below read options, because
        // initializers and init blocks run in declaration order.
        options.sdkKey = sdkKey
    }

    private val logger: ScopedStore =
        ScopedStore(options.logger, options.logLevel, options.hooks)
    private val logLevel = options.logLevel
    private val hooks = options.hooks

    init {
        defaultUser.value = null
    }

    private val configFetcher: FlagRepository? = FlagRepository(
        options,
        QueryRequest(options, logger),
        logger,
        hooks
    )
    private val evaluator = ResultLoader(logger)

    fun evaluate(
        setting: Setting,
        key: String,
        user: IIdentifiedAttributes?,
        fetchTime: Double,
        settings: Map<String, Setting>
    ): EvaluationDetails {
        // A trace is built only at INFO level; at other levels the null-safe calls skip all
        // tracing and nothing is logged.
        val trace = if (logLevel == LogLevel.INFO) IndentedTraceBuilder(1) else null
        val result = try {
            trace?.builder?.append("Evaluating '$key'")
            if (user != null) trace?.builder?.append(" for User '$user'")
            trace?.pushIndent()
            val evaluated = evaluator.evaluate(setting, trace, EvaluationContext(
                key = key,
                user = user,
                settings = settings)
            )
            trace?.newLine()
            trace?.builder?.append("Returning '${evaluated.value}'.")
            trace?.popIndent()
            evaluated
        } finally {
            if (null != trace) {
                logger.info(trace.builder.toString())
            }
        }
        // Hooks are notified only after the value converts to the setting's type; a failed
        // conversion propagates to getAnyValue's catch.
        return EvaluationDetails(
            key = key,
            value = result.value.toTypedValue(setting.type),
        ).also { hooks.notifyEvaluated(it) }
    }

    suspend fun fetchConfig(): SettingResult {
        // With no fetcher, the result is an empty settings map with a fetch time of 0.0.
        return configFetcher?.getFastest() ?: SettingResult(emptyMap(), 0.0)
    }

    suspend fun getAnyValue(
        key: String,
        defaultValue: Any?,
        user: IIdentifiedAttributes?,
        skipTypeValidation: Boolean
    ): Any? {
        if (key.isEmpty()) {
            throw IllegalArgumentException("'key' cannot be empty.")
        }

        val result = fetchConfig()

        val usedUser = user ?: defaultUser.value

        // The message is empty when the key was found, and the setting is null in both failure
        // branches.
        val (errorMessage, setting) = when {
            // This is an identity check, so only the DEFAULT object takes this branch; a result
            // with an empty map goes to the key lookup and logs 1001 instead.
            result === SettingResult.DEFAULT -> {
                val em = "Config JSON is not present when evaluating setting '$key'. " +
                        "Returning the `defaultValue` parameter that you specified in your application: '$defaultValue'."
                logger.warning(1000, em)
                _MismatchedSettingResult(em, null)
            }

            else -> {
                val found = result.settings[key]
                if (found != null) {
                    _MismatchedSettingResult("", found)
                } else {
                    val em = "Failed to evaluate setting '$key' (the key was not found in config JSON). " +
                            "Returning the `defaultValue` parameter that you specified in your application: '$defaultValue'. " +
                            "Available keys: [${result.settings.keys.joinToString(", ") { k -> "'$k'" }}]."
                    logger.warning(1001, em)
                    _MismatchedSettingResult(em, null)
                }
            }
        }

        if (setting == null) {
            return defaultValue.also { hooks.notifyEvaluated(EvaluationDetails(key, it)) }
        }

        return try {
            // For example, a Boolean default for a STRING setting throws here, is caught below, is
            // logged as 1002, and the default is returned.
            if (!skipTypeValidation) validateSettingType(setting.type, defaultValue)
            evaluate(setting, key, usedUser, result.fetchTime, result.settings).value
        } catch (ex: Exception) {
            val dv = if (null == defaultValue) "null" else "$defaultValue"
            val em = "Error occurred in the `getAnyValue` method while evaluating setting '$key'. " +
                    "Returning the `defaultValue` parameter that you specified in your application: '$dv'."
            logger.error(1002, em, ex)
            defaultValue.also { hooks.notifyEvaluated(EvaluationDetails(key, it)) }
        }
    }

    companion object {
        val loadedSettings = mutableMapOf<String, Setting>()
        val evaluationLock = ReentrantLock()

        fun validateSettingType(settingType: Int, defaultValue: Any?) {
            // An unknown type id throws even when defaultValue is null.
            val types = SettingType.entries.firstOrNull { it.id == settingType }
            if (null == types) {
                throw IllegalArgumentException("The setting type is not valid. Only String, Int, Double or Boolean types are supported.")
            }
            // A null default passes for any valid type.
            if (null != defaultValue) {
                if (defaultValue is String && types == SettingType.STRING) return
                if (defaultValue is Boolean && types == SettingType.BOOLEAN) return
                // JS_NUMBER accepts both Int and Double defaults. For example, Int 5 passes with
                // JS_NUMBER but throws with DOUBLE.
                if (defaultValue is Int && (types == SettingType.INT || types == SettingType.JS_NUMBER)) return
                if (defaultValue is Double && (types == SettingType.DOUBLE || types == SettingType.JS_NUMBER)) return
                throw IllegalArgumentException("The type of a setting must match the type of the specified default value. " +
                        "Setting's type was {$types} but the default value's type was {${defaultValue::class}}. " +
                        "Please use a default value which corresponds to the setting type {$types}. " +
                        "Learn more: https://configcat.com/docs/sdk-reference/kotlin/#setting-type-mapping")
            }
        }
    }
}
