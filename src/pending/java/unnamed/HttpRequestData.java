/*
 * Bundles the parts of an outgoing HTTP request: URL, method, headers, body, a channel sink and an
 * attribute store. At construction it reads the capabilities map from the attributes once and
 * keeps its key set. getTag reads the same map again on every call to fetch the timeout entry.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class HttpRequestData {
    public final ParsedUrl url;
    public final RequestMethod method;
    public final Headers headers;
    public final TimedValueSource body;
    public final ChannelSink config;
    public final AttributeStore attributes;
    public final Set attributeKeys;

    public HttpRequestData(ParsedUrl parsedUrl, RequestMethod method, Headers headers, TimedValueSource body, ChannelSink channelSink, AttributeStore attributes) {
        // Method, channel sink and attributes must be non-null and fail fast here; url, headers
        // and body are stored without a check.
        method.getClass();
        channelSink.getClass();
        attributes.getClass();
        this.url = parsedUrl;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.config = channelSink;
        this.attributes = attributes;
        Map p = (Map)attributes.getOrNull(EngineKeys.CAPABILITIES);
        Set keys;
        // A missing map or a null key set falls back to CollectionDefaults.EMPTY_SET, so
        // attributeKeys is never null.
        if (p == null || (keys = p.keySet()) == null) {
            keys = CollectionDefaults.EMPTY_SET;
        }
        this.attributeKeys = keys;
    }

    /**
     * Returns null when no capabilities map exists or the map holds no TimeoutCapability entry;
     * the value is looked up live, not cached.
     */
    public final Object getTag() {
        Map map = (Map) attributes.getOrNull(EngineKeys.CAPABILITIES);
        if (map != null) {
            return map.get(TimeoutCapability.INSTANCE);
        }
        return null;
    }

    public final String toString() {
        return "HttpRequestData(url=" + this.url + ", method=" + this.method + ")";
    }
}
