/*
 * Gathers many unrelated roles in one class. Each constructor records a type code and a delegate,
 * and each method casts delegate to whatever its role needs, so calling a method on an instance
 * built for another role fails with ClassCastException. The roles include work-constraint rules, a
 * Gson tree bridge, SQLite database name checks, rope balancing on a stack, query filter building,
 * image request setup, pointer change tracking, a billing result relay, and several providers and
 * animation wrappers. accept and provide also switch on type to choose between two behaviours.
 */
package unnamed;

// The rest of class MultiRoleHolder (its other roles), kept out of the build until their callers
// and the interfaces it implements compile; move them back then.

import kotlin.Result;
import kotlin.coroutines.jvm.internal.SuspendFunction;


import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import androidx.compose.ui.platform.AndroidComposeView;

import com.android.billingclient.api.ProxyBillingActivityV2;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.gson.internal.bind.TreeTypeAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class MultiRoleHolder implements KeyedStore, DatabaseDriver, JsonSerializationScope, JsonDeserializationScope, VectorizedAnimation, FloatSpecs, BinderCall, ConstraintsChecker, InstanceProvider, ResultListener, MessageInfoSource {

    /**
     * Builds the rule list that createCompositeConstraint and areAllConstraintsMet walk. List
     * order is both the order in which rules are checked and the order in which blocking rules are
     * named in the debug log. The connected, unmetered, not-roaming and metered rules all share
     * one network tracker.
     */
    public MultiRoleHolder(TrackerBundle trackers) {
        this.type = 16;
        trackers.getClass();
        TrackerRule chargingRule = new TrackerRule(trackers.batteryChargingTracker, 0);
        TrackerRule batteryRule = new TrackerRule(trackers.batteryNotLowTracker);
        TrackerRule storageRule = new TrackerRule(trackers.storageNotLowTracker, 4);
        NetworkStateTracker networkTracker;
        TrackerRule connectedRule = new TrackerRule(networkTracker = trackers.networkStateTracker, 2);
        TrackerRule unmeteredRule = new TrackerRule(networkTracker, 3);
        NetworkNotRoamingRule notRoamingRule = new NetworkNotRoamingRule(networkTracker);
        NetworkMeteredRule meteredRule = new NetworkMeteredRule(networkTracker);
        Context context = trackers.context;
        String tag = ConstraintsLog.TAG;
        context.getClass();
        // Looks up the system ConnectivityManager under the "connectivity" service name. The
        // getClass() calls here only throw NullPointerException when the context or the service is
        // null.
        Object systemService = context.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        List rules = ArrayUtils.toList(new Rule[]{chargingRule, batteryRule, storageRule, connectedRule, unmeteredRule, notRoamingRule, meteredRule, new NetworkRequestRule(manager)});
        this.delegate = rules;
    }

    public static ErrorInfo wrapFailure(ErrorSource source, Throwable e) {
        if (e instanceof MissingDataException) {
            source.getClass();
            ImageSource ak1 = source.fallbackSource;
            ak1.getClass();
            ImageSource ak2 = RequestDefaults.DEFAULT_SOURCE;
            ak1.getClass();
        } else {
            source.fallbackSource.getClass();
            ImageSource ak2 = RequestDefaults.DEFAULT_SOURCE;
        }
        // The result carries no value, only the source and the throwable, whatever the throwable's
        // type. A null source or source.fallbackSource throws before this point.
        return new ErrorInfo(null, source, e);
    }


    /**
     * Turns a value into a tree using the Gson instance of the wrapped TreeTypeAdapter. A null
     * value yields the shared NullNode rather than null, whereas fromJsonTree maps a null tree to
     * null.
     */
    public TreeNode toJsonTree(Object o) {
        com.google.gson.a gson = ((TreeTypeAdapter) this.delegate).c_2;
        if (o == null) {
            return NullNode.INSTANCE;
        } else {
            // Uses the runtime class, so a subclass instance is written with its own class's
            // adapter rather than with the adapter of a declared supertype.
            Class cls = o.getClass();
            TreeWriter writer = new TreeWriter();
            gson.g(o, cls, writer);
            return writer.result();
        }
    }


    /**
     * Builds a single flow for work. Only rules that report a constraint for it are tracked, each
     * on work.constraints. Their flows are then combined and passed through distinctValues, so an
     * unchanged combined value is not emitted twice in a row.
     */
    public ValueFlow createCompositeConstraint(SuspendPair work) {
        work.getClass();
        Iterable<Rule> rules = (List<Rule>) this.delegate;
        ArrayList matching = new ArrayList();
        for (Rule next : rules) {
            if (((Rule) next).hasConstraint(work)) {
                matching.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(matching, 10));
        for (Rule u : (List<Rule>) matching) {
            arrayList.add(u.track(work.constraints));
        }
        Object[] array = ListUtils.toList(arrayList).toArray(new ValueFlow[0]);
        return FlowUtils.distinctValues(new CombiningFlow((ValueFlow[]) array, 1));
    }


    @Override
    public boolean isInfinite() {
        ((AlertFactory) this.delegate).getClass();
        // Always false; the delegate is only null-checked first.
        return false;
    }


    @Override
    public void accept(Object o, Object obj2) {
        // Type 18 sends a library request; every other type sends the Payload delegate. In both
        // cases the callback binder goes into the parcel first, then the data, and only then is
        // transact called.
        switch (this.type) {
            default:
                PayloadClient endStroke = (PayloadClient) o;
                TaskCompleter pendingTaskValue = (TaskCompleter) obj2;
                TaskResultBinder callback = new TaskResultBinder(pendingTaskValue, 0);
                RemoteServiceProxy iPayloadService = (RemoteServiceProxy) endStroke.getService();
                Payload payloadValue = (Payload) this.delegate;
                Parcel parcel = iPayloadService.obtainData();
                int codecState = ParcelCodec.STATE;
                parcel.writeStrongBinder(callback);
                ParcelCodec.writeTyped(parcel, payloadValue);
                iPayloadService.transact(parcel, 10);
                return;
            case 18:
                TaskCompleter pendingTaskValue2 = (TaskCompleter) obj2;
                ClientState playStateValue = (ClientState) this.delegate;
                Wrapper libraryClient = (Wrapper) o;
                Connection facadeCallback = new Connection(playStateValue, pendingTaskValue2);
                Remote iLibraryService = (Remote) libraryClient.getService();
                ClientOptions params = new ClientOptions(-1, -1, 0, true);
                RequestConfig config = new RequestConfig(params, false);
                // enabled is forced to false after construction, whatever the RequestConfig
                // constructor set.
                config.enabled = false;
                String name = playStateValue.name;
                Parcel parcel2 = iLibraryService.obtainData();
                int helperState = ParcelHelper.STATE;
                parcel2.writeStrongBinder(facadeCallback);
                parcel2.writeString(name);
                ParcelHelper.writeTyped(parcel2, config);
                iLibraryService.transact(parcel2, 2);
                return;
        }
    }


    @Override
    public void visitEnd() {

    }

    @Override
    public long getDurationNanos(Mark Mark, Mark Mark1, Mark Mark2) {
        // Like the other VectorizedAnimation methods, this forwards to the AlertFactory built by
        // the type-14 constructor.
        return ((AlertFactory) this.delegate).getDurationNanos(Mark, Mark1, Mark2);
    }


    @Override
    public DatabaseConnection open(String filename) {
        // In-memory mode (no configured name) accepts only ":memory:". A named driver accepts the
        // same name, or one with the same final path segment: for example, "/data/app.db"
        // configured and "app.db" requested both reduce to "app.db". Any mismatch goes through the
        // fail helpers, and null is returned if those return.
        filename.getClass();
        DatabaseHolder androidSQLiteDriver = (DatabaseHolder) this.delegate;
        String androidSQLiteDriver2 = androidSQLiteDriver.getDatabaseName();
        if (androidSQLiteDriver2 == null) {
            if (!filename.equals(":memory:")) {
                ErrorLogger.failArgument(MessageBuilder.concat("This driver is configured to open an in-memory database but a file-based named '", filename, "' was requested."));
                return null;
            }
        } else if (!androidSQLiteDriver2.equals(filename)) {
            // Names that differ only in their directory still refer to the configured database
            if (!StringUtil.afterLast('/', androidSQLiteDriver2, androidSQLiteDriver2).equals(StringUtil.afterLast('/', filename, filename))) {
                SerializationHelper.failConcat("This driver is configured to open a database named '", androidSQLiteDriver.getDatabaseName(), "' but '", filename, "' was requested.");
                return null;
            }
        }
        // Wraps whatever openDatabase returns in a new DatabaseAdapter on every successful call.
        return new DatabaseAdapter(androidSQLiteDriver.openDatabase());
    }

    @Override
    public boolean hasConnectionPool() {
        return true;
    }

    /**
     * True only when no rule in the list constrains work; an empty rule list gives true. When some
     * rules do block it, their names are joined into one debug log line together with the work id.
     */
    public boolean areAllConstraintsMet(SuspendPair work) {
        Iterable<Rule> rules = (List<Rule>) this.delegate;
        ArrayList arrayList = new ArrayList();
        for (Rule rule : rules) {
            if (((Rule) rule).isConstrained(work)) {
                arrayList.add(rule);
            }
        }
        if (!arrayList.isEmpty()) {
            String tag = ConstraintsLog.TAG;
            WorkLogger.get().debug(tag, "Work " + work.id + " constrained by " + ListUtils.joinToString(arrayList, null, null, null, RuleLabels.NAME, 31));
        }
        return arrayList.isEmpty();
    }


    @Override
    public void visit(Key key, Object obj) {
        // Fills the Holder from annotation arguments by key. version is kept only when it arrives
        // as an int array and is otherwise left as it was. multifileClassName becomes null for any
        // non-string value. Other keys are ignored.
        Holder i = (Holder) this.delegate;
        String b = key.asString();
        if ("version".equals(b)) {
            if (obj instanceof int[]) {
                i.version = (int[]) obj;
            }
        } else if ("multifileClassName".equals(b)) {
            i.multifileClassName = (String) (obj instanceof String ? obj : null);
        }
    }


    @Override
    public FloatSpec get(int i2) {
        // Returns the per-dimension Point built by the type-13 constructor; an index outside 0 to
        // size-1 throws ArrayIndexOutOfBoundsException.
        return ((Point[]) this.delegate)[i2];
    }

    /**
     * Reads a value of class cls back out of a tree using the wrapped adapter's Gson. A null tree
     * gives null without calling Gson at all.
     */
    public Object fromJsonTree(TreeNode tree, Class cls) {
        com.google.gson.a gson = ((TreeTypeAdapter) this.delegate).c_2;
        TypeRef typeRef = new TypeRef<>(cls);
        Object result;
        if (tree == null) {
            result = null;
        } else {
            // The reader starts with room for 32 nesting levels and their path names and indices.
            // The whole tree is then pushed as the single root, so reading begins at its top.
            TreeReader reader = new TreeReader(TreeReader.UNREADABLE_READER);
            reader.stack = new Object[32];
            reader.stackSize = 0;
            reader.pathNames = new String[32];
            reader.pathIndices = new int[32];
            reader.push(tree);
            result = gson.b(reader, typeRef);
        }
        return result;
    }

    @Override
    public Mark getValueFromNanos(long m, Mark Mark, Mark Mark1, Mark Mark2) {
        return ((AlertFactory) this.delegate).getValueFromNanos(m, Mark, Mark1, Mark2);
    }

    /**
     * Push a segment onto the stack, merging it with smaller segments so the stack stays balanced.
     */
    public void insert(ByteBlock block) {
        // A balanced block is placed directly. A rope that is not balanced is taken apart and its
        // halves are inserted left then right, so byte order is kept. Blocks go onto the Stack
        // held by the type-7 constructor.
        if (block.isBalanced()) {
            int size = block.size();
            int[] lengths = RopeBlock.LENGTHS;
            int binarySearch = Arrays.binarySearch(lengths, size);
            // A miss returns -(insertion point)-1, and these two steps turn it into insertion
            // point minus one, the last length below size. For a sorted table 1, 2, 3, 5 and size
            // 4, the search gives -4, then -3, then 2.
            if (binarySearch < 0) {
                binarySearch++;
                binarySearch = -binarySearch - 1;
            }
            // i2 is the next table length above size. The stack top is merged only when it is
            // shorter than that; in the example above, shorter than 5.
            int i2 = lengths[binarySearch + 1];
            Stack<ByteBlock> deque = (Stack<ByteBlock>) this.delegate;
            if (!deque.isEmpty() && deque.peek().size() < i2) {
                // First every stack entry shorter than lengths[binarySearch] is folded into one
                // block, with the deeper entry on the left so bytes stay in their original order.
                int i3 = lengths[binarySearch];
                ByteBlock pop = deque.pop();
                while (!deque.isEmpty() && deque.peek().size() < i3) {
                    ByteBlock pop2 = deque.pop();
                    pop = new RopeBlock(pop2, pop);
                }
                // The new block is then appended to that merged block. The result keeps absorbing
                // the stack top while that top is shorter than the table length just above the
                // rope's total length.
                RopeBlock rope = new RopeBlock(pop, block);
                while (!deque.isEmpty()) {
                    int[] ropeLengths = RopeBlock.LENGTHS;
                    int index = Arrays.binarySearch(ropeLengths, rope.totalLength);
                    if (index < 0) {
                        index++;
                        index = -index - 1;
                    }
                    // Same index adjustment as above, plus one to reach the next length up.
                    index++;
                    int limit = ropeLengths[index];
                    if (deque.peek().size() >= limit) {
                        break;
                    }
                    ByteBlock pop3 = deque.pop();
                    rope = new RopeBlock(pop3, rope);
                }
                deque.push(rope);
                return;
            }
            // The stack is empty or its top is already long enough, so the block is pushed
            // unchanged.
            deque.push(block);
            return;
        } else if (block instanceof RopeBlock) {
            RopeBlock c = (RopeBlock) block;
            insert(c.left);
            insert(c.right);
            return;
        } else {
            String str = String.valueOf(block.getClass());
            // Only balanced blocks and RopeBlock are handled; any other block type is reported as
            // an illegal state.
            ErrorLogger.failState(StringBuilders.concat(new StringBuilder(str.length() + 49), "Has a new type of ByteString been created? Found ", str));
            return;
        }
    }


    /**
     * Keeps, for each key, a list of operator.operand strings. For example, an operator whose
     * value is eq with operand 5 adds eq.5 under str. A new list is stored each time rather than
     * the old one being changed, and a repeated filter is appended again, not merged.
     */
    public void addFilter(String str, Operator operator, Object operand) {
        String concat = operator.value + "." + operand;
        Map treeMap = (Map) this.delegate;
        // A key with no filters yet starts from the empty list.
        List list = (List) MapUtil.asMap(treeMap).get(str);
        if (list == null) {
            list = EmptyCollections.INSTANCE;
        }
        treeMap.put(str, ListUtils.plus(list, CollectionUtils.listOf(concat)));
    }

    @Override
    public Object provide() {
        // Type 19 builds a new ContextService on each call, from the context two holders down: a
        // MultiRoleHolder wrapping a ContextHolder, as the type-24 constructor sets up. Every
        // other type returns the held context itself.
        switch (this.type) {
            default:
                return ((ContextHolder) this.delegate).context;
            case 19:
                Context context = ((ContextHolder) ((MultiRoleHolder) this.delegate).delegate).context;
                return new ContextService(context);
        }
    }

    @Override
    public void visitClassLiteral(Key key, ClassLiteral literal) {
    }


    @Override
    public void onActivityResult(Object o) {
        // Relays the external offer result to the activity's ResultReceiver. The activity is
        // always finished, even when no receiver is set.
        ProxyBillingActivityV2 proxyBillingActivityV2 = (ProxyBillingActivityV2) this.delegate;
        ActivityOutcome outcome = (ActivityOutcome) o;
        Intent data = outcome.data;
        int code = outcome.resultCode;
        Bundle bundleExtras;
        if (data == null) {
            bundleExtras = null;
        } else {
            bundleExtras = data.getExtras();
        }
        // Any result code other than Activity.RESULT_OK (-1) adds internal error details, creating
        // a bundle first if the intent had no extras.
        if (code != -1) {
            if (bundleExtras == null) {
                bundleExtras = new Bundle();
            }
            BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with resultCode: " + code);
            bundleExtras.putInt("INTERNAL_LOG_ERROR_REASON", 134);
            bundleExtras.putString("INTERNAL_LOG_ERROR_ADDITIONAL_DETAILS", "External offer flow finished with error resultCode: " + code);
        }
        // The billing response code is read from the intent itself, independent of the activity
        // result code. A nonzero value is only logged; it is still sent.
        int i = BillingLog.resultFromIntent(data, "ProxyBillingActivityV2").responseCode;
        ResultReceiver resultReceiver = proxyBillingActivityV2.s;
        if (resultReceiver != null) {
            resultReceiver.send(i, bundleExtras);
        } else {
            BillingLog.warn("ProxyBillingActivityV2", "External offer flow result receiver is null");
        }
        if (i != 0) {
            BillingLog.warn("ProxyBillingActivityV2", "External offer flow finished with billing responseCode: " + i);
        }
        proxyBillingActivityV2.finish();
    }

    @Override
    public Binding visitArray(Key key) {
        String b = key.asString();
        // Collector mode 0 serves data and filePartClassNames and mode 1 serves strings; any other
        // array key gets null.
        if ("data".equals(b) || "filePartClassNames".equals(b)) {
            return new ArrayCollector(this, 0);
        } else {
            if ("strings".equals(b)) {
                return new ArrayCollector(this, 1);
            }
            return null;
        }
    }

    @Override
    public void visitEnum(Key key, Scope scope, Key key2) {
    }

    @Override
    public Factory factoryFor(Class cls) {
        // Checks exactly the first two sources, in array order, and asks the first one that
        // supports cls for its factory. The delegate array must therefore hold at least two
        // entries.
        for (int i = 0; i < 2; i++) {
            MessageInfoSource source = ((MessageInfoSource[]) this.delegate)[i];
            if (source.isSupported(cls)) {
                return source.factoryFor(cls);
            }
        }
        // Reached only when neither source supports cls.
        SerializationHelper.fail("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }

    @Override
    public KeyedStore visitAnnotation(Scope scope, Key key) {
        return null;
    }

    @Override
    public Mark getVelocityFromNanos(long m, Mark Mark, Mark Mark1, Mark Mark2) {
        return ((AlertFactory) this.delegate).getVelocityFromNanos(m, Mark, Mark1, Mark2);
    }

    @Override
    public Mark getEndVelocity(Mark Mark, Mark Mark1, Mark Mark2) {
        return ((AlertFactory) this.delegate).getEndVelocity(Mark, Mark1, Mark2);
    }


    @Override
    public boolean isSupported(Class cls) {
        // Uses the same two sources in the same order as factoryFor, so this is true exactly when
        // factoryFor would find a factory.
        for (int i = 0; i < 2; i++) {
            if (((MessageInfoSource[]) this.delegate)[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    public void addInFilter(String boundValue, List list) {
        // Joins the values with commas and wraps them in parentheses: a list of 1, 2 and 3 becomes
        // (1,2,3), which is then filtered under the IN operator.
        String S0 = ListUtils.joinToString(list, ",", null, null, null, 62);
        addFilter(boundValue, Operator.IN, BuilderAppender.closeWith(new StringBuilder("("), S0, ')'));
    }


    public Request createRequest(ErrorSource source, RequestSpec spec) {
        Bitmap.Config config;
        resolve:
        {
            // With transformations, a config outside BitmapConfigs.VALID is replaced by ARGB_8888.
            // Otherwise the source config is used, and HARDWARE also falls back to ARGB_8888 when
            // hardware bitmaps are not allowed.
            if (!source.transformations.isEmpty()) {
                Bitmap.Config[] validConfigs = BitmapConfigs.VALID;
                if (!ArrayUtils.isAmong(source.bitmapConfig, validConfigs)) {
                    config = Bitmap.Config.ARGB_8888;
                    break resolve;
                }
            }
            config = source.bitmapConfig;
            Bitmap.Config hardware = Bitmap.Config.HARDWARE;
            if (config == hardware && config == hardware && !source.allowHardware) {
                config = Bitmap.Config.ARGB_8888;
            }
        }
        // Memory caching is disabled for every request whenever the loader options turn caching
        // off, whatever the source asks for.
        CachePolicy cachePolicy = ((ImageLoaderOptions) this.delegate).cacheEnabled ? source.memoryCachePolicy : CachePolicy.DISABLED;
        Dimension width = spec.width;
        UndefinedDimension undefined = UndefinedDimension.INSTANCE;
        // source.scale applies only when both width and height are defined; if either one is
        // UndefinedDimension, the value 2 is used instead.
        int i = !width.equals(undefined) && !spec.height.equals(undefined) ? source.scale : 2;
        // RGB_565 is allowed only when the source allows it, there are no transformations and the
        // chosen config is not ALPHA_8.
        boolean z = source.allowRgb565 && source.transformations.isEmpty() && config != Bitmap.Config.ALPHA_8;
        return new Request(source.context, config, null, spec, i, RequestDefaults.isSizeInexact(source), z, source.premultipliedAlpha, null, source.headers, source.tags, source.parameters, source.diskCachePolicy, source.networkCachePolicy, cachePolicy);
    }

    /**
     * Builds the pointer input changes for the incoming pointers, using the previously
     * recorded state of each pointer that is still down.
     */
    public Result processChanges(TextFieldHost host, AndroidComposeView view) {
        List<Pointer> list = (List<Pointer>) host.pointers;
        // The cache delegate persists across calls and maps each pointer id to its state at the
        // last event where it was down. Calls must therefore follow event order, since each call
        // both reads this state and rewrites it.
        Cache pointerIdToPointerInputState = (Cache) this.delegate;
        Cache pointerInputChanges = new Cache(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Pointer e = list.get(i);
            long l = e.id;
            PointerState iForPointerId = (PointerState) pointerIdToPointerInputState.get(l);
            long m2;
            long l2;
            boolean z;
            // A pointer with no recorded state is new: its previous uptime and position are its
            // current ones, and it counts as having been up before.
            if (iForPointerId == null) {
                l2 = e.uptime;
                m2 = e.position;
                z = false;
            } else {
                l2 = iForPointerId.uptime;
                z = iForPointerId.down;
                // The recorded screen position is converted through the view to give the previous
                // position.
                m2 = view.F(iForPointerId.positionOnScreen);
            }
            // The change is built before the state is updated, so it pairs this event with the
            // previous one for the same id.
            pointerInputChanges.put(e.id, new PointerInput(e.id, e.uptime, e.position, e.down, e.pressure, l2, m2, z, e.type, e.issuesEnterExit, e.historical, e.scrollDelta, e.originalEventPosition, e.classification));
            // Pointers still down are recorded for the next call. Lifted ones are dropped, so a
            // later press that reuses the id starts fresh.
            if (e.down) {
                pointerIdToPointerInputState.put(e.id, new PointerState(e.uptime, e.positionOnScreen, e.down));
            } else {
                pointerIdToPointerInputState.remove(e.id);
            }
        }
        return new Result(pointerInputChanges, host);
    }

    public MultiRoleHolder(ContextHolder contextHolder) {
        this.type = 24;
        // Builds a provider graph around one type-22 provider that returns the context. Each node
        // is wrapped by Providers.singleton, and the last node becomes the delegate.
        MultiRoleHolder contextProvider = new MultiRoleHolder(contextHolder, 22);
        InstanceProvider first = Providers.singleton(new SingleProvider(contextProvider, 25));
        InstanceProvider second = Providers.singleton(new PairProvider(24, contextProvider, first));
        // A type-19 provider whose provide builds a ContextService from that same context.
        InstanceProvider serviceProvider = Providers.singleton(new MultiRoleHolder(contextProvider, 19));
        InstanceProvider combined = Providers.singleton(new TripleProvider(second, serviceProvider, contextProvider, 28));
        this.delegate = Providers.singleton(new SingleProvider(combined, 23));
    }


    public MultiRoleHolder(SchemaHolder schema, LinkedHashMap map, int i) {
        this.type = 4;
        // When bit 2 of i is set, the given map is replaced by a new empty LinkedHashMap;
        // otherwise the caller's map becomes the delegate. schema is only null-checked.
        if ((i & 2) != 0) {
            map = new LinkedHashMap();
        }
        schema.getClass();
        this.delegate = map;
    }

    public MultiRoleHolder(int i) {
        this.type = i;
        // Type 3 holds a Cache and type 7 the Stack that insert works on; every other type gets a
        // SizedPool of 18.
        switch (this.type) {
            case 3:
                this.delegate = new Cache(null);
                return;
            case 7:
                this.delegate = new Stack();
                return;
            default:
                this.delegate = new SizedPool(18);
                return;
        }
    }

    public MultiRoleHolder(DatabaseHolder holder) {
        this.type = 10;
        holder.getClass();
        this.delegate = holder;
    }

    public MultiRoleHolder(ScopeKeyHolder scopeKeys, ScopeEntry entry, IdGenerator ids) {
        this.type = 15;
        this.delegate = entry;
    }

    public MultiRoleHolder(int i, Object first, Object second) {
        this.type = i;
        this.delegate = second;
    }

    public MultiRoleHolder(long[] values) {
        LongBuffer longBufferVar;
        this.type = 9;
        // A null array gives an empty buffer. Otherwise the values are copied with Arrays.copyOf,
        // so later changes to the caller's array do not reach the buffer.
        if (values != null) {
            long[] finalArray = Arrays.copyOf(values, values.length);
            LongBuffer longBufferVar2 = new LongBuffer(finalArray.length);
            // New values go in at offset, which is taken from the current size, so they are
            // appended at the end.
            int offset = longBufferVar2.size;
            if (offset < 0) {
                ErrorLogger.failIndex("");
                throw null;
            }
            if (finalArray.length != 0) {
                int i = finalArray.length + offset;
                long[] vector = longBufferVar2.values;
                // Growth takes the larger of the needed size and 1.5 times the current capacity:
                // with capacity 4 and 7 needed, max(7, 4*3/2 = 6) gives 7.
                if (vector.length < i) {
                    vector = Arrays.copyOf(vector, Math.max(i, (vector.length * 3) / 2));
                    longBufferVar2.values = vector;
                }
                long[] array2 = longBufferVar2.values;
                if (offset != longBufferVar2.size) {
                    ArrayUtils.copyInto(array2, array2, finalArray.length + offset, offset, longBufferVar2.size);
                }
                ArrayUtils.copyInto(finalArray, array2, offset, 0, finalArray.length);
                longBufferVar2.size += finalArray.length;
            }
            longBufferVar = longBufferVar2;
        } else {
            longBufferVar = new LongBuffer();
        }
        this.delegate = longBufferVar;
    }

    public MultiRoleHolder(WorkerThreadFactory threadFactory) {
        this.type = 11;
        // A cached-style pool: no core threads, no thread limit, and a SynchronousQueue that hands
        // each task straight to an idle or new thread. Threads idle for 60 seconds end, so a pool
        // left idle that long holds no threads.
        this.delegate = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    public MultiRoleHolder(float f, float f2, Mark Mark) {
        this.type = 14;
        int[] defaults = AnimationDefaults.VALUES;
        VectorizedAnimation animation;
        // With a Mark, each dimension gets its own Point through the type-13 constructor; without
        // one, a single Shape is used. Either way, the AlertFactory wraps it and serves the
        // delegating animation methods.
        if (Mark != null) {
            animation = new MultiRoleHolder(Mark, f, f2);
        } else {
            animation = new Shape(f, f2);
        }
        this.delegate = new AlertFactory(animation);
    }

    public MultiRoleHolder(Mark Mark, float f, float f2) {
        this.type = 13;
        int c = Mark.size();
        Point[] points = new Point[c];
        // Builds one Point per component of Mark, all sharing f and f2; get(i) reads them back by
        // index.
        for (int i = 0; i < c; i++) {
            float f3 = f;
            float f4 = f2;
            int i2 = i;
            points[i2] = new Point(f3, f4, Mark.get(i2));
        }
        this.delegate = points;
    }

    public MultiRoleHolder(SideSheetBehavior sideSheetBehavior) {
        this.type = 8;
        this.delegate = sideSheetBehavior;
        new SheetRunnable(this, 18);
    }
}
