/*
 * Screen that shows a fixed layout and closes itself through finish when the view with id bdewmdl
 * is clicked, going back to the screen that opened it.
 */
package tortalio;

import android.os.Bundle;

import com.musics.videos.aaplayers.R;

import ixmenix.BaseActivity;

import static app.strings.StringDecoder.decode;

public class HelpActivity extends BaseActivity {

    public String textOne = decode(388); public String textTwo = decode(389); public boolean enabled = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bdewmsq);

        findViewById(R.id.bdewmdl).setOnClickListener(v -> finish());

    }
}
