/*
 * Quiz home fragment whose arguments decide which host activity and frame it works with. onCreate
 * reads "user_type" into isHashta. Each of the four entries then replaces the content of that
 * host's frame with a new screen and carries the same flag forward. onViewCreated attaches the
 * presenter and, when the arguments carry both bundle keys, asks the matching host to offer that
 * purchase once. Back pops the activity's back stack.
 */
package odz.ooredoo.android.ui.quiz;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.OnClick;

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.ui.quiz_about.FragmentQuizAbout;
import odz.ooredoo.android.ui.quiz_game.QuizGameFragment;
import odz.ooredoo.android.ui.quiz_profile.FragmentQuizProfile;
import odz.ooredoo.android.ui.quiz_settings.FragmentQuizSetting;
import odz.ooredoo.android.ui.xfiles.landingpage.LandingPageActivity;

/**
 * Quiz home for subscribed users: the entry to the game, the quiz profile, the about pages and the
 * quiz settings. The "user_type" argument tells the host: true for LandingPageActivity
 * (R.id.container), false for DashboardActivity (R.id.content_frame).
 */
public class QuizHomeFragment extends BaseFragment implements QuizHomeMvpView {

    @Inject
    QuizHomePresenter<QuizHomeMvpView> mPresenter;

    /**
     * Read from the "user_type" argument; Bundle.getBoolean gives false when the key is absent,
     * which selects DashboardActivity and R.id.content_frame.
     */
    boolean isHashta = false;

    public QuizHomeFragment() {
    }

    /**
     * The bundle is empty, so unless the caller adds "user_type" the fragment treats its host as
     * DashboardActivity.
     */
    public static QuizHomeFragment newInstance() {
        Bundle args = new Bundle();
        QuizHomeFragment fragment = new QuizHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires arguments to be set; newInstance and openQuizScreen always set a bundle.
        isHashta = getArguments().getBoolean("user_type");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quiz_home, container, false);
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            // Injected before binding, as in the other fragments, so the presenter exists once a
            // click can arrive.
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Attached here and detached in onDestroyView, once for each created view.
        mPresenter.onAttach(this);
        // Opened from a notification that carries a bundle: the host offers the purchase.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            // The cast must match the real host, so a wrong "user_type" throws a
            // ClassCastException here.
            if (!isHashta) {
                ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            } else {
                ((LandingPageActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            }
            // Arguments survive while the fragment is on the back stack, so without removing the
            // keys, returning from a pushed screen would offer the purchase again.
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {
    }

    @OnClick(R.id.quiz_play)
    public void openQuizGame() {
        openQuizScreen(QuizGameFragment.newInstance(), QuizGameFragment.TAG);
    }

    @OnClick(R.id.quiz_my_profile)
    public void openQuizProfile() {
        openQuizScreen(FragmentQuizProfile.newInstance(), FragmentQuizProfile.TAG);
    }

    @OnClick(R.id.quiz_purpose)
    public void openQuizAbout() {
        openQuizScreen(FragmentQuizAbout.newInstance(), FragmentQuizAbout.TAG);
    }

    @OnClick(R.id.quiz_settings)
    public void openQuizSettings() {
        openQuizScreen(FragmentQuizSetting.newInstance(), FragmentQuizSetting.TAG);
    }

    @OnClick(R.id.btn_back)
    public void goBack() {
        // With an empty back stack the tap does nothing.
        if (getActivity().getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getActivity().getSupportFragmentManager().popBackStack();
        }
    }

    /**
     * Puts the screen in the host's frame over this one, with the same "user_type", under its tag
     * (the game's tag is the back stack name QuizGameFragment pops when it shows the final screen).
     */
    private void openQuizScreen(Fragment fragment, String tag) {
        // A new bundle, so only "user_type" reaches the next screen and no notification keys are
        // carried over.
        Bundle args = new Bundle();
        args.putBoolean("user_type", isHashta);
        fragment.setArguments(args);
        // Goes through the activity's fragment manager, so the new screen replaces this fragment
        // in the host's frame, not a child of it.
        getActivity().getSupportFragmentManager()
                .beginTransaction()
                .replace(isHashta ? R.id.container : R.id.content_frame, fragment, tag)
                .addToBackStack(tag)
                .commit();
    }

    @Override
    public void onDestroyView() {
        // Detached before the base class unbinds the views.
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
