/*
 * Draws one row per step of an application's progress, with `index` marking the current step. Rows
 * at or before `index` are coloured as reached and later rows are dimmed. The current row also
 * gets a bold action link whose wording follows the item's status. Set `index` with `setIndex`
 * before the list binds, because the adapter does not refresh itself.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import android.graphics.Typeface;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.ApplyStatusVo;
import com.valrabex.wrapper.utils.UIUtils;

public class ApplyStatusAdpter extends BaseQuickAdapter<ApplyStatusVo, BaseRecyclerHolder> {
    /**
     * Adapter position of the current step; it starts at 0, so the first row is current until
     * `setIndex` is called.
     */
    private int index = 0;

    public ApplyStatusAdpter() {
        super(R.layout.item_community_apply);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, ApplyStatusVo item) {
        int adapterPosition = helper.getAdapterPosition();
        // Each status is worked out from the row's position against `index`. The connector
        // `v_bottom` shows on every row but the last. `tv_detail` shows only on steps already
        // passed, except position 1. With `index` 3, rows 0 and 2 get the detail link and row 1
        // does not.
        helper.setImageResource(R.id.iv_status, adapterPosition <= index ? R.mipmap.icon_community_status_able : R.mipmap.icon_community_status_disable)
                .setGone(R.id.v_bottom, adapterPosition < getItemCount() - 1)
                .setGone(R.id.tv_click, adapterPosition == index )
                .setGone(R.id.tv_detail, adapterPosition < index && adapterPosition != 1)
                .setText(R.id.tv_name, item.name)
                .setText(R.id.tv_status, item.statusDes)
                .setBackgroundColor(R.id.v_bottom, adapterPosition <= index ? UIUtils.getColor(R.color.communityTextMain) : UIUtils.getColor(R.color.communityMoreLesser))
                .setImageResource(R.id.iv_status_icon, item.status == -1 ? R.mipmap.icon_community_status_fail : item.status == 2 ? R.mipmap.icon_community_status_finish : R.mipmap.icon_community_status_wait)
                .setTextColor(R.id.tv_name, adapterPosition <= index ? UIUtils.getColor(R.color.textMajor) : UIUtils.getColor(R.color.communityLesser))
                .setTextColor(R.id.tv_click, adapterPosition <= index ? UIUtils.getColor(R.color.communityTextNext) : UIUtils.getColor(R.color.communityMoreLesser))
                .setTextColor(R.id.tv_status, adapterPosition <= index ? UIUtils.getColor(R.color.textMajor) : UIUtils.getColor(R.color.communityMoreLesser))
                .addOnClickListener(R.id.tv_click)
                .addOnClickListener(R.id.tv_detail)
        ;
        // Plain and medium sans-serif faces; the current row uses the medium face, others the
        // plain one, so both views are reset on every bind of a recycled holder.
        Typeface typeface = Typeface.create("sans-serif", Typeface.NORMAL);
        Typeface typeface_bold = Typeface.create("sans-serif-medium", Typeface.NORMAL);
        TextView name = helper.getView(R.id.tv_name);
        TextView click = helper.getView(R.id.tv_click);
        // The detail label's wording is fixed by position: rows 0 and 3 get one underlined label,
        // every other row gets the second.
        if(adapterPosition ==0|| adapterPosition ==3){
            helper.setText(R.id.tv_detail,Html.fromHtml("（<u>查看审核结果</u>）"));
        }else{
            helper.setText(R.id.tv_detail,Html.fromHtml("（<u>查看材料</u>）"));

        }
        // This block overrides the name colour set in the chain above, so the current row is
        // highlighted; for a failed item (status -1) it is overridden again to red.
        if(adapterPosition==index){
            helper.setTextColor(R.id.tv_name, UIUtils.getColor(R.color.communityTextMain));
            name.setTypeface(typeface_bold);
            click.setTypeface(typeface_bold);
            if (item.status == 1) {
                helper.setText(R.id.tv_click, Html.fromHtml("（<u>戳我查看申请</u>）"));
                // With status 1, the link is hidden again only at position 4; position 5 hides it
                // whatever the status.
                if (adapterPosition == 4) {
                    helper.setGone(R.id.tv_click,false);
                }
            }else if(item.status == -1) {
                helper.setText(R.id.tv_click, Html.fromHtml("（<u>戳我重新申请</u>）"));
                helper.setTextColor(R.id.tv_name,UIUtils.getColor(R.color.textRefactorRed));
                helper.setTextColor(R.id.tv_click,UIUtils.getColor(R.color.textRefactorRed));
            }else{
                helper.setText(R.id.tv_click, Html.fromHtml("（<u>戳我继续申请</u>）"));
            }
            if(adapterPosition==5){
                helper.setGone(R.id.tv_click,false);
            }
        }else {
            name.setTypeface(typeface);
            click.setTypeface(typeface);
        }
    }

    /**
     * Only stores the value; call `notifyDataSetChanged` afterwards so rows rebind with the new
     * step.
     */
    public void setIndex(int index) {
        this.index = index;
    }
}
