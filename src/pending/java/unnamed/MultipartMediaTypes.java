/*
 * Exposes the multipart form-data media type as a shared constant, built with empty parameters.
 */
package unnamed;

public abstract class MultipartMediaTypes {
    public static final MediaTypeSpec FORM_DATA;

    static {
        EmptyParams params = EmptyParams.INSTANCE;
        // Only the form-data spec is stored in a field. The other multipart specs are constructed
        // with the same empty parameters but are not kept here.
        new MediaTypeSpec("multipart", "*", params);
        new MediaTypeSpec("multipart", "mixed", params);
        new MediaTypeSpec("multipart", "alternative", params);
        new MediaTypeSpec("multipart", "related", params);
        FORM_DATA = new MediaTypeSpec("multipart", "form-data", params);
        new MediaTypeSpec("multipart", "signed", params);
        new MediaTypeSpec("multipart", "encrypted", params);
        new MediaTypeSpec("multipart", "byteranges", params);
    }
}
