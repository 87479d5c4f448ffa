/*
 * Presenter behind ChatFragment. CreateMitanix takes the shared Mitanix singleton, initialises it
 * and identifies the chat user by the stored user's msisdn. The rest of the presenter lifecycle
 * comes from BasePresenter.
 */
package odz.ooredoo.android.ui.chat;

import com.mitanix.dimelosdk.main.Mitanix;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import odz.ooredoo.android.data.DataManager;
import odz.ooredoo.android.ui.base.BasePresenter;
import odz.ooredoo.android.utils.rx.SchedulerProvider;

/**
 * Configures the shared Mitanix instance with the current user's line number.
 */
public class FragmentChatPresenter<V extends FragmentChatMvpView> extends BasePresenter<V> implements FragmentChatMvpPresenter<V> {
    private Mitanix mitanix;

    @Inject
    public FragmentChatPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void CreateMitanix() {
        // Relies on Mitanix.setup having run first, as ChatFragment.setUp does.
        mitanix = Mitanix.getInstance();
        mitanix.initWithApiSecret("YOUR_MITANIX_API_SECRET", "Test", null);
        // The identifier and the display name are set to the same msisdn, read from the
        // DataManager's user info, so that info must be available before the chat opens.
        mitanix.setUserIdentifier(getDataManager().getUserInfo().getMsisdn());
        mitanix.setUserName(getDataManager().getUserInfo().getMsisdn());
    }


}
