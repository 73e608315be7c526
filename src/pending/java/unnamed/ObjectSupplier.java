/*
 * Bundles many zero-argument suppliers into one class, and the kind passed to the constructor
 * picks which branch runs. Branches return serializers, fixed values, or ComposeUtilsKt2.R(false)
 * results. The serializers are y20 wrappers, enum serializers built by ListUtil.K from a serial
 * name and wire names, or companion serializer() results. Some branches only read a static field
 * before returning a constant. Kinds 19 and 23 throw instead of returning.
 */
package unnamed;

import java.lang.annotation.Annotation;

public final class ObjectSupplier implements Callback2 {
    public final int kind;

    public ObjectSupplier(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {

       switch (this.kind) {
           case 0: return new qw3(vn8.a,
             hu0.a,1);
           case 1: return new y20(dz0.a,0);
           // Builds an enum serializer from the serial name, the b01 constants, and their wire
           // names in the same order. The annotation array holds one null entry per constant.
           case 2: return ListUtil.K("com.obvanex.core.connections.data.api.CollaborationConnectionStatus",
             b01.values(),
               new String[] {"active", "frozen"},
                 new Annotation[][]{null, null});
           case 3: return ListUtil.K("com.obvanex.core.connections.data.api.CollaborationInvitationStatus",
             y11.values(),
               new String[] {
               "pending",
               "usable",
               "accepted",
               "revoked",
               "expired",
               "not_found"
             },
               new Annotation[][]{null, null, null, null, null, null});
           case 4: return new y20(cj1.a,0);
           case 5: return new y20(oy5.a,0);
           case 6: return new y20( tj1.a,0 );
           case 7: return new y20( v71.a,0 );
           // Kinds 7 and 8 take identical arguments.
           case 8: return new y20( v71.a, 0);
           case 9: return new y20(g81.a,0);
           case 10: return new y20(j81.a, 0);
           case 11: return ListUtil.K("com.obvanex.core.connections.data.api.CollaborationTimelineVisibility",
             TimelineVisibility.values(),
               new String[] {"none", "limited", "basic", "full"},
                 new Annotation[][]{null, null, null, null});
           case 12: return f6a.a;
           // Kinds 13, 14, 15 and 24 all return ComposeUtilsKt2.R(false).
           case 13: return ComposeUtilsKt2.R(false);
           case 14: return ComposeUtilsKt2.R(false);
           case 15: return ComposeUtilsKt2.R(false);
           case 16: {
             // reading the field initializes its holder class
             tm8 local = ya1.a;
             return Boolean.TRUE;
           }
           case 17: return new b05(2);
           case 18: {
             tm8 local = lg1.a;
             return null;
           }
           // Calls vg1.b with a message, then throws. If b returns normally, throw null raises a
           // NullPointerException.
           case 19:
             vg1.b("LocalOwner");
             throw null;
           case 20: {
             tm8 local = vg1.a;
             return wx5.a;
           }
           case 21: {
             tm8 local = vg1.a;
             return Boolean.FALSE;
           }
           case 22: {
             tm8 local = vg1.a;
             return Boolean.TRUE;
           }
           // Calls yf1.b with a message, then throws pc1(6) if that call returns.
           case 23:
             yf1.b("Unexpected call to default provider");
             throw new pc1(6);
           case 24: return ComposeUtilsKt2.R(false);
           case 25: return b01.Companion.serializer();
           case 26: return TimelineVisibility.Companion.serializer();
           case 27: return TimelineVisibility.Companion.serializer();
           case 28: return y11.Companion.serializer();
           // Kind 29, and any other value not listed (including negatives), returns the
           // TimelineVisibility serializer, the same as kinds 26 and 27.
           default: return TimelineVisibility.Companion.serializer();
       }
    }
}
