package elnotec;

import android.widget.SeekBar;

import ui.player.PlayMusicUtils;

/**
 * Seeks only when the user lets go of the thumb, so dragging does not seek over and over. The
 * bar's progress is passed unchanged, so its scale must match what seek expects.
 */
public class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {
    public final MusicPlayerActivity activity;
    public double ratio;
    public int code;

    public ProgressSeekListener(MusicPlayerActivity activity) {
        this.activity = activity;
        ratio = 4.48029973e-315;
        code = 2068405238;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        PlayMusicUtils.getInstance().seek(seekBar.getProgress());
    }
}
