// The rest of class IdReplacementAction (operation 1, which no caller makes: it binds the two ids on
// a ValueBuilder), kept out of the build until ValueBuilder and ValueBinders compile; move it back
// then (the case into invoke's switch, before case 2).
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class IdReplacementAction implements Function1 {
    @Override
    public Object invoke(Object database) {
        Unit unit = Unit.INSTANCE;
        switch (this.operation) {
                case 1:
                    ValueBuilder builder = (ValueBuilder) database;
                    // For example, newId "a" and oldId "b" bind "a, b".
                    ValueBinders.bind(builder, newId + ", " + oldId);

                    return unit;
        }
    }
}
