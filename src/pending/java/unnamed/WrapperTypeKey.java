/*
 * Key wrapping a yy4. It equals only another object of exactly this class whose tw4 state is
 * equal, so subclasses and other tw4 types never match.
 */
package unnamed;

public final class WrapperTypeKey extends tw4 {

    public WrapperTypeKey(final yy4 discriminator) {
        super(discriminator);
    }

    @Override
    public final boolean equals(Object arg) {

        if (this != arg) {
            return arg != null && WrapperTypeKey.class == arg.getClass() && super.equals(arg);
        }

        return true;
    }


    @Override
    public final int hashCode() {
        // The parent hash is multiplied by 961; for example, 2 becomes 1922.
        return super.hashCode() * 31 * 31;
    }

}
