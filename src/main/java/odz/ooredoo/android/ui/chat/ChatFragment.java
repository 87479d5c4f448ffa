/*
 * Builds the chat screen in a fixed order. onCreateView injects the presenter and attaches it,
 * onViewCreated handles a pending notification purchase, and setUp records an analytics event.
 * setUp then prepares Mitanix, lets the presenter configure the user and swaps a styled chat
 * fragment into the content frame. The chat reference is shared state: results forwarded to it
 * need it set, and onDestroyView clears it.
 */
package odz.ooredoo.android.ui.chat;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.mitanix.dimelosdk.main.Chat;
import com.mitanix.dimelosdk.main.Mitanix;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import ly.count.android.sdk.Countly;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.maindashboard.DashboardActivity;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

/**
 * Hosts the Mitanix chat inside this fragment's content frame and forwards activity and permission
 * results to it.
 */
public class ChatFragment extends BaseFragment implements FragmentChatMvpView {
    public static final String TAG = "ChatFragment";
    /**
     * Set by ChatFragment_MembersInjector when component.inject runs in onCreateView; it stays
     * unset if no activity component is available.
     */
    @Inject
    FragmentChatMvpPresenter<FragmentChatMvpView> mPresenter;
    /**
     * Assigned in prepareChatUi and cleared in onDestroyView; onActivityResult and
     * onRequestPermissionsResult forward to it.
     */
    private Chat chat;

    /**
     * Always attaches an arguments Bundle, so onViewCreated can read bundleCode and
     * confirmationMessage from getArguments when a caller has added them.
     */
    public static ChatFragment newInstance() {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, container, false);
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and presenter attachment run only when the component exists.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both keys must be present, and the host must be a DashboardActivity for the cast to
        // succeed. The keys are removed afterwards so the purchase is not repeated when the view
        // is created again from the same arguments.
        if (getArguments().getString("bundleCode") != null && getArguments().getString("confirmationMessage") != null) {
            ((DashboardActivity) getActivity()).buyBundleAccordingToNotification(getArguments().getString("confirmationMessage"));
            getArguments().remove("bundleCode");
            getArguments().remove("confirmationMessage");
        }
    }

    @Override
    protected void setUp(View view) {

        /**
         * Log Events countly analytics
         * **/
        Map<String, String> segmentation = new HashMap<>();
        // Segmentation holds one key naming the active language; for example, when
        // Localization.isArabic() is false the event carries {French=French} with a count of 1.
        if (!Localization.isArabic()) {
            segmentation.put("French", "French");
        } else {
            segmentation.put("Arabic", "Arabic");
        }
        Countly.sharedInstance().recordEvent("Chat", segmentation, 1);


        // Order matters: setup must run before the presenter's CreateMitanix fetches the instance,
        // and both must run before prepareChatUi builds the chat from it.
        Mitanix.setup(getActivity());
        mPresenter.CreateMitanix();
        prepareChatUi();

    }

    private void prepareChatUi() {
        // A new chat fragment is created on each setUp; the replace below drops the earlier one.
        chat = Mitanix.getInstance().newChatFragment();
        Mitanix.disableLocationAttachment();
        chat.getCustomization().userMessageTextColor = Color.BLACK;
        chat.getCustomization().userMessageBackgroundColor = Color.LTGRAY;
        chat.getCustomization().setUserAttachmentBubbleDrawable(R.drawable.user_background);
        // Every Padding value is converted from dp to pixels; only the third is 20 dp, and the
        // others are 0.
        chat.getCustomization().userAttachmentBubblePadding = new Chat.Customization.Padding((int) CommonUtils.convertDpToPixel(0, getContext()), (int) CommonUtils.convertDpToPixel(0, getContext()), (int) CommonUtils.convertDpToPixel(20, getContext()), (int) CommonUtils.convertDpToPixel(0, getContext()));
        chat.getCustomization().agentMessageTextColor = Color.WHITE;
        chat.getCustomization().agentMessageBackgroundColor = Color.parseColor("#6BB6DD");
        chat.getCustomization().agentNameColor = Color.parseColor("#C2C2C2");
        chat.getCustomization().setAgentAttachmentBubbleDrawable(R.drawable.agent_background);
        // Mirrors the user bubble, but here the first value is 20 dp instead of the third.
        chat.getCustomization().agentAttachmentBubblePadding = new Chat.Customization.Padding((int) CommonUtils.convertDpToPixel(20, getContext()), (int) CommonUtils.convertDpToPixel(0, getContext()), (int) CommonUtils.convertDpToPixel(0, getContext()), (int) CommonUtils.convertDpToPixel(0, getContext()));
        chat.getCustomization().dateTextColor = Color.parseColor("#C2C2C2");
        chat.getCustomization().backgroundColor = Color.WHITE;
        // All customization fields are assigned first and then applied in a single call.
        chat.getCustomization().apply();


        // Because the transaction stays off the back stack, Back does not pop the chat, and
        // replace drops whatever fragment was already in content_frame.
        getChildFragmentManager().beginTransaction().disallowAddToBackStack().replace(R.id.content_frame, chat, "chat fragment").commit();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The default handling runs first, then the same request and result codes go to the chat
        // fragment.
        this.chat.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        this.chat.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // The reference is released before super; prepareChatUi assigns a new chat the next time
        // setUp runs.
        this.chat = null;
        super.onDestroyView();
    }
}
