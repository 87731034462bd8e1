/*
 * A product picker list in which each item carries a selectted flag. Its methods flip one item,
 * set every item, pre-select items, clear one by id, or join ids by selection state.
 */
package com.valrabex.qinlin.user.module.coterie.adpter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.managerme.vo.AgentProductVo;
import com.valrabex.wrapper.core.manager.ImageManager;

import java.util.List;

public class SelectGoodsFragmentAdpter extends BaseQuickAdapter<AgentProductVo.ListBean, BaseRecyclerHolder> {

    public SelectGoodsFragmentAdpter() {
        super(R.layout.item_select_ggds);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, AgentProductVo.ListBean item) {
        //加载商品图片
        ImageManager.load(mContext, (ImageView) helper.getView(R.id.img_sg), item.img);
        helper.setText(R.id.tv_sg_name, item.name);
        helper.setText(R.id.tv_sg_price, String.format("¥%s", item.salePrice));
        helper.getView(R.id.img_sg_state).setSelected(item.selectted);//商品的选中状态
        helper.addOnClickListener(R.id.img_sg_state);//对每个商品的选择按钮设置监听

    }

    /**
     * position indexes getData() directly, so an out-of-range position throws
     * IndexOutOfBoundsException.
     */
    public void setSelect(int position) {//切换当前点击商品的选中状态，其他不变
        getData().get(position).selectted = !getData().get(position).selectted;
        notifyDataSetChanged();
    }

    public void setAllSelect(boolean isSelect) {//全选/全不选
        for (int i = 0; i < getData().size(); i++) {
            getData().get(i).selectted = isSelect;
            notifyDataSetChanged();
        }
    }

    /**
     * Marks every item in the given list selected in place and returns that same list; usually
     * applied before the data is set.
     */
    public List<AgentProductVo.ListBean> dataDispose(List<AgentProductVo.ListBean> list) {//数据处理，给每个bean对象设置默认选中状态为true
        for (int i = 0; i < list.size(); i++) {
            list.get(i).selectted = true;
        }
        return list;
    }

    /**
     * Collects the items whose flag differs from isSelect. With ids 1, 2, 3 flagged true, false,
     * false, getSelectedId(true) returns "2,3". If none match, it returns an empty string.
     */
    public String getSelectedId(boolean isSelect) {//得到选中状态与参数不同的商品的ID
        StringBuffer sb = new StringBuffer();//以逗号分隔的ID
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).selectted != isSelect) {
                if (sb.length() == 0) {
                    sb.append(getData().get(i).id);
                } else {
                    sb.append(",");
                    sb.append(getData().get(i).id);
                }
            }
        }
        return sb.toString();
    }

    /**
     * Clears only the first item with a matching id; if no id matches, nothing changes and no
     * refresh happens.
     */
    public void updata(int id) {//将指定id的商品设为未选中
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).id == id) {
                getData().get(i).selectted = false;
                notifyDataSetChanged();
                break;//找到该商品就跳出循环
            }
        }

    }

    /**
     * 设置已经选中的商品为选中状态
     *
     * @param magentProduct 所有商品
     * @param selectGoodsId 已经选中的商品id，以逗号分隔
     */
    public List<AgentProductVo.ListBean> beSelected(List<AgentProductVo.ListBean> magentProduct, String selectGoodsId) {
        // Null or empty input returns the list unchanged. Otherwise each comma-separated piece is
        // parsed, so an empty or non-numeric piece, as in "3,,5", throws NumberFormatException.
        // Matches are only ever set selected; no item is cleared here.
        if(TextUtils.isEmpty(selectGoodsId))return magentProduct;
        String[] ids = selectGoodsId.split(",");
        for (int i = 0; i < magentProduct.size(); i++) {
            for (int j = 0; j < ids.length; j++) {
                if (magentProduct.get(i).id==Integer.valueOf(ids[j])) {
                    magentProduct.get(i).selectted = true;
                }
            }
        }
        return magentProduct;
    }
}
