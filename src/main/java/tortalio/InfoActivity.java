/*
 * Screen opened from SettingsActivity that shows a fixed layout; clicking the view with id bdewmdl
 * calls finish, returning the user to settings.
 */
package tortalio;

import android.os.Bundle;

import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;

public class InfoActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmpz);

        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());
    }

    public char letter = 'i'; public int initialCode = 1155139454; public long stamp = 1544610810L; public long offset = 34257446L;

}
