/*
 * Mutable pair of a display title and a file path. MyWorkImageAdapter shows the title and loads
 * the path as a file uri.
 */
package yuth.photo.my.name.photo.pic.amblem.inc;

public class PhotoItem {
    private String path;
    private String title;

    /**
     * The title comes before the path in the argument order.
     */
    public PhotoItem(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getPath() {
        return this.path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
