package menu.kasld.food.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import hot.dlajdg.shiwu.R;

import menu.kasld.food.entity.SaveFoodModel;

public class SavedFoodKcalAdapter extends BaseQuickAdapter<SaveFoodModel,BaseViewHolder> {
    public SavedFoodKcalAdapter() {
        super(R.layout.item_tab3);
    }

    @Override
    protected void convert(BaseViewHolder holder, SaveFoodModel item) {
        holder.setText(R.id.title,item.title);
        // Values are per 100 g. For example, kcal 52 is shown as "52千卡/100g". The string
        // concatenation also keeps setText away from its resource-id overload.
        holder.setText(R.id.kcal, item.kcal+"千卡/100g");
    }
}
