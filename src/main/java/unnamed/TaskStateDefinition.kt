package unnamed

import androidx.datastore.preferences.core.Preferences
import androidx.glance.state.GlanceStateDefinition
import androidx.glance.state.PreferencesGlanceStateDefinition

/**
 * The task widget's state: Glance's preferences, one store per widget.
 */
object TaskStateDefinition : GlanceStateDefinition<Preferences> by PreferencesGlanceStateDefinition
