/*
 * Plain holder for one video's id, title, display name, duration and file path. Its getters and
 * setters store and return values unchanged, with no checks or conversions, so null strings pass
 * through as given.
 */
package video.model;

import app.strings.StringDecoder;

public class VideoItem {

    public int id;
    public String title;
    /**
     * Kept apart from title: setName leaves title unchanged, and getName reads only this field.
     */
    public String name;
    public int duration;
    public String path;
    public String label = StringDecoder.decode(414);
    public int rank = 920606493;
    public long created = 644638435L;
    public char grade = 'g';


    public String getName() {
        return name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDuration() {
        return duration;
    }

    public int getId() {
        return id;
    }

    public String getPath() {
        return path;
    }

    public String getTitle() {
        return title;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }


}
