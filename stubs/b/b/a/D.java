// Stand-in for shrunk library helpers: a(activity) gives the activity's ViewModelProvider (with the
// application factory, for AndroidViewModels); a(TextView, text) is the data binding text setter.
package b.b.a;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class D {

    private final ViewModelProvider provider;

    private D(ViewModelProvider provider) {
        this.provider = provider;
    }

    public static D a(ComponentActivity activity) {
        return new D(new ViewModelProvider(activity,
                ViewModelProvider.AndroidViewModelFactory.getInstance(activity.getApplication())));
    }

    public <T extends ViewModel> T a(Class<T> modelClass) {
        return provider.get(modelClass);
    }

    public static void a(TextView view, CharSequence text) {
        if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
        }
    }
}
