/*
 * Launch event carrying a title string and a url string, both immutable.
 */
package app.launch2;

public final class LaunchWebPage extends LaunchEvent {
    public final String title;
    public final String url;

    public LaunchWebPage(String title, String url) {
        this.title = title;
        this.url = url;
    }
}
