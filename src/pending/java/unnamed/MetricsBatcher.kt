/*
 * One class fills several unrelated roles, chosen by its constructor: reading member annotations
 * and constant values from binary classes, batching queued metric items into envelopes, building
 * and printing a request, encoding tasks to JSON, and assembling an event record. Constructors set
 * kind and store their arguments in six untyped fields, but only toString reads kind. Every other
 * method casts the fields to the types its own role expects, so it must run on an instance made by
 * the matching constructor or a cast fails. In the annotation role, the load methods turn a proto
 * message into a signature key with getCallableSignature and resolve it through
 * loadMemberAnnotations or loadFieldValue. In the metrics role, drainQueue sends up to 1000 queued
 * items per envelope and releases a shared synchronizer once per item, which b then waits on with
 * a timeout.
 */
package unnamed

import io.sentry.SentryLevel
import io.sentry.SentryOptions
import java.io.IOException
import java.util.Collections
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.AbstractQueuedSynchronizer

/**
 * kind only tells toString which format to use; the other methods never check it and rely on the
 * field types alone.
 */
open class MetricsBatcher : SharedComponent, AnnotationConstantLoader, io.sentry.metrics.a {

    /**
     * Kind 5: options gets an unmodifiable view of the scopes, client gets an unmodifiable copy of
     * them, queue and executor get the package and class names, lock gets DefaultConfig.DEFAULT,
     * and pending stays null.
     */
    constructor (clientScopes: Set<*>?, clientPackageName: String?, clientClassName: String?) {
        this.kind = 5
        // A null scope set becomes the shared empty set, so options is never null for this kind.
        val visible: Set<*> = if (clientScopes == null) {
            Collections.EMPTY_SET
        } else {
            Collections.unmodifiableSet(clientScopes)
        }
        this.options = visible
        val extras: Map<*, *> = Collections.EMPTY_MAP
        this.queue = clientPackageName
        this.executor = clientClassName
        this.lock = DefaultConfig.DEFAULT
        // client is built from a fresh HashSet, so later changes to the caller's set show through
        // options, which is a view, but not through client.
        val combined = HashSet<Any?>(visible)
        val iterator = extras.values.iterator()
        if (iterator.hasNext()) {
            iterator.next()
            io.sentry.u1.j()
            throw NullPointerException()
        }
        this.client = Collections.unmodifiableSet(combined)
    }

    /**
     * Sets only kind and leaves every other field null, so build and putAutoMetadata see them as
     * unset until they are assigned through the public fields.
     */
    constructor (kind: Int) {
        this.kind = kind
    }

    /**
     * Kind 0, read by encodeTasksToJson: options is the JSON codec, client the task source, queue
     * the day grouping, executor the mapper, lock the settings that supply the date parser, and
     * pending the sync repository.
     */
    constructor (context: JsonCodec, target: Collector, buffer: DayGrouping, executor: TaskMapper, holder: Settings, state: SyncRepository, log: Logs) {
        this.kind = 0
        this.options = context
        this.client = target
        this.queue = buffer
        this.executor = executor
        this.lock = holder
        this.pending = state
    }

    constructor (context: Registry, target: Resolver, buffer: Factory, executor: Handler, holder: Provider, state: Environment) {
        this.kind = 1
        this.options = context
        this.client = target
        this.queue = buffer
        this.executor = executor
        this.lock = holder
        this.pending = state
    }

    /**
     * Kind 3, the annotation loader: options is the ClassFinder and pending the JVM version used
     * for binary class lookup, queue and executor feed newProcessor, and lock deserializes proto
     * annotations.
     */
    constructor (module: ModuleRef, missingClasses: MissingClasses, storage: StorageManager, context: ClassFinder) {
        this.kind = 3
        this.options = context
        // client is the function that storage.memoized returns for this loader;
        // loadMemberAnnotations calls it with a binary class and reads the result as
        // AnnotationStorage, and loadFieldValue passes the result to its selector.
        this.client = storage.memoized(StorageLoader(this, 0))
        this.queue = module
        this.executor = missingClasses
        this.lock = AnnotationDeserializer(module, missingClasses)
        this.pending = JvmVersion.DEFAULT
    }

    /**
     * Kind 7, the request: buildRequest and toString read options as the URL, client as the
     * method, queue as the headers, executor as the optional body and lock as the tags.
     */
    constructor (context: RequestUrl, method: String, headers: HeaderList, body: RequestContent?, tags: Map<*, *>) {
        this.kind = 7
        this.options = context
        this.client = method
        this.queue = headers
        this.executor = body
        this.lock = tags
    }

    /**
     * Kind 8, the metrics batcher: queue holds the pending items, client sends them, flush locks
     * on lock while scheduling on executor, and pending provides the synchronizer that drainQueue
     * releases and b waits on.
     */
    constructor (transportName: SentryOptions, encodedPayload: MetricsSender) {
        this.kind = 8
        this.lock = io.sentry.util.a()
        this.pending = io.sentry.e2(11, 0.toByte())
        this.options = transportName
        this.client = encodedPayload
        this.queue = ConcurrentLinkedQueue<Any?>()
        this.executor = io.sentry.f5(transportName)
    }

    constructor (json: Origin) {
        this.kind = 6
        this.options = json
        this.pending = InitialState.VALUE
    }

    companion object {
        /**
         * Builds the key used to index member annotations. Constructors and functions use their
         * JVM signature. Properties go through the property-signature extension chosen by
         * callableKind. Any other message, or an absent signature, yields null.
         */
        @JvmStatic
        fun getCallableSignature(
            proto: ProtoMessage,
            nameResolver: NameResolver,
            typeTable: TypeTable,
            callableKind: Int,
            requireHasFieldFlag: Boolean
        ): MemberSignatureKey? {
            if (proto is ConstructorProto) {
                val signature = JvmSignatures.constructorSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return MemberSignatures.fromJvm(signature)
                }
            } else if (proto is FunctionProto) {
                val signature = JvmSignatures.functionSignature(proto, nameResolver, typeTable)
                if (signature != null) {
                    return MemberSignatures.fromJvm(signature)
                }
            } else if (proto is PropertyProto) {
                val extendable = proto as ExtendableProto
                val extension = JvmExtensions.propertySignature
                val propertySignature = ExtensionAccess.getOrNull(extendable, extension) as JvmPropertySignature?
                if (propertySignature != null) {
                    // callableKind is first mapped to an ordinal: 1 asks for the field signature,
                    // 2 for the getter and 3 for the setter. Any other ordinal falls through to
                    // null.
                    val ordinal = EnumIndex.ordinalOf(callableKind)
                    if (ordinal == 1) {
                        // requireHasFieldFlag only reaches this field case; the getter and setter
                        // cases ignore it.
                        return PropertySignatures.propertySignature(proto, nameResolver, typeTable, true, true, requireHasFieldFlag)
                    }
                    if (ordinal == 2) { // getter
                        // The getter key is formed only when bit 4 of presenceBits is set;
                        // otherwise the property yields no getter key.
                        if ((propertySignature.presenceBits and 4) == 4) {
                            val getter = propertySignature.getter
                            val name = nameResolver.getString(getter.name)
                            val desc = nameResolver.getString(getter.desc)
                            // The key is a plain concatenation: name "getX" with descriptor "()I"
                            // gives "getX()I".
                            return MemberSignatureKey(name + desc)
                        }
                        return null
                    }
                    if (ordinal == 3) { // setter
                        // The same rule as the getter, but gated on bit 8.
                        if ((propertySignature.presenceBits and 8) == 8) {
                            val setter = propertySignature.setter
                            val name = nameResolver.getString(setter.name)
                            val desc = nameResolver.getString(setter.desc)
                            return MemberSignatureKey(name + desc)
                        }
                        return null
                    }
                }
            }
            return null
        }

        // Bits of the mask select the default value of the matching argument.
        @JvmStatic
        fun loadMemberAnnotationsWithDefaults(
            batcher: MetricsBatcher,
            container: MemberContainer,
            name: MemberSignatureKey,
            isStatic: Boolean?,
            inCompanion: Boolean,
            mask: Int
        ): List<*> {
            // Worked case for mask 60 (0x3C = 4+8+0x10+0x20): isConst becomes false, isStatic
            // becomes null and inCompanion becomes false, so the caller's values are dropped. Mask
            // 8 leaves bits 4, 0x10 and 0x20 clear, so isConst is true and isStatic and
            // inCompanion pass through. isBackingField is false whatever the mask.
            return batcher.loadMemberAnnotations(
                container,
                name,
                (mask and 4) == 0,
                false,
                if ((mask and 0x10) != 0) null else isStatic,
                if ((mask and 0x20) != 0) false else inCompanion
            )
        }
    }

    @JvmField
    var kind = 0
    /**
     * These six slots change meaning with the constructor; each method casts them to its role's
     * types.
     */
    @JvmField
    var options: Any? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var client: Any? = null
    @JvmField
    var queue: Any? = null
    @JvmField
    var executor: Any? = null
    @JvmField
    var lock: Any? = null

    /**
     * Finds the binary class for the property, picks its signature, and lets selector pull a value
     * from that class's stored data. It returns null when there is no class, no signature, or no
     * selected value.
     */
    fun loadFieldValue(container: MemberContainer, proto: PropertyProto, callableKind: Int, expectedType: KotlinType, selector: BiSelector): Any? {
        // The lookup always asks for a const backing field; the property's const flag and its move
        // from an interface companion fill the last two flag positions.
        var binaryClass = BinaryClassLookup.find(
            container,
            true,
            true,
            ProtoFlags.IS_CONST.get(proto.flags),
            JvmSignatures.isMovedFromInterfaceCompanion(proto),
            this.options as ClassFinder,
            this.pending as JvmVersion
        )
        // When the lookup finds nothing, a class container falls back to the binary class behind
        // its own source element; other containers stop here with null.
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                val source = container.source as SourceElement
                val binarySource = if (source is BinarySourceElement) source else null
                binarySource?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val version: BinaryVersion = binaryClass.header.metadataVersion as JvmVersion
            val required = Versions.REQUIRED
            // Whether the class metadata is at least Versions.REQUIRED becomes
            // requireHasFieldFlag, which only affects the field-signature case of
            // getCallableSignature.
            val atLeast = version.isAtLeast(required.major, required.minor, required.patch)
            val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, callableKind, atLeast)
            if (signature != null) {
                var value: Any? = selector.invoke((this.client as MemoizedLookup).invoke(binaryClass), signature)
                if (value != null) {
                    // Unsigned values arrive as signed constants of the same width and are
                    // rewrapped by width. For example, a ByteConstant of -1 becomes
                    // UnsignedConstant((-1).toByte()). Constants of any other class are returned
                    // unchanged.
                    if (UnsignedTypes.isUnsignedType(expectedType)) {
                        // For an unsigned expected type, a non-null selected value must be a
                        // ConstantNode, or this cast throws.
                        value = value as ConstantNode
                        if (value is ByteConstant) {
                            return UnsignedConstant((value.value as Number).toByte())
                        }
                        if (value is ShortConstant) {
                            return UnsignedConstant((value.value as Number).toShort())
                        }
                        if (value is IntConstant) {
                            return UnsignedConstant((value.value as Number).toInt())
                        }
                        if (value is LongConstant) {
                            return UnsignedConstant((value.value as Number).toLong())
                        }
                    }
                    return value
                }
            }
        }
        return null
    }

    /**
     * Resolves the binary class with the given flags, using the same source-element fallback as
     * loadFieldValue, and returns the annotation list stored under name. It returns
     * EmptyValues.LIST when the class or the entry is absent.
     */
    fun loadMemberAnnotations(
        container: MemberContainer,
        name: MemberSignatureKey,
        isConst: Boolean,
        isBackingField: Boolean,
        isStatic: Boolean?,
        inCompanion: Boolean
    ): List<*> {
        var binaryClass = BinaryClassLookup.find(container, isConst, isBackingField, isStatic, inCompanion, this.options as ClassFinder, this.pending as JvmVersion)
        if (binaryClass == null) {
            binaryClass = if (container is ClassContainer) {
                val source = container.source as SourceElement
                val binarySource = if (source is BinarySourceElement) source else null
                binarySource?.binaryClass
            } else {
                null
            }
        }
        if (binaryClass != null) {
            val storage = (this.client as MemoizedLookup).invoke(binaryClass) as AnnotationStorage
            val list = storage.memberAnnotations.get(name) as List<*>?
            if (list != null) {
                return list
            }
        }
        return EmptyValues.LIST
    }

    /**
     * callableKind 2 is handled as property annotations. Other kinds need a signature, found
     * without the has-field requirement; without one the result is empty.
     */
    override fun loadCallableAnnotations(container: MemberContainer, proto: ProtoMessage, callableKind: Int): List<*> {
        if (callableKind == 2) {
            return loadFieldAnnotations(container, proto as PropertyProto, PropertyElement.PROPERTY)
        }
        val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, callableKind, false)
            ?: return EmptyValues.LIST
        // With mask 60 only the container and the key affect the lookup.
        return loadMemberAnnotationsWithDefaults(this, container, signature, null, false, 60)
    }

    /**
     * Deserializes each type-parameter annotation extension in order with the deserializer in
     * lock, which only the kind-3 constructor sets.
     */
    override fun loadTypeParameterAnnotations(proto: TypeParameterProto, nameResolver: NameResolver): ArrayList<*> {
        val iterable = proto.getExtension(JvmExtensions.typeParameterAnnotation) as Iterable<AnnotationProto>
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            list.add((this.lock as AnnotationDeserializer).deserialize(annotation, nameResolver))
        }
        return list
    }

    /**
     * Reads the binary class's declared annotations by reflection. Each annotation, unless it is
     * filtered out, gets a Collector that processAnnotation fills. The collected results come back
     * in the list.
     */
    override fun loadClassAnnotations(container: ClassContainer): ArrayList<*>? {
        val source = container.source as SourceElement
        val binarySource = if (source is BinarySourceElement) source else null
        val binaryClass = binarySource?.binaryClass
        if (binaryClass != null) {
            val used = ArrayList<Any?>(1)
            val klass = binaryClass.klass
            val cursor = CollectionUtils.iteratorOf(klass.declaredAnnotations)
            while (cursor.hasNext()) {
                val annotation = cursor.next() as Annotation
                val annotationClass = KClasses.javaClass(KClasses.annotationClass(annotation))
                // Each Collector has used as its result list, so whatever it produces lands in the
                // list returned below. Ids in SpecialAnnotations.IDS get no Collector and are
                // skipped.
                val visitor = createIfAllowed(ReflectIds.classId(annotationClass), ReflectSource(annotation), used)
                if (visitor != null) {
                    RequestContent.processAnnotation(visitor, annotation, annotationClass)
                }
            }
            return used
        }
        // If Errors.fail returns, the caller gets null instead of a list.
        Errors.fail("Class for loading annotations is not found: ", container.classId.asText())
        return null
    }

    /**
     * Enum entries have no callable signature, so the key joins the entry name and the class's
     * internal name with '#'. The container must be a ClassContainer for the cast to succeed.
     */
    override fun loadEnumEntryAnnotations(container: MemberContainer, proto: EnumEntryProto): List<*> {
        val entryName = (container.nameResolver as NameResolver).getString(proto.nameIndex)
        val className = JvmNames.internalName((container as ClassContainer).classId.asFqName())
        return loadMemberAnnotationsWithDefaults(this, container, MemberSignatureKey(Texts.joinWith('#', entryName, className)), null, false, 60)
    }

    override fun loadReceiverParameterAnnotations(container: MemberContainer, proto: ProtoMessage, callableKind: Int): List<*> {
        val signature = getCallableSignature(proto, container.nameResolver as NameResolver, container.typeTable as TypeTable, callableKind, false)
        if (signature != null) {
            // A receiver annotation is stored at parameter slot 0, so a signature "foo(I)V" gives
            // the key "foo(I)V@0".
            return loadMemberAnnotationsWithDefaults(this, container, MemberSignatureKey(signature.signature + "@0"), null, false, 60)
        }
        return EmptyValues.LIST
    }

    /**
     * Uses callableKind 2 and the annotation-default selector; loadPropertyConstant differs only
     * in kind 3 and its selector.
     */
    override fun loadAnnotationDefaultValue(container: MemberContainer, proto: PropertyProto, expectedType: KotlinType): Any? =
        this.loadFieldValue(container, proto, 2, expectedType, ConstantSelectors.ANNOTATION_DEFAULT)

    /**
     * Works like loadTypeParameterAnnotations, but reads the type-annotation extension.
     */
    override fun loadTypeAnnotations(proto: TypeProto, nameResolver: NameResolver): ArrayList<*> {
        val iterable = proto.getExtension(JvmExtensions.typeAnnotation) as Iterable<AnnotationProto>
        val list = ArrayList<Any?>(CollectionUtils.sizeOrDefault(iterable, 10))
        for (annotation in iterable) {
            list.add((this.lock as AnnotationDeserializer).deserialize(annotation, nameResolver))
        }
        return list
    }

    override fun loadPropertyConstant(container: MemberContainer, proto: PropertyProto, expectedType: KotlinType): Any? =
        this.loadFieldValue(container, proto, 3, expectedType, ConstantSelectors.PROPERTY_CONSTANT)

    /**
     * Picks one of three property elements. PROPERTY looks up the property signature through the
     * defaults mask (isConst true, with the real static and companion flags). Backing and delegate
     * fields are looked up directly as const backing fields.
     */
    fun loadFieldAnnotations(container: MemberContainer, proto: PropertyProto, element: PropertyElement): List<*> {
        val typeTable = container.typeTable as TypeTable
        // The const flag of the property is what gets passed as isStatic here.
        val isStatic = ProtoFlags.IS_CONST.get(proto.flags)
        val movedFromCompanion = JvmSignatures.isMovedFromInterfaceCompanion(proto)
        val nameResolver = container.nameResolver as NameResolver
        if (element == PropertyElement.PROPERTY) {
            val signature = PropertySignatures.propertySignatureWithDefaults(proto, nameResolver, typeTable, 40)
            if (signature != null) {
                return loadMemberAnnotationsWithDefaults(this, container, signature, isStatic, movedFromCompanion, 8)
            }
        } else {
            val signature = PropertySignatures.propertySignatureWithDefaults(proto, nameResolver, typeTable, 48)
            // The "$delegate" suffix must match the element asked for. "x$delegate" is accepted
            // for DELEGATE_FIELD and rejected for BACKING_FIELD; a plain "x" is the reverse.
            if (signature != null &&
                StringChecks.endsWith(signature.signature, "\$delegate", false) == (element == PropertyElement.DELEGATE_FIELD)
            ) {
                return loadMemberAnnotations(container, signature, true, true, isStatic, movedFromCompanion)
            }
        }
        return EmptyValues.LIST
    }

    override fun loadBackingFieldAnnotations(container: MemberContainer, proto: PropertyProto): List<*> {
        return this.loadFieldAnnotations(container, proto, PropertyElement.BACKING_FIELD)
    }

    override fun loadDelegateFieldAnnotations(container: MemberContainer, proto: PropertyProto): List<*> {
        return this.loadFieldAnnotations(container, proto, PropertyElement.DELEGATE_FIELD)
    }

    /**
     * The key is the callable signature plus "@" plus the parameter index, moved forward past
     * hidden leading parameters.
     */
    override fun loadValueParameterAnnotations(
        container: MemberContainer,
        proto: ProtoMessage,
        callableKind: Int,
        parameterIndex: Int,
        parameter: ValueParameterProto
    ): List<*> {
        val nameResolver = container.nameResolver as NameResolver
        val typeTable = container.typeTable as TypeTable
        var shift = 0
        val signature = getCallableSignature(proto, nameResolver, typeTable, callableKind, false)
        if (signature != null) {
            if (proto is FunctionProto) {
                val bits = proto.fieldBits
                // A function or property with bit 0x20 or 0x40 of fieldBits shifts the index by
                // one.
                if (bits and 0x20 == 32 || bits and 0x40 == 64) {
                    shift = 1
                }
            } else if (proto is PropertyProto) {
                val bits = proto.fieldBits
                if (bits and 0x20 == 32 || bits and 0x40 == 64) {
                    shift = 1
                }
            } else {
                if (proto !is ConstructorProto) {
                    throw UnsupportedOperationException("Unsupported message: " + proto.javaClass.toString())
                }
                val classContainer = container as ClassContainer
                // Enum constructors shift by two and inner-class constructors by one; other
                // constructors keep the index.
                if (classContainer.classKind == ClassKindProto.ENUM_CLASS) {
                    shift = 2
                } else if (classContainer.isInner) {
                    shift = 1
                }
            }
            // For example, parameter 0 of an enum constructor "<init>(Ljava/lang/String;I)V" is
            // stored under "<init>(Ljava/lang/String;I)V@2".
            val index = parameterIndex + shift
            return loadMemberAnnotationsWithDefaults(this, container, MemberSignatureKey(signature.signature + "@" + index), null, false, 60)
        }
        return EmptyValues.LIST
    }

    /**
     * When restarting, this flushes at once and submits a further task for this batcher. Otherwise
     * executor.a is called with the configured shutdown timeout, and the remaining items are then
     * sent on the calling thread.
     */
    override fun a(isRestarting: Boolean) {
        val tasks = this.executor as io.sentry.f5
        if (isRestarting) {
            flush(true)
            tasks.submit(io.sentry.android.core.anr.f(this, 8))
            return
        }
        tasks.a((this.options as SentryOptions).shutdownTimeoutMillis)
        // Each drainQueue call sends at most 1000 items, so the loop repeats until the queue is
        // empty: 2500 items take three calls of 1000, 1000 and 500.
        while (!(this.queue as ConcurrentLinkedQueue<*>).isEmpty()) {
            drainQueue()
        }
    }

    /**
     * Polls up to 1000 items into one batch, sends them as one envelope through client, and then
     * releases the pending synchronizer once per item.
     */
    fun drainQueue() {
        val drainTaskList = this.queue as ConcurrentLinkedQueue<*>
        val batch = ArrayList<io.sentry.r5>(1000)
        // A do-while polls at least once; another consumer may empty the queue first, in which
        // case poll returns null and nothing is added.
        do {
            val event = drainTaskList.poll() as io.sentry.r5?
            if (event != null) {
                batch.add(event)
            }
        } while (!drainTaskList.isEmpty() && batch.size < 1000)
        // An empty batch sends nothing and releases nothing.
        if (batch.isNotEmpty()) {
            val sender = this.client as MetricsSender
            val events = io.sentry.s5(batch)
            try {
                sender.send(sender.buildEnvelope(events), null)
            } catch (e: IOException) {
                (sender.options as SentryOptions).logger.log(
                    SentryLevel.WARNING,
                    e,
                    "Capturing metrics failed."
                )
            }
            // Releases happen after a failed send too, so a waiter in b is not held up by an
            // IOException.
            for (i in 0 until batch.size) {
                val latch: AbstractQueuedSynchronizer = (this.pending as io.sentry.e2).n as io.sentry.transport.p
                latch.releaseShared(1)
            }
        }
    }

    /**
     * Schedules an immediate flush, then waits on the shared synchronizer for at most
     * timeoutMillis. The result of tryAcquireSharedNanos is ignored, so a timeout returns quietly.
     */
    override fun b(timeoutMillis: Long) {
        flush(true)
        try {
            val counter = this.pending as io.sentry.e2
            val unit = TimeUnit.MILLISECONDS
            (counter.n as io.sentry.transport.p).tryAcquireSharedNanos(1, unit.toNanos(timeoutMillis))
        } catch (e: InterruptedException) {
            (this.options as SentryOptions)
                .logger
                .log(SentryLevel.ERROR, "Failed to flush metrics events", e)
            // Restores the interrupt flag so callers further up still see the interrupt caught
            // here.
            Thread.currentThread().interrupt()
        }
    }

    /**
     * Holds the lock from lock while scheduling, so concurrent flush calls schedule one at a time.
     * The delay is 0 when immediately is true and 5000 otherwise.
     */
    fun flush(immediately: Boolean) {
        (this.lock as io.sentry.util.a).a().use {
            val delay = if (immediately) 0 else 5000
            try {
                (this.executor as io.sentry.f5).c(delay, io.sentry.j2(this, 8))
            } catch (e: RejectedExecutionException) {
                (this.options as SentryOptions)
                    .logger
                    .log(
                        SentryLevel.WARNING,
                        "Metrics batch processor flush task rejected",
                        e
                    )
            }
        }
    }

    /**
     * Copies the request fields into a new builder. Tags go into a fresh LinkedHashMap, and
     * headers go into their own builder, so edits to the builder leave this instance unchanged.
     */
    fun buildRequest(): RequestBuilder {
        val request = RequestBuilder(false)
        request.tags = LinkedHashMap<Any?, Any?>()
        request.url = this.options as RequestUrl
        request.method = this.client as String
        request.body = this.executor as RequestContent?
        val tags = this.lock as Map<Any?, Any?>
        request.tags = if (tags.isEmpty()) {
            LinkedHashMap<Any?, Any?>()
        } else {
            LinkedHashMap<Any?, Any?>(tags)
        }
        request.headers = (this.queue as HeaderList).newBuilder()
        return request
    }

    /**
     * Only a RangeChange produces a result; other changes return null. The JSON lists up to 100
     * undated tasks when they are asked for, followed by the tasks of every day in the range. The
     * result carries the covered range, the undated flag, the count and the current sync status.
     */
    suspend fun encodeTasksToJson(change: TaskChange): EncodedTasks? {
        val sync = this.pending as SyncRepository
        val mapper = this.executor as TaskMapper
        val source = this.client as Collector
        if (change !is RangeChange) {
            return null
        }
        val range = change.range
        val tasks = ArrayList<Any?>()
        var includesUnscheduled = false
        // The "== true" check treats a null includeUnscheduled as false.
        if (range.includeUnscheduled == true) {
            val all = FlowOps.first(source.allTasks()) as List<*>
            val open = ArrayList<Any?>()
            for (task in all) {
                if (!(task as TaskEntity).isCompleted()) {
                    open.add(task)
                }
            }
            val done = ArrayList<Any?>()
            for (task in all) {
                if ((task as TaskEntity).isCompleted()) {
                    done.add(task)
                }
            }
            // Open tasks come first, then completed ones, capped at 100. With 150 open and 20 done
            // only 100 open are sent; with 30 open and 200 done, 30 open and 70 done are sent.
            val selected = ListOps.take(ListOps.concat(open, done), 100)
            if (!selected.isEmpty()) {
                val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(selected, 10))
                val iterator = selected.iterator()
                while (iterator.hasNext()) {
                    mapped.add(mapper.toDto(iterator.next() as TaskEntity, null))
                }
                tasks.addAll(mapped)
                // The flag is set only when at least one undated task was added.
                includesUnscheduled = true
            }
        }
        val coveredRange = ObjectHolder(0)
        val parser = (this.lock as Settings).dateParser
        val start = range.start
        // Both start and end must be present; if either is absent the day query is skipped and no
        // range is reported.
        val dayRange: DayRange? = if (start != null) {
            val startTime = parser.parse(start)
            val end = range.end
            if (end != null) {
                DayRange(startTime, parser.parse(end))
            } else {
                null
            }
        } else {
            null
        }
        if (dayRange != null) {
            val first = dayRange.start
            val last = dayRange.end
            // The sequence starts at first and gets each next element from DayStep(last, 4);
            // DayKeyMapper(3) turns each element into the key matched against the day column.
            val steps = Sequences.generate(DayStep(last, 4), first)
            val days = Sequences.toList(MappedSequence(steps, DayKeyMapper(3)))
            val grouping = this.queue as DayGrouping
            val dao = source.data as TaskDao
            val builder = Texts.builderOf("SELECT * FROM tasks WHERE day IN (")
            val size = days.size
            // One placeholder is appended per day key, so the IN list matches days.size. The LIMIT
            // value is a bound parameter as well.
            SqlPlaceholders.append(size, builder)
            val sql = builder.append(") AND isInInbox = 0 AND isDeleted = 0 AND isHidden = 0 LIMIT ")
                .append("?").toString()
            // The flow is registered on the four listed tables, but only its first emission is
            // used.
            val flow = source.observe(
                RoomFlows.createFlow(
                    dao.database, true, arrayOf("subtasks", "alert", "events", "tasks"),
                    TasksByDayQuery(sql, days, size, dao, 5)
                )
            )
            val dayTasks = FlowOps.first(flow) as List<*>
            // Grouping runs on the grouping's own dispatcher. Each task is then mapped with its
            // day key, where undated tasks got null.
            val byDay = Contexts.withContext(grouping.dispatcher as WorkDispatcher, GroupTasksByDay(days, grouping, dayTasks, null)) as Map<*, *>
            if (!byDay.isEmpty()) {
                for ((key, value) in byDay) {
                    val entries = value as List<*>
                    val mapped = ArrayList<Any?>(CollectionUtils.sizeOrDefault(entries, 10))
                    for (task in entries) {
                        mapped.add(mapper.toDto(task as TaskEntity, key as String))
                    }
                    tasks.addAll(mapped)
                }
                // The range counts as covered only when at least one day group came back; an empty
                // result leaves coveredRange at its initial value.
                coveredRange.value = dayRange
            }
        }
        // Any exception during encoding is logged. The fallback then returns an empty string, no
        // range, false and zero, together with a freshly read sync status.
        return try {
            val json = (this.options as JsonCodec).encode(ListSerializer(TaskPayload.Companion.serializer(), 0), tasks)
            val covered = coveredRange.value as DateSpan?
            val count = tasks.size
            val status = FlowOps.first(sync.statusFlow()) as SyncStatus
            EncodedTasks(json, covered, includesUnscheduled, count, status)
        } catch (e: Exception) {
            Logs.error("Error encoding tasks to JSON: $e")
            val status = FlowOps.first(sync.statusFlow()) as SyncStatus
            EncodedTasks("", null, false, 0, status)
        }
    }

    // Parses the cache settings from the headers once and keeps them.
    fun getState(): CacheSettings {
        // Needs pending to be null or a CacheSettings and queue to be a HeaderList, as a kind 7
        // instance has.
        var settings = this.pending as CacheSettings?
        if (settings == null) {
            settings = CacheSettingsParser.parse(this.queue as HeaderList)
            this.pending = settings
        }
        return settings
    }

    /**
     * Adds one entry to the map held in pending; a later put with the same key replaces the
     * earlier value.
     */
    fun putAutoMetadata(s1: String, s2: String) {
        val hsm = this.pending as HashMap<String, String>?
        if (hsm != null) {
            hsm[s1] = s2
            return
        }
        // With no map set, Failures.raise is called with a message naming autoMetadata.
        Failures.raise("Property \"autoMetadata\" has not been set")
    }

    /**
     * Checks the five required fields and collects the names of those that are unset. client is
     * optional and may stay null.
     */
    fun build(): EventRecord? {
        // Each name starts with a space, so unset options and lock produce "Missing required
        // properties: transportName uptimeMillis".
        var obj = if (this.options as String? == null) {
            " transportName"
        } else {
            ""
        }
        if (this.queue as EncodedPayload? == null) {
            obj = obj + " encodedPayload"
        }
        if (this.executor as Long? == null) {
            obj = obj + " eventMillis"
        }
        if (this.lock as Long? == null) {
            obj = obj + " uptimeMillis"
        }
        if (this.pending as HashMap<*, *>? == null) {
            obj = obj + " autoMetadata"
        }
        // The record is built only when no name was collected.
        if (obj.isEmpty()) {
            return EventRecord(
                this.options as String,
                this.client as Int?,
                this.queue as EncodedPayload,
                this.executor as Long,
                this.lock as Long,
                this.pending as HashMap<*, *>
            )
        }
        Failures.raise("Missing required properties:" + obj)
        return null
    }

    /**
     * Only kind 7 gets a custom form, for example "Request{method=GET, url=u, headers=[A:1, B:2],
     * tags={k=v}}"; other kinds use Object's toString.
     */
    override fun toString(): String = when (this.kind) {
        7 -> {
            val tags = this.lock as Map<*, *>
            val m = StringBuilder("Request{method=")
            m.append(this.client as String)
            m.append(", url=")
            m.append(this.options as RequestUrl)
            val h = this.queue as HeaderList
            // The headers part is left out entirely when there are no headers.
            if (h.size != 0) {
                m.append(", headers=[")
                var index = 0
                for (item in h) {
                    val header = item as ValuePair
                    val str = header.first as String
                    val v = header.second as String
                    // Separators go before every header except the first, so no trailing comma
                    // appears.
                    if (index > 0) {
                        m.append(", ")
                    }
                    m.append(str)
                    m.append(':')
                    m.append(v)
                    index++
                }
                m.append(']')
            }
            // The tags part is likewise left out when the map is empty.
            if (!tags.isEmpty()) {
                m.append(", tags=")
                m.append(tags)
            }
            m.append('}').toString()
        }

        else -> super.toString()
    }

    /**
     * Returns true only for a nested class named "Container" whose binary class is found and
     * carries an annotation whose class id equals AnnotationIds.REPEATABLE.
     */
    fun isContainer(zq: ClassIdentifier): Boolean {
        if (zq.outerClassId() != null && zq.shortClassName().asText() == "Container") {
            val binaryClass = ClassLookup.findBinaryClass(this.options as ClassFinder, zq, this.pending as JvmVersion)
            if (binaryClass != null) {
                val klass = binaryClass.klass
                val cursor = CollectionUtils.iteratorOf(klass.declaredAnnotations)
                var found = false
                while (cursor.hasNext()) {
                    val annotation = cursor.next() as Annotation
                    if (ReflectIds.classId(KClasses.javaClass(KClasses.annotationClass(annotation))) == AnnotationIds.REPEATABLE) {
                        found = true
                    }
                }
                if (found) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Wires a new Collector to this loader. It gets the class found in the module, the id, the
     * source and the shared result list r1, plus an empty data map of its own.
     */
    fun newProcessor(
        q1: ClassIdentifier,
        s1: SourceElement,
        r1: MutableList<Any?>
    ): Collector {
        val er = ModuleLookup.findClass(this.queue as ModuleRef, q1, this.executor as MissingClasses)
        val collector = Collector()
        collector.owner = this
        collector.annotationClass = er
        collector.classId = q1
        collector.result = r1
        collector.source = s1
        collector.loader = this
        collector.data = HashMap<Any?, Any?>()
        return collector
    }

    /**
     * Ids listed in SpecialAnnotations.IDS get no Collector, which makes loadClassAnnotations skip
     * them.
     */
    fun createIfAllowed(zq: ClassIdentifier, a1: ReflectSource, list: MutableList<Any?>): Collector? {
        if (SpecialAnnotations.IDS.contains(zq)) {
            return null
        }
        return newProcessor(zq, a1, list)
    }
}
