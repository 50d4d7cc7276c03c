package generated.callback;

import android.view.View;

/**
 * Click listener of the bindings: hands the click to the binding with the id it was made with.
 */
public final class BindingClickHandler implements View.OnClickListener {

    public final ClickHandler handler;
    public final int sourceId;

    public BindingClickHandler(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.handleClick(sourceId, view);
    }

    public interface ClickHandler {
        void handleClick(int sourceId, View view);
    }
}
