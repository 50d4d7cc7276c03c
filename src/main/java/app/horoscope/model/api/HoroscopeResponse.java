/*
 * The horoscope API's JSON answer as Gson reads it: a success flag and the signs' items.
 */
package app.horoscope.model.api;

import java.util.List;

public class HoroscopeResponse {

    public boolean success;
    public List<HoroscopeItem> data;

    public static class HoroscopeItem {
        public String name;
        public String text;
        /** The name of the sign's drawable. */
        public String imageRes;
    }
}
