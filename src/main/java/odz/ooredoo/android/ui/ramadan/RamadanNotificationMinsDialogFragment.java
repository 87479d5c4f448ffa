/*
 * Dialog that lets the user pick 5, 10 or 15 minutes with radio buttons and reports each pick
 * through DialogCloseListener. The current value arrives as an argument, is read in onCreate, and
 * pre-checks the matching button in onViewCreated. The change listener is attached only after that
 * pre-check, so the pre-check does not fire a callback. The OK button only dismisses, so the value
 * reaches the caller on each radio change rather than on close. Views are bound in onCreateView
 * and unbound in onDestroyView.
 */
package odz.ooredoo.android.ui.ramadan;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import odz.ooredoo.android.R;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.utils.AppUtils;

public class RamadanNotificationMinsDialogFragment extends DialogFragment {
    @BindView(R.id.rd5)
    RadioButton rd5;

    @BindView(R.id.rd10)
    RadioButton rd10;

    @BindView(R.id.rd15)
    RadioButton rd15;

    @BindView(R.id.btnOkay)
    Button btnOkay;

    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    @BindView(R.id.tvTitle)
    CustomFontTextView tvTitle;

    Unbinder unbinder;

    /**
     * Last value picked in this dialog. It starts at "5" and is set only by the change listener,
     * separately from the incoming value.
     */
    private String selectedMins = "5";
    /**
     * Incoming value read from the arguments; used once to pre-check a button.
     */
    private String mySelectedMins = "";

    /**
     * Optional; when it is null, radio changes only update selectedMins.
     */
    private DialogCloseListener callback;
    private static final String EXTRA_MINS = "extraMins";

    /* -------------------------------------------------------------------------------------------------
     * --------------------------------------- Loading logic -------------------------------------------
     * ------------------------------------------------------------------------------------------------- */
    public static RamadanNotificationMinsDialogFragment newInstance(String selectedMins) {
        Bundle args = new Bundle();
        args.putString(EXTRA_MINS, selectedMins);

        RamadanNotificationMinsDialogFragment fragment = new RamadanNotificationMinsDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mySelectedMins = getArguments().getString(EXTRA_MINS);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ramadan_notification_mins_before_adhan_dialog, container, false);
        // The Unbinder is kept so that onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(RamadanNotificationMinsDialogFragment.this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Applies the typeface returned by AppUtils.selectTypeface with argument 1 to all three
        // options.
        Typeface typeface = AppUtils.selectTypeface(getContext(), 1);
        rd5.setTypeface(typeface);
        rd10.setTypeface(typeface);
        rd15.setTypeface(typeface);

        // The text comparison ignores case. A value other than "5", "10" or "15" leaves no button
        // checked; for example, "10" checks rd10.
        if (mySelectedMins.equalsIgnoreCase("5"))
            radioGroup.check(R.id.rd5);
        else if(mySelectedMins.equalsIgnoreCase("10"))
            radioGroup.check(R.id.rd10);
        else if(mySelectedMins.equalsIgnoreCase("15"))
            radioGroup.check(R.id.rd15);

        // Attached after the pre-check above, so that programmatic check never reaches the
        // callback.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int radioBtnId) {
                // Each case sets the string and reports it. An id outside the three, such as -1
                // when the group is cleared, is ignored.
                switch (radioBtnId) {
                    case R.id.rd5:
                        selectedMins = "5";
                        if (callback != null) callback.onRadioBtnClick(selectedMins);
                        break;
                    case R.id.rd10:
                        selectedMins = "10";
                        if (callback != null) callback.onRadioBtnClick(selectedMins);
                        break;
                    case R.id.rd15:
                        selectedMins = "15";
                        if (callback != null) callback.onRadioBtnClick(selectedMins);
                        break;
                }
            }
        });

        btnOkay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses without sending a value, because the caller has already received every
                // change.
                dismiss();
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views before the view hierarchy is destroyed; the Unbinder throws if
        // this runs twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    /* -------------------------------------------------------------------------------------------------
     * ---------------------------------- Callback data insertion --------------------------------------
     * ------------------------------------------------------------------------------------------------- */
    public void setCallbackListener(DialogCloseListener callback) {
        // Must be set before the user changes the selection, because earlier changes are not
        // replayed.
        this.callback = callback;
    }

    /**
     * Called on each radio change with "5", "10" or "15".
     */
    public interface DialogCloseListener {
        void onRadioBtnClick(String mins);
    }
}
