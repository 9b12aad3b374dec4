/*
 * Shows FileEntity items in a RecyclerView with one shared item layout, filling the thumbnail
 * according to the view type the entity itself reports. Pictures and videos are loaded from their
 * file with Glide and stretched to fill the view. Audio rows show the file name and a centred
 * audio icon. At most one row is marked selected: setSelectIndex redraws the old and new rows, and
 * binding shows the selection overlay only where the position equals selectIndex.
 */
package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.bumptech.glide.Glide;
import com.killua.ui.adapter.BaseRecyclerAdapter;
import com.killua.ui.adapter.BaseViewHolder;
import com.elnodor.screen.R;
import com.elnodor.screen.databinding.ItemMedialBinding;
import com.elnodor.screen.entitys.FileEntity;

public class FileRecycleAdapter extends BaseRecyclerAdapter<FileEntity> {

    public static int VIEWTYPE_PICTURE = 0;
    public static int VIEWTYPE_VIDEO = 1;
    public static int VIEWTYPE_AUDIO = 2;
    /**
     * -1 means no row is selected, because no adapter position equals -1.
     */
    public int selectIndex = -1;

    public FileRecycleAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type inflates the same layout; the type only changes how onBindViewHolder
        // fills it.
        return new MediaViewhoder(ItemMedialBinding.inflate(mLayoutInflater, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // The type comes from the entity, so getViewType() must return 0, 1 or 2 for a thumbnail
        // to be set; any other value binds the entity but leaves the image untouched.
        return getItem(position).getViewType();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        MediaViewhoder viewHolder = (MediaViewhoder) holder;

        // Visibility is set on both branches because holders are reused, and a reused row could
        // still show the overlay from its earlier position.
        if (selectIndex == position) {
            viewHolder.getViewDataBinding().layoutSelect.setVisibility(View.VISIBLE);
        } else {
            viewHolder.getViewDataBinding().layoutSelect.setVisibility(View.GONE);
        }

        viewHolder.getViewDataBinding().setFileEntity(getItem(position));
        if (getItemViewType(position) == VIEWTYPE_PICTURE) {
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .into(viewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_VIDEO) {
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(holder.itemView.getContext())
                    .load(getItem(position).getFile())
                    .into(viewHolder.getViewDataBinding().ivMedia);
        } else if (getItemViewType(position) == VIEWTYPE_AUDIO) {
            // Audio has no picture to decode, so the row shows the file name and a fixed icon
            // instead of a Glide load.
            viewHolder.getViewDataBinding().tvFileName.setText(FileUtils.getFileName(getItem(position).file));
            viewHolder.getViewDataBinding().ivMedia.setScaleType(ImageView.ScaleType.CENTER);
            viewHolder.getViewDataBinding().ivMedia.setImageResource(R.mipmap.local_audio);
        }
    }

    public int getSelectIndex() {
        return selectIndex;
    }

    public void setSelectIndex(int selectIndex) {
        // The old row is notified before the field changes so it redraws without the overlay; for
        // example, moving the selection from 3 to 5 rebinds row 3 and then row 5.
        notifyItemChanged(this.selectIndex);
        this.selectIndex = selectIndex;
        notifyItemChanged(this.selectIndex);
    }

    class MediaViewhoder extends BaseViewHolder<ItemMedialBinding> {
        public MediaViewhoder(ItemMedialBinding itemMedialBinding) {
            super(itemMedialBinding);
        }
    }
}
