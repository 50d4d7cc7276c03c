package app.horoscope.model;

import android.graphics.drawable.Drawable;

/**
 * A sign as the pickers show it: its icon, its name and, from AppUtils.getZodiacItems, its date
 * range as text.
 */
public class ZodiacItem {

    public Drawable icon;
    public String name;
    public String text;

    public ZodiacItem(Drawable icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
