/*
 * Spinner adapter for secret questions. It lets ArrayAdapter inflate or reuse each row for both
 * the closed spinner and its drop-down. It then replaces the text that ArrayAdapter put in the row
 * with the question's wording in the current language, read from the same list by position.
 */
package odz.ooredoo.android.ui.ooredoo_register.register2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import odz.ooredoo.android.data.network.model.SecretQuestion;
import odz.ooredoo.android.utils.Localization;

/**
 * Spinner adapter for the secret questions: each row shows the Arabic or the French wording,
 * depending on the current language.
 */
public class SecreteQuestionSpinnerAdapter extends ArrayAdapter<SecretQuestion> {

    /**
     * The same list handed to the base adapter, used here to read the question at a given
     * position.
     */
    private ArrayList<SecretQuestion> itemList;

    /**
     * Id of the TextView inside the row layout that receives the wording.
     */
    private int textResId;

    public SecreteQuestionSpinnerAdapter(Context context, int layout, int textResId, ArrayList<SecretQuestion> items) {
        super(context, layout, textResId, items);
        this.itemList = items;
        this.textResId = textResId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base adapter inflates or recycles the row and fills the text first; setText then
        // overwrites it.
        return setText(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return setText(super.getDropDownView(position, convertView, parent), position);
    }

    private View setText(View itemView, int position) {
        TextView textView = (TextView) itemView.findViewById(textResId);
        // The language is checked each time a row is bound, so a change shows on the next redraw.
        if (Localization.isArabic()) {
            textView.setText(itemList.get(position).getDescriptionAr());
        } else {
            textView.setText(itemList.get(position).getDescriptionFr());
        }
        return itemView;
    }
}
