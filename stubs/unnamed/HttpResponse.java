/* Stand-in for the phone's UI toolkit: draws with Swing. */
package unnamed;

public class HttpResponse extends Event {
    private final int responseCode;

    public HttpResponse(Object source, int responseCode) {
        super(source);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
