/*
 * Feeds a RecyclerView with store rows, each showing a store's name and address and three social
 * icons. The caller supplies the list and a StoreLocatorAdapter.SocialClick callback, and
 * onBindViewHolder wires each icon to that callback with the row's position. setLocatorName picks
 * one store to highlight: any row whose name matches it, ignoring case, is drawn white on red, and
 * every other row red on white, after a full rebind.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.dialogs.stores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextView;
import odz.ooredoo.android.ui.custom.XfileCustomFontTextViewSans;
import odz.ooredoo.android.ui.locator.StoreLocatorAdapter;

public class XFileStoreLocatorAdapter extends RecyclerView.Adapter<XFileStoreLocatorAdapter.MyViewHolder> {
    Context con;
    /**
     * The constructor stores the caller's list reference as given, so later changes to that list
     * appear after the next notify call. A null list gives zero rows.
     */
    ArrayList<StoreList> stores;
    StoreLocatorAdapter.SocialClick socialClick;
    /**
     * Compared with each store's name to choose the highlighted row. It starts empty.
     */
    private String locatorName = "";

    public XFileStoreLocatorAdapter(Context con, ArrayList<StoreList> entities, StoreLocatorAdapter.SocialClick socialClick) {
        this.con = con;
        this.stores = entities;
        this.socialClick = socialClick;
    }

    @Override
    public XFileStoreLocatorAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.xfile_map_custom_cell, parent, false);
        return new XFileStoreLocatorAdapter.MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final XFileStoreLocatorAdapter.MyViewHolder holder, final int position) {
        // Both branches set the text and background colour because a recycled holder keeps the
        // colours of the row it showed before.
        if (locatorName.equalsIgnoreCase(stores.get(position).getStoreName())) {
            holder.name.setTextColor(con.getResources().getColor(R.color.white));
            holder.name.setBackgroundColor(con.getResources().getColor(R.color.red));
        } else {
            holder.name.setTextColor(con.getResources().getColor(R.color.red));
            holder.name.setBackgroundColor(con.getResources().getColor(R.color.white));
        }
        holder.name.setText(stores.get(position).getStoreName());
        holder.location.setText(stores.get(position).getStoreAddress());

        // Each listener captures the bound position, so a click reports the index the row had when
        // it was last bound.
        holder.imgFacebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialClick.onFacebookClicked(position);
            }
        });
        holder.imgTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialClick.onTwitterClicked(position);
            }
        });
        holder.imgGoogle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialClick.onGooglePlusClicked(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    /**
     * notifyDataSetChanged rebinds every row because both the newly highlighted row and the
     * previously highlighted row must change colour.
     */
    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
        notifyDataSetChanged();
    }

    /**
     * Looks up the row's views by id once, so binding does not search the layout again.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private XfileCustomFontTextView name;
        private XfileCustomFontTextViewSans location;
        private ImageView imgFacebook, imgGoogle, imgTwitter;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = (XfileCustomFontTextView) itemView.findViewById(R.id.name);
            location = (XfileCustomFontTextViewSans) itemView.findViewById(R.id.location);
            imgFacebook = (ImageView) itemView.findViewById(R.id.facebook);
            imgGoogle = (ImageView) itemView.findViewById(R.id.google);
            imgTwitter = (ImageView) itemView.findViewById(R.id.twitter);
        }
    }

    /**
     * Declares a per-row callback for four social networks, each receiving the row position.
     */
    public interface SocialClick {
        void onFacebookClicked(int position);

        void onGooglePlusClicked(int position);

        void onTwitterClicked(int position);

        void onPintrestClicked(int position);
    }
}
