/*
 * Holds a parsed URL's parts along with its full string. Path segments, query parameters,
 * fragment, user info and host text are derived lazily on first access. Identity rests only on
 * urlString: equality, hashing and toString all use it and ignore every other field.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;

@SerializableWith(with = ParsedUrlSerializer.class)
public final class ParsedUrl implements Serializable {
    public static final SerializerProvider3 Companion = new SerializerProvider3();
    public final String host;
    public final int port;
    public final String username;
    public final String password;
    public final boolean isOpaque;
    public final String urlString;
    public final SchemeType scheme;
    public final SchemeType resolvedScheme;
    public final LazyValue pathSegments;
    public final LazyValue queryParameters;
    public final LazyValue fragment;
    public final LazyValue userInfo;
    public final LazyValue hostLazy;

    public ParsedUrl(SchemeType scheme, String host, int port, ArrayList segments, QueryParameterMap parameters, String fragmentText, String username, String password, boolean isOpaque, String urlString) {
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
        this.isOpaque = isOpaque;
        this.urlString = urlString;
        // Accepts 0 through 65535, where 0 means not set; e.g. 65536 or -1 reports a failure and
        // construction does not complete.
        if (port < 0 || port >= 65536) {
            AppLog.fail(BuilderAppender.withNumber(port, "Port must be between 0 and 65535, or 0 if not set. Provided: "));
            throw null;
        }
        SegmentListLambda segmentList = new SegmentListLambda(1, segments);
        new LazyValue(segmentList);
        this.scheme = scheme;
        // A null scheme is kept as given in scheme, while resolvedScheme falls back to
        // SchemeType.DEFAULT.
        this.resolvedScheme = scheme == null ? SchemeType.DEFAULT : scheme;
        // Each lazy value is computed from this instance only when it is first read, so the cost
        // is paid only for the parts that are used.
        LazyInitializer pathInitializer = new LazyInitializer(9, segments, this);
        this.pathSegments = new LazyValue(pathInitializer);
        UrlPartProvider queryProvider = new UrlPartProvider(this, 0);
        this.queryParameters = new LazyValue(queryProvider);
        UrlPartProvider unusedProvider = new UrlPartProvider(this, 1);
        new LazyValue(unusedProvider);
        UrlPartProvider fragmentProvider = new UrlPartProvider(this, 2);
        this.fragment = new LazyValue(fragmentProvider);
        UrlPartProvider userInfoProvider = new UrlPartProvider(this, 3);
        this.userInfo = new LazyValue(userInfoProvider);
        UrlPartProvider hostProvider = new UrlPartProvider(this, 4);
        this.hostLazy = new LazyValue(hostProvider);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ParsedUrl.class != obj.getClass()) {
            return false;
        }
        ParsedUrl other = (ParsedUrl) obj;
        // Two URLs with identical strings are equal even if they were built from different parts.
        return this.urlString.equals(other.urlString);
    }

    @Override
    public final int hashCode() {
        return this.urlString.hashCode();
    }

    @Override
    public final String toString() {
        return this.urlString;
    }
}
