package data.model;

import entity.MusicInfo;

/**
 * Plain holder pairing a MusicInfo with an active flag; fields are public, so the accessors are not
 * the only way to change them.
 */
public class Tracker {
        public MusicInfo target;
        public boolean active;

        public double ratio = 8.05892856e-316;
        public double offset = 4.6055565e-315;
        public char marker = 'q';


        public Tracker(MusicInfo target, boolean active) {
            this.target = target;
            this.active = active;
        }

        public boolean isActive() {
            return active;
        }

        public MusicInfo getTarget() {
            return target;
        }

        public void setActive (boolean v){active = v;}

        public void setTarget (MusicInfo v){target = v;}
    }
