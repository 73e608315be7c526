/*
 * One class holds nineteen small coroutine bodies, and the int kind chooses which body runs. The
 * captured values sit in subject, first and second. create copies them into a fresh instance bound
 * to a new continuation. invoke casts its first argument, calls create and then runs invokeSuspend
 * on the copy. invokeSuspend switches on kind to do the work, such as writing settings through a
 * key-value reader, updating composable state, decoding JSON values from a channel, choosing an
 * onboarding route or launching child coroutines. Most kinds return Unit, and a few return a value
 * that invoke passes back.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

// Suspend lambda whose behaviour is selected by kind.
public final class LambdaContinuation extends SuspendLambda implements Function2 {
    /**
     * create and invokeSuspend handle 0 to 17 explicitly and send any other value to the default
     * branch. In create, that branch always builds a kind 18 instance.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    /**
     * subject is not final because kinds 5, 7 and 10 to 15 leave it unset at construction. create
     * then assigns it the object passed to invoke, such as the KeyValueReader or CoroutineScope.
     */
    public Object subject;

    /**
     * Builds kind 4. Note that the value transform is stored in second and the action in first,
     * the reverse of the argument order. create's case 4 reads them back the same way.
     */
    public LambdaContinuation(String str, ValueTransform valueTransform, Action action, Continuation continuation) {
        // The arity of 2 matches the two arguments of Function2.invoke, the receiver and the
        // continuation.
        super(2, continuation);
        this.kind = 4;
        this.subject = str;
        this.second = valueTransform;
        this.first = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                return new LambdaContinuation((Task) this.subject, (TaskRegistry) obj3, (ValueTransform) obj2, continuation, 0);
            case 1:
                return new LambdaContinuation((String) this.subject, (ComposableState) obj3, (ComposableState) obj2, continuation, 1);
            case 2:
                return new LambdaContinuation((ComposableState) this.subject, (DialogNavigator) obj3, (ExcludeSet) obj2, continuation, 2);
            case 3:
                return new LambdaContinuation((Parser) this.subject, (ArrayList) obj3, (ResultCollector) obj2, continuation, 3);
            case 4:
                return new LambdaContinuation((String) this.subject, (ValueTransform) obj2, (Action) obj3, continuation);
            case 5: {
                LambdaContinuation lambda5 = new LambdaContinuation((String) obj3, (String) obj2, continuation, 5);
                lambda5.subject = obj;
                return lambda5;
            }
            case 6:
                return new LambdaContinuation((Channel) this.subject, (Node) obj3, (Json) obj2, continuation, 6);
            case 7: {
                LambdaContinuation lambda7 = new LambdaContinuation((TaskCallback) obj3, (ChildSet) obj2, continuation, 7);
                lambda7.subject = obj;
                return lambda7;
            }
            case 8:
                return new LambdaContinuation((Navigation) this.subject, (CoroutineScope) obj3, (Router) obj2, continuation, 8);
            case 9:
                return new LambdaContinuation((ObserverHost) this.subject, (ServiceApi) obj3, (CoroutineScope) obj2, continuation, 9);
            case 10: {
                LambdaContinuation lambda10 = new LambdaContinuation((SettingsIcon) obj3, (SettingsRepository) obj2, continuation, 10);
                lambda10.subject = obj;
                return lambda10;
            }
            case 11: {
                LambdaContinuation lambda11 = new LambdaContinuation((Boolean) obj3, (SettingsRepository) obj2, continuation, 11);
                lambda11.subject = obj;
                return lambda11;
            }
            case 12: {
                LambdaContinuation lambda12 = new LambdaContinuation((SettingsRepository) obj3, (Metadata) obj2, continuation, 12);
                lambda12.subject = obj;
                return lambda12;
            }
            case 13: {
                LambdaContinuation lambda13 = new LambdaContinuation((SettingsRepository) obj3, (ToolSpec) obj2, continuation, 13);
                lambda13.subject = obj;
                return lambda13;
            }
            case 14: {
                LambdaContinuation lambda14 = new LambdaContinuation((List) obj3, (SettingsRepository) obj2, continuation, 14);
                lambda14.subject = obj;
                return lambda14;
            }
            case 15: {
                LambdaContinuation lambda15 = new LambdaContinuation((SettingsRepository) obj3, (ThemeMode) obj2, continuation, 15);
                lambda15.subject = obj;
                return lambda15;
            }
            case 16:
                return new LambdaContinuation((TextFieldHost) this.subject, (String) obj3, (String) obj2, continuation, 16);
            case 17:
                return new LambdaContinuation((List) this.subject, (TaskConverter) obj3, (String) obj2, continuation, 17);
            // Every kind not matched above, including 18 itself, produces a kind 18 copy with
            // StyleRegistry, ArrayList and ResultCollector casts.
            default:
                return new LambdaContinuation((StyleRegistry) this.subject, (ArrayList) obj3, (ResultCollector) obj2, continuation, 18);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
                LambdaContinuation lambda = (LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                lambda.invokeSuspend(unit);
                break;
            case 5:
                return ((LambdaContinuation) create((KeyValueReader) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 6:
                return ((LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 7:
                return ((LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
            case 9:
                LambdaContinuation lambda2 = (LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                lambda2.invokeSuspend(unit);
                break;
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                LambdaContinuation lambda3 = (LambdaContinuation) create((KeyValueReader) obj, (Continuation) obj2);
                lambda3.invokeSuspend(unit);
                break;
            case 16:
                LambdaContinuation lambda4 = (LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                lambda4.invokeSuspend(unit);
                break;
            case 17:
                return ((LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                LambdaContinuation lambda5 = (LambdaContinuation) create((CoroutineScope) obj, (Continuation) obj2);
                lambda5.invokeSuspend(unit);
                break;
        }
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.kind;
        Object result = null;
        Unit unit = Unit.INSTANCE;
        Object obj3 = this.first;
        Object obj2 = this.second;
        switch (i) {
            case 0: {
                ResultHelper.throwOnFailure(obj);
                Task task = (Task) this.subject;
                // If the task is null, nothing is sent. If the registry is not the in-memory kind,
                // only CloseEvent is sent.
                if (task != null) {
                    TaskRegistry taskRegistry = (TaskRegistry) obj3;
                    ValueTransform callback = (ValueTransform) obj2;
                    if (taskRegistry instanceof MemoryTaskRegistry) {
                        Iterator it = ((MemoryTaskRegistry) taskRegistry).items.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            // The loop stops at the first item whose id equals the task id. If no
                            // item matches, result stays null, the instanceof test fails and no
                            // state update is sent.
                            if (ObjectUtils.equals(((RegistryItem) next).id(), task.taskId)) {
                                result = next;
                                break;
                            }
                        }
                        RegistryItem item = (RegistryItem) result;
                        if (item instanceof RegistryItemWrapper) {
                            callback.invoke(new UpdateTaskState(((RegistryItemWrapper) item).entry.request.id, TaskStatus.ACCEPTED));
                        }
                    }
                    // CloseEvent is sent for any non-null task, whether or not a matching registry
                    // item was found.
                    callback.invoke(CloseEvent.INSTANCE);
                }
                return unit;
            }
            case 1: {
                String str = (String) this.subject;
                ComposableState state = (ComposableState) obj2;
                ResultHelper.throwOnFailure(obj);
                // The string is copied into state only while the boolean state in first is false
                // and the two values differ, so an equal value causes no write.
                if (!((Boolean) ((ComposableState) obj3).getValue()).booleanValue() && !ObjectUtils.equals((String) state.getValue(), str)) {
                    state.setValue(str);
                }
                return unit;
            }
            case 2: {
                ResultHelper.throwOnFailure(obj);
                Iterable selected = (Set) ((ComposableState) this.subject).getValue();
                DialogNavigator navigator = (DialogNavigator) obj3;
                ExcludeSet excluded = (ExcludeSet) obj2;
                for (Wrapper wrapper : (Iterable<Wrapper>) selected) {
                    // A wrapper is processed only if it is neither in the navigator's current
                    // entries nor in the excluded set. The entries are read again for each
                    // wrapper, so one that process adds is seen by the next check.
                    if (!((List) navigator.state().entries.flow.getValue()).contains(wrapper) && !excluded.contains(wrapper)) {
                        navigator.state().process(wrapper);
                    }
                }
                return unit;
            }
            case 3:
                ResultHelper.throwOnFailure(obj);
                ((ResultCollector) obj2).update(LayoutMath.combine(((Parser) this.subject).entries, (ArrayList) obj3));
                return unit;
            case 4: {
                ResultHelper.throwOnFailure(obj);
                String str2 = (String) this.subject;
                if (str2 != null) {
                    ValueTransform transform = (ValueTransform) obj2;
                    Action action = (Action) obj3;
                    // The string must contain at least one colon. Without one, the split yields a
                    // single part and get(1) throws. For "a:b", the pair is ("a", "b"), and any
                    // parts after the second are not used.
                    List parts = StringUtils.split(str2, new String[]{":"}, 6);
                    transform.invoke(new StringPair((String) parts.get(0), (String) parts.get(1)));
                    action.invoke();
                }
                return unit;
            }
            case 5: {
                ResultHelper.throwOnFailure(obj);
                KeyValueReader prefs = (KeyValueReader) this.subject;
                KeyValueReader editor = prefs.edit();
                String str3 = (String) obj3;
                String str4 = (String) obj2;
                PreferenceKey key = Keys.NAMES;
                // A missing name set counts as empty, so the first name stored becomes the only
                // entry. The second put stores str4 under a key built from the prefix and that
                // same name.
                Set set2 = (Set) prefs.get(key);
                if (set2 == null) {
                    set2 = CollectionDefaults.EMPTY;
                }
                editor.put(key, MapUtils.plus(str3, set2));
                editor.put(KeyFactory.create(Keys.PREFIX, str3), str4);
                return editor.build();
            }
            case 6: {
                ResultHelper.throwOnFailure(obj);
                Channel channel = (Channel) this.subject;
                ChannelConsumer consumer = new ChannelConsumer(channel, 0);
                Node type = TypeResolver.resolve((Node) obj3);
                Json json = (Json) obj2;
                // The serializer is looked up for the resolved type in the Json module, so every
                // value in the stream is decoded as that single type.
                KSerializer serializer = (KSerializer) Serializers.lookup(json.module, type);
                StreamReader reader = new StreamReader(consumer);
                char[] buffer = new char[16384];
                StreamLexer lexer = new StreamLexer(reader, buffer);
                // Values are read either as one JSON array or as whitespace-separated values.
                SequenceMode mode;
                // Token 8 is consumed here, so the array iterator starts after it. Any other first
                // token is left in place for the whitespace-separated reader.
                if (lexer.peekToken() == 8) {
                    lexer.consumeToken((byte) 8);
                    mode = SequenceMode.ARRAY_WRAPPED;
                } else {
                    mode = SequenceMode.WHITESPACE_SEPARATED;
                }
                int ordinal = mode.ordinal();
                Iterator iterator;
                // Ordinal 0 uses the stream iterator and ordinal 1 the array iterator. Ordinals 2
                // and higher end in an error call, and the method then returns result, which is
                // still null.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable();
                            return result;
                        }
                        Errors.illegalState("AbstractJsonLexer.determineFormat must be called beforehand.");
                        return result;
                    }
                    iterator = new JsonArrayIterator(json, lexer, serializer);
                } else {
                    iterator = new JsonStreamIterator(json, lexer, serializer);
                }
                // toList drains the whole sequence before returning, so the channel is read to the
                // end of the values inside this call.
                result = SequenceUtils.toList(new IteratorSequence(iterator, 0));
                return result;
            }
            case 7: {
                ResultHelper.throwOnFailure(obj);
                CoroutineScope scope = (CoroutineScope) this.subject;
                TaskCallback callback = (TaskCallback) obj3;
                ChildSet children = (ChildSet) obj2;
                StartCoroutine block = new StartCoroutine(callback, children, null, 1);
                // Both launches use UNDISPATCHED, so the first block runs in the current thread
                // until its first suspension before the second block is launched. Only the second
                // job is returned.
                CoroutineStart start = CoroutineStart.UNDISPATCHED;
                CoroutineUtils.launch(scope, null, start, block, 1);
                return CoroutineUtils.launch(scope, null, start, new StartCoroutine(callback, children, null, 2), 1);
            }
            case 8: {
                Router router = (Router) obj2;
                CoroutineScope scope = (CoroutineScope) obj3;
                ResultHelper.throwOnFailure(obj);
                // Indexes 0 to 4 map to the five onboarding routes in order. Any other index
                // leaves the route unchanged.
                int h = ((OnboardingStep) ((Navigation) this.subject).holder.current).currentIndex();
                if (h == 0) {
                    LayoutMath.navigate(scope, router, "/onboarding/landing");
                } else if (h == 1) {
                    LayoutMath.navigate(scope, router, "/onboarding/timeline");
                } else if (h == 2) {
                    LayoutMath.navigate(scope, router, "/onboarding/wakeUp");
                } else if (h == 3) {
                    LayoutMath.navigate(scope, router, "/onboarding/sleep");
                } else if (h == 4) {
                    LayoutMath.navigate(scope, router, "/onboarding/notification");
                }
                return unit;
            }
            case 9:
                ResultHelper.throwOnFailure(obj);
                ((ObserverHost) this.subject).addObserver(new ObserverAdapter((ServiceApi) obj3, (CoroutineScope) obj2));
                return unit;
            case 10: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                SettingsIcon icon = (SettingsIcon) obj3;
                SettingsRepository repository = (SettingsRepository) obj2;
                // A null icon clears the override key, and any other icon stores its id under that
                // key.
                if (icon == null) {
                    prefs.remove(repository.debugAiModelOverride);
                } else {
                    prefs.set(repository.debugAiModelOverride, icon.id);
                }
                return unit;
            }
            case 11: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                Boolean bool = (Boolean) obj3;
                PreferenceKey key = ((SettingsRepository) obj2).debugProOverride;
                // As in kind 10, null removes the key, so a stored false stays distinct from an
                // absent override.
                if (bool == null) {
                    prefs.remove(key);
                } else {
                    prefs.set(key, bool);
                }
                return unit;
            }
            case 12: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                PreferenceKey key = ((SettingsRepository) obj3).settingsMetadata;
                Metadata metadata = (Metadata) obj2;
                // The metadata is stored as a JSON string from the default Json instance. Reading
                // it back needs the same Metadata serializer.
                prefs.set(key, Json.Default.encodeToString((KSerializer) Metadata.Companion.serializer(), metadata));
                return unit;
            }
            case 13: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                PreferenceKey key = ((SettingsRepository) obj3).shareAiDataPermission;
                int value = ((ToolSpec) obj2).value;
                // Only the int value of the ToolSpec is stored, boxed as an Integer.
                prefs.set(key, new Integer(value));
                return unit;
            }
            case 14: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                List list2 = (List) obj3;
                List defaults = DefaultStrings.DEFAULTS;
                // The sanitized list is joined with newlines into one string. For example, ["a",
                // "b"] would be stored as "a\nb", assuming sanitize keeps both entries.
                String joined = ListUtils.joinToString(CommonUtils.sanitize(list2), "\n", null, null, null, 62);
                prefs.set(((SettingsRepository) obj2).themePaletteOrdered, joined);
                return unit;
            }
            case 15: {
                KeyValueReader prefs = (KeyValueReader) this.subject;
                ResultHelper.throwOnFailure(obj);
                // The enum constant's name is stored, so renaming a ThemeMode constant changes the
                // stored string and makes values written earlier no longer match.
                prefs.set(((SettingsRepository) obj3).timelineLayout, ((ThemeMode) obj2).name());
                return unit;
            }
            case 16:
                ResultHelper.throwOnFailure(obj);
                ((PreferenceStore) ((TextFieldHost) this.subject).store).put((String) obj3, (String) obj2);
                return unit;
            case 17: {
                ResultHelper.throwOnFailure(obj);
                Iterable iterable = (List) this.subject;
                TaskConverter converter = (TaskConverter) obj3;
                String str5 = (String) obj2;
                // Each item is converted with the same string, and the output list keeps the input
                // order.
                ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
                for (Identifiable item : (Iterable<Identifiable>) iterable) {
                    arrayList.add(converter.convert(item, str5));
                }
                return arrayList;
            }
            default:
                ResultHelper.throwOnFailure(obj);
                ((ResultCollector) obj2).update(StyleMerger.combine(((StyleRegistry) this.subject).entries, (ArrayList) obj3));
                return unit;
        }
    }

    /**
     * General constructor used by create for kinds 0 to 3, 6, 8, 9 and 16 to 18, which keep their
     * subject from the captured instance.
     */
    public LambdaContinuation(Object subject, Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }

    /**
     * Leaves subject null. create fills it from invoke's first argument right after calling this
     * constructor.
     */
    public LambdaContinuation(Object first, Object second, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
