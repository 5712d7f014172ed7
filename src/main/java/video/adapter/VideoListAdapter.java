/*
 * Shows MusicItem videos as rows with a title, thumbnail, more button and select icon.
 * onBindViewHolder fills a row from videoList and sets fresh click handlers on every bind. Those
 * handlers read selectionMode and listener at click time, so setSelectionMode and setListener
 * affect taps at once, but the select icon only shows or hides at the next bind. In selection mode
 * every tap becomes onSelect; otherwise a row tap gives onClick and the more button gives onMore.
 */
package video.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

import entity.MusicItem;

import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.List;

/**
 * Binds MusicItem rows. Every tap is forwarded to listener, and taps do nothing while listener is
 * null.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoViewHolder> {
    public static final String ADAPTER_TAG = "AllVideoListAdapter";
    public VideoItemListener listener;
    public List<MusicItem> videoList;
    public Context context;
    public boolean selectionMode;
    public byte state;
    public long stamp;
    public int code;
    public String label;
    public String note;

    public VideoListAdapter(Context context, List<MusicItem> videoList) {
        this.selectionMode = false;
        this.context = context;
        this.videoList = videoList;
        state = 0;
        stamp = 2011999491L;
        code = 979757948;
        label = StringDecoder.decode(412);
        note = StringDecoder.decode(413);
    }

    public void setListener(VideoItemListener listener) {
        this.listener = listener;
    }

    /**
     * Callers must refresh the adapter for the select icons to appear or disappear, since
     * visibility is set only while binding.
     */
    public void setSelectionMode(boolean selectionMode) {
        this.selectionMode = selectionMode;
    }

    @Override
    public int getItemCount() {
        // Logs the size at info level on every call, and RecyclerView calls this often during
        // layout.
        Log.i(StringDecoder.decode(71), StringDecoder.decode(171) + videoList.size());
        return videoList.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, final int position) {
        String title = videoList.get(position).getName();
        // TextUtils.isEmpty also treats null as empty, so a recycled row never keeps another
        // item's title.
        if (!TextUtils.isEmpty(title)) {
            holder.titleView.setText(title);
        } else {
            holder.titleView.setText("");
        }
        // With no listener set, the tap is dropped.
        holder.itemView.setOnClickListener(__ -> {
            if (this.listener != null) {
                if (selectionMode) {
                    this.listener.onSelect(position);
                } else {
                    this.listener.onClick(position);
                }
            }
        });
        // 加载封面
        String thumbPath = videoList.get(position).getThumbPath();
        // A thumbnail is only loaded when the path differs from decode(91), the same value
        // VideoThumbs.createThumbnail returns when extraction fails. Otherwise the reused row's
        // image, and any load still running for it, is cleared.
        if (!thumbPath.equals(StringDecoder.decode(91))) {
            // No callback is passed, so load results are not reported back to the adapter.
            Picasso.get().load(new File(videoList.get(position).getThumbPath()))
                    .into(holder.thumbView, null);
        } else {
            Picasso.get().cancelRequest(holder.thumbView);
            holder.thumbView.setImageDrawable(null);
        }

        // Visibility is set on every bind because recycled rows may come from the other mode.
        if (selectionMode) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        holder.selectIcon.setOnClickListener(v -> {
            if (this.listener != null) {
                this.listener.onSelect(position);
            }
        });
        // In selection mode the more button acts as one more way to toggle the row.
        holder.moreView.setOnClickListener(v -> {
            if (selectionMode) {
                if (this.listener != null) {
                    this.listener.onSelect(position);
                }
            }else{
                if (this.listener != null) {
                    this.listener.onMore(position);
                }
            }
        });
        // Shows one of two images based on the item's isSelected flag, and is set on every bind so
        // a reused row shows this item's state.
        holder.selectIcon.setImageResource(videoList.get(position).isSelected() ? R.mipmap.bdewmur : R.mipmap.bdewmuq);
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bdewmqg, null);
        // The holder keeps a reference to this adapter.
        return new VideoViewHolder(this, view);
    }
}
