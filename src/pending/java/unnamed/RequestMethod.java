/*
 * Lists three request methods, each tied to its HttpVerb value.
 */
package unnamed;

public enum RequestMethod {
    HEAD(HttpVerb.HEAD),
    POST(HttpVerb.POST),
    GET(HttpVerb.GET);

    public final HttpVerb value;

    private RequestMethod(HttpVerb value) {
        this.value = value;
    }
}
