/*
 * Fragment that offers the quiz subscription. Dagger fills its presenter when the view is
 * inflated, and the presenter is attached in onViewCreated and detached in onDestroyView. The
 * subscribe button hands off to the presenter's register. On success the presenter calls back
 * openQuizHome, which removes this screen from the back stack and asks the host activity, chosen
 * by the user_type flag, to show the quiz home.
 */
package odz.ooredoo.android.ui.quiz_registration;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseActivity;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

/**
 * Quiz subscription screen, shown instead of the quiz home while the user is not subscribed. The
 * "user_type" argument tells the host: true for LandingPageActivity, false for DashboardActivity.
 */
public class QuizRegisterFragment extends BaseFragment implements QuizRegisterMvpView {

    @Inject
    QuizRegisterPresenter<QuizRegisterMvpView> mPresenter;

    /**
     * Stays false when the arguments lack "user_type", as with newInstance, which sets an empty
     * bundle.
     */
    boolean isHashta = false;

    public QuizRegisterFragment() {
    }

    /**
     * The bundle starts empty, so a caller that needs the landing-page host has to add "user_type"
     * to it before onCreate runs.
     */
    public static QuizRegisterFragment newInstance() {
        Bundle args = new Bundle();
        QuizRegisterFragment fragment = new QuizRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to have been set, as newInstance does; without them getArguments()
        // returns null and this line throws.
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_register, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection and view binding both happen only when the host supplies a component, so the
        // click handlers are wired only in that case.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attaching here and detaching in onDestroyView tie the presenter to each view lifetime,
        // so a response that arrives after the view is gone is dropped by the presenter's
        // isViewAttached check.
        mPresenter.onAttach(this);
    }

    @Override
    protected void setUp(View view) {
    }

    @OnClick(R.id.btn_quiz_subscribe)
    public void onSubscribeClicked() {
        mPresenter.register();
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // Pops only when the activity's back stack has an entry; on an empty stack the click does
        // nothing and the fragment stays shown.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Lets the host open the quiz home in place of this screen (the host picks it now that the user
     * is subscribed), so Back leaves the quiz. The pop brings back the screen below for a moment:
     * the loading it starts is not left over the quiz home.
     */
    @Override
    public void openQuizHome() {
        BaseActivity host = (BaseActivity) getActivity();
        // POP_BACK_STACK_INCLUSIVE removes the entry named "quiz_subscribe" and everything above
        // it; if no entry has that name, nothing is popped.
        host.getSupportFragmentManager().popBackStack("quiz_subscribe", FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // The cast has to match the real host: a false flag inside LandingPageActivity, or a true
        // flag inside DashboardActivity, throws ClassCastException.
        if (!isHashta) {
            ((DashboardActivity) host).navigateToQuizFragment();
        } else {
            ((LandingPageActivity) host).navigateToQuizFragment();
        }
        // Runs the queued pop and the host's navigation now, so hideLoading below comes after the
        // loading they start, not before it.
        host.getSupportFragmentManager().executePendingTransactions();
        host.hideLoading();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super drops the view reference, so pending register responses return
        // early instead of reaching a destroyed view.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
