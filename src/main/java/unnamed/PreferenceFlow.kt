/*
 * Turns each value of an upstream flow into one setting value, chosen by caseIndex. The secondary
 * constructor makes the flow form, which holds upstream. Its collect wraps the downstream
 * collector in a new PreferenceFlow, and that wrapper's emit does the mapping. Most indexes read
 * one key from a Preferences snapshot and supply a default when the key is missing. Indexes 3, 7
 * and 15 parse a string into a DateTime, and index 9 rebuilds a set of DateRangeRule values from
 * stored strings.
 */
package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

class PreferenceFlow(
    val collector: FlowCollector<Any?>,
    val settings: PageRepository,
    val caseIndex: Int
) : FlowCollector<Any?>, Flow<Any?> {
    /**
     * Only the secondary constructor sets this, so collect works only on instances built that way;
     * otherwise upstream!! throws.
     */
    private var upstream: Flow<Any?>? = null

    /** The flow form: each value of upstream is read by a PreferenceFlow collector with the same index. */
    constructor(upstream: Flow<Any?>, settings: PageRepository, caseIndex: Int) : this(FlowCollector {}, settings, caseIndex) {
        this.upstream = upstream
    }

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collection gets its own wrapper, so two collectors of this flow never share the
        // downstream collector field.
        upstream!!.collect(PreferenceFlow(collector, settings, caseIndex))
    }

    override suspend fun emit(value: Any?) {
        // The index fixes the expected type of value. Most branches expect Preferences, 3, 7 and
        // 15 expect String?, and 9 expects Set<String>; any other type throws ClassCastException
        // at the cast.
        when (caseIndex) {
            // A missing key yields an empty string, never null.
            0 -> collector.emit((value as Preferences)[settings.debugAiCustomModelKey] ?: "")
            1 -> collector.emit((value as Preferences)[settings.debugAiModelKey])
            2 -> collector.emit((value as Preferences)[settings.aiTermsKey])
            3 -> {
                // A null or blank string emits null without parsing; for example, "  " gives null,
                // while a non-blank string that does not match the parser throws.
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatter).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            // The fallback is the string "9", not a number.
            4 -> collector.emit((value as Preferences)[settings.allDayAlertsKey] ?: "9")
            // When the key is missing this reads "user_id" from the shared preferences store,
            // which can still emit null if that is absent too.
            5 -> collector.emit(
                (value as Preferences)[settings.analyticsIdKey] ?: settings.sharedPrefsStore
                    .prefs.getString("user_id", null)
            )

            6 -> collector.emit((value as Preferences)[settings.cloudTermsKey])
            7 -> {
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatter).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            // The fallback is a one-element set built from a rule with count 20 and no dates.
            8 -> collector.emit(
                (value as Preferences)[settings.dailyEnergyKey]
                    ?: setOf(DateRangeRule(20, null, null).build())
            )

            9 -> {
                @Suppress("UNCHECKED_CAST")
                val strings = value as Set<String>
                // Sized to the input count, though the emitted set may end up smaller.
                val arrayList = ArrayList<DateRangeRule>(strings.size)
                for (str in strings) {
                    val timeFormatter = settings.timeFormatter
                    // Stored as "count,startDate,endDate"; anything malformed falls back to the default rule
                    val parts = str.split(",")
                    // For example, "5,null,null" gives DateRangeRule(5, null, null); "x,null,null"
                    // fails parseInt and gives the 20-count default; "5,null" has two parts and
                    // also gives the default.
                    val rule: DateRangeRule = if (parts.size == 3) {
                        try {
                            val count = Integer.parseInt(parts[0])
                            // The literal text "null" marks an open start; the same holds for the
                            // end below.
                            val startDate = if ("null" == parts[1]) {
                                null
                            } else {
                                (timeFormatter as TimeFormatter).parseDate(parts[1])
                            }
                            val endDate = if ("null" == parts[2]) {
                                null
                            } else {
                                (timeFormatter as TimeFormatter).parseDate(parts[2])
                            }
                            DateRangeRule(count, startDate, endDate)
                        } catch (e: Exception) {
                            DateRangeRule(20, null, null)
                        }
                    } else {
                        DateRangeRule(20, null, null)
                    }
                    arrayList.add(rule)
                }
                // Converting to a set drops equal rules, so two malformed entries can collapse
                // into one default rule.
                collector.emit(arrayList.toSet())
            }

            // A missing key falls back to the literal "FOLLOW_SYSTEM".
            10 -> collector.emit((value as Preferences)[settings.darkThemeKey] ?: "FOLLOW_SYSTEM")
            11 -> collector.emit((value as Preferences)[settings.debugProOverrideKey])
            12 -> collector.emit((value as Preferences)[settings.defaultAlertsKey] ?: AlertDefaults.DEFAULT_ALERTS)
            13 -> collector.emit(
                (value as Preferences)[settings.displayedSurveysKey]
                    ?: emptySet<Any?>()
            )

            14 -> collector.emit((value as Preferences)[settings.donationTermsKey])
            15 -> {
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatter).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            // The default is one slash-separated string of presets, not a list.
            16 -> collector.emit((value as Preferences)[settings.durationPresetsKey] ?: "1/15/30/45/60/90")
            17 -> collector.emit((value as Preferences)[settings.enableAnalyticsKey] ?: true)
            18 -> collector.emit((value as Preferences)[settings.energyMonitorKey] ?: false)
            19 -> collector.emit((value as Preferences)[settings.externalCalendarsKey])
            20 -> collector.emit((value as Preferences)[settings.externalCalendarsConnectionStatusKey])
            21 -> collector.emit((value as Preferences)[settings.firstDayKey])
            22 -> collector.emit((value as Preferences)[settings.fontKey] ?: "")
            23 -> collector.emit((value as Preferences)[settings.hideOnboardingKey] ?: false)
            24 -> collector.emit((value as Preferences)[settings.notificationSoundKey] ?: "default")
            // A missing key emits 0L, so downstream code cannot tell a missing value from a stored
            // zero.
            25 -> collector.emit((value as Preferences)[settings.notificationsJobKey] ?: 0L)
            26 -> collector.emit((value as Preferences)[settings.proProviderKey] ?: "")
            27 -> collector.emit((value as Preferences)[settings.recentColorsKey] ?: "")
            // Index 28 and the else branch both fall back to an empty set; any index above 28 or
            // below 0 reads recentSymbolsKey.
            28 -> collector.emit(
                (value as Preferences)[settings.recentSoundsKey] ?: emptySet<Any?>()
            )

            else -> collector.emit(
                (value as Preferences)[settings.recentSymbolsKey]
                    ?: emptySet<Any?>()
            )
        }
    }
}
