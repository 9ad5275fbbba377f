package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.ParameterizedType;

import app.status.LoadState;
import app.status.StateViews;

/**
 * Fragment base: inflates the binding of its type argument as the content of a page with loading
 * and error views (see StatefulView), then runs the subclass's start hook.
 */
public abstract class BaseListFragment<VB extends ViewBinding> extends Fragment implements StatefulView {
    /**
     * A value set before onViewCreated is kept. LiveData hands the latest value to the observer
     * once it is attached.
     */
    private final MutableLiveData<LoadState> state = new MutableLiveData<>();
    private VB binding;
    private FrameLayout root;
    private StateViews views;

    public VB getBinding() {
        return binding;
    }

    @Override
    public ViewGroup getRoot() {
        return root;
    }

    @Override
    public MutableLiveData<LoadState> getState() {
        return state;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The page view is a bare FrameLayout. getRoot returns it as the container for the page's
        // views.
        root = new FrameLayout(inflater.getContext());
        // Made anew for each view, together with its root.
        views = new StateViews(this);
        return root;
    }

    /**
     * The binding class is the type argument of the direct superclass, so a subclass must extend
     * BaseListFragment with a concrete binding type.
     */
    @Override
    @SuppressWarnings("unchecked")
    public View createContentView() {
        Class<VB> vbClass = (Class<VB>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            // Root is passed as parent so the layout params resolve, with attachToParent false, so
            // the binding is not added to root here.
            binding = (VB) vbClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, getLayoutInflater(), root, false);
        } catch (ReflectiveOperationException e) {
            // A missing inflate method, or an inflate that throws, surfaces here as
            // IllegalStateException with the cause kept.
            throw new IllegalStateException(e);
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Tied to the view lifecycle, so the observer goes with the view and is added again for
        // the next view.
        state.observe(getViewLifecycleOwner(), views::show);
        // the fragments name their start hook in five ways; each runs here
        initView(savedInstanceState);
        onViewCreated(savedInstanceState);
        onViewReady(savedInstanceState);
        initPage(savedInstanceState);
        onInitialize(savedInstanceState);
    }

    public void initView(Bundle savedInstanceState) {
    }

    public void onViewCreated(Bundle savedInstanceState) {
    }

    public void onViewReady(Bundle savedInstanceState) {
    }

    public void initPage(Bundle savedInstanceState) {
    }

    public void onInitialize(Bundle savedInstanceState) {
    }
}
