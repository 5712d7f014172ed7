package ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.musics.videos.aaplayers.R;

/**
 * View holder for a folder entry. Caches references to the folder name, path
 * and count text fields for fast access.
 */
public class FolderViewHolder extends RecyclerView.ViewHolder {

    /**
     * The adapter that created this holder.
     */
    public final FolderAdapter adapter;
    /** Displays the short name of the folder. */
    public TextView nameView;
    public char code = 't'; 
    public int seed = 627601679; 
    public long timestamp = 1442847462L; 
    public byte mode = 0; 
    public boolean enabled = true; 
    /** Displays the full path of the folder. */
    public TextView pathView;
    public TextView countView;

    /**
     * Views are looked up once here, not on every bind. A missing id gives null, and setText in
     * onBindViewHolder then throws.
     */
    public FolderViewHolder(FolderAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.nameView = itemView.findViewById(R.id.bdewmgr);
        this.pathView = itemView.findViewById(R.id.bdewmgq);
        this.countView = itemView.findViewById(R.id.bdewmjm);
    }
}
