/*
 * Firebase Cloud Messaging service that turns incoming notification payloads into local
 * notifications and passes new push tokens on. onCreate injects its collaborators once from the
 * generated component before calling the base onCreate. onMessageReceived only acts on messages
 * that carry a notification part, and only when a blocking gate coroutine returns true. It then
 * builds the title and body from localization keys and arguments, copies the data map into the
 * launch intent, and posts the notification on the sharing channel if notification permission is
 * granted. onNewToken runs a token-registration coroutine and blocks until it finishes.
 */
package com.obvanex.core.connections.push;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppModule;
import unnamed.ComponentManager;
import unnamed.FlowTask;
import unnamed.ServiceEntryPoint;
import unnamed.NotificationChannelHelper;
import unnamed.PageRepository;
import unnamed.PushRegistrationManager;
import unnamed.TokenRegistrationCoroutine;

public final class StructuredMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
    public volatile ComponentManager messagingComponent;
    public final Object lock;
    public boolean initialized;

    public PushRegistrationManager pushDeviceRegistration;
    public NotificationChannelHelper sharingNotifications;
    public PageRepository messagingHelper;

    public StructuredMessagingService() {
        this.lock = new Object();
        this.initialized = false;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking on a volatile field, so only one component manager is created
        // even if two threads race here.
        if (this.messagingComponent == null) {
            synchronized (this.lock) {
                boolean needsInit = (this.messagingComponent == null);
                
                if (needsInit) {
                    this.messagingComponent = new ComponentManager(this);
                }
            }
        }
        return this.messagingComponent.generatedComponent();
    }

    @Override
    public final void onMessageReceived(RemoteMessage message) {
        // getNotification parses the notification payload from the raw bundle when it was not
        // parsed yet: title, body and their localization keys and arguments, tag, link and the rest.
        RemoteMessage.Notification notice = message.getNotification();
        if (notice != null) {
            // runBlocking holds the messaging thread until the gate task returns its Boolean; a
            // false result means no notification is posted.
            FlowTask task = new FlowTask(this, null, 16);
            if ((Boolean)runBlocking(task)) {
                NotificationChannelHelper notifications = this.sharingNotifications;
                if (notifications == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("sharingNotifications");
                    throw null;
                }
                // Only the localization keys are read, not the plain title or body, so a message
                // with just a plain title gets the app-label title below.
                String rawTitle = notice.getTitleLocalizationKey();
                String rawBody = notice.getBodyLocalizationKey();
                String[] bodyArgs = notice.getBodyLocalizationArgs();
                List list;
                // Null body arguments become an empty list, so getLocalizedString always gets a
                // list.
                if (bodyArgs != null) {
                    list = ArraysKt.toList(bodyArgs);
                } else {
                    list = (List)null;
                }

                if (list == null) {
                    list = (List)EmptyList.INSTANCE;
                }

                String tag = notice.getTag();
                // getData collects the plain string data entries, skipping reserved keys: only String
                // values are kept, and keys starting with "google." or "gcm.", as well as from,
                // message_type and collapse_key, are left out. For example, {gcm.n.title=x,
                // route=home} gives {route=home}.
                Map messageData = message.getData();
                // A separate HashMap holds a copy of the data, and the loop below reads from this
                // copy.
                HashMap map = new HashMap();

                map.putAll((Map)messageData);
                // 0 is PERMISSION_GRANTED; when permission is denied, the method ends without
                // posting anything.
                if (ContextCompat.checkSelfPermission(notifications.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    // Created before building, so the "sharing" channel used by the builder exists
                    // when the notification is posted.
                    notifications.createNotificationChannel();
                    String title;
                    if (rawTitle != null) {
                        String[] titleArgs = notice.getTitleLocalizationArgs();
                        List titleList = titleArgs != null ? (List)ArraysKt.toList(titleArgs) : (List)EmptyList.INSTANCE;
                        title = notifications.getLocalizedString(rawTitle, titleList);
                    } else {
                        title = null;
                    }

                    // If there is no title key, or it resolves to null, the app's label is used,
                    // so the notification always has a title.
                    if (title == null) {
                        title = notifications.context.getApplicationInfo().loadLabel(notifications.context.getPackageManager()).toString();
                    }

                    String summary = null;
                    // With no body key, the summary stays null and both the content text and the
                    // big text are unset.
                    if (rawBody != null) {
                        summary = notifications.getLocalizedString(rawBody, list);
                    }

                    final Context builderContext = notifications.context;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(builderContext, "sharing");
                    // The icon is set by resource id; the builder needs a small icon for the
                    // notification to post.
                    builder.setSmallIcon(2131232738);
                    builder.setContentTitle(title);
                    builder.setContentText(summary);
                    NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                    bigTextStyle.bigText(summary);
                    builder.setStyle(bigTextStyle);
                    // 1 is PRIORITY_HIGH, which only affects devices that do not use notification
                    // channels.
                    builder.setPriority(1);
                    builder.setAutoCancel(true);

                    Context appContext = notifications.context;
                    PendingIntent contentIntent = null;
                    // If the package has no launch intent, the notification is posted without a
                    // tap action.
                    Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                    if (intent != null) {
                        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP, so tapping brings an existing
                        // instance of the launch activity to the top instead of stacking a new
                        // one.
                        intent.addFlags(67108864);

                        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                            // Each data entry becomes a String extra, so the launched activity can
                            // read, for example, route=home from its intent.
                            intent.putExtra((String)entry.getKey(), (String)entry.getValue());
                        }

                        // A new request code each time keeps pending intents apart, so one
                        // notification's extras do not replace another's. 1140850688 is
                        // FLAG_ONE_SHOT combined with FLAG_IMMUTABLE.
                        int requestCode = notifications.notificationIdCounter.incrementAndGet();
                        contentIntent = PendingIntent.getActivity(appContext, requestCode, intent, 1140850688);
                    }

                    builder.setContentIntent(contentIntent);
                    Notification finalNotification = builder.build();
                    Context context = notifications.context;
                    if (tag == null) {
                        // Without a tag, the uptime-based tag lets each message post separately; a
                        // repeated server tag with id 0 replaces the earlier notification.
                        tag = "FCM-Notification:" + SystemClock.uptimeMillis();
                    }

                    // On the side-channel path NotificationManagerCompat hands the notification to
                    // its side-channel service and cancels any notification already posted under
                    // this tag and id 0.
                    NotificationManagerCompat.from(context).notify(tag, 0, finalNotification);

                    return;
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        // Blocks the calling thread until the token-registration coroutine finishes, so the call
        // returns only after it completes.
        TokenRegistrationCoroutine task = new TokenRegistrationCoroutine(this, token, null, 3);
        runBlocking(task);
    }

    // Kotlin's runBlocking declares the InterruptedException that Java has to handle.
    private static Object runBlocking(Function2 block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // Wraps the interrupt in an unchecked exception, so it reaches the caller instead of
            // being swallowed.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final void onCreate() {
        // The flag makes injection happen once, and the fields are filled in before
        // super.onCreate, before any message or token callback can use them.
        if (!this.initialized) {
            this.initialized = true;
            // The generated component has to implement both ServiceEntryPoint and be an
            // AppModule, or these casts throw.
            AppModule appComponent = (AppModule)(ServiceEntryPoint)this.generatedComponent();
            AppModule module = appComponent.appModule;
            this.pushDeviceRegistration = (PushRegistrationManager)module.pushRegistrationManagerProvider.get();
            this.sharingNotifications = (NotificationChannelHelper)module.notificationChannelHelperProvider.get();
            this.messagingHelper = module.appPreferenceStore();
        }
        super.onCreate();
    }
}
