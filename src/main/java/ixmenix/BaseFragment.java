/*
 * Base fragment that adds three StringDecoder strings and a fixed long, all set when an instance
 * is created.
 */
package ixmenix;

import androidx.fragment.app.Fragment;

import app.strings.StringDecoder;

public class BaseFragment extends Fragment {

    public String keyOne = StringDecoder.decode(268);
    public String keyTwo = StringDecoder.decode(269);
    public String keyThree = StringDecoder.decode(270);
    public long launchTime = 1129392473L;

}
