/*
 * RecyclerView adapter that shows each store's name and address in a map_custom_cell row and
 * forwards social icon taps to a SocialClick listener by row position. One store can be
 * highlighted: setLocatorName records a name and redraws all rows. Binding then paints the
 * matching row white on red, while the other rows stay black on white.
 */
package odz.ooredoo.android.ui.locator;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.StoreList;
import odz.ooredoo.android.ui.custom.CustomFontTextView;

public class StoreLocatorAdapter extends RecyclerView.Adapter<StoreLocatorAdapter.MyViewHolder> {

    ArrayList<StoreList> stores;
    Context con;
    SocialClick socialClick;
    /**
     * Name of the highlighted store, compared ignoring case with each row's store name during
     * binding.
     */
    private String storeName="";
    public StoreLocatorAdapter(Context con,ArrayList<StoreList> stores,SocialClick socialClick){
        this.con = con;
        this.stores = stores;
        this.socialClick= socialClick;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.map_custom_cell,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both branches set the text and background colors because recycled holders keep the
        // colors of the row they showed before. For example, after setLocatorName("Central"), a
        // row named "CENTRAL" turns white on red, and a reused holder moving to another store is
        // reset to black on white.
        if (storeName.equalsIgnoreCase(stores.get(position).getStoreName())) {
            holder.name.setTextColor(con.getResources().getColor(R.color.white));
            holder.name.setBackgroundColor(con.getResources().getColor(R.color.red));
        }else {
            holder.name.setTextColor(con.getResources().getColor(R.color.black));
            holder.name.setBackgroundColor(con.getResources().getColor(R.color.white));

        }
        holder.name.setText(stores.get(position).getStoreName());
        holder.location.setText(stores.get(position).getStoreAddress());
        // Each listener captures the position passed at bind time and hands that index into stores
        // to the SocialClick callback.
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
        // A null list counts as empty, giving zero rows.
        return stores == null ? 0 : stores.size();
    }

    public void setLocatorName(String name){
        storeName = name;
        // Redraws every row, since the previously and newly highlighted rows are not tracked
        // separately.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder{

        private CustomFontTextView name,location;
        private ImageView imgFacebook,imgGoogle,imgTwitter;
        public MyViewHolder(View view) {
            super(view);
            name    = (CustomFontTextView) view.findViewById(R.id.name);
            location = (CustomFontTextView) view.findViewById(R.id.location);
            imgFacebook = (ImageView) view.findViewById(R.id.facebook);
            imgGoogle = (ImageView) view.findViewById(R.id.google);
            imgTwitter = (ImageView) view.findViewById(R.id.twitter);
        }
    }
    /**
     * Listener for the social icons; each method receives the adapter position of the tapped row.
     */
    public interface SocialClick{
        void onFacebookClicked(int position);
        void onTwitterClicked( int position);
        void onGooglePlusClicked(int position);
        void onPintrestClicked(int position);
    }
}
