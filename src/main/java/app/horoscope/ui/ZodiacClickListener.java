/*
 * Click handler for one grid cell: it reads the adapter's listener and the item at its position
 * and calls selectZodiac with that position and the item's name.
 */
package app.horoscope.ui;

import android.view.View;

import app.horoscope.model.ZodiacItem;

public class ZodiacClickListener implements View.OnClickListener {
    public final ZodiacAdapter adapter;
    public final int position;

    public ZodiacClickListener(ZodiacAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The cast below throws ClassCastException if the listener is not a ZodiacDialogFragment.
        ZodiacAdapter.ZodiacSelectListener listener = ZodiacAdapter.getListener(adapter);
        ((ZodiacDialogFragment) listener).selectZodiac(position,
                ((ZodiacItem) ZodiacAdapter.getItems(adapter).get(position)).name);
    }
}
