/*
 * Widget content lambda that runs only when the composer allows it. It lays out
 * TimelineItemsContent built from the stored items, flags, sizes, item content and resources. It
 * then adds an element whose DispatchLambda carries widgetState and an Intent that opens
 * MainActivity with a fixed data URI. When composition is skipped, it calls Y instead, and it
 * always returns te8.a.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;

import com.obvanex.MainActivity;

import java.util.List;

public final class TimelineWidgetContent implements dv2 {
    public final List items;
    public final boolean enabled;
    public final float width;
    public final float height;
    public final dv2 itemContent;
    public final float spacing;
    public final Resources resources;
    public final hv0 widgetState;

    public TimelineWidgetContent(List list, boolean z, float f2, float f3, dv2 content, float f4, Resources resources, hv0 state) {
        this.items = list;
        this.enabled = z;
        this.width = f2;
        this.height = f3;
        this.itemContent = content;
        this.spacing = f4;
        this.resources = resources;
        this.widgetState = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        d01 composer = (d01) obj;
        int changed = (Integer) obj2;
        // shouldCompose is false only when the low two bits of changed are exactly 2. For example,
        // 6 & 3 = 2 gives false, while 7 & 3 = 3 gives true. V receives this test together with
        // the lowest bit and decides which branch runs.
        boolean shouldCompose = (changed & 3) != 2;
        int changedBit = changed & 1;
        dx2 composerImpl = (dx2) composer;
        if (composerImpl.V(changedBit, shouldCompose)) {
            c03 modifier = c03.a;
            uv0.a(am5.p(modifier), 0, 0, rc0.I(-48795051, new TimelineItemsContent(this.items, this.enabled, this.width, this.height, this.itemContent, this.spacing, this.resources), composerImpl), composerImpl, 3072, 6);
            Context context = (Context) composerImpl.j(g11.b);
            int activityState = MainActivity.state;
            Intent intent = new Intent(context, MainActivity.class);
            intent.setData(Uri.parse("https://task.app.example?source=TimelineWidget&action=OpenEditor"));
            intent.addFlags(268468224);
            vq3.a(xy0.c0(am5.p(modifier), 16.0f), zi.f, rc0.I(1576137277, new DispatchLambda(0, intent, this.widgetState), composerImpl), composerImpl, 384, 0);
        } else {
            composerImpl.Y();
        }
        return te8.a;
    }
}
