/*
 * Holds PageRepository's read and write members over one shared dataStore. Reads wrap
 * dataStore.data in PreferenceFlow or StoredValueFlow with a selector number, sometimes layered
 * under FlowTransform, FlowOperator with a FallbackHandler, or DecodedFlow. Writes pass
 * dataStore.edit an edit object that takes this repository, the value and a kind number. Only
 * addRecentSound both reads and writes: it takes the current list and then rewrites it.
 */
package unnamed

// The rest of class PageRepository (the piece form, like A.2.kt): its stored-value flows and typed
// edits, kept out of the build until the numbered helpers that they name (StoredValueFlow's
// SettingFlow, StringValueEdit, StringSetEdit, BooleanValueEdit, StringListEdit, TimelineModeEdit,
// KeyFormatter, FlowTransform, FlowOperator, FallbackHandler, DecodedFlow) compile; no caller
// names these members. Move them back into PageRepository.kt then.
class PageRepository {
    fun storedValues11() = StoredValueFlow(dataStore.data, this, 11)
    fun storedValues13() = StoredValueFlow(dataStore.data, this, 13)
    fun storedValues14() = StoredValueFlow(dataStore.data, this, 14)
    /**
     * Each element goes through a KeyFormatter before joining, so a list of two entries is stored
     * as one string: the first formatted part, "/", then the second.
     */
    suspend fun saveJoinedPath3(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(18)), null, 3))
    suspend fun saveJoinedPath6(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(19)), null, 6))
    suspend fun saveJoinedPath7(config: List<String>) = dataStore.edit(StringValueEdit(this, config.joinToString( separator = "/", transform = KeyFormatter(17)), null, 7))
    /**
     * Items are converted before the set is built, so two items with the same stored value are
     * kept once.
     */
    suspend fun saveItems(values: Set<StorableItem>) = dataStore.edit(StringSetEdit(this, values.map { it.toStoredValue() }.toSet(), null, 0))
    /**
     * A weekday is stored as its ordinal plus one, so the first weekday becomes 1 and never
     * matches ModeDefault's 0. ModeUnset passes null.
     */
    suspend fun saveTimelineMode(mode: TimelineModeValue) =
        dataStore.edit(TimelineModeEdit(this,
            when(mode) {
                is ModeDefault -> 0
                is ManualWeekDay -> mode.weekDay.ordinal + 1
                is ModeUnset -> null
            }, null, 0))

    suspend fun setPopupPermission(value: Boolean) = dataStore.edit(BooleanValueEdit(this, value, null, 8))

    suspend fun addRecentSound(uri: String): Any {
        // Suspends until the twice-transformed PreferenceFlow yields its first list, then copies
        // it so it can be edited.
        val list = FlowTransform(FlowTransform(PreferenceFlow(dataStore.data, this, 23), 22), 23).firstValue().toMutableList()
        // Keeps the list short by dropping the oldest entry.
        if(!list.contains(uri)){
            list.add(uri)
            // A list of five plus a new uri reaches six and loses index 0, which leaves five. A
            // uri already present changes nothing, and its place in the list is not moved.
            if(list.size >= 6){
                list.removeAt(0)
            }
        }
        // The list is written back even when it did not change.
        return dataStore.edit(StringValueEdit(this,list.joinToString(","), null, 13))
    }

    /**
     * Each entry becomes "key/value". A null value turns into the text "null", so "a" mapped to
     * null is stored as "a/null".
     */
    suspend fun saveDebugOverrides(value: Map<String, Int?>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
        .toSet(), null, 2
    ))

    suspend fun saveFeatureFlags(value: Map<String, Boolean>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
            .toSet(), null, 3
        ))

    /**
     * Keys are written through their string form, just like the String keys above.
     */
    suspend fun saveThemeMap(value: Map< ThemeColor, Int?>) =
        dataStore.edit(StringSetEdit(this, value.map { "${it.key}/${it.value}" }
            .toSet(), null, 4
        ))

    suspend fun saveList(config: List<String>) = dataStore.edit(StringListEdit(config, this, null, 20))

    suspend fun saveString(config: String) = dataStore.edit(StringValueEdit(this, config, null, 0))

    /**
     * safeSetting3, 9 and 12 share FlowOperator kind 4 on the outside. Their FallbackHandlers
     * differ only in the last number.
     */
    fun safeSetting3() = FlowOperator(4, FlowTransform(PreferenceFlow(dataStore.data, this, 3), 19), FallbackHandler(3, null, 2))

    fun transformedSetting4() = FlowTransform(PreferenceFlow(dataStore.data, this, 4), 20)

    /**
     * The resolved settings pass this repository to FlowOperator along with the selector's flow.
     */
    fun resolvedSetting5() = FlowOperator(17, PreferenceFlow(dataStore.data, this, 5), this)

    fun resolvedSetting6() = FlowOperator(18, PreferenceFlow(dataStore.data, this, 6), this)

    fun setting7() = PreferenceFlow(dataStore.data, this, 7)

    fun safeSetting9() = FlowOperator(4, FlowOperator(19, PreferenceFlow(dataStore.data, this, 9), this), FallbackHandler(3, null, 3))

    fun setting10() = PreferenceFlow(dataStore.data, this, 10)

    fun resolvedSetting11() = FlowOperator(20, PreferenceFlow(dataStore.data, this, 11), this)

    fun safeSetting12() = FlowOperator(4, FlowTransform(PreferenceFlow(dataStore.data, this, 12), 21), FallbackHandler(3, null, 4))

    fun setting13() = PreferenceFlow(dataStore.data, this, 13)

    fun setting14() = PreferenceFlow(dataStore.data, this, 14)

    fun resolvedSetting17() = FlowOperator(21, PreferenceFlow(dataStore.data, this, 17), this)

    fun setting19() = PreferenceFlow(dataStore.data, this, 19)

    fun setting22() = PreferenceFlow(dataStore.data, this, 22)

    fun transformedSetting24() = FlowTransform(PreferenceFlow(dataStore.data, this, 24), 24)

    fun transformedSetting25() = FlowTransform(PreferenceFlow(dataStore.data, this, 25), 25)

    fun transformedSetting26() = FlowTransform(PreferenceFlow(dataStore.data, this, 26), 26)

    fun setting28() = PreferenceFlow(dataStore.data, this, 28)

    fun transformedSetting29() = FlowTransform(PreferenceFlow(dataStore.data, this, 29), 27)

    fun decodedValues3() = DecodedFlow(StoredValueFlow(dataStore.data, this, 3), 1)

    fun decodedValues4() = DecodedFlow(StoredValueFlow(dataStore.data, this, 4), 2)

    /**
     * Despite the name, nothing is written. This only builds a decoded flow over stored value 5
     * through FlowOperator 22.
     */
    fun requestExternalCalendars() = DecodedFlow(FlowOperator(22, StoredValueFlow(dataStore.data, this, 5), this), 3)

    fun decodedValues7() = DecodedFlow(StoredValueFlow(dataStore.data, this, 7), 4)

    fun storedValues8() = StoredValueFlow(dataStore.data, this, 8)

    fun storedValues9() = StoredValueFlow(dataStore.data, this, 9)
}
