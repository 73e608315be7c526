/*
 * Collection of unrelated one-argument functions, one per branch of invoke. The branches include
 * transition factories over ct scopes, navigation option and argument setup, handler registration
 * on ps0 plugins and an rb3 client, a charset list builder, and a rounded-rectangle drawing. Most
 * branches cast the argument, let getClass() reject null, and return either te8.a or a fixed
 * value. Nothing is kept between calls except caseIndex.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

// Several single-argument callbacks share this class; caseIndex selects the body
public final class StateActionHandler implements zu2 {

    /**
     * Chooses the branch in invoke. Values 0 to 28 have their own cases; any other value runs the
     * default, which behaves like case 0.
     */
    public final int caseIndex;

    public StateActionHandler(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object arg) {
        te8 result = null;
        te8 unit = te8.a;
        switch (this.caseIndex) {
            // Cases 0, 2, 5, 7, 27 and the default return fb2.a, while cases 1, 4, 6, 8 and 28
            // return re2.b. None of these uses the ct beyond its cast and null check.
            case 0:
                ((ct) arg).getClass();
                return fb2.a;
            case 1:
                ((ct) arg).getClass();
                return re2.b;
            case 2:
                ((ct) arg).getClass();
                return fb2.a;
            case 3: {
                fx4 options = (fx4) arg;
                options.getClass();
                // The options object is changed in place: route "settings_graph", then a(-1), then
                // f set true, g false and b true. The branch returns te8.a, not the options.
                options.b("settings_graph");
                options.a(-1);
                options.f = true;
                options.g = false;
                options.b = true;
                return unit;
            }
            case 4:
                ((ct) arg).getClass();
                return re2.b;
            case 5:
                ((ct) arg).getClass();
                return fb2.a;
            case 6:
                ((ct) arg).getClass();
                return re2.b;
            case 7:
                ((ct) arg).getClass();
                return fb2.a;
            case 8:
                ((ct) arg).getClass();
                return re2.b;
            case 9: {
                ct scope = (ct) arg;
                scope.getClass();
                // Cases 9 to 12 each build the same vq3.C(300, 0, null, 6) value. They differ only
                // in calling ct.b or ct.a and in passing 0 or 1.
                return ct.b(scope, 0, vq3.C(300, 0, null, 6));
            }
            case 10: {
                ct scope = (ct) arg;
                scope.getClass();
                return ct.a(scope, 0, vq3.C(300, 0, null, 6));
            }
            case 11: {
                ct scope = (ct) arg;
                scope.getClass();
                return ct.b(scope, 1, vq3.C(300, 0, null, 6));
            }
            case 12: {
                ct scope = (ct) arg;
                scope.getClass();
                return ct.a(scope, 1, vq3.C(300, 0, null, 6));
            }
            case 13:
                ((String) arg).getClass();
                return unit;
            case 14:
                ((String) arg).getClass();
                return unit;
            case 15: {
                List list = (List) arg;
                list.getClass();
                // Returns field a of the element that yt0.L0 picks from the list; that element
                // must be a vn8 or the cast throws.
                return ((vn8) yt0.L0(list)).a;
            }
            case 16: {
                ps0 plugin = (ps0) arg;
                plugin.getClass();
                hb3 config = (hb3) plugin.b;
                List entries = yt0.f1(config.a);
                List pending = yt0.f1(config.b);
                boolean sorted = config.c;
                // Four handlers are registered in this order on o06.C, o06.B, o06.r and o06.o. The
                // same pending list goes to both kb3 handlers, which differ only in their last
                // argument, 0 or 1.
                plugin.a(o06.C, new u80(sorted, null));
                plugin.a(o06.B, new y9(entries, null, 7));
                plugin.a(o06.r, new kb3(pending, null, 0));
                plugin.a(o06.o, new kb3(pending, null, 1));
                return unit;
            }
            case 17: {
                rb3 client = (rb3) arg;
                client.getClass();
                ei4 logger = do1.a;
                // One bo1 is attached to client.q at ad3.m. On client.r at ad3.p, co1 is added
                // first and a second bo1 after it.
                client.q.f(ad3.m, new bo1(3, null, 0));
                pk5 pipeline = client.r;
                uq2 phase = ad3.p;
                pipeline.f(phase, new co1(client, null));
                pipeline.f(phase, new bo1(3, null, 1));
                return unit;
            }
            case 18:
                ((cc3) arg).getClass();
                return unit;
            case 19:
                arg.getClass();
                return unit;
            case 20: {
                ps0 plugin = (ps0) arg;
                plugin.getClass();
                uc3 config = (uc3) plugin.b;
                // Charsets that have an entry in the map config.b are ordered with oq2(18).
                // Declared charsets missing from that map are collected below and ordered with
                // oq2(17).
                List weighted = yt0.l1(pl4.h0(config.b), new oq2(18));
                Charset fallback = config.c;
                Iterable declared = config.a;
                ArrayList unweighted = new ArrayList();
                for (Object entry : declared) {
                    Charset charset = (Charset) entry;
                    if (!config.b.containsKey(charset)) {
                        unweighted.add(entry);
                    }
                }

                List sortedCharsets = yt0.l1(unweighted, new oq2(17));
                StringBuilder builder = new StringBuilder();
                for (Charset charset : (List<Charset>) sortedCharsets) {
                    // A comma goes before every entry except the first, whether the entry comes
                    // from the unweighted loop or the weighted one. All unweighted names come
                    // first.
                    if (builder.length() > 0) {
                        builder.append(",");
                    }

                    charset.getClass();
                    String charsetName = charset.name();
                    charsetName.getClass();
                    builder.append(charsetName);
                }

                for (be5 pair : (List<be5>) weighted) {
                    Charset charset = (Charset) pair.m;
                    float quality = ((Number) pair.n).floatValue();
                    if (builder.length() > 0) {
                        builder.append(",");
                    }

                    double qualityValue = quality;
                    // A quality outside 0 to 1, or NaN, goes to dd2.o. If that returns normally,
                    // the branch returns null before anything is registered.
                    if (!(0.0 <= qualityValue) || !(qualityValue <= 1.0)) {
                        dd2.o("Check failed.");
                        return result;
                    }

                    // Quality is scaled by 100, passed through fm4.x and divided back by 100.0;
                    // for example, 0.456 reaches fm4.x as 45.6.
                    double rounded = fm4.x(100.0F * quality) / 100.0;
                    charset.getClass();
                    String charsetName = charset.name();
                    charsetName.getClass();
                    builder.append(charsetName + "" + rounded);
                }

                // If no charset was declared or weighted, the text consists of the fallback
                // charset's name alone.
                if (builder.length() == 0) {
                    fallback.getClass();
                    String charsetName = fallback.name();
                    charsetName.getClass();
                    builder.append(charsetName);
                }

                String header = builder.toString();
                // The charset sent with the text is the first unweighted one, otherwise the first
                // weighted one, otherwise fo0.a.
                Charset firstCharset = (Charset) yt0.N0(sortedCharsets);
                if (firstCharset == null) {
                    be5 firstPair = (be5) yt0.N0(weighted);
                    if (firstPair != null) {
                        firstCharset = (Charset) firstPair.m;
                    } else {
                        firstCharset = null;
                    }

                    if (firstCharset == null) {
                        firstCharset = fo0.a;
                    }
                }

                // The wc3 handler is registered on o06.q first, then xc3 carrying the fallback on
                // m88.n.
                plugin.a(o06.q, new wc3(header, firstCharset, null, 0));
                xc3 responseHandler = new xc3(fallback, null);
                plugin.a(m88.n, responseHandler);
                result = unit;
                return result;
            }
            case 21: {
                ps0 plugin = (ps0) arg;
                plugin.getClass();
                ((bd3) plugin.b).getClass();
                plugin.a(o06.B, new y9(plugin, null, 9));
                return unit;
            }
            case 22: {
                ps0 plugin = (ps0) arg;
                plugin.getClass();
                // The y9 here captures the plugin with variant 10 and goes on o06.D instead of
                // o06.B.
                plugin.a(o06.D, new y9(plugin, null, 10));
                return unit;
            }
            case 23: {
                ps0 plugin = (ps0) arg;
                plugin.getClass();
                yd3 config = (yd3) plugin.b;
                Long firstTimeout = config.a;
                Long secondTimeout = config.b;
                Long thirdTimeout = config.c;
                // All three Long values from the yd3 config are read once and passed together to
                // one co1 handler on o06.B.
                plugin.a(o06.B, new co1(firstTimeout, secondTimeout, thirdTimeout, null));
                return unit;
            }
            case 24: {
                nz1 drawScope = (nz1) arg;
                drawScope.getClass();
                // Both radii come from Y(28.0F), so the corners are equal. The packing masks Y's
                // bits so that a negative int cannot fill the high half that holds X.
                float cornerX = drawScope.Y(28.0F);
                float cornerY = drawScope.Y(28.0F);
                // Both corner radii packed into one long
                long cornerRadius = (long) Float.floatToRawIntBits(cornerX) << 32 | Float.floatToRawIntBits(cornerY) & 0xffffffffL;
                ne0 colors = oe0.Companion;
                // The same rounded rectangle is drawn twice with the colour from ne0.a and
                // ax0.W(). The first call has last argument 242; the second passes an l57 built
                // from Y(3.0F) and last argument 210.
                nz1.A0(drawScope, ne0.a(colors, ax0.W()), 0L, drawScope.b(), cornerRadius, 0.0F, null, null, 242);
                nz1.A0(drawScope, ne0.a(colors, ax0.W()), 0L, drawScope.b(), cornerRadius, 0.0F, new l57(drawScope.Y(3.0F), 0.0F, 0, 0, 30), null, 210);
                return unit;
            }
            case 25: {
                wk5 value = (wk5) arg;
                return unit;
            }
            case 26: {
                cw4 argumentBuilder = (cw4) arg;
                argumentBuilder.getClass();
                i31 argument = argumentBuilder.a;
                // The builder's argument is changed in place: c becomes mx4.j and a becomes false,
                // and only then is a("") called on the builder.
                argument.c = mx4.j;
                argument.a = false;
                argumentBuilder.a("");
                return unit;
            }
            case 27:
                ((ct) arg).getClass();
                return fb2.a;
            case 28:
                ((ct) arg).getClass();
                return re2.b;
            default:
                ((ct) arg).getClass();
                return fb2.a;
        }
    }



}
