/*
 * Flow that decodes its upstream. Collecting it collects the upstream through a DecodingCollector,
 * built from the content type, charset, buffer and source, which feeds the caller's collector.
 */
package unnamed;

import java.nio.charset.Charset;

public final class DecodingFlow implements FlowDispatcher {
    public final UpstreamFlow upstream;
    public final ContentType contentType;
    public final Charset charset;
    public final DecodeBuffer out;
    public final Object src;

    public DecodingFlow(UpstreamFlow upstream, ContentType contentType, Charset charset, DecodeBuffer decodeBuffer, Object obj) {
        this.upstream = upstream;
        this.contentType = contentType;
        this.charset = charset;
        this.out = decodeBuffer;
        this.src = obj;
    }

    @Override
    public final Object collect(FlowCollector2 flowCollector, Continuation continuation) {
        Object collect = this.upstream.collect(new DecodingCollector(flowCollector, this.contentType, this.charset, this.out, this.src), continuation);
        // Passing the suspension marker back lets the caller suspend; a finished collection
        // reports Unit whatever the upstream returned.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }
}
