/*
 * Caches the views of one video row, looked up by id once when the holder is created.
 * VideoListAdapter.onBindViewHolder can then fill the title, thumbnail, more button and select
 * icon without searching again on each bind.
 */
package video.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringDecoder;

import com.musics.videos.aaplayers.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {

    public TextView titleView;
    public final VideoListAdapter adapter;
    public ImageView moreView;
    public ImageView selectIcon;
    public ImageView thumbView;
    public long stamp;
    public String label;

    public VideoViewHolder(VideoListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // The lookups search only inside this row's view, so ids shared with other layouts do not
        // clash.
        this.titleView = itemView.findViewById(R.id.bdewmjc);
        this.moreView = itemView.findViewById(R.id.bdewmit);
        this.thumbView = itemView.findViewById(R.id.bdewmhl);
        this.selectIcon = itemView.findViewById(R.id.bdewmli);
        this.stamp = 2065317327L;
        this.label = StringDecoder.decode(411);
    }
}
