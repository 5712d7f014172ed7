/*
 * Plain song record that the screens fill through setters and read back: title, artist, album,
 * genre, year, duration, file path, size, date added and one favourite flag. Several accessors are
 * aliases. getName and setName work on title, and getSinger reads artist. isChecked, isSelected
 * and their setters all read or write the favourite field, so changing any of the three marks
 * changes the other two.
 */
package entity;

public class MusicInfo {
    public String album;
    public String genre;
    public int year;
    public String artist;
    public int duration;
    public int id;
    public String path;
    /**
     * Held as an int, so the value cannot go above 2147483647.
     */
    public int size;
    public String title;
    /**
     * This one flag stands behind favourite, checked and selected; it is false on a new record.
     */
    public boolean favorite;
    /**
     * Zero until setDateAdded is called.
     */
    public long dateAdded;
    public byte level = 0;
    public boolean active = true;
    public int checksum = 558471521;
    public boolean visible = true;
    public int revision = 782898589;

    public String getAlbum() {
        return album;
    }

    public String getGenre() {
        return genre;
    }

    public int getYear() {
        return year;
    }

    public String getArtist() {
        return artist;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public void setAlbum(String album) {
        this.album = album;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public void setArtist(String artist) {
        this.artist = artist;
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

    public void setYear(int year) {
        this.year = year;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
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

    // The name, the singer and the checked / selected mark are the title, the artist and the
    // favourite mark under the names the screens use.
    public String getName() {
        return title;
    }

    public void setName(String name) {
        // Renaming writes title, so getTitle returns the new name as well.
        this.title = name;
    }

    public String getSinger() {
        return artist;
    }

    public long getDateAdded() {
        return dateAdded;
    }

    public void setDateAdded(long dateAdded) {
        this.dateAdded = dateAdded;
    }

    public boolean isChecked() {
        // Reads the favourite flag, so a song marked favourite shows as checked.
        return favorite;
    }

    public void setChecked(boolean checked) {
        // Writes the favourite flag, so ticking a row in a list also marks the song as a
        // favourite.
        this.favorite = checked;
    }

    public boolean isSelected() {
        return favorite;
    }

    public void setSelected(boolean selected) {
        // Same field again: after setSelected(true), both isFavorite and isChecked return true.
        this.favorite = selected;
    }
}
