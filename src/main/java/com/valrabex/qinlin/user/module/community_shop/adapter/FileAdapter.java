/*
 * Lists documents by name, with a subtitle combining the file size and update time.
 */
package com.valrabex.qinlin.user.module.community_shop.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.basic.adapter.BaseRecyclerHolder;
import com.valrabex.qinlin.user.module.community_shop.vo.CommunityFileVo;

public class FileAdapter extends BaseQuickAdapter<CommunityFileVo.ListBean, BaseRecyclerHolder> {
    public FileAdapter() {
        super(R.layout.adapter_community_file);
    }

    @Override
    protected void convert(BaseRecyclerHolder helper, CommunityFileVo.ListBean item) {
        // Size and `create_time` are joined by two full-width spaces, and a fixed suffix follows
        // the time.
        helper.setText(R.id.tv_word_name, item.name)
                .setText(R.id.tv_word_content, String.format("%s　　%s更新", item.size, item.create_time));
    }
}
