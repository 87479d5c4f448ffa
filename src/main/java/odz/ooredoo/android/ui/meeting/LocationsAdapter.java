/*
 * Shows WilayaList locations in a spinner, using each item's Arabic or French name according to
 * Localization.isArabic(). Both the closed view and the drop-down rows inflate a fresh
 * custom_meeting_spinner row on every call, centre its text, and read the item at the same
 * position from the list given to the constructor.
 */
package odz.ooredoo.android.ui.meeting;

import android.app.Service;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.WilayaList;
import odz.ooredoo.android.utils.Localization;

public class LocationsAdapter extends ArrayAdapter<WilayaList>
{
    private Context context;

    private ArrayList<WilayaList> itemList;

    private int lastposition = -1;

    public LocationsAdapter(Context _context, final int layout, int textResId, final ArrayList<WilayaList> items)
    {
        super(_context, layout, textResId, items);
        this.context = _context;
        // Kept so both view methods can read the item at each position.
        this.itemList = items;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater =
                (LayoutInflater) context.getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // convertView is ignored; parent supplies layout params only, since attachToRoot is false.
        View itemView = inflater.inflate(R.layout.custom_meeting_spinner, parent, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tvRowSpinner);
        textView.setGravity(Gravity.CENTER);
        if (Localization.isArabic())
        {
            textView.setText(itemList.get(position).getNameAr());
        }
        else
        {
            textView.setText(itemList.get(position).getNameFr());
        }

        // Position 0 is drawn in text_color, while other positions keep the layout's own colour in
        // the closed spinner.
        if (position == 0)
        {
            textView.setTextColor(context.getResources().getColor(R.color.text_color));
        }
        return (itemView);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        LayoutInflater inflater =
                (LayoutInflater) context.getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.custom_meeting_spinner, parent, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tvRowSpinner);
        textView.setGravity(Gravity.CENTER);

        if (Localization.isArabic())
        {
            textView.setText(itemList.get(position).getNameAr());
        }
        else
        {
            textView.setText(itemList.get(position).getNameFr());
        }

        // Every drop-down row is drawn in black, including position 0, unlike the closed view.
        textView.setTextColor(context.getResources().getColor(R.color.black));
        return (itemView);
    }


}
