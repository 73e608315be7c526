/*
 * Converts a settings payload to and from its encoded form. Decoding always goes through the
 * generated SettingsPayload serializer. Encoding first turns every list and date field into a JSON
 * element with JsonFormat.DEFAULT, then chooses the output shape from the encoder's type. The
 * descriptor is a primitive one named "Settings", not a class descriptor listing the fields.
 */
package unnamed;

import java.util.List;

public final class SettingsSerializer implements ValueSerializer {
    public final PrimitiveDescriptor descriptor;

    public SettingsSerializer() {
        // Because the descriptor is declared as a primitive kind, formats that inspect it see only
        // the name "Settings" and no fields.
        this.descriptor = SerialHelpers.primitiveDescriptor("Settings", PrimitiveKinds.DEFAULT_KIND);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Reads through the generated serializer whatever kind of decoder is passed in.
        return (SettingsPayload) decoder.decodeValue((ValueSerializer) SettingsPayload.Companion.serializer());
    }

    @Override
    public final FormatDescriptor getDescriptor() {
        return this.descriptor;
    }

    // JSON encoders get a flat object with snake_case keys; other encoders use the generated serializer.
    @Override
    public final void serialize(ValueEncoder encoder, Object obj) {
        // The cast is unchecked, so a value of any other type throws ClassCastException.
        SettingsPayload settings = (SettingsPayload) obj;
        // Nested values use the default JSON configuration, not the configuration of the encoder
        // passed in.
        JsonFormat json = JsonFormat.DEFAULT;
        PresetSerializer presetSerializer = PresetSerializer.INSTANCE;
        CollectionSerializer presetListSerializer = new CollectionSerializer(presetSerializer, 0);
        List presets = settings.durationPresets;
        // A null preset list is replaced by an empty one, so duration_presets is always an array;
        // the other lists are encoded as they are.
        List presetList = presets == null ? EmptyLists.EMPTY : presets;
        // These elements are built before the encoder check, and they are used only in the JSON
        // branch.
        kotlinx.serialization.json.b durationPresets = SerialHelpers.encodeToElement(json, presetList, presetListSerializer);
        // Symbols, timezones, energy levels and sounds use list serializers from their companions.
        // Presets, alerts and the shared-element lists wrap singleton serializers in
        // CollectionSerializer.
        CollectionSerializer symbolListSerializer = Serializers.listSerializer(RecentSymbol.Companion.serializer());
        kotlinx.serialization.json.b recentSymbols = SerialHelpers.encodeToElement(json, settings.recentSymbols, symbolListSerializer);
        CollectionSerializer timezoneListSerializer = Serializers.listSerializer(RecentTimezone.Companion.serializer());
        kotlinx.serialization.json.b recentTimezones = SerialHelpers.encodeToElement(json, settings.recentTimezones, timezoneListSerializer);
        AlertSerializer alertSerializer = AlertSerializer.INSTANCE;
        CollectionSerializer alertListSerializer = new CollectionSerializer(alertSerializer, 0);
        kotlinx.serialization.json.b allDayDefaultAlerts = SerialHelpers.encodeToElement(json, settings.allDayDefaultAlerts, alertListSerializer);
        SharedElementSerializer elementSerializer = SharedElementSerializer.INSTANCE;
        // One SharedElementSerializer instance backs three separate list serializers: displayed
        // surveys, timed default alerts and the theme palette.
        CollectionSerializer surveyListSerializer = new CollectionSerializer(elementSerializer, 0);
        kotlinx.serialization.json.b displayedSurveys = SerialHelpers.encodeToElement(json, settings.displayedSurveys, surveyListSerializer);
        CollectionSerializer timedAlertListSerializer = new CollectionSerializer(elementSerializer, 0);
        kotlinx.serialization.json.b timedDefaultAlerts = SerialHelpers.encodeToElement(json, settings.timedDefaultAlerts, timedAlertListSerializer);
        CollectionSerializer energyListSerializer = Serializers.listSerializer(EnergyLevel.Companion.serializer());
        kotlinx.serialization.json.b dailyEnergyLevels = SerialHelpers.encodeToElement(json, settings.dailyEnergyLevels, energyListSerializer);
        DateSerializer dateSerializer = DateSerializer.INSTANCE;
        // The three terms dates share DateSerializer, and each becomes its own JSON element.
        kotlinx.serialization.json.b aiTermsDate = SerialHelpers.encodeToElement(json, settings.aiTermsDate, dateSerializer);
        kotlinx.serialization.json.b cloudTermsDate = SerialHelpers.encodeToElement(json, settings.cloudTermsDate, dateSerializer);
        kotlinx.serialization.json.b donationTermsDate = SerialHelpers.encodeToElement(json, settings.donationTermsDate, dateSerializer);
        CollectionSerializer soundListSerializer = Serializers.listSerializer(RecentSound.Companion.serializer());
        kotlinx.serialization.json.b recentSounds = SerialHelpers.encodeToElement(json, settings.recentSounds, soundListSerializer);
        CollectionSerializer paletteListSerializer = new CollectionSerializer(elementSerializer, 0);
        kotlinx.serialization.json.b themePalette = SerialHelpers.encodeToElement(json, settings.themePalette, paletteListSerializer);
        SettingsMetadata metadata = settings.metadata;
        // Metadata is encoded to a JSON string first and later stored as a string value, so the
        // output holds nested JSON text rather than an object.
        String metadataText = json.encodeToString((ValueSerializer) SettingsMetadata.Companion.serializer(), metadata);
        if (encoder instanceof JsonValueEncoder) {
            JsonFieldsBuilder builder = new JsonFieldsBuilder();
            // String fields go through JsonFieldHelpers.putString, booleans and numbers are
            // wrapped by JsonValues, and the prebuilt elements are passed to put directly.
            JsonFieldHelpers.putString(builder, "theme", settings.theme);
            JsonFieldHelpers.putString(builder, "analytics_id", settings.analyticsId);
            JsonFieldHelpers.putString(builder, "font", settings.font);
            JsonFieldHelpers.putString(builder, "layout", settings.layout);
            builder.put("did_complete_onboarding", JsonValues.ofBoolean(settings.didCompleteOnboarding));
            builder.put("is_analytics_enabled", JsonValues.ofBoolean(settings.isAnalyticsEnabled));
            // first_week_day, initial_build and wake_up_time are written as JSON numbers taken
            // straight from their fields.
            builder.put("first_week_day", JsonValues.ofNumber(settings.firstWeekDay));
            builder.put("duration_presets", durationPresets);
            builder.put("recent_symbols", recentSymbols);
            builder.put("recent_timezones", recentTimezones);
            JsonFieldHelpers.putString(builder, "alert_sound", settings.alertSound);
            builder.put("all_day_default_alerts", allDayDefaultAlerts);
            builder.put("displayed_surveys", displayedSurveys);
            builder.put("initial_build", JsonValues.ofNumber(settings.initialBuild));
            JsonFieldHelpers.putString(builder, "installation_date", settings.installationDate);
            builder.put("is_calendar_alert_enabled", JsonValues.ofBoolean(settings.isCalendarAlertEnabled));
            builder.put("is_icon_analytics_enabled", JsonValues.ofBoolean(settings.isIconAnalyticsEnabled));
            builder.put("is_reminder_alert_enabled", JsonValues.ofBoolean(settings.isReminderAlertEnabled));
            JsonFieldHelpers.putString(builder, "pro_provider", settings.proProvider);
            builder.put("timed_default_alerts", timedDefaultAlerts);
            builder.put("wake_up_time", JsonValues.ofNumber(settings.wakeUpTime));
            builder.put("daily_energy_levels", dailyEnergyLevels);
            builder.put("is_energy_monitor_enabled", JsonValues.ofBoolean(settings.isEnergyMonitorEnabled));
            builder.put("allows_popups", JsonValues.ofBoolean(settings.allowsPopups));
            builder.put("allows_surveys", JsonValues.ofBoolean(settings.allowsSurveys));
            builder.put("ai_terms_date", aiTermsDate);
            builder.put("cloud_terms_date", cloudTermsDate);
            builder.put("donation_terms_date", donationTermsDate);
            builder.put("is_haptics_enabled", JsonValues.ofBoolean(settings.isHapticsEnabled));
            builder.put("is_sound_effect_enabled", JsonValues.ofBoolean(settings.isSoundEffectEnabled));
            builder.put("recent_sounds", recentSounds);
            builder.put("theme_palette", themePalette);
            JsonFieldHelpers.putString(builder, "metadata", metadataText);
            // The finished object is handed to the encoder as one element, so the descriptor plays
            // no part in its layout.
            kotlinx.serialization.json.c object = builder.build();
            ((JsonValueEncoder) encoder).encodeJsonElement(object);
            // Returning here keeps the generated serializer from writing a second value.
            return;
        }
        encoder.encodeValue((ValueSerializer) SettingsPayload.Companion.serializer(), settings);
    }
}
