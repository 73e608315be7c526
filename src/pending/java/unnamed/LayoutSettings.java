/*
 * Builds a ClockSource from m88.w and a shared DateTimeConverter(10), and keeps it as layout.
 */
package unnamed;

import java.nio.charset.Charset;

public final class LayoutSettings
{
    public static final DateTimeConverter defaultSpacing;
    public final        ClockSource       layout;
    
    static {
        // Created once for the class and shared by every LayoutSettings instance.
        defaultSpacing = new DateTimeConverter(10);
    }
    
    public LayoutSettings() {
        // Static reads that make sure these classes are initialized.
        final int initMarker = e29.a;
        final u39[] sources = { m88.w, LayoutSettings.defaultSpacing };
        final ClockSource clockSource = new ClockSource(sources, 21);
        final Charset charset = c39.a;
        this.layout = clockSource;
    }
}
