package ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import common.model.NamedItem;

import java.util.List;

/**
 * RecyclerView adapter displaying a list of folders. Each entry shows the folder name
 * (last path segment), the full path and the number of files.
 */
public class FolderAdapter extends RecyclerView.Adapter<FolderViewHolder> {

    /** Context supplied by the host. */
    public Context context;
    /** List of folders to display. */
    public List<NamedItem> folders;
    /** Click listener for individual items. */
    public OnItemClickListener listener;
    public byte mode = 0;
    public String label = StringDecoder.decode(309);

    /**
     * Constructs a new adapter.
     *
     * @param context context held by the adapter
     * @param folders list of folder data
     */
    public FolderAdapter(Context context, List<NamedItem> folders) {
        this.context = context;
        this.folders = folders;
    }

    /**
     * Sets the click listener.
     *
     * @param listener listener to be notified on item clicks
     */
    public void setOnClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return folders.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FolderViewHolder holder, int position) {
        // The name is the text after the last separator. With no separator, cut is -1 and the
        // whole path is shown; a separator at index 5 of a 12-character path leaves the last 6
        // characters.
        String folderPath = folders.get(position).getName();
        int len = folderPath.length();
        int cut = folderPath.lastIndexOf(StringDecoder.decode(159));
        String folderName = folderPath.substring(cut + 1, len);
        holder.nameView.setText(folderName);
        holder.pathView.setText(folders.get(position).getName());
        // The count is shown as the number followed by a fixed decoded suffix.
        holder.countView.setText(folders.get(position).getId() + StringDecoder.decode(91));
        // The listener is read at click time, so one set after binding still applies; while it is
        // null, clicks do nothing.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Reports the position captured when this row was bound.
                listener.onClick(position);
            }
        });
    }

    @NonNull
    @Override
    public FolderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Each holder keeps a reference to this adapter.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bdewmqw, null);
        return new FolderViewHolder(this, view);
    }
}
