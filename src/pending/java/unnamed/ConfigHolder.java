/*
 * Each instance builds a ks6 from ae8.J and the static r5b instance shared by all holders, passing
 * 15, and keeps it in pipeline.
 */
package unnamed;

import java.nio.charset.Charset;

public final class ConfigHolder {
    public static final r5b SHARED_CONFIG = new r5b(8);
    public final ks6 pipeline;

    public ConfigHolder() {
        int initValue = s4b.a;
        l8b[] stages = {ae8.J, SHARED_CONFIG};
        ks6 created = new ks6(stages, 15);
        Charset charset = q6b.a;
        this.pipeline = created;
    }
}
