package app.horoscope.util;

import app.horoscope.model.api.HoroscopeResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface ApiService {

    /** The twelve signs' horoscopes for a date given as yyyy-MM-dd. */
    @GET("horoscopes")
    Call<HoroscopeResponse> fetchHoroscopes(@Query("date") String date);
}
