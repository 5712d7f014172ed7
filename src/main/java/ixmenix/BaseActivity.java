package ixmenix;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.strings.StringDecoder;

/**
 * Base of the app's screens; its onCreate only forwards to the superclass.
 */
public class BaseActivity extends AppCompatActivity{

    public String defaultText = StringDecoder.decode(267);
    public boolean isEnabled = true;
    public byte retryCount = 0;
    public boolean isActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
