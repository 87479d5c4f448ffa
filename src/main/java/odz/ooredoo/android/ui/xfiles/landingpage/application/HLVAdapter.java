/*
 * Supplies a RecyclerView with one item per ContentList, each inflated from grid_item and showing
 * the item's image loaded through Glide. A tap on an image passes that item's target URL and
 * position to the ImageClickListener registered with setClickListener.
 */
package odz.ooredoo.android.ui.xfiles.landingpage.application;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import odz.ooredoo.android.R;
import odz.ooredoo.android.data.network.model.ContentList;

public class HLVAdapter extends RecyclerView.Adapter<HLVAdapter.ViewHolder> {
    /**
     * Kept by reference, not copied; the adapter reads it on every count and bind, so changes to
     * it need an adapter notification.
     */
    private List<ContentList> lists;
    private ImageClickListener imageClickListener;
    private Context context;

    public class ViewHolder extends RecyclerView.ViewHolder  {
        public RoundedImageView imgThumbnail;
        public TextView tvSpecies;
        public ViewHolder(View v) {
            super(v);
            imgThumbnail = v.findViewById(R.id.img_thumbnail);
            tvSpecies = v.findViewById(R.id.tv_species);
        }
    }

    public HLVAdapter(Context context,List<ContentList> lists) {
        this.context = context;
        this.lists = lists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_item, parent, false);
        ViewHolder mViewHolder = new ViewHolder(layoutView);
        return mViewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ContentList contentList = lists.get(position);
        // The constructor's Context scopes the Glide request; the image is decoded as a bitmap and
        // scaled to fit inside the view.
        Glide.with(context).load(contentList.getImageUrl()) .asBitmap().fitCenter().into(holder.imgThumbnail);

        // Rebinding a recycled holder replaces its listener, so a tap reports the item last bound
        // rather than an earlier one.
        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageClickListener.openImageDetail(contentList.getTargetUrl(), position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return lists.size();
    }

    public void setClickListener(ImageClickListener itemClickListener) {
        this.imageClickListener = itemClickListener;
    }
}
