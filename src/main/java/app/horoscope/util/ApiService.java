package app.horoscope.util;

import app.horoscope.model.api.HoroscopeResponse;

import h.b_2;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /** The twelve signs' horoscopes for a date given as yyyy-MM-dd. */
    @GET("horoscopes")
    b_2<HoroscopeResponse> fetchHoroscopes(@Query("date") String date);
}
