/*
 * Supplies the rows of the choose list: each SaveFoodModel gets the image from getImg() loaded by
 * Glide, with the launcher icon shown while loading, and its title set as text.
 */
package menu.kasld.food.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.SaveFoodModel;

public class SavedFoodAdapter extends BaseQuickAdapter<SaveFoodModel,BaseViewHolder> {
    public SavedFoodAdapter() {
        super(R.layout.item_choose);
    }

    @Override
    protected void convert(BaseViewHolder holder, SaveFoodModel item) {
        Glide.with(getContext()).load(item.getImg()).placeholder(R.mipmap.ic_launcher).into((ImageView) holder.findView(R.id.img));
        holder.setText(R.id.title,item.title);
    }
}
