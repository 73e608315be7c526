/*
 * Two-argument function object whose invoke dispatches on kind to one of several targets held in
 * the inherited receiver field. Kind 0 stores a string value for a person, kind 1 starts a reorder
 * coroutine, kinds 2 through 24 forward to SyncManager.log with a Continuation, kinds 25 through
 * 28 forward to PageSource.handle, and every other kind calls FolderRepository.update. The
 * receiver's actual class must match what the chosen kind casts it to, or invoke fails with
 * ClassCastException. The first constructor always makes a SyncManager the receiver, so it only
 * works with kinds 2 through 24.
 */
package unnamed;

import java.util.ArrayList;

public final class LogFunctionAdapter extends km3 implements fl3 {
    public final int kind;

    public LogFunctionAdapter(SyncManager syncManager, int kind) {
        // Passes arity 2, flags 0, owner SyncManager.class, the manager as receiver, and the JVM
        // descriptor of log (String plus Continuation, returning Object) to km3.
        super(2, 0, SyncManager.class, syncManager, "log", "log(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
        this.kind = kind;
    }

    /**
     * General form for the other targets; km3 receives flags before owner, an order that differs
     * from these parameters.
     */
    public LogFunctionAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, flags, owner, receiver, name, signature);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each branch casts obj and obj2 to the types its target expects, so callers must pass
        // arguments that match the kind.
        switch (this.kind) {
            case 0: {
                String personId = (String) obj;
                String value = (String) obj2;
                // Both strings are null-checked up front, so a null id or value fails here rather
                // than during the store write.
                personId.getClass();
                value.getClass();
                MockPersonSettings receiver = (MockPersonSettings) this.receiver;
                receiver.getClass();
                MockPersonStore store = receiver.store;
                store.getClass();
                Iterable persons = store.persons;
                // Collects the id of every known person; the list's initial capacity comes from
                // p91.e0 called with the persons and 10.
                ArrayList arrayList = new ArrayList(p91.e0(persons, 10));
                for (MockPerson person : (Iterable<MockPerson>) persons) {
                    arrayList.add(person.id);
                }
                // Unknown person ids are ignored: nothing is written and f6a.a is still returned.
                // For a known id, the value is first saved in preferences under the person's key,
                // with apply() updating memory at once and writing to disk asynchronously, and
                // then the in-memory store is updated with a ValueLambda carrying the value.
                if (arrayList.contains(personId)) {
                    store.preferences.edit().putString(PreferenceKeys.personKey(personId), value).apply();
                    store.update(new ValueLambda(value, 19), personId);
                }
                return f6a.a;
            }
            case 1: {
                TaskColor p0 = (TaskColor) obj;
                // The second argument may be any Number and is narrowed with intValue, so a Long
                // or Double is truncated to an int.
                int intValue = ((Number) obj2).intValue();
                p0.getClass();
                AccountRepository p1 = (AccountRepository) this.receiver;
                p1.getClass();
                // ReorderTaskCoroutine receives the repository, colour and index; lj4.B is called
                // with rea.a(p1), two nulls and 3, and invoke returns f6a.a without using its
                // result.
                lj4.B(rea.a(p1), null, null, new ReorderTaskCoroutine(p1, p0, intValue, null, 8), 3);
                return f6a.a;
            }
            case 2: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                // The Continuation is passed through unchanged, so the returned object may be the
                // coroutine suspension marker rather than a finished result. Kinds 2 through 24
                // all behave exactly like this one.
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 3: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 4: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 5: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 6: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 7: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 8: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 9: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 10: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 11: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 12: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 13: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 14: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 15: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 16: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 17: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 18: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 19: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 20: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 21: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 22: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 23: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 24: {
                String message = (String) obj;
                Continuation continuation = (Continuation) obj2;
                return ((SyncManager) this.receiver).log(message, continuation);
            }
            case 25: {
                BaseDto item = (BaseDto) obj;
                Continuation continuation = (Continuation) obj2;
                // Kinds 25 through 28 are identical: each forwards a BaseDto and its Continuation
                // to PageSource.handle and returns whatever it returns.
                return ((PageSource) this.receiver).handle(item, continuation);
            }
            case 26: {
                BaseDto item = (BaseDto) obj;
                Continuation continuation = (Continuation) obj2;
                return ((PageSource) this.receiver).handle(item, continuation);
            }
            case 27: {
                BaseDto item = (BaseDto) obj;
                Continuation continuation = (Continuation) obj2;
                return ((PageSource) this.receiver).handle(item, continuation);
            }
            case 28: {
                BaseDto item = (BaseDto) obj;
                Continuation continuation = (Continuation) obj2;
                return ((PageSource) this.receiver).handle(item, continuation);
            }
            default: {
                // Reached for every kind not listed above, including negative values and anything
                // above 28; both strings are null-checked before FolderRepository.update is
                // called.
                String first = (String) obj;
                String second = (String) obj2;
                first.getClass();
                second.getClass();
                return ((FolderRepository) this.receiver).update(first, second);
            }
        }
    }
}
