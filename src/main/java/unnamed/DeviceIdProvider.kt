package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import java.util.Locale

/**
 * The values that the collaboration client reads from the app's context, by kind: 5 the user
 * agent, 6 the collaboration service's address (the backend's functions, the supabase_url setting
 * plus /functions/v1), 7 the locale's language tag, 8 the device id, 15 whether the app may post
 * notifications (PushRegistrationManager's wish for push messages).
 */
class DeviceIdProvider(private val context: Context, private val kind: Int) : ValueProvider {
    @SuppressLint("HardwareIds")
    override fun invoke(): Any? = when (kind) {
        5 -> "Structured/" + context.packageManager.getPackageInfo(context.packageName, 0).versionName + " (Android " + Build.VERSION.RELEASE + ")"
        6 -> context.getString(R.string.supabase_url) + "/functions/v1"
        7 -> Locale.getDefault().toLanguageTag()
        8 -> Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        15 -> androidx.core.app.NotificationManagerCompat.from(context).areNotificationsEnabled()
        else -> throw IllegalArgumentException("Unknown kind $kind")
    }
}
