/*
 * Feeds a spinner with SuspensionReason items. The closed view and the drop-down rows both come
 * from one helper, which inflates the supplied layout and fills its tvRowSpinner text view. The
 * language is checked again each time a row is built, so a language change shows up the next time
 * rows are drawn.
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
import odz.ooredoo.android.data.network.model.SuspensionReason;
import odz.ooredoo.android.utils.Localization;

/**
 * Spinner adapter for SIM suspension reasons. It shows the Arabic or the French reason depending
 * on the current language; item 0 is the presenter's "choose a reason" placeholder (id -1).
 */
public class ReasonsAdapter extends ArrayAdapter<SuspensionReason>
{
    private Context context;

    /**
     * Row layout; it must contain a TextView with the id tvRowSpinner, or getRow fails on the cast
     * text.
     */
    private int layout;

    /**
     * The same list passed to the superclass; getRow indexes it directly, so position must be
     * below its size.
     */
    private List<SuspensionReason> itemList;

    public ReasonsAdapter(Context _context, final int layout, final List<SuspensionReason> items)
    {
        super(_context, layout, items);
        this.context = _context;
        this.layout = layout;
        this.itemList = items;
    }

    /**
     * convertView is ignored, so every call inflates a new row instead of reusing one.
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
     * Inflates a new row from the layout given to the constructor and shows the reason in the
     * current language.
     */
    private View getRow(int position, ViewGroup parent)
    {
        LayoutInflater inflater =
                (LayoutInflater) context.getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // attachToRoot is false: parent only supplies layout parameters and the spinner adds the
        // row itself.
        View itemView = inflater.inflate(layout, parent, false);
        TextView textView = (TextView) itemView.findViewById(R.id.tvRowSpinner);
        // Any language other than Arabic falls back to the French text.
        if (Localization.isArabic())
        {
            textView.setText(itemList.get(position).getReasonAr());
        }
        else
        {
            textView.setText(itemList.get(position).getReasonFr());
        }
        return (itemView);
    }
}
