/*
 * Binds individual message rows with title, time, content, a type icon, an unread dot and an
 * optional source tag icon. Two private lookups turn the type and tag strings into image resources
 * and fall back to a default when a string is not recognised.
 */
package com.valrabex.qinlin.user.module.me.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.me.bean.vo.MessageV2Vo;

/**
 * 消息
 */
public class MessageAdapter extends BaseQuickAdapter<MessageV2Vo.FirstMessageBean.MsgBean, BaseRecyclerHolder> {
    public MessageAdapter() {
        super(R.layout.item_message);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, MessageV2Vo.FirstMessageBean.MsgBean item) {
        // The unread dot is shown only while is_read is false.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_time, item.created_at)
                .setText(R.id.tv_content, item.content)
                .setImageResource(R.id.iv_icon, getTypeRes(item.type))
                .setGone(R.id.view_unread, !item.is_read);
        // Only the exact tag "NONE" hides the tag icon. Any other value shows it, including values
        // that getTagRes does not list. Both tag and type must be non-null, because switching on a
        // null String throws NullPointerException.
        if ("NONE".equals(item.tag)) {
            helper.setGone(R.id.iv_icon_tag, false);
        } else {
            helper.setGone(R.id.iv_icon_tag, true);
            helper.setImageResource(R.id.iv_icon_tag, getTagRes(item.tag));
        }
    }

    /**
     * Types not listed, as well as "SYS", get the system icon.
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

    /**
     * "B2C" and any unlisted tag share the first tag icon, so an unrecognised tag still shows an
     * image.
     */
    private int getTagRes(String tagType) {
        int res = R.mipmap.icon_message_tag_1;
        switch (tagType) {
            case "B2C":
                res = R.mipmap.icon_message_tag_1;
                break;
            case "B2B":
                res = R.mipmap.icon_message_tag_3;
                break;
            case "OAO":
                res = R.mipmap.icon_message_tag_4;
                break;
            case "SHEQUDIAN":
                res = R.mipmap.icon_message_tag_5;
                break;
            case "PINTUAN":
                res = R.mipmap.icon_message_tag_6;
                break;
            case "LIANMENG"://联盟消息
                res = R.mipmap.icon_message_tag_2;
                break;
        }
        return res;
    }
}
