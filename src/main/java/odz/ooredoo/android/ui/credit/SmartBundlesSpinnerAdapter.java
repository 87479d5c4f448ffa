/*
 * Fills a spinner with SmartBundleList entries. The selected view and each drop-down row are both
 * built by getRow, which inflates the supplied layout and writes the label into tvRowSpinner. The
 * language is checked again on every row build, so a language switch takes effect on the next
 * redraw without rebuilding the adapter.
 */
package odz.ooredoo.android.ui.credit;

import android.app.Service;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.SmartBundleList;
import odz.ooredoo.android.utils.Localization;

/**
 * Spinner adapter for the smart bundles of the credit transfer screen. It shows the Arabic or the
 * French label depending on the current language.
 */
public class SmartBundlesSpinnerAdapter extends ArrayAdapter<SmartBundleList>
{
    private Context context;

    /**
     * Row layout; it must contain a TextView with the id tvRowSpinner.
     */
    private int layout;

    /**
     * The list given to the superclass as well; getRow reads it by position, so position must be
     * below its size.
     */
    private List<SmartBundleList> itemList;

    public SmartBundlesSpinnerAdapter(Context _context, final int layout, final List<SmartBundleList> items)
    {
        super(_context, layout, items);
        this.context = _context;
        this.layout = layout;
        this.itemList = items;
    }

    /**
     * convertView is not reused: every call inflates a new view.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        return getRow(position, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent)
    {
        return getRow(position, parent);
    }

    /**
     * Inflates a new row from the layout given to the constructor and shows the bundle label in
     * the current language.
     */
    private View getRow(int position, ViewGroup parent)
    {
        LayoutInflater inflater =
                (LayoutInflater) context.getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Passing parent with attachToRoot false gives the row correct layout parameters without
        // adding it to the spinner.
        View itemView = inflater.inflate(layout, parent, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tvRowSpinner);
        // Any language that is not Arabic gets the French label.
        if (Localization.isArabic())
        {
            textView.setText(itemList.get(position).getLabelAr());
        }
        else
        {
            textView.setText(itemList.get(position).getLabelFr());
        }
        return (itemView);
    }
}
