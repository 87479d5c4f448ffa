/*
 * Shows quiz subscription information on the shared quiz_subscribe_dialog layout. onCreateView
 * inflates the layout and binds the views when an activity component exists, and setUp then fills
 * the title and message from string resources and hides the submit area. Only the back area and
 * the close icon stay active, and both just dismiss. Unlike the other quiz dialogs, it has no
 * static guard against being shown twice.
 */
package odz.ooredoo.android.ui.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseDialog;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

/**
 * Tells the subscriber about the quiz subscription. Nothing opens it at present.
 */
public class QuizSubscribeDialog extends BaseDialog {

    @BindView(R.id.tvMessage)
    CustomFontTextView message;
    @BindView(R.id.tvTitle)
    CustomFontTextView title;
    /**
     * Hidden in setUp: there is no subscription step to confirm here.
     */
    @BindView(R.id.layout_Submit)
    RelativeLayout relativeSubmit;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.quiz_subscribe_dialog, container, false);

        ActivityComponent component = getActivityComponent();
        // Binding depends on the component; without it, message, title and relativeSubmit stay
        // null when setUp runs.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        message.setText(getString(R.string.quiz_subscribe_content));
        title.setText(getString(R.string.quiz_subscribe_title));
        relativeSubmit.setVisibility(View.GONE);
    }

    @OnClick(R.id.layout_back)
    public void cancelRequest() {
        dismiss();
    }

    @OnClick(R.id.ivClose)
    public void onCloseImageClicked() {
        dismiss();
    }
}
