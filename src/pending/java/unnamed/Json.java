/*
 * Reads and writes JSON using a configuration and serializer module fixed at construction. Tree
 * decoding picks a decoder by the element's kind, and string decoding runs a lexer-driven decoder
 * and then checks the lexer. Tree encoding collects its single result through a holder. String
 * encoding writes into a pooled character buffer that goes back to the pool on both success and
 * failure.
 */
package unnamed;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

public abstract class Json  {
    /**
     * The shared default is built from the strings "    " and "type",
     * DiscriminatorMode.POLYMORPHIC and an empty settings module.
     */
    public static final JsonImpl Default = new JsonImpl(
            new JsonConfiguration(
                    false,
                    false,
                    false,
                    false,
                    false,
                    true,
                    "    ",
                    "type",
                    false,
                    true,
                    null,
                    DiscriminatorMode.POLYMORPHIC
            ),
            DefaultSettings.EMPTY
    );
    public final JsonConfiguration configuration;
    public final DefaultConfig serializersModule;
    public final CacheMap cache;

    public Json(
            JsonConfiguration configuration,
            DefaultConfig serializersModule
    ) {
        this.configuration = configuration;
        this.serializersModule = serializersModule;
        // Each instance starts with its own CacheMap.
        this.cache = new CacheMap(1);
    }

    public final Object decodeElement(ChildSerializer deserializer, JsonElement element) {
        deserializer.getClass();
        element.getClass();
        ElementDecoder decoder;
        // A JsonObject or JsonArray gets a structured decoder, and a LiteralValue or JsonNull goes
        // to the primitive decoder; any other element is reported through
        // ErrorLogger.failUnexpected, and null is returned.
        if (element instanceof JsonObject) {
            decoder = new ObjectDecoder(this, (JsonObject) element, null, 12);
        } else if (element instanceof JsonArray) {
            decoder = new ArrayDecoder(this, (JsonArray) element);
        } else if (!(element instanceof LiteralValue) && !element.equals(JsonNull.INSTANCE)) {
            ErrorLogger.failUnexpected();
            return null;
        } else {
            decoder = new PrimitiveDecoder(this, (JsonPrimitive) element, null);
        }

        return decoder.decode(deserializer);
    }

    public final Object decodeFromString(ChildSerializer deserializer, String string) {

        string.getClass();
        AbstractLexer lexer = new StringLexer(string);
        Object value = (new TreeDecoder(this, ObjectMode.OBJ, lexer, deserializer.getDescriptor(), null)).decode(deserializer);
        // The lexer's consumption check runs only after the whole value has been decoded.
        lexer.ensureConsumed();
        return value;
    }

    public final JsonElement encodeToJsonElement(
             ChildSerializer deserializer,
              Object value
    ) {

        deserializer.getClass();

        ResultHolder result = new ResultHolder(0);
        ResultConsumer consumer = new ResultConsumer(result, 1);
        (new TreeEncoder(this, consumer, 1)).encode(deserializer, value);
        // The consumer stores the encoder's output in the holder; if it is still null,
        // throwUninitialized reports "result".
        Object encoded = result.value;
        if (encoded == null) {
            Objects2.throwUninitialized("result");
            throw null;
        }

        return (JsonElement) encoded;
    }

    public final String encodeToString(
             ChildSerializer serializer,
              Object value
    ) {

        serializer.getClass();

        Utf8Output output = new Utf8Output(4, (byte) 0);
        CharArrayPool pool = CharArrayPools.DEFAULT;
        // A 128-char buffer is borrowed from the shared pool and must go back exactly once on each
        // path.
        output.buffer = pool.take(128);

        String result;
        try {
            ObjectMode mode = ObjectMode.OBJ;

            // One state slot for each ObjectMode entry.
            EncodeState[] states = new EncodeState[ObjectMode.ENTRIES.size()];

            // configuration.extendedOutput selects ExtendedJsonWriter; otherwise a plain
            // JsonWriter is used.
            JsonWriter writer = this.configuration.extendedOutput
                    ? new ExtendedJsonWriter(output, this)
                    : new JsonWriter(output, 0);

            (new ObjectEncoder(
                    writer,
                    this,
                    mode,
                    states
            )).encode(serializer, value);

            result = output.toString();
        } catch (Throwable e) {
            // Return the borrowed buffer to the pool before rethrowing.
            CharArrayPool pool2 = CharArrayPools.DEFAULT;
            char[] catchReleaseBuffer = (char[]) output.buffer;
            pool2.release(catchReleaseBuffer);
            throw e;
        }

        // On success the buffer is released only after the result string has been built.
        char[] releaseBuffer = (char[]) output.buffer;
        pool.release(releaseBuffer);

        return result;
    }
}
