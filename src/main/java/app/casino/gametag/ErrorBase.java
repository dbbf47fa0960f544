package app.casino.gametag;

public abstract class ErrorBase {
    public final String title;
    public final String description;
    public final String json;

    public String getJson() {
        return this.json;
    }

    // bit 1 and bit 2 of defaults replace title and description with empty strings
    public ErrorBase(String title, String description, int defaults) {
        // On this path json is always "{}". For example, defaults 3 blanks both title and
        // description.
        this((defaults & 1) != 0 ? "" : title, (defaults & 2) != 0 ? "" : description, "{}");
    }

    public ErrorBase(String title, String description, String json) {
        this.title = title;
        this.description = description;
        this.json = json;
    }
}
