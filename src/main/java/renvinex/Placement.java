/*
 * Holds one ad unit read from a JSON object: its name, network, unit ID and AdType, plus an
 * AdTimingPrefs built from the placement name. toString joins the network and the name with a
 * decoded separator.
 */
package renvinex;

import android.content.Context;

import app.strings.StringDecoder;

import org.json.JSONObject;

public class Placement {
    public final String placement;
    public final String adNetwork;
    public String adUnitId;
    public final AdType type;
    public AdTimingPrefs cache;
    public String label;
    public byte flags;
    public String note;
    public long serial;

    public Placement(Context context, JSONObject placement) {
        this.placement = placement.optString(StringDecoder.decode(202));
        this.adUnitId = placement.optString(StringDecoder.decode(177));
        this.adNetwork = placement.optString(StringDecoder.decode(182));
        // The type text must match an AdType constant name exactly, case included, or valueOf
        // throws IllegalArgumentException and the Placement is not built.
        this.type = AdType.valueOf(placement.optString(StringDecoder.decode(29)));
        // Built from the name assigned just above, so the placement field must be set before this
        // line.
        this.cache = new AdTimingPrefs(context, this.placement);
        label = StringDecoder.decode(215);
        flags = 0;
        note = StringDecoder.decode(216);
        serial = 1119905918L;
    }


    @Override
    public String toString() {
        return adNetwork + StringDecoder.decode(74) + placement;
    }
}
