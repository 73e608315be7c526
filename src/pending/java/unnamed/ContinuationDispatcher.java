/*
 * Implements both a one-argument Mapper and an HTTP NetworkCallback over two captured objects
 * whose roles change with caseIndex. The network callbacks always treat second as a
 * ResumableContinuation: a response resumes it, and an IOException resumes it with a Failure
 * unless the call was cancelled. The mapper cases fall into a few families: index-to-list-element
 * adapters that apply a captured function; handlers for keys, toggles and changes; coroutine
 * plumbing such as resuming with offerings or removing a waiter; snapshot creation; and annotation
 * and class lookups that resolve descriptors through a ResolverComponents context and return null
 * when nothing is found.
 */
package unnamed;

import android.view.KeyEvent;

import com.revenuecat.purchases.Offering;
import com.revenuecat.purchases.Offerings;
import com.revenuecat.purchases.PurchasesError;
import com.revenuecat.purchases.PurchasesErrorCode;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

// One class serves many small lambdas; caseIndex picks the body that runs.
public final class ContinuationDispatcher implements Mapper, NetworkCallback {
    /**
     * Selects the invoke body; 0 through 28 each have a case, and any other value runs the
     * default, which returns "card".
     */
    public final int caseIndex;
    /**
     * first and second have no fixed type; each case casts them to what it needs, so an instance
     * is only usable with the caseIndex it was built for.
     */
    public final Object first;
    public final Object second;

    public ContinuationDispatcher(final int caseIndex, final Object first, final Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    /**
     * Ignores first and the Call; second must be the continuation waiting for this request.
     */
    @Override
    public void onSuccess(final Call call, final HttpResponse2 response) {
        ((ResumableContinuation) this.second).resumeWith(response);
    }

    @Override
    public void onFailure(final Call call, final IOException e) {
        // A failure on a call that was already cancelled is dropped, leaving the continuation
        // unresumed by this callback.
        if (!call.canceled) {
            ((ResumableContinuation) this.second).resumeWith(new Failure(e));
        }
    }

    @Override
    public final Object invoke(final Object ob) {
        final int caseIndex = this.caseIndex;
        // Defaults shared by the cases: result answers the boolean cases (0 and 9), and descriptor
        // is the null returned by lookups that find nothing.
        boolean result = true;
        InjectableMetadata descriptor = null;
        switch (caseIndex) {
            // Predicate over an annotation. It is true at once for a JavaAnnotationRef flagged
            // freshlySupported, or when the scope's applicability is TYPE_PARAMETER_BOUNDS.
            // Otherwise it is true only if the holder's type has a classifier that resolves to a
            // class and the annotation's TARGET argument lists "TYPE".
            case 0: {
                final QualifierScope scope = (QualifierScope) this.first;
                final AlertFactory context = (AlertFactory) scope.context;
                final TypeHolder holder = (TypeHolder) this.second;
                ob.getClass();
                final TypeRef type = holder.type;
                final AnnotationRef annotation = (AnnotationRef) ob;
                if (annotation instanceof JavaAnnotationRef) {
                    ((ResolverComponents) context.entries).typeSettings.getClass();
                    if (((JavaAnnotationRef) annotation).freshlySupported
                            || (ApplicabilityType) scope.applicability == ApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                        return result;
                    }
                }
                // A null holder type, an unresolved classifier, a missing TARGET argument or an
                // empty list of values all reach the false at the end.
                if (type != null) {
                    final SimpleTypeRef simpleType = (SimpleTypeRef) type;
                    final ClassIdHolder defaultName = TypeUtils.DEFAULT_NAME;
                    final ClassifierRef classifier = simpleType.getConstructor().getDeclaration();
                    if (classifier != null && TypeUtils.resolveClass(classifier) != null) {
                        ((ResolverComponents) context.entries).qualifierSettings.getClass();
                        final Object targets = AnnotationArgs.argumentValue(annotation, AnnotationNames.TARGET);
                        if (targets != null) {
                            final ArrayList list = AnnotationArgs.stringValues(targets, false);
                            if (!list.isEmpty()) {
                                final Iterator iterator = list.iterator();
                                // Scans the string values until one equals "TYPE", returning false
                                // when they run out; for example, ["FIELD", "TYPE"] gives true and
                                // ["FIELD"] gives false.
                                do {
                                    if (!iterator.hasNext()) {
                                        final boolean matched = false;
                                        return matched;
                                    }
                                } while (!Checks.areEqual((String) iterator.next(), "TYPE"));
                                ((ResolverComponents) context.entries).typeSettings.getClass();
                                return result;
                            }
                        }
                    }
                }
                result = false;
                return result;
            }
            // Resolves a style by index. An override from the table wins when the table exists and
            // holds a non-null value. Otherwise the defaults array is used for in-range indices
            // and StyleValue.DEFAULT for the rest; with two defaults, index 1 gives defaults[1],
            // while index 2 or -1 gives DEFAULT.
            case 1: {
                final OverrideTable table = (OverrideTable) this.first;
                final StyleValue[] defaults = (StyleValue[]) this.second;
                final int intValue = ((Number) ob).intValue();
                StyleValue value;
                if (table != null) {
                    value = (StyleValue) table.overrides.get(intValue);
                    if (value != null) {
                        return value;
                    }
                }
                if (intValue >= 0 && intValue < defaults.length) {
                    value = defaults[intValue];
                } else {
                    value = StyleValue.DEFAULT;
                }
                return value;
            }
            // Maps a list position to its element and returns the key function's answer for it.
            // Cases 5, 12–14, 17–19 and 28 follow the same pattern with other function types, and
            // cases 7, 26 and 27 also pass the index.
            case 2: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemKeyFunction) this.first).invoke(((List) this.second).get(intValue));
            }
            // Runs the key function for the element but discards its answer and always returns the
            // fixed string "example".
            case 3: {
                final int intValue = ((Number) ob).intValue();
                ((ItemKeyFunction) this.first).invoke(((List) this.second).get(intValue));
                return "example";
            }
            // Reports a change twice, in this order: first as a ChangeEvent to the mapper in
            // first, then to the four-argument consumer in second with the entry's key, the tag
            // "CREATE", its payload and TRUE.
            case 4: {
                final ChangeEntry entry = (ChangeEntry) ob;
                entry.getClass();
                ((Mapper) this.first).invoke(new ChangeEvent(entry));
                ((QuadConsumer) this.second).invoke(entry.key, "CREATE", entry.payload, Boolean.TRUE);
                return UnitValue.INSTANCE;
            }
            case 5: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemKeyFunction) this.first).invoke(((ArrayList) this.second).get(intValue));
            }
            // Encodes the buffer with the encoder chosen for that value and stores the encoded
            // result in the MutableStore under the key held in second.
            case 6: {
                final ObjectByteBuf objectByteBuf = (ObjectByteBuf) ob;
                objectByteBuf.getClass();
                ((MutableStore) this.first).put((String) this.second, EncoderLookup.forValue(objectByteBuf).encode(objectByteBuf, true));
                return UnitValue.INSTANCE;
            }
            case 7: {
                final int intValue = ((Number) ob).intValue();
                // Same as case 2, except the mapper receives both the position and the element.
                return ((IndexedMapper) this.first).invoke(intValue, ((List) this.second).get(intValue));
            }
            // Invoked with a cause, which is ignored; it cancels the Call in first and swallows
            // anything the cancel throws, so it always returns Unit.
            case 8: {
                final Throwable cause = (Throwable) ob;
                try {
                    ((Call) this.first).cancel();
                } catch (Throwable ignored) {}
                return UnitValue.INSTANCE;
            }
            // Handles a key while in selection mode. Key code 4, Android's back key, with event
            // type 1 clears the selection by passing null to the controller and reports true.
            // Every other event, or any other mode, returns false.
            case 9: {
                final KeyEvent keyEvent = ((KeyEventWrapper) ob).event;
                if (((SelectionStateHolder) this.first).getMode() == SelectionMode.Selection
                        && keyEvent.getKeyCode() == 4 && ComposeUtils.keyEventType(keyEvent) == 1) {
                    ((SelectionController) this.second).update(null);
                } else {
                    result = false;
                }
                return result;
            }
            case 10: {
                final KeyEvent keyEvent = ((KeyEventWrapper) ob).event;
                Boolean handled;
                // Forward is tested first, so an event matching both directions runs only the
                // first action; an unmatched event runs neither and returns FALSE.
                if (KeyMatchers.isForward(keyEvent)) {
                    ((Action) this.first).invoke();
                    handled = Boolean.TRUE;
                } else if (KeyMatchers.isBackward(keyEvent)) {
                    ((Action) this.second).invoke();
                    handled = Boolean.TRUE;
                } else {
                    handled = Boolean.FALSE;
                }
                return handled;
            }
            // Looks the class id up in the entries map of the AlertFactory in first. When an entry
            // exists, it builds an enum entry descriptor through the resolver's storage; otherwise
            // it returns null.
            case 11: {
                final AlertFactory alertFactory = (AlertFactory) this.first;
                final SymbolResolver symbolResolver = (SymbolResolver) this.second;
                final SymbolContext debugTypeName = symbolResolver.debugTypeName;
                final ClassIdHolder classIdHolder = (ClassIdHolder) ob;
                classIdHolder.getClass();
                final DescriptorEntry descriptorEntry = (DescriptorEntry) ((LinkedHashMap) alertFactory.entries).get(classIdHolder);
                return descriptorEntry != null
                        ? FlowUtils.createEnumEntry(((Provider) debugTypeName.provider).storage, symbolResolver, classIdHolder,
                        (LazyValue) alertFactory.lock,
                        new ResultSupplier(((Provider) debugTypeName.provider).storage, new Wrapper(symbolResolver, descriptorEntry, false, 6)),
                        Kind2.NONE) : descriptor;
            }
            case 12: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemMapper) this.first).invoke(((List) this.second).get(intValue));
            }
            case 13: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemMapper) this.first).invoke(((List) this.second).get(intValue));
            }
            case 14: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemMapper) this.first).invoke(((List) this.second).get(intValue));
            }
            // Completes an offerings request while the continuation in first is still active. It
            // resumes with OfferingsLoaded holding the current offering's packages, each converted
            // by the repository's packageMapper. When there is no current offering, it resumes
            // with an OfferingsError of UnknownError instead.
            case 15: {
                final Offerings offerings = (Offerings) ob;
                final OfferingsRepository repository = (OfferingsRepository) this.second;
                offerings.getClass();
                final ResumableContinuation continuation = (ResumableContinuation) this.first;
                if (continuation.isActive()) {
                    final Offering current = offerings.getCurrent();
                    OfferingsResult offeringsResult;
                    if (current == null) {
                        offeringsResult = new OfferingsError(new PurchasesError(PurchasesErrorCode.UnknownError, "Offerings is null"));
                    } else {
                        final Iterable availablePackages = current.getAvailablePackages();
                        final ArrayList list = new ArrayList<>(Lists.collectionSizeOrDefault(availablePackages, 10));
                        for (com.revenuecat.purchases.Package p : (Iterable<com.revenuecat.purchases.Package>) availablePackages) {
                            list.add(((PackageConverter) repository.packageMapper).convert(p));
                        }
                        offeringsResult = new OfferingsLoaded(list);
                    }
                    // Activity is checked again after the conversion, so a continuation that
                    // stopped being active in the meantime is not resumed.
                    if (continuation.isActive()) {
                        continuation.resumeWith(offeringsResult);
                    }
                }
                return UnitValue.INSTANCE;
            }
            // Creates a nested snapshot under the parent passed in, with the read and write
            // observers captured in first and second.
            case 16: {
                final ParentSnapshot parent = (ParentSnapshot) ob;
                long id;
                // The id is read and advanced under SnapshotRegistry.LOCK, so two concurrent calls
                // of this case never share an id; with nextId at 5, this snapshot gets 5 and
                // nextId becomes 6.
                synchronized (SnapshotRegistry.LOCK) {
                    id = SnapshotRegistry.nextId++;
                }
                final Mapper readObserver = (Mapper) this.first;
                final Mapper writeObserver = (Mapper) this.second;
                return new NestedSnapshot(id, parent, readObserver, writeObserver);
            }
            case 17: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemSelector) this.first).invoke(((List) this.second).get(intValue));
            }
            case 18: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemTransform) this.first).invoke(((List) this.second).get(intValue));
            }
            case 19: {
                final int intValue = ((Number) ob).intValue();
                return ((ItemTransform) this.first).invoke(((List) this.second).get(intValue));
            }
            // Passes the captured item and the new checked state to the handler's onToggle.
            case 20: {
                final Boolean checked = (Boolean) ob;
                checked.getClass();
                ((ToggleHandler) this.first).onToggle.invoke((ToggleItem) this.second, checked);
                return UnitValue.INSTANCE;
            }
            // Cancellation cleanup: the cause is ignored, and the waiting continuation in second
            // is removed from the registry's waiter list while the registry's lock is held.
            case 21: {
                final Throwable cause = (Throwable) ob;
                final WaiterRegistry registry = (WaiterRegistry) this.first;
                final Object lock = registry.lock;
                final ResumableContinuation waiter = (ResumableContinuation) this.second;
                synchronized (lock) {
                    ((ArrayList) registry.waiters).remove(waiter);
                }
                return UnitValue.INSTANCE;
            }
            // Finds a class by name inside a Java class scope, trying three sources in order.
            // First come declared nested class names, loaded through the class finder's
            // ClassLoader. Next come the names of generated classes, and last the enum entries,
            // which are built lazily. A name in none of them, or a nested class that cannot be
            // loaded, returns null.
            case 22: {
                final JavaClassScope scope = (JavaClassScope) this.first;
                final AlertFactory context = (AlertFactory) this.second;
                final ClassIdHolder name = (ClassIdHolder) ob;
                name.getClass();
                final LazyValue nestedNames = scope.nestedClassNames;
                final InjectableMetadata owner = scope.owner;
                if (((Set) nestedNames.invoke()).contains(name)) {
                    final ValueHolder finder = ((ResolverComponents) context.entries).classFinder;
                    final ClassIdRef ownerId = ClassIds.of(owner);
                    ownerId.getClass();
                    final ClassIdRef classId = ownerId.createNested(name);
                    finder.getClass();
                    final FqNameRef packageName = classId.packageName;
                    // Builds the JVM binary name: dots in the relative name become $, and the
                    // package is prepended unless it is the root; package a.b with Outer.Inner
                    // gives a.b.Outer$Inner.
                    String className = Strings.replaceChar(classId.relativeName.unsafe.value, '.', '$');
                    if (!packageName.unsafe.isRoot()) {
                        className = packageName.unsafe.value + "." + className;
                    }
                    final ClassLoader classLoader = (ClassLoader) finder.value;
                    Class javaClass = null;
                    try {
                        // Loaded without running static initializers; a ClassNotFoundException
                        // leaves javaClass null, and so the result null.
                        javaClass = Class.forName(className, false, classLoader);
                    } catch (ClassNotFoundException e) {}
                    JavaClassRef classRef;
                    if (javaClass != null) {
                        classRef = new JavaClassRef(javaClass);
                    } else {
                        classRef = null;
                    }
                    if (classRef != null) {
                        final LazyClassDescriptor created = new LazyClassDescriptor(context, owner, classRef, null);
                        ((ResolverComponents) context.entries).classesTracker.getClass();
                        descriptor = created;
                    }
                } else if (((Set) scope.generatedClassNames.invoke()).contains(name)) {
                    final ListBuilder builder = Lists.newBuilder();
                    ((SyntheticPartsProvider) ((ResolverComponents) context.entries).syntheticParts).getClass();
                    owner.getClass();
                    name.getClass();
                    context.getClass();
                    final ReadOnlyList generated = Lists.build(builder);
                    final int size = generated.getSize();
                    // No generated class leaves null, one becomes the result, and more than one
                    // fails with the list of duplicates.
                    if (size != 0) {
                        if (size == 1) {
                            descriptor = (InjectableMetadata) CollectionOps.single(generated);
                        } else {
                            Failures.fail("Multiple classes with same name are generated: ", generated);
                        }
                    }
                } else {
                    final JavaEnumField field = (JavaEnumField) ((Map) scope.enumEntries.invoke()).get(name);
                    if (field != null) {
                        final ResolverComponents components = (ResolverComponents) context.entries;
                        final StorageManager storageManager = components.storageManager;
                        final ScopeLambda lambda = new ScopeLambda(scope, 2);
                        storageManager.getClass();
                        // The enum entry's value is created lazily through the storage manager
                        // from a ScopeLambda over this scope.
                        final LazyValue lazyValue = new LazyValue(storageManager, lambda);
                        final StorageManager storage = components.storageManager;
                        final InjectableMetadata container = scope.owner;
                        final AnnotationsRef annotations = AnnotationResolver.resolve(context, field);
                        components.sourceFactory.getClass();
                        descriptor = FlowUtils.createEnumEntry(storage, container, name, lazyValue, annotations, JavaSources.sourceOf(field));
                    }
                }
                return descriptor;
            }
            // Returns a one-element list when the captured element carries the requested name;
            // otherwise it returns the scope's own classes of that name followed by its generated
            // ones.
            case 23: {
                final NamedElement element = (NamedElementImpl) this.first;
                final JavaClassScope scope = (JavaClassScope) this.second;
                final ClassIdHolder name = (ClassIdHolder) ob;
                name.getClass();
                return Checks.areEqual(element.getName(), name)
                        ? Lists.listOf(element)
                        : CollectionOps.plus(scope.findOwnClasses(name), scope.findGeneratedClasses(name));
            }
            // Finds a top-level class in a package, trying a Kotlin class file first and then
            // plain Java classes through the ClassLoader. The class file is located by the Java
            // class's fully qualified name when the request carries one, or else by package plus
            // binary name.
            case 24: {
                final PackageScope packageScope = (PackageScope) this.first;
                final AlertFactory outerContext = packageScope.context;
                final AlertFactory context = (AlertFactory) this.second;
                final ClassLookupRequest request = (ClassLookupRequest) ob;
                request.getClass();
                final PackageFragment fragment = packageScope.packageFragment;
                final FqNameRef packageName = fragment.fqName;
                final ClassIdHolder name = request.name;
                packageName.getClass();
                final FqNameUnsafeRef packageUnsafe = packageName.unsafe;
                name.getClass();
                final FqNameRef root = FqNameRef.ROOT;
                final FqNameUnsafeRef nameUnsafe = NameSupport.toFqName(name).unsafe;
                nameUnsafe.isRoot();
                final String nameString = nameUnsafe.value;
                JavaClassRef javaClass = request.javaClass;
                final ResolverComponents components = (ResolverComponents) context.entries;
                ValueHolder found;
                if (javaClass != null) {
                    final ClassFileFinder fileFinder = components.classFileFinder;
                    ((ResolverComponents) outerContext.entries).deserialization.components().configuration.getClass();
                    final MetadataVersion version = MetadataVersion.DEFAULT;
                    fileFinder.getClass();
                    version.getClass();
                    final FqNameRef classFqName = javaClass.fqName();
                    if (classFqName != null) {
                        final String fqNameString = classFqName.unsafe.value;
                        if (fqNameString != null) {
                            found = fileFinder.find(fqNameString);
                        } else {
                            found = null;
                        }
                    } else {
                        found = null;
                    }
                } else {
                    final ClassFileFinder fileFinder = components.classFileFinder;
                    ((ResolverComponents) outerContext.entries).deserialization.components().configuration.getClass();
                    final MetadataVersion version = MetadataVersion.DEFAULT;
                    fileFinder.getClass();
                    version.getClass();
                    final String relativeName = Strings.replaceChar(nameString, '.', '$');
                    // With no Java class in the request, the class file is looked up by binary
                    // name: dots become $, and the package is prefixed unless it is the root.
                    found = fileFinder.find(!packageUnsafe.isRoot() ? packageName + "." + relativeName : relativeName);
                }
                KotlinJvmClass kotlinClass;
                if (found != null) {
                    kotlinClass = (KotlinJvmClass) found.value;
                } else {
                    kotlinClass = null;
                }
                ClassIdRef classId;
                if (kotlinClass != null) {
                    classId = ReflectClassIds.classIdOf(kotlinClass.klass);
                } else {
                    classId = null;
                }
                // Nested or local class ids skip the rest, so the result stays null; a null class
                // id continues as a top-level candidate.
                if (classId == null || !classId.isNested() && !classId.local) {
                    LookupResult lookup = NotFound.INSTANCE;
                    if (kotlinClass != null) {
                        // Only a class file whose header kind is CLASS is deserialized; any other
                        // kind yields Skipped, which returns null without trying the Java loader.
                        if ((HeaderKind) kotlinClass.header.kind == HeaderKind.CLASS) {
                            final DeserializationFacade deserialization = ((ResolverComponents) outerContext.entries).deserialization;
                            deserialization.getClass();
                            final ClassDataRef classData = deserialization.readClassData(kotlinClass);
                            InjectableMetadata deserialized;
                            if (classData == null) {
                                deserialized = null;
                            } else {
                                deserialized = deserialization.components().deserializer.deserializeClass(ReflectClassIds.classIdOf(kotlinClass.klass), classData);
                            }
                            // Class data that cannot be read or deserialized leaves lookup at
                            // NotFound, so the Java fallback below still runs.
                            if (deserialized != null) {
                                lookup = new Found(deserialized);
                            }
                        } else {
                            lookup = Skipped.INSTANCE;
                        }
                    }
                    if (lookup instanceof Found) {
                        descriptor = ((Found) lookup).descriptor;
                    } else if (!(lookup instanceof Skipped)) {
                        if (lookup instanceof NotFound) {
                            // A Java class not supplied with the request is loaded by binary name,
                            // ending in null on ClassNotFoundException.
                            if (javaClass == null) {
                                final ValueHolder finder = components.classFinder;
                                finder.getClass();
                                String className = Strings.replaceChar(nameString, '.', '$');
                                if (!packageUnsafe.isRoot()) {
                                    className = packageUnsafe.value + "." + className;
                                }
                                final ClassLoader classLoader = (ClassLoader) finder.value;
                                Class loaded = null;
                                try {
                                    loaded = Class.forName(className, false, classLoader);
                                } catch (ClassNotFoundException e) {}
                                if (loaded != null) {
                                    javaClass = new JavaClassRef(loaded);
                                } else {
                                    javaClass = null;
                                }
                            }
                            FqNameRef classFqName;
                            if (javaClass != null) {
                                classFqName = javaClass.fqName();
                            } else {
                                classFqName = null;
                            }
                            // Accepts the Java class only if its fully qualified name is not the
                            // root and its parent is this package; in package a.b, a.b.C is
                            // accepted, while a.b.C.D, whose parent is a.b.C, is not.
                            if (classFqName != null && !classFqName.unsafe.isRoot() && classFqName.parent().equals(fragment.fqName)) {
                                final LazyClassDescriptor created = new LazyClassDescriptor(context, fragment, javaClass, null);
                                components.classesTracker.getClass();
                                descriptor = created;
                            }
                        } else {
                            ErrorLogger.reportNoWhenBranch();
                        }
                    }
                }
                return descriptor;
            }
            // Connects the child passed in to the parent captured in second through the
            // NameSupport in first.
            case 25: {
                final TreeNode child = (TreeNode) ob;
                final NameSupport support = (NameSupport) this.first;
                final TreeNode parent = (TreeNode) this.second;
                child.getClass();
                support.connect(parent, child);
                return UnitValue.INSTANCE;
            }
            case 26: {
                final int intValue = ((Number) ob).intValue();
                return ((IndexedRowMapper) this.first).invoke(intValue, ((List) this.second).get(intValue));
            }
            case 27: {
                final int intValue = ((Number) ob).intValue();
                return ((IndexedRowMapper) this.first).invoke(intValue, ((List) this.second).get(intValue));
            }
            // The last case and the default share a CardItemMapper; case 28 returns its answer,
            // while the default discards it and returns the fixed string "card".
            case 28: {
                final int intValue = ((Number) ob).intValue();
                return ((CardItemMapper) this.first).invoke(((List) this.second).get(intValue));
            }
            default: {
                final int intValue = ((Number) ob).intValue();
                ((CardItemMapper) this.first).invoke(((List) this.second).get(intValue));
                return "card";
            }
        }
    }
}
