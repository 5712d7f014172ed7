package model.music;

import java.util.ArrayList;
import java.util.List;

/**
 * A named play list. Its songs are stored in one text column of the play list row (see
 * MusicListConverter), so saving the play list saves edits made to the list in place.
 */
public class MusicPlayListModel {
    public Long id;
    public String name;
    public List<MusicModel> musicModels;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Never null: a new play list gets an empty list, which it then keeps.
     */
    public List<MusicModel> getMusicModels() {
        if (musicModels == null) {
            musicModels = new ArrayList<>();
        }
        return musicModels;
    }

    public void setMusicModels(List<MusicModel> musicModels) {
        this.musicModels = musicModels;
    }
}
