package app.horoscope.model;

import java.io.Serializable;

/**
 * One sign's horoscope of the day; imageRes is the name of its drawable.
 */
public class ZodiacSign implements Serializable {

    public String name;
    public String text;
    public String date;
    public String label;
    public String imageRes;
}
