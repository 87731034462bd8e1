/*
 * Callback contract: three events carry a parent and a child position, while onDelete carries a
 * single position.
 */
package com.valrabex.qinlin.user.module.social.presenter;

public interface TextBlankClickListener {
    void onBlankClick(int parent_position, int position);

    void onRespondents(int parent_position, int position);

    void onByReply(int parent_position, int position);

    void onDelete(int position);
}
