/*
 * Holds an id and a name, and bases equality and hash code on the name alone, so hashed
 * collections treat items with the same name as one item, whatever their ids.
 */
package common.model;

import app.strings.StringDecoder;

public class NamedItem {
    public String name = StringDecoder.decode(91);
    public int id;

    public String label;
    public char firstMark;
    public char secondMark;

    public NamedItem(int id, String name) {
        this.id = id;
        this.name = name;
        label = StringDecoder.decode(310);
        firstMark = 'j';
        secondMark = 'u';
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        NamedItem other = (NamedItem) obj;
        // Ids are not compared, so items with ids 1 and 2 and the same name are equal.
        return name.equals(other.getName());
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
