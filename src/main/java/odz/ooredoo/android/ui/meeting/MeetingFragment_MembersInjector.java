/*
 * Puts a presenter from a Provider into MeetingFragment's mPresenter field. injectMembers throws
 * NullPointerException for a null fragment and otherwise assigns the provider's value. The static
 * injectMPresenter makes the same assignment without the null check.
 */
package odz.ooredoo.android.ui.meeting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeetingFragment_MembersInjector implements MembersInjector<MeetingFragment> {
    private final Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider;

    public MeetingFragment_MembersInjector(Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MeetingFragment> create(
            Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
        return new MeetingFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MeetingFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a new get() from the provider; whether that yields a shared presenter
        // depends on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(MeetingFragment instance,
                                        Provider<FragmentMeetingMvpPresenter<FragmentMeetingMvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
