/*
 * Gives every screen fragment one way to reach its host: the BaseActivity captured in onAttach
 * receives the loading, keyboard, message, error and session calls and supplies the dependency
 * component. Each forwarded call is ignored while no such host is attached. A subclass implements
 * setUp(view) and may register its Unbinder with setUnBinder, which onDestroy then releases.
 */
package odz.ooredoo.android.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.Unbinder;

import java.util.Date;

import odz.ooredoo.android.di.component.ActivityComponent;

/**
 * Base of every screen fragment. It runs setUp(view) once the view exists (from onViewCreated),
 * passes the MvpView calls to its BaseActivity host and releases the view bindings in onDestroy.
 */
public abstract class BaseFragment extends Fragment implements MvpView {

    /**
     * Only a BaseActivity host is kept; any other context leaves this null. It is reset in
     * onDetach, so it is non-null only between attach and detach.
     */
    private BaseActivity mActivity;

    /**
     * Null until a subclass calls setUnBinder; onDestroy skips the unbind when nothing was
     * registered.
     */
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment framework calls this each time the view is rebuilt, for example when the
        // fragment comes back from the back stack, so setUp runs again against the new view.
        setUp(view);
    }

    /**
     * The host screen's component, or null while the fragment is not attached to a BaseActivity.
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * Now, in milliseconds since the epoch.
     */
    public Long getCurrentDate() {
        // Date.getTime reads the device clock at each call, so the value follows any change the
        // user makes to the clock. For example, two calls one second apart differ by 1000.
        return new Date().getTime();
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void openActivityOnTokenExpire() {
        if (mActivity != null) {
            mActivity.openActivityOnTokenExpire();
        }
    }

    @Override
    public boolean isNetworkConnected() {
        // False when there is no host, so a detached fragment is reported as offline.
        return mActivity != null && mActivity.isNetworkConnected();
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public void onDialogError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onDialogError(resId);
        }
    }

    /**
     * Shown by the host, so the dialog routes its buttons to the host screen.
     */
    @Override
    public void onDialogError(String message, boolean success, String token) {
        if (mActivity != null) {
            mActivity.onDialogError(message, success, token);
        }
    }

    @Override
    public void redirectToLoginOTP() {
        if (mActivity != null) {
            mActivity.redirectToLoginOTP();
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach, so late calls from pending work do nothing instead of
        // reaching the departed activity.
        mActivity = null;
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        if (mUnBinder != null) {
            // Unbinds only what the subclass registered. This happens in onDestroy, after the view
            // has gone.
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp(View view);
}
