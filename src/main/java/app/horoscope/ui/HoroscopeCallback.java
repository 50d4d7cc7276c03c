/*
 * Retrofit callback that turns a horoscope API response into the ZodiacSign list published through
 * the view model's horoscopeListData. On a successful HTTP response whose body reports success, it
 * stores the raw items in apiItems, rebuilds horoscopeList from them and posts that list. On any
 * other response, or on a network failure, it posts null, so observers get a null list in those
 * cases. It writes straight into the view model's public fields rather than returning anything.
 */
package app.horoscope.ui;

import app.horoscope.model.ZodiacSign;
import app.horoscope.model.api.HoroscopeResponse;
import app.horoscope.util.AppUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

public class HoroscopeCallback implements Callback<HoroscopeResponse> {
    public final HoroscopeViewModel viewModel;

    public HoroscopeCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onResponse(Call<HoroscopeResponse> call, Response<HoroscopeResponse> response) {
        // All three checks must pass; an HTTP success whose body has a false success flag still
        // falls through and posts null.
        if (response.raw().isSuccessful() && response.body() != null && response.body().success) {
            HoroscopeResponse apiResponse = response.body();
            if (apiResponse != null) {
                viewModel.apiItems = apiResponse.data;

                // Each API item becomes a new ZodiacSign with the formatted date and a "More"
                // label. horoscopeList is refilled, so a repeated call (onCreate, then onResume)
                // doesn't list each sign twice.
                viewModel.horoscopeList.clear();
                for (int i = 0; i < viewModel.apiItems.size(); i++) {
                    viewModel.currentItem = new ZodiacSign();
                    viewModel.currentItem.text = viewModel.apiItems.get(i).text;
                    viewModel.currentItem.name = viewModel.apiItems.get(i).name;
                    viewModel.currentItem.imageRes = viewModel.apiItems.get(i).imageRes;
                    viewModel.currentItem.date = AppUtils.formatDate("d MMM, EEEE");
                    viewModel.currentItem.label = "More";
                    viewModel.horoscopeList.add(viewModel.currentItem);
                }

                // The same list object is posted on every success, so observers see its refilled
                // contents.
                viewModel.horoscopeListData.setValue(viewModel.horoscopeList);
            }
        } else {
            viewModel.horoscopeListData.setValue((List<ZodiacSign>) null);
        }
    }

    @Override
    public void onFailure(Call<HoroscopeResponse> call, Throwable t) {
        t.printStackTrace();
        viewModel.horoscopeListData.setValue((List<ZodiacSign>) null);
    }
}
