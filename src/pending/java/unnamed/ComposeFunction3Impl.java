/*
 * Three-argument composable body whose second argument is the composer and whose third holds the
 * change flags. switchIndex 0 renders a language list from holder.content.items, and any other
 * index renders the content description. In both branches the composer's V decides whether to emit
 * anything; otherwise Y() is called instead.
 */
package unnamed;

public final class ComposeFunction3Impl implements gl3 {
    public final int switchIndex;
    public final SharingStateHolder holder;

    public ComposeFunction3Impl(SharingStateHolder sharingStateHolder, int i) {
        this.switchIndex = i;
        this.holder = sharingStateHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.switchIndex;
        f6a unit = f6a.a;
        SharingStateHolder sharingStateHolder = this.holder;
        switch (i) {
            case 0:
                uf1 composer = (uf1) obj2;
                int intValue = (Integer) obj3;
                mn3 composerImpl = (mn3) composer;
                // For example, flags 16 give (16 & 17) == 16, so V receives false as its second
                // argument, while flags 17 give true.
                if (composerImpl.V(intValue & 1, (intValue & 17) != 16)) {
                    ComposeUtilsKt.LanguageList(sharingStateHolder.content.items, null, composer, 8);
                } else {
                    composerImpl.Y();
                }
                return unit;
            default:
                SharingUiContent sharingUiContent = sharingStateHolder.content;
                uf1 composer2 = (uf1) obj2;
                int intValue2 = (Integer) obj3;
                mn3 composerImpl2 = (mn3) composer2;
                if (composerImpl2.V(intValue2 & 1, (intValue2 & 17) != 16)) {
                    // The description block is only shown when there is non-blank text.
                    if (!eo8.Q0(sharingUiContent.description)) {
                        // f0 runs on both branches, each with its own key, so the single q(false)
                        // after the if always has a matching call; removing either f0 would break
                        // that pairing.
                        composerImpl2.f0(779624063);
                        // The description goes through AppUtils2.htmlToAnnotatedString before
                        // fk9.e draws it. lj4.j then adds a further element, and both read their
                        // theme values from gi5.a.
                        fk9.e(AppUtils2.htmlToAnnotatedString(sharingUiContent.description, 0L, composer2, 1), gla.W(androidx.compose.foundation.layout.b.f(ln5.b, 1.0f), 16.0f, 8.0f), ((di5) composerImpl2.j(gi5.a)).a.q, vm3.T(16), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, ((di5) composerImpl2.j(gi5.a)).b.k, composer2, 24624, 0, 262120);
                        lj4.j(gla.X(ln5.b, 16.0f, 0.0f, 2), 1.0f, ((di5) composerImpl2.j(gi5.a)).a.o, composer2, 54, 0);
                    } else {
                        composerImpl2.f0(772405434);
                    }
                    composerImpl2.q(false);
                } else {
                    composerImpl2.Y();
                }
                return unit;
        }
    }
}
