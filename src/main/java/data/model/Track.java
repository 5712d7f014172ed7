/*
 * Mutable song record, filled either by the nine-argument constructor or by setters, read through
 * getters, and rendered by toString. The two constructors differ only in the tag string they
 * decode and the code char they set: 'i' for the full one, 'f' for the empty one.
 */
package data.model;

import app.strings.StringDecoder;

public class Track {
        public String album;
        public String fileName;
        public String image;
        public String key;
        public String singer;
        public String title;
        public String type;
        public String size;

        /**
         * Stays 0 when the empty constructor is used.
         */
        public int duration;

        /**
         * Neither constructor sets this, so every new Track starts with false.
         */
        public boolean liked;

        /**
         * The only fields the empty constructor assigns; every other field keeps its Java default.
         */
        public String tag;
        public char code;

        public String getAlbum() {
            return album;
        }

        public boolean isLiked()
        { return liked;}

        public void setLiked(boolean v)
        { liked = v;}

        public String getKey() {
            return key;
        }

    public String getImage() {
        return image;
    }

    public String getSize() {
        return size;
    }

    public void setAlbum(String v)
    { album = v;}

    public void setKey(String v)
    { key = v;}

    public void setImage(String v)
    { image = v;}

    public void setTitle(String v)
    { title = v;}

    public void setType(String v)
    { type = v;}

    public void setSize(String v)
    { size = v;}

        public int getDuration() {
            return duration;
        }

        public String getFileName() {
            return fileName;
        }

        public String getSinger() {
            return singer;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

    public void setDuration(int v)
    { duration = v;}


    public void setFileName(String v)
    { fileName = v;}


    public void setSinger(String v)
    { singer = v;}

    /**
     * A null field is appended as the text "null" by StringBuilder, so a Track from the empty
     * constructor still prints without throwing.
     */
    @Override
    public String toString() {
        // Decoded separator strings alternate with field values in a fixed order. The key goes
        // last, together with a closing decoded string.
        return new StringBuilder(StringDecoder.decode(14)).append(fileName)
                .append(StringDecoder.decode(186)).append(title).append(StringDecoder.decode(99)).append(duration)
                .append(StringDecoder.decode(172)).append(singer).append(StringDecoder.decode(22)).append(album)
                .append(StringDecoder.decode(3)).append(size).append(StringDecoder.decode(192)).append(type)
                .append(StringDecoder.decode(174)).append(image).append(StringDecoder.decode(45))
                .append(key).append(StringDecoder.decode(155)).toString();
    }


        /**
         * Arguments are stored in the order they are passed.
         */
        public Track(String fileName, String title, int duration, String singer, String album, String size,String type, String image,String key){
            // Parameter order differs from field declaration order: size comes before type, image
            // and key. Callers must pass the arguments in that order.
            this.fileName = fileName;
            this.title = title;
            this.duration = duration;
            this.singer = singer;
            this.album = album;
            this.size = size;
            this.type = type;
            this.image = image;
            this.key = key;
            // Assigned after the arguments and not taken from them, so every fully built Track
            // gets the same tag.
            tag = StringDecoder.decode(344);
            code = 'i';
        }

        /**
         * Leaves all string fields null, duration 0 and liked false until setters run.
         */
        public Track(){
            tag= StringDecoder.decode(343);
            code = 'f';
        }
    }
