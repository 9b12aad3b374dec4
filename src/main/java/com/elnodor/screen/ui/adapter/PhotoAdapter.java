package com.elnodor.screen.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elnodor.screen.R;
import com.elnodor.screen.dao.MyDatabase;
import com.elnodor.screen.dao.PhotosEntityDao;
import com.elnodor.screen.entitys.PhotosEntity;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.MyRecylerViewHolder;

import java.util.List;

public class PhotoAdapter extends BaseRecylerAdapter<PhotosEntity> {
    private Context context;
    private PhotosEntityDao dao;
    public PhotoAdapter(Context  context, List<PhotosEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context=context;
        // The dao is fetched once per adapter and is used by the delete buttons.
        dao= MyDatabase.getPhotoDatabase(context).photosEntityDao();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {

        // Rows without a path skip the image load and show the launch image, so a recycled row
        // does not keep the photo of the row it showed before.
        if( mDatas.get(position).getPath()!=null) {
            // The image is center-cropped and uses the launch image both as placeholder and as
            // error image. It loads at high priority, and DiskCacheStrategy.ALL keeps both the
            // source data and the decoded result on disk.
            RequestOptions options = new RequestOptions()
                    //占位图
                    //加载中
                    .centerCrop()
                    .placeholder(R.mipmap.aa_launch)
                    //加载失败
                    .error(R.mipmap.aa_launch)
                    //优先级
                    .priority(Priority.HIGH)
                    //磁盘缓存策略
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
            ;

            holder.setImageByUrlHasTag(context, R.id.iv_photo, mDatas.get(position).getPath(), options);
        } else {
            Glide.with(context).clear((View) holder.getView(R.id.iv_photo));
            holder.setImageResource(R.id.iv_photo, R.mipmap.aa_launch);
        }
        TextView tvDelete=holder.itemView.findViewById(R.id.tv_delete);
        // A delete removes the entity from the database first, then from the list, then redraws
        // every row. It reads the row's current position; until the redraw that is NO_POSITION,
        // and such taps are ignored.
        tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    dao.delete(mDatas.get(current));
                    mDatas.remove(current);
                    notifyDataSetChanged();
                }
            }
        });
    }
}
