package host;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;

import app.status.LoadState;
import app.status.StateHost;
import app.status.StateViews;

/**
 * An activity whose page is its content view, a loading view or an error view, switched by its
 * page state. The content view is created in onCreate, before a subclass's own setup runs.
 */
public abstract class BaseHostActivity extends AppCompatActivity implements StateHost {
    private final MutableLiveData<LoadState> state = new MutableLiveData<>();
    private FrameLayout root;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        root = new FrameLayout(this);
        setContentView(root);
        StateViews views = new StateViews(this);
        // Each value set on state goes to the state views while this activity is at least started.
        state.observe(this, views::show);
    }

    @Override
    public ViewGroup getRoot() {
        // This is null until onCreate has run.
        return root;
    }

    @Override
    public MutableLiveData<LoadState> getState() {
        return state;
    }
}
