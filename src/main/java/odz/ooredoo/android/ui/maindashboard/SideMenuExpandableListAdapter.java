/*
 * Feeds the dashboard's side menu, an expandable list whose groups are the SideMenuItem headers
 * and whose children are looked up per header in a map keyed by SideMenuItem. When
 * CommonUtils.getUser() returns a user, group 0 is drawn as a profile header with the user's name,
 * number, the language switch and an optional offer strip. Every other group is drawn as a menu
 * row styled by its title. Language taps go to the LanguageInterface set through
 * setLanguageInterface, and offer taps go to the hosting DashboardActivity, so both must be in
 * place before the header is used.
 */
package odz.ooredoo.android.ui.maindashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import java.util.HashMap;
import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SideMenuItem;
import odz.ooredoo.android.ui.custom.CustomFontArabicButton;
import odz.ooredoo.android.ui.custom.CustomFontButton;
import odz.ooredoo.android.ui.custom.CustomFontTextView;
import odz.ooredoo.android.ui.custom.CustomFontTextViewMenu;
import odz.ooredoo.android.utils.CommonUtils;
import odz.ooredoo.android.utils.Localization;

public class SideMenuExpandableListAdapter extends BaseExpandableListAdapter
{
    /**
     * Used for inflating rows and reading resources and colours; an offer tap also casts it to
     * DashboardActivity, so the adapter must be created with that activity.
     */
    private Context _context;

    private List<SideMenuItem> _listDataHeader;

    /**
     * Children for each header; lookups use SideMenuItem's equals and hashCode, so a header with
     * no equal key in the map has no children.
     */
    private HashMap<SideMenuItem, List<SideMenuItem>> _listDataChild;

    /**
     * Offer label shown in the header; a blank or whitespace-only value hides the offer strip.
     */
    private String offerName;

    private LanguageInterface languageInterface;

    /**
     * Holds the arrow of the most recently built menu row; each non-header call of getGroupView
     * replaces it.
     */
    private ImageView ivArrow;

    public SideMenuExpandableListAdapter(Context _context, List<SideMenuItem> _listDataHeader, HashMap<SideMenuItem
            , List<SideMenuItem>> _listDataChild, String offerName)
    {
        this._context = _context;
        this._listDataHeader = _listDataHeader;
        this._listDataChild = _listDataChild;
        this.offerName = offerName;


    }

    @Override
    public int getGroupCount()
    {
        return _listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition)
    {
        try
        {
            // Returns the size of the child list mapped to this header, or 0 when the header has
            // no entry; for example, a header mapped to three items gives 3. An out-of-range
            // groupPosition throws inside the try and also yields 0.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)) != null &&
                    this._listDataChild.get(this._listDataHeader.get(groupPosition)) != null ?
                    this._listDataChild.get(this._listDataHeader.get(groupPosition)).size() : 0;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return 0;
        }
    }

    @Override
    public SideMenuItem getGroup(int groupPosition)
    {
        try
        {
            // An index outside the header list is logged and turned into null instead of being
            // thrown.
            return this._listDataHeader.get(groupPosition);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public SideMenuItem getChild(int groupPosition, int childPosititon)
    {
        try
        {
            // Throws, and so returns null, both when the header has no child list and when
            // childPosititon is past the end of that list.
            return this._listDataChild.get(this._listDataHeader.get(groupPosition)).get(childPosititon);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public long getGroupId(int groupPosition)
    {
        // Ids are plain positions and hasStableIds is false, so an id only identifies a row until
        // the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition)
    {
        return childPosition;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView,
                             ViewGroup parent)
    {
        // Group 0 becomes the profile header only while a user exists; without one it falls to the
        // else branch and is drawn like any other menu row.
        if (groupPosition == 0 && CommonUtils.getUser() != null)
        {
            // The header is bound only when it is inflated: a recycled header is kept as it is,
            // and a recycled menu row is replaced by a new header.
            if (convertView == null || convertView.findViewById(R.id.tvName) == null)
            {
                LayoutInflater infalInflater = (LayoutInflater) this._context
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = infalInflater.inflate(R.layout.expandable_row_header, null);

                CustomFontTextView tvName = (CustomFontTextView) convertView.findViewById(R.id.tvName);
                CustomFontTextView tvMobileNumber = (CustomFontTextView) convertView.findViewById(R.id.tvMobileNumber);

                CustomFontTextView tvLa = (CustomFontTextView) convertView.findViewById(R.id.tvLa);

                LinearLayout llOffer = (LinearLayout) convertView.findViewById(R.id.layout_offer);
                // The name is the first and last name joined by one space; if either is null the
                // field is blanked rather than showing half a name.
                if (CommonUtils.getUser() != null && CommonUtils.getUser().getLastName() != null && CommonUtils
                        .getUser().getFirstName() != null)
                {
                    tvName.setText(CommonUtils.getUser().getFirstName() + " " + CommonUtils.getUser().getLastName());


                }
                else
                {
                    tvName.setText("");
                }

                tvMobileNumber.setText(CommonUtils.getUser().getMsisdn());

                CustomFontButton btn_france = convertView.findViewById(R.id.btn_france);
                CustomFontArabicButton btn_arabic = convertView.findViewById(R.id.btn_arabic);

                // Exactly one button is highlighted: the current language's button gets the
                // selected background with red text and the other gets the unselected background
                // with white text. Any language other than Arabic highlights the French button.
                if (Localization.isArabic())
                {
                    btn_arabic.setBackgroundResource(R.drawable.curved_language_settings_selected);
                    btn_arabic.setTextColor(ContextCompat.getColor(_context, R.color.red));
                    btn_france.setBackgroundResource(R.drawable.curved_language_settings_unselected);
                    btn_france.setTextColor(ContextCompat.getColor(_context, R.color.white));

                }
                else
                {
                    btn_france.setBackgroundResource(R.drawable.curved_language_settings_selected);
                    btn_france.setTextColor(ContextCompat.getColor(_context, R.color.red));
                    btn_arabic.setBackgroundResource(R.drawable.curved_language_settings_unselected);
                    btn_arabic.setTextColor(ContextCompat.getColor(_context, R.color.white));

                }

                // A blank offerName hides the offer strip; tvLa is set below in either case.
                if (offerName.trim().length() == 0)
                {
                    llOffer.setVisibility(View.GONE);
                }
                else
                {
                    llOffer.setVisibility(View.VISIBLE);


                }

                tvLa.setText(offerName);



                /*
                 * change language when click on Arabic button
                 *
                 * */

                btn_arabic.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Sends the code "ar"; languageInterface must have been set through
                        // setLanguageInterface before this button is tapped.
                        languageInterface.changeLanguage("ar");


                    }
                });

                /*
                 * change language when click on france button
                 *
                 * */

                btn_france.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        // Sends the code "fr", with the same need for languageInterface as the
                        // Arabic button.
                        languageInterface.changeLanguage("fr");


                    }
                });

                /*
                 * open the offer detail when the offer layout is clicked
                 *
                 * */

                llOffer.setOnClickListener(new View.OnClickListener()
                {
                    @Override
                    public void onClick(View view)
                    {
                        ((DashboardActivity) _context).navigateToOfferDetail();
                    }
                });
            }
        }
        /*
         * Rest of all
         * */
        else
        {

            /*
             * Side menu child group
             * */
            SideMenuItem header = getGroup(groupPosition);
            // A menu row is always inflated fresh and convertView is ignored, so a recycled header
            // is never reused as a menu row and no styling from an earlier row carries over.
            LayoutInflater infalInflater = (LayoutInflater) this._context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_row_group, null);
            CustomFontTextViewMenu tvTitle = (CustomFontTextViewMenu) convertView.findViewById(R.id.tvTitle);
            CustomFontTextViewMenu tvTitle1 = (CustomFontTextViewMenu) convertView.findViewById(R.id.tvTitle1);
            RelativeLayout relativeLayout = (RelativeLayout) convertView.findViewById(R.id.rel_bg);
            ImageView ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
            ImageView ivWorldCup = (ImageView) convertView.findViewById(R.id.ivWorldCup);
            ImageView ivCope = (ImageView) convertView.findViewById(R.id.ivCope);
            ivArrow = (ImageView) convertView.findViewById(R.id.ivArrow);
            if (header != null)
            {
                tvTitle.setText(header.getTitle());
                ivIcon.setImageResource(header.getIcon());


            }
            // Titles are matched case-insensitively against localized strings, so the special
            // styling follows the current language's resources. The three checks are independent,
            // and each one changes only the defaults of the freshly inflated layout.
            if (header.getTitle().equalsIgnoreCase(_context.getResources().getString(R
                    .string.menu_support)))
            {
                // Only the support row shows the arrow.
                ivArrow.setVisibility(View.VISIBLE);
            }

            if (header.getTitle().equalsIgnoreCase(_context.getResources().getString(R
                    .string.menu_sport)))
            {
                // The sport row switches to the accent background and shows the world-cup image
                // instead of the icon and the other image; tvTitle1 gets the title but stays
                // hidden.
                relativeLayout.setBackgroundResource(R.color.colorAccent);
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle1.setVisibility(View.GONE);
                tvTitle1.setText(header.getTitle());
                ivWorldCup.setVisibility(View.VISIBLE);
                ivIcon.setVisibility(View.GONE);
                ivCope.setVisibility(View.GONE);
            }

            if (header.getTitle().equalsIgnoreCase(_context.getResources().getString(R
                    .string.menu_oreedo_quiz)))
            {

                // The quiz row keeps its normal title and icon and only changes its background.
                relativeLayout.setBackgroundResource(R.drawable.quiz_menu);

            }


        }




        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent)
    {

        // May be null when the group has no child list or the position is out of range.
        SideMenuItem childText = (SideMenuItem) getChild(groupPosition, childPosition);

        // Unlike menu groups, child rows reuse convertView when one is given.
        if (convertView == null)
        {
            LayoutInflater infalInflater = (LayoutInflater) this._context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.expandable_row_child, null);
        }

        if (childText == null)
        {
            // When no child is found, the row is returned without setting its title or icon.
            return convertView;
        }

        CustomFontTextView tvTitle = (CustomFontTextView) convertView.findViewById(R.id.tvTitle);
        ImageView ivIcon = (ImageView) convertView.findViewById(R.id.ivIcon);
        tvTitle.setText(childText.getTitle());
        ivIcon.setImageResource(childText.getIcon());




        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition)
    {
        // Every child row is selectable, so the list reports clicks on any child.
        return true;
    }

    public void setLanguageInterface(LanguageInterface languageInterface)
    {
        this.languageInterface = languageInterface;
    }
}
