/*
 * Stateless singleton of the external destination kind: any instance of the type equals INSTANCE,
 * all share one fixed hash, and it prints as WebView.
 */
package app.destination;

public final class WebViewDestination extends ExternalDestination {
    public static final WebViewDestination INSTANCE = new WebViewDestination();

    public boolean equals(Object obj) {
        return this == obj || (obj instanceof WebViewDestination);
    }

    public int hashCode() {
        return 1947650873;
    }

    public String toString() {
        return "WebView";
    }
}
