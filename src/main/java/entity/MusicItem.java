/*
 * Song or video entry used by list screens, with a display name kept apart from the title. Two
 * items count as equal when their file paths match, whatever their titles or ids. artist starts
 * with a preset value and also serves as the thumbnail path. The favourite flag doubles as the
 * selection mark.
 */
package entity;

import app.strings.StringDecoder;

public class MusicItem {
    public int year;
    public String genre;
    public int duration;
    public int id;
    public String path;
    public boolean favorite;
    public int size;
    public String title;
    /**
     * Separate from title: setTitle does not change getName or getDisplayName, and both of those
     * read this one field.
     */
    public String name;
    public long dateAdded;
    /**
     * Starts non-null so getThumbPath has a value before any setArtist; setArtist replaces it,
     * which also changes the thumbnail path.
     */
    public String artist = StringDecoder.decode(91);
    public long stamp = 861911895L;
    public String tag = StringDecoder.decode(232);
    public int code = 513298005;
    public char marker = 'j';

    public int getYear() {
        return year;
    }

    public String getGenre() {
        return genre;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public String getArtist() {
        return artist;
    }

    public void setArtist(String artist) {
        this.artist = artist;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public boolean equals(Object obj) {

        MusicItem item = (MusicItem) obj;

        // Only the path strings are compared, so a list's contains or remove finds an item whose
        // path matches, even if its title or id differs.
        if (path.equals(item.getPath())) {
            return true;
        }

        return false;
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

    public int getSize() {
        return size;
    }

    public String getTitle() {
        return title;
    }

    public void setSize(int size) {
        this.size = size;
    }

    // The video screens use this item too: the display name is the name, the thumbnail path is
    // kept in artist (decode(91) while there is none), and selected is the favourite mark.
    public String getName() {
        return name;
    }

    public void setName(String name) {
        // setName and setDisplayName write the same field, so the later call wins.
        this.name = name;
    }

    public String getDisplayName() {
        return name;
    }

    public void setDisplayName(String name) {
        this.name = name;
    }

    public String getThumbPath() {
        // Returns the artist field, so any setArtist call also moves the thumbnail path.
        return artist;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isSelected() {
        return favorite;
    }

    public void setSelected(boolean selected) {
        // Writes the favourite flag, so isFavorite reflects the selection too.
        this.favorite = selected;
    }
}
