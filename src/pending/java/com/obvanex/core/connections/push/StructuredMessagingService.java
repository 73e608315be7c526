package com.obvanex.core.connections.push;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.internal.GeneratedComponentManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import unnamed.AppModule;
import unnamed.ArrayMap;
import unnamed.BigTextStyle;
import unnamed.CollectionsUtil;
import unnamed.ComposedModifier;
import unnamed.CoroutineContexts;
import unnamed.EmptyList;
import unnamed.FlowTask;
import unnamed.HashCodeUtil;
import unnamed.Intrinsics;
import unnamed.ComponentManager;
import unnamed.ServiceEntryPoint;
import unnamed.NotificationBuilder;
import unnamed.NotificationChannelHelper;
import unnamed.NotificationManagerHolder;
import unnamed.NotificationSideChannelService;
import unnamed.NotificationTask;
import unnamed.PageRepository;
import unnamed.PushRegistrationManager;
import unnamed.RemoteMessage;
import unnamed.SyncSettingsRequest;
import unnamed.TokenRegistrationCoroutine;
import unnamed.Writer;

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
        // Double-checked locking. The volatile field lets callers outside the lock see a fully
        // built component, and the second check keeps it to a single instance.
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
        Bundle bundle = message.bundle;
        SyncSettingsRequest notice = message.notification;

        // Parses the notification payload from the raw bundle when it was not parsed yet
        if (notice == null) {
            boolean hasNotification = Writer.isNotification(bundle);
            if (hasNotification) {
                Writer params = new Writer(bundle);
                SyncSettingsRequest parsed = new SyncSettingsRequest();
                params.getString("gcm.n.title");
                parsed.titleKey = params.getLocalizationKey("gcm.n.title");
                Object[] titleArgs = params.getLocalizationArgs("gcm.n.title");
                if (titleArgs != null) {
                    String[] ss = new String[titleArgs.length];
                    for(int i = 0; i < titleArgs.length; ++i) {
                        // String.valueOf turns a null argument into the text "null".
                        ss[i] = String.valueOf(titleArgs[i]);
                    }
                }

                params.getString("gcm.n.body");
                parsed.bodyKey = params.getLocalizationKey("gcm.n.body");
                Object[] bodyArgValues = params.getLocalizationArgs("gcm.n.body");
                String[] ss;
                // When there are no body arguments, bodyArgs stays null, and further down it is
                // replaced by an empty list.
                if (bodyArgValues == null) {
                    ss = null;
                } else {
                    ss = new String[bodyArgValues.length];
                    for(int i = 0; i < bodyArgValues.length; ++i) {
                        ss[i] = String.valueOf(bodyArgValues[i]);
                    }
                }

                parsed.bodyArgs = ss;
                params.getString("gcm.n.icon");
                if (TextUtils.isEmpty(params.getString("gcm.n.sound2"))) {
                    params.getString("gcm.n.sound");
                }

                parsed.tag = params.getString("gcm.n.tag");
                params.getString("gcm.n.color");
                params.getString("gcm.n.click_action");
                params.getString("gcm.n.android_channel_id");
                String link = params.getString("gcm.n.link_android");
                // The Android-specific link is preferred; the generic link is read only when it is
                // empty.
                if (TextUtils.isEmpty(link)) {
                    link = params.getString("gcm.n.link");
                }

                if (!TextUtils.isEmpty(link)) {
                    Uri.parse(link);
                }
                params.getString("gcm.n.image");
                params.getString("gcm.n.ticker");
                params.getInteger("gcm.n.notification_priority");
                params.getInteger("gcm.n.visibility");
                params.getInteger("gcm.n.notification_count");
                params.getBoolean("gcm.n.sticky");
                params.getBoolean("gcm.n.local_only");
                params.getBoolean("gcm.n.default_sound");
                params.getBoolean("gcm.n.default_vibrate_timings");
                params.getBoolean("gcm.n.default_light_settings");
                params.getVibrateTimings();
                params.getLightSettings();
                params.getEventTime();
                message.notification = parsed;
            }
        }
        notice = message.notification;
        if (notice != null) {
            FlowTask task = new FlowTask(this, null, 16);
            // Waits for the task's Boolean result; when it is false, no notification is posted.
            if ((Boolean)Intrinsics.runBlocking(CoroutineContexts.empty, task)) {
                NotificationChannelHelper notifications = this.sharingNotifications;
                if (notifications == null) {
                    Intrinsics.throwUninitialized("sharingNotifications");
                    throw null;
                }
                String rawTitle = (String) notice.titleKey;
                String rawBody = (String) notice.bodyKey;
                String[] bodyArgs = (String[]) notice.bodyArgs;
                List list;
                if (bodyArgs != null) {
                    list = CollectionsUtil.toList(bodyArgs);
                } else {
                    list = (List)null;
                }

                // A missing argument array becomes an empty list, so format always receives a
                // list.
                if (list == null) {
                    list = (List)EmptyList.instance;
                }

                String tag = (String) notice.tag;
                // Collects the plain string data entries, skipping reserved keys
                if (message.data == null) {
                    BaseBundle source = message.bundle;
                    ArrayMap data = new ArrayMap(0);
                    Iterator iterator = source.keySet().iterator();
                    while(true) {
                        if (!iterator.hasNext()) {
                            message.data = data;
                            break;
                        }

                        String key = (String)iterator.next();
                        Object o = source.get(key);
                        if (o instanceof String) {
                            // Only String values are kept, and keys starting with "google." or
                            // "gcm.", as well as from, message_type and collapse_key, are left
                            // out. For example, {gcm.n.title=x, route=home} gives {route=home}.
                            if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                                data.put(key, (String)o);
                            }
                        }
                    }
                }

                ArrayMap messageData = message.data;
                HashMap map = new HashMap();

                map.putAll((Map)messageData);
                // 0 means PERMISSION_GRANTED. Without the permission the method ends and nothing
                // is posted.
                if (ComposedModifier.checkSelfPermission(notifications.context, "android.permission.POST_NOTIFICATIONS") == 0) {
                    notifications.createNotificationChannel();
                    String title;
                    if (rawTitle != null) {
                        List emptyArgs = EmptyList.instance;
                        title = notifications.getLocalizedString(rawTitle, emptyArgs);
                    } else {
                        title = null;
                    }

                    if (title == null) {
                        // Without a title key, the application's label is used as the title.
                        title = notifications.context.getApplicationInfo().loadLabel(notifications.context.getPackageManager()).toString();
                    }

                    String summary = null;
                    if (rawBody != null) {
                        summary = notifications.getLocalizedString(rawBody, list);
                    }

                    final Context builderContext = notifications.context;
                    NotificationBuilder builder = new NotificationBuilder(builderContext, "sharing");
                    builder.notification.icon = 2131232738;
                    builder.contentTitle = NotificationBuilder.limitLength(title);
                    builder.contentText = NotificationBuilder.limitLength(summary);
                    BigTextStyle bigTextStyle = new BigTextStyle();
                    bigTextStyle.bigText = NotificationBuilder.limitLength(summary);
                    builder.setStyle(bigTextStyle);
                    builder.priority = 1;
                    builder.setAutoCancel(true);

                    Context appContext = notifications.context;
                    PendingIntent contentIntent = null;
                    // When the package has no launch intent, the notification is posted without a
                    // content intent.
                    Intent intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
                    if (intent != null) {
                        // 67108864 is FLAG_ACTIVITY_CLEAR_TOP.
                        intent.addFlags(67108864);

                        for (Map.Entry entry : (Set<Map.Entry>)map.entrySet()) {
                            // Each entry in the data map becomes a String extra on the launch
                            // intent.
                            intent.putExtra((String)entry.getKey(), (String)entry.getValue());
                        }

                        // Each notification gets a new request code. PendingIntents that differ
                        // only in their extras would otherwise match and share one intent.
                        int requestCode = notifications.notificationIdCounter.incrementAndGet();
                        // 1140850688 is FLAG_ONE_SHOT | FLAG_IMMUTABLE (0x40000000 | 0x04000000).
                        contentIntent = PendingIntent.getActivity(appContext, requestCode, intent, 1140850688);
                    }

                    builder.contentIntent = contentIntent;
                    Notification finalNotification = builder.build();
                    Context context = notifications.context;
                    NotificationManagerHolder managerHolder = new NotificationManagerHolder(context);
                    if (tag == null) {
                        // Untagged messages get a tag built from the current uptime, so they do
                        // not replace one another. All notifications use id 0, so one with the
                        // same tag replaces the earlier one.
                        tag = HashCodeUtil.withPrefix(SystemClock.uptimeMillis(), "FCM-Notification:");
                    }

                    BaseBundle extras = finalNotification.extras;
                    // On the side-channel path the notification is handed to the shared
                    // side-channel service, and any notification already posted under this tag and
                    // id 0 is cancelled.
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        String packageName = context.getPackageName();
                        NotificationTask sideChannelTask = new NotificationTask(packageName, tag, finalNotification);
                        // The lock makes sure only one side-channel service is created, built from
                        // the application context.
                        synchronized(NotificationManagerHolder.lock) {
                            if (NotificationManagerHolder.sideChannel == null) {
                                Context applicationContext = context.getApplicationContext();
                                NotificationManagerHolder.sideChannel = new NotificationSideChannelService(applicationContext);
                            }

                            NotificationManagerHolder.sideChannel.handler.obtainMessage(0, sideChannelTask).sendToTarget();
                        }

                        managerHolder.manager.cancel(tag, 0);
                    } else {
                        managerHolder.manager.notify(tag, 0, finalNotification);
                    }

                    return;
                }
            }
        }
    }

    @Override
    public final void onNewToken(String token) {
        TokenRegistrationCoroutine task = new TokenRegistrationCoroutine(this, token, null, 3);
        // Blocks until token registration finishes.
        Intrinsics.runBlockingDefault(task);
    }

    @Override
    public final void onCreate() {
        // The flag limits injection to the first onCreate. The fields are filled before
        // super.onCreate, so they are ready before any message or token callback uses them.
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
