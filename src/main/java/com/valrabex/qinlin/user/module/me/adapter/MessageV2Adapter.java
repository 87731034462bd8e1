/*
 * Binds message-category rows that show the latest title, time and content beside a type icon. An
 * unread-count badge replaces the per-message dot and tag used in MessageAdapter.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageV2Vo;

/**
 * 消息
 */
public class MessageV2Adapter extends BaseQuickAdapter<MessageV2Vo.FirstMessageBean.MsgBean, BaseRecyclerHolder> {
    public MessageV2Adapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MessageV2Vo.FirstMessageBean.MsgBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_content, item.content)
                .setImageResource(R.id.iv_icon, getTypeRes(item.type))
                .setText(R.id.tv_count, item.unread_count > 99 ? "99+" : String.valueOf(item.unread_count))
                .setGone(R.id.tv_count, item.unread_count > 0);

    }

    /**
     * Uses the same type-to-icon mapping as MessageAdapter. type must be non-null for the String
     * switch.
     */
    private int getTypeRes(String type) {
        int res = R.mipmap.news_system_icon;
        switch (type) {
            case "SYS":
                res = R.mipmap.news_system_icon;
                break;
            case "TRADE":
                res = R.mipmap.news_trade_icon;
                break;
            case "ACTIVITY":
                res = R.mipmap.news_activity_icon;
                break;
            case "SVIP":
                res = R.mipmap.news_vip_icon;
                break;
        }
        return res;
    }
}
