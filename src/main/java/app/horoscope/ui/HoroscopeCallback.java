package app.horoscope.ui;

import app.horoscope.model.ZodiacSign;
import app.horoscope.model.api.HoroscopeResponse;
import app.horoscope.util.AppUtils;

import h.b_2;
import h.d_2;
import h.u;

import java.util.List;

public class HoroscopeCallback implements d_2<HoroscopeResponse> {
    public final HoroscopeViewModel viewModel;

    public HoroscopeCallback(HoroscopeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void a(b_2<HoroscopeResponse> call, u<HoroscopeResponse> response) {
        // Only a successful response with a non-null body whose success flag is true is used.
        // Anything else posts null.
        if (response.a.i() && response.b != null && response.b.success) {
            HoroscopeResponse apiResponse = response.b;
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

                viewModel.horoscopeListData.setValue(viewModel.horoscopeList);
            }
        } else {
            viewModel.horoscopeListData.setValue((List<ZodiacSign>) null);
        }
    }

    @Override
    public void a(b_2<HoroscopeResponse> call, Throwable t) {
        // A call failure posts null, just like an unsuccessful response.
        t.printStackTrace();
        viewModel.horoscopeListData.setValue((List<ZodiacSign>) null);
    }
}
