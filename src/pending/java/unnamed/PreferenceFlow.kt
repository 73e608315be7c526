package unnamed

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector
import org.joda.time.DateTime

/**
 * Routes every value through one collector; caseIndex picks which preference key to read or which
 * transform to apply. Any index outside 0..28, including negatives, falls into the else branch and
 * reads recentSymbols.
 */
class PreferenceFlow(
    val collector: FlowCollector<Any?>,
    val settings: SettingsRepository,
    val caseIndex: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> collector.emit((value as Preferences)[settings.appStructuredDebugAiCustomModelId] ?: "")
            1 -> collector.emit((value as Preferences)[settings.appStructuredDebugAiModelOverride])
            2 -> collector.emit((value as Preferences)[settings.aiTermsAcceptedDate])
            // Unlike the key-reading cases, this one expects a String? rather than Preferences. A
            // null or blank string emits null. Non-blank text that Joda cannot parse throws
            // instead of emitting.
            3 -> {
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatterImpl).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            4 -> collector.emit((value as Preferences)[settings.allDayAlerts] ?: "9")
            // A missing analyticsId falls back to the shared-prefs "user_id"; if both are absent,
            // null is emitted.
            5 -> collector.emit(
                (value as Preferences)[settings.analyticsId] ?: settings.sharedPrefsStore
                    .prefs.getString("user_id", null)
            )

            6 -> collector.emit((value as Preferences)[settings.cloudTermsAcceptedDate])
            7 -> {
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatterImpl).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            // The default is a single rule with count 20 and no dates, matching the fallback used
            // when parsing rules in case 9.
            8 -> collector.emit(
                (value as Preferences)[settings.dailyEnergyLevels]
                    ?: setOf(DateRangeRule(20, null, null).build())
            )

            // Expects a Set<String> rather than Preferences; an empty set emits an empty set.
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val strings = value as Set<String>
                val arrayList = ArrayList<DateRangeRule>(strings.size)
                for (str in strings) {
                    val timeFormatter = settings.timeFormatter
                    // Stored as "count,startDate,endDate"; anything malformed falls back to the default rule
                    val parts = str.split(",")
                    // For example, "5,null,null" gives DateRangeRule(5, null, null), while "5,x"
                    // gives the default rule.
                    val rule: DateRangeRule = if (parts.size == 3) {
                        try {
                            val count = Integer.parseInt(parts[0])
                            val startDate = if ("null" == parts[1]) {
                                null
                            } else {
                                (timeFormatter as TimeFormatterImpl).parseLocalDate(parts[1])
                            }
                            val endDate = if ("null" == parts[2]) {
                                null
                            } else {
                                (timeFormatter as TimeFormatterImpl).parseLocalDate(parts[2])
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
                // Parsed rules are collected into a list first and then emitted as a set.
                collector.emit(arrayList.toSet())
            }

            10 -> collector.emit((value as Preferences)[settings.darkThemeConfig] ?: "FOLLOW_SYSTEM")
            11 -> collector.emit((value as Preferences)[settings.debugProOverride])
            12 -> collector.emit((value as Preferences)[settings.defaultAlerts] ?: AlertDefaults.DEFAULT_ALERTS)
            13 -> collector.emit(
                (value as Preferences)[settings.displayedSurveys]
                    ?: emptySet<Any?>()
            )

            14 -> collector.emit((value as Preferences)[settings.donationTermsAcceptedDate])
            15 -> {
                val str = value as String?
                val time: DateTime? = if (str != null && !str.isBlank()) {
                    (settings.timeFormatter as TimeFormatterImpl).dateTimeParser.parseDateTime(str)
                } else {
                    null
                }
                collector.emit(time)
            }

            16 -> collector.emit((value as Preferences)[settings.durationPresets] ?: "1/15/30/45/60/90")
            17 -> collector.emit((value as Preferences)[settings.enableAnalytics] ?: true)
            18 -> collector.emit((value as Preferences)[settings.energyMonitor] ?: false)
            19 -> collector.emit((value as Preferences)[settings.externalCalendarsCache])
            20 -> collector.emit((value as Preferences)[settings.recentIcons])
            21 -> collector.emit((value as Preferences)[settings.firstDayOfWeek])
            22 -> collector.emit((value as Preferences)[settings.font] ?: "")
            23 -> collector.emit((value as Preferences)[settings.hideOnboarding] ?: false)
            24 -> collector.emit((value as Preferences)[settings.notificationSound] ?: "default")
            25 -> collector.emit((value as Preferences)[settings.notificationsJobLastUpdate] ?: 0L)
            26 -> collector.emit((value as Preferences)[settings.proProvider] ?: "")
            27 -> collector.emit((value as Preferences)[settings.recentColors] ?: "")
            28 -> collector.emit(
                (value as Preferences)[settings.recentSounds] ?: emptySet<Any?>()
            )

            else -> collector.emit(
                (value as Preferences)[settings.recentSymbols]
                    ?: emptySet<Any?>()
            )
        }
    }
}
