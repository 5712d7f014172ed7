package model.music;

import java.util.Objects;

/**
 * One song of a play list. Two models are equal when their uri is, so a probe holding only the uri
 * finds the stored song.
 */
public class MusicModel {
    public Long id;
    public String uri;
    public String name;
    public String singer;
    public int duration;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSinger() {
        return singer;
    }

    public void setSinger(String singer) {
        this.singer = singer;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MusicModel && Objects.equals(uri, ((MusicModel) o).uri);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(uri);
    }
}
