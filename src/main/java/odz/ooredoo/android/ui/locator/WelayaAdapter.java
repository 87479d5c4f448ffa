/*
 * Both getView and getDropDownView build every row through getRow, which inflates a new row from
 * layout and fills the textResId view from the item at the same position. The two methods differ
 * only in the text colour they apply afterwards.
 */
package odz.ooredoo.android.ui.locator;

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

/**
 * Spinner adapter for the wilayas of the store search. It shows the Arabic or the French name
 * depending on the current language.
 */
public class WelayaAdapter extends ArrayAdapter<WilayaList> {
    /**
     * The position last chosen in a wilaya spinner; static, so it is shared by every instance.
     */
    public static int lastposition = -1;

    private Context context;

    private ArrayList<WilayaList> itemList;

    private int layout;

    private int textResId;

    public WelayaAdapter(Context _context, final int layout, int textResId, final ArrayList<WilayaList> items) {
        super(_context, layout, textResId, items);
        this.context = _context;
        this.itemList = items;
        this.layout = layout;
        this.textResId = textResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call; convertView is not read.
        View itemView = getRow(position, parent);
        // Position 0 is the placeholder row and gets the hint colour.
        if (position == 0) {
            ((TextView) itemView.findViewById(textResId)).setTextColor(context.getResources().getColor(R.color.text_color));
        }
        return itemView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View itemView = getRow(position, parent);
        ((TextView) itemView.findViewById(textResId)).setTextColor(context.getResources().getColor(R.color.black));
        return itemView;
    }

    private View getRow(int position, ViewGroup parent) {
        LayoutInflater inflater =
                (LayoutInflater) context.getApplicationContext().getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(layout, parent, false);
        TextView textView = (TextView) itemView.findViewById(textResId);
        textView.setGravity(Gravity.CENTER);
        // Localization.isArabic() is read for each row, so a language change shows on the next
        // redraw without a new adapter.
        if (Localization.isArabic()) {
            // position indexes itemList directly, which is the same list passed to ArrayAdapter,
            // so it must lie within that list's bounds.
            textView.setText(itemList.get(position).getNameAr());
        } else {
            textView.setText(itemList.get(position).getNameFr());
        }
        return itemView;
    }
}
