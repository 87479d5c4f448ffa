package odz.ooredoo.android.ui.xfiles.landingpage.chat;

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

import javax.inject.Inject;

import odz.ooredoo.android.R;
import odz.ooredoo.android.di.component.ActivityComponent;
import odz.ooredoo.android.ui.base.BaseFragment;
import odz.ooredoo.android.ui.chat.FragmentChatMvpPresenter;
import odz.ooredoo.android.ui.chat.FragmentChatMvpView;
import odz.ooredoo.android.utils.CommonUtils;

/**
 * Hosts a Mitanix chat fragment inside the layout's chat_frame and forwards activity results and
 * permission results to it, so attachments and permission prompts reach the chat.
 */
public class XFileChatFragment extends BaseFragment implements FragmentChatMvpView {

    public static final String TAG = "XFileChatFragment";

    @Inject
    FragmentChatMvpPresenter<FragmentChatMvpView> mPresenter;
    private Chat chat;

    public static XFileChatFragment newInstance() {
        Bundle args = new Bundle();
        XFileChatFragment fragment = new XFileChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xfile_fragment_chat, container, false);

        // Injection, view binding and presenter attach happen only when an activity component
        // exists; without one, mPresenter stays null and setUp would fail on it.
        ActivityComponent component = getActivityComponent();
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    protected void setUp(View view) {
        // The Mitanix SDK is set up with this context and the presenter creates its Mitanix state
        // before any chat fragment is built.
        Mitanix.setup(getContext());
        mPresenter.CreateMitanix();

        //Prepare the chat UI
        prepareChatUi();
    }

    /**
     * Every customization is set on the chat before apply(); values set after apply() would not be
     * part of the applied set.
     */
    private void prepareChatUi() {

        /**
         * Create a new Chat fragment
         */
        chat = Mitanix.getInstance().newChatFragment();


        /**
         * Disable the location attachment
         */
        Mitanix.disableLocationAttachment();

        /**
         * User message bubble customization
         */
        chat.getCustomization().userMessageTextColor = Color.BLACK;
        chat.getCustomization().userMessageBackgroundColor = Color.parseColor("#efefef");
        chat.getCustomization().setUserAttachmentBubbleDrawable(R.drawable.user_background);
        // Only the right-hand side gets padding, 20dp converted to pixels for the screen density;
        // the other three sides are 0.
        chat.getCustomization().userAttachmentBubblePadding = new Chat.Customization.Padding(
                (int) CommonUtils.convertDpToPixel(0, getContext()),
                (int) CommonUtils.convertDpToPixel(0, getContext()),
                (int) CommonUtils.convertDpToPixel(20, getContext()),
                (int) CommonUtils.convertDpToPixel(0, getContext()));

        /**
         * Agent message bubble customization
         */
        chat.getCustomization().agentMessageTextColor = Color.WHITE;
        chat.getCustomization().agentMessageBackgroundColor = Color.parseColor("#ed1c24");
        chat.getCustomization().agentNameColor = Color.parseColor("#C2C2C2");
        chat.getCustomization().setAgentAttachmentBubbleDrawable(R.drawable.agent_background);
        // Mirror of the user padding: only the left-hand side gets 20dp.
        chat.getCustomization().agentAttachmentBubblePadding = new Chat.Customization.Padding(
                (int) CommonUtils.convertDpToPixel(20, getContext()),
                (int) CommonUtils.convertDpToPixel(0, getContext()),
                (int) CommonUtils.convertDpToPixel(0, getContext()),
                (int) CommonUtils.convertDpToPixel(0, getContext()));
        chat.getCustomization().dateTextColor = Color.parseColor("#adadad");


        /**
         * Send button customization
         */
        chat.getCustomization().setSendButtonEnabledColor(getContext().getResources().getColor(R.color.red));


        /**
         * Chat background color customization
         */
        chat.getCustomization().backgroundColor = Color.WHITE;

        /**
         * Apply the customizations
         */
        chat.getCustomization().apply();

        /**
         * Place the fragment in the layout and commit the transaction
         */
        getChildFragmentManager().beginTransaction().replace(R.id.chat_frame, chat, "XFileChatFragment").commit();
    }

    /**
     * Assumes prepareChatUi has run; if a result arrives before setUp or after onDestroyView
     * cleared chat, this call throws a NullPointerException.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //Forward onActivityResult callback to our Chat fragment
        chat.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Same rule as onActivityResult: chat must be non-null when the permission result arrives.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        //Forward onRequestPermissionsResult callback to our Chat fragment
        chat.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onDestroyView() {
        // Cleared before super so the destroyed view no longer keeps the chat fragment referenced;
        // the callbacks above must not run after this.
        chat = null; //Drop the reference to the chat fragment
        super.onDestroyView();
    }
}
