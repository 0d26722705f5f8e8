package com.galreren.ui;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v4.app.Fragment;
import android.view.View;

import com.galreren.data.ApiErrorConverter;
import com.galreren.data.DataStore;
import com.galreren.data.api.ApiService;
import com.galreren.utils.PrefUtils;
import com.ixvadex.jarvis.widget.LoadingWrapper;

import butterknife.Unbinder;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Base for the app's fragments: the injected services, the loading layer around the content view,
 * the view binding and the Rx subscriptions, which end with the view.
 */
public abstract class BaseFragment extends Fragment {

    @Inject
    protected ApiService apiService;

    @Inject
    protected ApiErrorConverter apiErrorConverter;

    @Inject
    protected PrefUtils prefUtils;

    @Inject
    protected DataStore dataStore;

    protected Unbinder unbinder;

    protected LoadingWrapper loadingWrapper;

    private CompositeDisposable rxDisposables;

    /**
     * Fills the injected fields; subclasses call their injector here.
     */
    protected abstract void inject();

    @Override
    public void onAttach(Context context) {
        // Injection comes first, so the fields are set before any view is created.
        inject();
        super.onAttach(context);
    }

    /**
     * Inflates the layout and wraps it in a loading layer.
     */
    protected View wrap(Context context, @LayoutRes int layout) {
        View view = View.inflate(context, layout, null);
        loadingWrapper = new LoadingWrapper(context);
        return loadingWrapper.wrap(view);
    }

    protected void addRxDisposable(Disposable disposable) {
        if (rxDisposables == null) {
            rxDisposables = new CompositeDisposable();
        }
        rxDisposables.add(disposable);
    }

    @Override
    public void onDestroyView() {
        if (rxDisposables != null) {
            rxDisposables.dispose();
            rxDisposables = null;
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
