/*
 * Groups a helper whose kind field picks a toString label with many static helpers. String lists
 * convert to and from JSON through one serializer pair. Fonts load from content URIs into
 * families, which createCustomTypeface joins into a typeface styled after the primary family's
 * closest match by styleDistance. applyFontChanges computes task participants by replaying pending
 * sharing intents over the shared-with list, and buildFontFamily and diffFontFamilies each supply
 * the filter that picks which intents count. Per-view holders live in a synchronized weak map, and
 * g is a migration that turns "HH:MM" start texts into fractional hours.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.glance.appwidget.UnmanagedSessionReceiver;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public class StringListConverter implements ys1, rj8, p70, zb8, ir1, yx0 {
    public static StringListConverter defaultInstance;
    public static StringListConverter fallbackInstance;
    /**
     * Set per instance; toString gives fixed labels for 7, 10, 12 and 29 and the default object
     * text for every other kind.
     */
    public final int kind;

    public StringListConverter() {
        this.kind = 21;
        new ConcurrentHashMap<>();
    }

    public StringListConverter(int kind) {
        this.kind = kind;
    }

    public StringListConverter(e68 source) {
        this.kind = 5;
    }

    public StringListConverter(e68 source, boolean flag) {
        this.kind = 5;
    }

    public static final void combinePairs(StringListConverter converter, List firstValues, List secondValues) {
        // Builds the cross product in row order of the first list: firsts [1, 2] and seconds [3,
        // 4] give (1,3), (1,4), (2,3), (2,4). Values go through intValue, so a Double 2.7 becomes
        // 2.
        ArrayList pairs = new ArrayList();
        Iterator firstIterator = firstValues.iterator();
        while (firstIterator.hasNext()) {
            int firstValue = ((Number) firstIterator.next()).intValue();
            ArrayList row = new ArrayList(Collections2.e0(secondValues, 10));
            Iterator secondIterator = secondValues.iterator();
            while (secondIterator.hasNext()) {
                int secondValue = ((Number) secondIterator.next()).intValue();
                row.add(new yja(Integer.valueOf(firstValue), Integer.valueOf(secondValue)));
            }
            t91.j0(pairs, row);
        }
        CollectionUtils.n1(pairs);
    }

    public static final uu createTypefaceSpec(int type, String name) {
        WeakHashMap holders = InsetsListenerHolder.w;
        return new uu(type, name);
    }

    public static final InsetsHolder createCacheSpec(int type, String name) {
        WeakHashMap holders = InsetsListenerHolder.w;
        return new InsetsHolder(new ch4(0, 0, 0, 0), name);
    }

    public static xea createViewModelProvider$default(zea owner, c82 factory, int mask) {
        tea selectedFactory = factory;
        // Bit 2 of mask marks the factory argument as omitted. In that case an lw3 owner supplies
        // its own default factory and any other owner gets c82.b; for example, mask 2 with a plain
        // owner gives c82.b.
        if ((mask & 2) != 0) {
            if (owner instanceof lw3) {
                selectedFactory = ((lw3) owner).getDefaultViewModelProviderFactory();
            } else {
                selectedFactory = c82.b;
            }
        }
        zs1 defaultViewModelCreationExtras;
        // The creation extras do not depend on mask: lw3 owners give their own defaults, and all
        // others get xs1.b.
        if (owner instanceof lw3) {
            defaultViewModelCreationExtras = ((lw3) owner).getDefaultViewModelCreationExtras();
        } else {
            defaultViewModelCreationExtras = xs1.b;
        }
        // These getClass calls fail fast with a NullPointerException if the factory or the extras
        // came back null.
        selectedFactory.getClass();
        defaultViewModelCreationExtras.getClass();
        return new xea(owner.getViewModelStore(), selectedFactory, defaultViewModelCreationExtras);
    }

    public static InsetsListenerHolder rememberViewFontCache(uf1 composer) {
        tm8 viewLocal = AndroidCompositionLocals_androidKt.f;
        mn3 composerImpl = (mn3) composer;
        // The View is read from the composition local f, and its holder comes from the shared weak
        // map, so every call under one view gets the same holder.
        View view = (View) composerImpl.j(viewLocal);
        InsetsListenerHolder holder = getOrCreateViewCache(view);
        // The non-short-circuit | makes both h calls run on every composition, whatever the first
        // one returns.
        boolean changed = composerImpl.h(holder) | composerImpl.h(view);
        Object remembered = composerImpl.Q();
        // A new ForwardingAction is remembered when the holder or the view changed, or when the
        // slot still holds the sf1.a marker.
        if (changed || remembered == sf1.a) {
            remembered = new ForwardingAction(24, holder, view);
            composerImpl.p0(remembered);
        }
        vp.M(holder, (Callback2) remembered, composer);
        return holder;
    }

    public static Font findBestFont(FontFamily fontFamily, int style) {
        // Bit 1 of style asks for weight 700 instead of 400, and bit 2 asks for slant 1, so style
        // 3 requests bold italic.
        FontStyle fontStyle = new FontStyle((style & 1) != 0 ? 700 : 400, (style & 2) != 0 ? 1 : 0);
        // The search starts from font 0, so the family must hold at least one font; the strict <
        // keeps the earliest font when distances tie.
        Font font = fontFamily.getFont(0);
        int bestDistance = styleDistance(fontStyle, font.getStyle());
        for (int index = 1; index < fontFamily.getSize(); index++) {
            Font candidate = fontFamily.getFont(index);
            int distance = styleDistance(fontStyle, candidate.getStyle());
            if (distance < bestDistance) {
                font = candidate;
                bestDistance = distance;
            }
        }
        return font;
    }

    public static n28 buildFontFamily(String id, String serverReceivedAt, String currentUserId, List sharedWith, List intents) {
        id.getClass();
        sharedWith.getClass();
        currentUserId.getClass();
        intents.getClass();
        // The map is presized from the intent count with a floor of 16. Because keys are ids, a
        // later intent with a repeated id replaces the earlier value but keeps the original
        // position.
        int capacity = MapCapacity.I(Collections2.e0(intents, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap intentsById = new LinkedHashMap(capacity);
        Iterator iterator = intents.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            intentsById.put(((SharedTaskIntent) next).id, next);
        }
        Object root = intentsById.get(id);
        // The chain is what zq7 builds from the intent with this id and an aq7 over the id map;
        // root is null when no intent carries this id.
        List chain = zq7.V(zq7.Q(new aq7(intentsById, 4), root));
        SharedTaskIntent first = (SharedTaskIntent) CollectionUtils.L0(chain);
        // The target id comes from the chain's first element and stays null for an empty chain.
        String targetId = first != null ? first.toTarget().getId() : null;
        HashSet chainIds = new HashSet();
        Iterator chainIterator = chain.iterator();
        while (chainIterator.hasNext()) {
            chainIds.add(((SharedTaskIntent) chainIterator.next()).id);
        }
        // The chain, its ids and the target id go into the TasksForDaysQuery filter that
        // applyFontChanges uses to choose intents.
        return applyFontChanges(id, sharedWith, serverReceivedAt, currentUserId, intents, new TasksForDaysQuery(chainIds, targetId, chain, 5));
    }

    public static n28 applyFontChanges(String id, List sharedWith, String serverReceivedAt, String currentUserId, List intents, Callback2 filter) {
        id.getClass();
        sharedWith.getClass();
        currentUserId.getClass();
        intents.getClass();
        // Users matching currentUserId under StringUtils.u0 are dropped here, and the verb 0
        // branch drops them too, so the current user never ends up among the participants.
        ArrayList otherUsers = new ArrayList();
        Iterator iterator = sharedWith.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            String userId = (String) next;
            if (!StringUtils.u0(userId, currentUserId)) {
                otherUsers.add(next);
            }
        }
        // Keep the first occurrence of each user, ignoring case.
        HashSet seen = new HashSet();
        ArrayList distinctUsers = new ArrayList();
        for (Object user : otherUsers) {
            String lowerCase = ((String) user).toLowerCase(Locale.ROOT);
            if (seen.add(lowerCase)) {
                distinctUsers.add(user);
            }
        }
        // Every remaining user starts as Confirmed; the pending intents below can only change a
        // status or append new participants.
        ArrayList participants = new ArrayList();
        for (String userId : (ArrayList<String>) distinctUsers) {
            participants.add(new l28(userId, m28.Confirmed));
        }
        p30 intentSequence = new p30(intents, 1);
        TasksForDaysQuery predicate = new TasksForDaysQuery(filter, currentUserId, serverReceivedAt, 6);
        // Only intents accepted by the predicate built from filter, currentUserId and
        // serverReceivedAt are replayed, and s91.g0 runs on that list before the loop.
        ArrayList pendingIntents = zq7.W(new FilteredSequence(intentSequence, true, predicate));
        s91.g0(pendingIntents);
        // For example, participants A and B Confirmed, then a verb 0 intent for C and a verb 1
        // intent for B, end as A Confirmed, B PendingRemoval and C PendingAddition.
        for (SharedTaskIntent intent : (ArrayList<SharedTaskIntent>) pendingIntents) {
            // The verb's ordinal picks the action, so reordering the verb constants changes this
            // mapping.
            int ordinal = intent.verb.ordinal();
            m28 pendingRemoval = m28.PendingRemoval;
            switch (ordinal) {
                case 0: {
                    // Verb 0 adds the shareable users other than the current one: a user already
                    // present is switched to PendingAddition, and a new one is appended with that
                    // status.
                    Iterable userIds = intent.getShareableUserIds();
                    ArrayList addedUsers = new ArrayList();
                    for (Object user : userIds) {
                        if (!StringUtils.u0((String) user, currentUserId)) {
                            addedUsers.add(user);
                        }
                    }
                    for (String userId : (ArrayList<String>) addedUsers) {
                        Iterator participantIterator = participants.iterator();
                        // Linear search for the first participant whose id matches under u0; index
                        // becomes -1 when none does.
                        int index = 0;
                        while (true) {
                            if (!participantIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            l28 participant = (l28) participantIterator.next();
                            if (StringUtils.u0(participant.a, userId)) {
                                break;
                            }
                            index++;
                        }
                        m28 pendingAddition = m28.PendingAddition;
                        if (index >= 0) {
                            participants.set(index, l28.a((l28) participants.get(index), null, pendingAddition, 1));
                        } else {
                            participants.add(new l28(userId, pendingAddition));
                        }
                    }
                    continue;
                }
                case 1:
                    // Verb 1 marks matching participants PendingRemoval; ids with no participant
                    // are ignored rather than added.
                    for (String userId : (List<String>) intent.getShareableUserIds()) {
                        Iterator participantIterator = participants.iterator();
                        int index = 0;
                        while (true) {
                            if (!participantIterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            l28 participant = (l28) participantIterator.next();
                            if (StringUtils.u0(participant.a, userId)) {
                                break;
                            }
                            index++;
                        }
                        if (index >= 0) {
                            participants.set(index, l28.a((l28) participants.get(index), null, pendingRemoval, 1));
                        }
                    }
                    continue;
                case 2:
                case 3: {
                    // Verbs 2 and 3 mark the participant at every position that
                    // x56.K(participants) produces as PendingRemoval.
                    Iterator indexIterator = x56.K(participants).iterator();
                    while (((bi4) indexIterator).x) {
                        int position = ((uh4) indexIterator).nextInt();
                        participants.set(position, l28.a((l28) participants.get(position), null, pendingRemoval, 1));
                    }
                    continue;
                }
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    // Verbs 4 to 10 leave the participants unchanged.
                    continue;
                default:
                    // Any other ordinal is reported, and the whole result becomes null instead of
                    // a partial list.
                    ErrorReporter.b();
                    return null;
            }
        }
        return new n28(id, participants);
    }

    public static String toJsonString(List list) {
        list.getClass();
        JsonFormat jsonFormat = JsonFormat.d;
        jsonFormat.getClass();
        // Encodes with JsonFormat.d and a y20 over StringSerializer.a, the same pair that
        // fromJsonString decodes with, so a list written here reads back there.
        return jsonFormat.c(new y20(StringSerializer.a, 0), list);
    }

    public static wb8 findByName(String name) {
        by2 entries = wb8.C;
        // Scans in entry order, and the first entry whose v equals name wins. A null name matches
        // nothing and yields null.
        w1 iterator = CompositionKeys.d(entries, entries);
        while (iterator.hasNext()) {
            wb8 entry = (wb8) iterator.next();
            if (entry.v.equals(name)) {
                return entry;
            }
        }
        return null;
    }

    public static int styleDistance(FontStyle fontStyle, FontStyle otherStyle) {
        // The weight gap counts in whole steps of 100, truncated, and a slant mismatch adds 2. For
        // a 700 italic request, a 700 upright font scores 2 and a 400 italic font scores 3, so the
        // upright one is chosen.
        return (Math.abs(fontStyle.getWeight() - otherStyle.getWeight()) / 100) + (fontStyle.getSlant() == otherStyle.getSlant() ? 0 : 2);
    }

    public static InsetsListenerHolder getOrCreateViewCache(View view) {
        WeakHashMap holders = InsetsListenerHolder.w;
        InsetsListenerHolder holder;
        // Lookup and insert share one lock on the map, so two threads cannot create different
        // holders for the same view. Weak keys let an entry go once its view is no longer
        // referenced.
        synchronized (holders) {
            Object existing = holders.get(view);
            if (existing == null) {
                existing = new InsetsListenerHolder(view);
                holders.put(view, existing);
            }
            holder = (InsetsListenerHolder) existing;
        }
        return holder;
    }

    public static void ensureNoUnmanagedSession(int id) {
        synchronized (UnmanagedSessionReceiver.a) {
            // Returns normally only when b holds no entry for id, and otherwise throws; the check
            // runs under the lock on UnmanagedSessionReceiver.a.
            if (UnmanagedSessionReceiver.b.get(id) != null) {
                throw new ClassCastException();
            }
        }
    }

    public static ArrayList collectEntryValues() {
        by2 entries = hl9.E;
        ArrayList values = new ArrayList<>(Collections2.e0(entries, 10));
        w1 iterator = new w1(entries, 0);
        while (iterator.hasNext()) {
            // Values keep the entry order of hl9.E.
            values.add(((hl9) iterator.next()).v);
        }
        return values;
    }

    public static List fromJsonString(String json) {
        json.getClass();
        JsonFormat jsonFormat = JsonFormat.d;
        jsonFormat.getClass();
        return (List) jsonFormat.b(new y20(StringSerializer.a, 0), json);
    }

    @Override
    public fc3 a(qu8 subscriptionCount) {
        return new TokenFetcher(new dh8(subscriptionCount, null, 1), 14);
    }

    @Override
    public long b() {
        // Wall-clock time, which can jump when the device clock is changed.
        return System.currentTimeMillis();
    }

    public r2a createSubstitution(m1a typeConstructor, List arguments) {
        typeConstructor.getClass();
        arguments.getClass();
        List parameters = typeConstructor.getParameters();
        parameters.getClass();
        i2a parameter = (i2a) CollectionUtils.L0(parameters);
        // Only the first parameter decides the form. With no parameters, or when its W() is false,
        // the parameters and arguments go as arrays into a ge4. Otherwise each parameter's p() key
        // is paired with an argument to build the ml8 map.
        if (parameter == null || !parameter.W()) {
            return new ge4((i2a[]) parameters.toArray(new i2a[0]), (o2a[]) arguments.toArray(new o2a[0]), false);
        }
        Iterable allParameters = typeConstructor.getParameters();
        allParameters.getClass();
        ArrayList keys = new ArrayList(Collections2.e0(allParameters, 10));
        for (i2a typeParameter : (Iterable<i2a>) allParameters) {
            keys.add(typeParameter.p());
        }
        Map substitutions = sh5.V(CollectionUtils.q1(keys, arguments));
        return new ml8(substitutions, 1);
    }

    @Override
    public void g(dk3 database) {
        database.getClass();
        // Reads characters 1–2 as hours and 4–5 as minutes, so a zero-padded "09:30" becomes 9.5
        // and "14:45" becomes 14.75; the next statement applies the same conversion to the
        // recurring table.
        database.u("\n            UPDATE tasks\n            SET start = CAST(SUBSTR(startTime, 1, 2) AS REAL) + CAST(SUBSTR(startTime, 4, 2) AS REAL) / 60.0\n            ");
        database.u("\n            UPDATE recurring\n            SET start = CAST(SUBSTR(startTime, 1, 2) AS REAL) + CAST(SUBSTR(startTime, 4, 2) AS REAL) / 60.0\n            ");
    }

    public Typeface createCustomTypeface(Context context, List fonts, int style) {
        ContentResolver contentResolver = context.getContentResolver();
        try {
            // The first group becomes the primary family. An empty list throws here, and like any
            // exception in this block it is logged and turned into null.
            FontFamily primaryFamily = loadFontFamily((vh3[]) fonts.get(0), contentResolver);
            if (primaryFamily == null) {
                return null;
            }
            Typeface.CustomFallbackBuilder customFallbackBuilder = new Typeface.CustomFallbackBuilder(primaryFamily);
            for (int index = 1; index < fonts.size(); index++) {
                FontFamily fallbackFamily = loadFontFamily((vh3[]) fonts.get(index), contentResolver);
                // Later groups that load no font are skipped instead of failing the whole
                // typeface.
                if (fallbackFamily != null) {
                    customFallbackBuilder.addCustomFallback(fallbackFamily);
                }
            }
            // The typeface takes the style of the primary family's font nearest the requested
            // style, not the requested style itself.
            return customFallbackBuilder.setStyle(findBestFont(primaryFamily, style).getStyle()).build();
        } catch (Exception error) {
            io.sentry.android.core.v0.m("TypefaceCompatApi29Impl", "Font load failed", error);
            return null;
        }
    }

    public n28 diffFontFamilies(Task2 task, String currentUserId, List intents) {
        task.getClass();
        currentUserId.getClass();
        intents.getClass();
        String id = task.id;
        List sharedWith = task.sharedWith;
        String serverReceivedAt = task.serverReceivedAt;
        ArrayList pendingIntents = new ArrayList();
        Iterator iterator = intents.iterator();
        while (iterator.hasNext()) {
            Object next = iterator.next();
            SharedTaskIntent intent = (SharedTaskIntent) next;
            // Ids of intents whose verb is in n28.d are collected, yet all intents still go to
            // applyFontChanges. The WriteTask filter built from the task id, these ids and this
            // converter decides which ones are replayed.
            if (n28.d.contains(intent.verb)) {
                pendingIntents.add(next);
            }
        }
        HashSet pendingIds = new HashSet();
        for (SharedTaskIntent intent : (ArrayList<SharedTaskIntent>) pendingIntents) {
            pendingIds.add(intent.id);
        }
        return applyFontChanges(id, sharedWith, serverReceivedAt, currentUserId, intents, new WriteTask(id, pendingIds, this));
    }

    public FontFamily loadFontFamily(vh3[] fonts, ContentResolver contentResolver) {
        FontFamily.Builder builder = null;
        for (vh3 fontInfo : fonts) {
            Font font;
            // Font infos with the systemfont scheme go to loadSystemFont, which throws
            // UnsupportedOperationException. That is not an IOException, so it leaves this method,
            // and when called from createCustomTypeface the result is null.
            if (Objects.equals(fontInfo.a.getScheme(), "systemfont")) {
                font = loadSystemFont(fontInfo);
            } else {
                try {
                    Uri uri = fontInfo.a;
                    String variationSettings = fontInfo.e;
                    // The descriptor is opened read-only, and a null descriptor leaves this font
                    // out.
                    ParcelFileDescriptor descriptor = contentResolver.openFileDescriptor(uri, "r", null);
                    if (descriptor != null) {
                        try {
                            // Weight, slant (1 when d is set), TTC index and, when non-empty, the
                            // variation settings all come from the font info.
                            Font.Builder fontBuilder = new Font.Builder(descriptor).setWeight(fontInfo.c).setSlant(fontInfo.d ? 1 : 0).setTtcIndex(fontInfo.b);
                            if (!TextUtils.isEmpty(variationSettings)) {
                                fontBuilder.setFontVariationSettings(variationSettings);
                            }
                            font = fontBuilder.build();
                        } catch (Throwable error) {
                            // If building fails, the descriptor is still closed before the
                            // original error is rethrown, with any close error attached as
                            // suppressed.
                            try {
                                descriptor.close();
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                            }
                            throw error;
                        }
                        descriptor.close();
                    } else {
                        if (descriptor != null) {
                            descriptor.close();
                        }
                        font = null;
                    }
                } catch (IOException error) {
                    io.sentry.android.core.v0.m("TypefaceCompatApi29Impl", "Font load failed", error);
                    font = null;
                }
            }
            if (font != null) {
                // The first loaded font starts the builder, and a group where nothing loads yields
                // null.
                if (builder == null) {
                    builder = new FontFamily.Builder(font);
                } else {
                    builder.addFont(font);
                }
            }
        }
        if (builder == null) {
            return null;
        }
        return builder.build();
    }

    public Font loadSystemFont(vh3 fontInfo) {
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 7:
                return "NO_SOURCE";
            case 10:
                return "SharingStarted.Lazily";
            case 12:
                return "ReusedSlotId";
            case 29:
                return "NULL_VALUE";
            default:
                return super.toString();
        }
    }
}
