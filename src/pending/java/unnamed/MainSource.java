/*
 * fetchMain casts the source to NetworkStaticImagesProviders2 and has it process Section.Main with
 * the given continuation.
 */
package unnamed;

public interface MainSource extends ProviderBase {
    public static Object fetchMain(MainSource mainSource, Continuation3 continuation) {
        Section section = Section.Main;
        return ((NetworkStaticImagesProviders2) mainSource).process(section, continuation);
    }
}
