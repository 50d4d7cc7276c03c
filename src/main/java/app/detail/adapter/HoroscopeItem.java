/*
 * Plain data holder for a name, a meaning and a key; the imageName argument is accepted but not
 * stored.
 */
package app.detail.adapter;

public class HoroscopeItem {

    public String name, meaning, key;

    public HoroscopeItem(String imageName, String name, String meaning,String key) {
        this.name = name;
        this.meaning = meaning;
        this.key = key;
    }

}
