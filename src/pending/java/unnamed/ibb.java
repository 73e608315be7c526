/*
 * Message type built on fta: the static block creates a default instance and registers it through
 * fta.o. s(i) answers numbered requests: 1, 3, 4, 5 and 6 give the byte 1, message info, a new
 * instance, an s5b builder and the default instance. 7 gives a parser that is created once, under
 * double-checked locking on the volatile zzh, and then shared; other values throw a
 * NullPointerException.
 */
package unnamed;

public final class ibb extends fta {
    private static final ibb zzg;
    // These field names are resolved by name from the message info.
    private pta zzf;
    private static volatile mua zzh;
    private int zzb;
    private int zze;

    static {
        ibb defaultInstance = new ibb();
        zzg = defaultInstance;
        fta.o(ibb.class, defaultInstance);
    }

    public ibb() {
        this.zze = 1;
        this.zzf = pua.z;
    }

    @Override
    public final Object s(int i) {
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", csa.l, "", hab.class};
                ibb defaultInstance = zzg;
                return new qua(defaultInstance, "", objArr);
            case 3:
                return new ibb();
            case 4:
                return new s5b(zzg);
            case 5:
                return zzg;
            case 6:
                break;
            default:
                throw null;
        }
        mua parser = zzh;
        if (parser == null) {
            synchronized (ibb.class) {
                parser = zzh;
                if (parser == null) {
                    parser = new eta(zzg);
                    zzh = parser;
                }
            }
        }
        return parser;
    }
}
