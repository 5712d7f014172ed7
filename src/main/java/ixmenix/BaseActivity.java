package ixmenix;

import android.os.Bundle;

import b.b.k.m;

import app.strings.StringDecoder;

/**
 * Base of MainActivity; its onCreate only forwards to the superclass.
 */
public class BaseActivity extends m{

    public String defaultText = StringDecoder.decode(267);
    public boolean isEnabled = true;
    public byte retryCount = 0;
    public boolean isActive = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
