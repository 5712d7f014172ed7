/*
 * Holds three numeric fields and two strings decoded when an instance is built.
 */
package data.model;

import app.strings.StringDecoder;

public class Settings {

    public long seedA = 2142737770L;
    public int seedB = 1467244073;
    public int seedC = 1034508639;

    public String label = StringDecoder.decode(341);
    public String code = StringDecoder.decode(342);

}
