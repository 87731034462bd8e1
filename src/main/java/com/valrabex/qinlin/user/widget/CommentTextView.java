/*
 * Shows one comment line as spannable text with clickable author, reply-target and delete spans,
 * and turns touches into either span clicks or a blank-area click. setReply builds the text and
 * tags the view with its CommentModel. setListener supplies the TextBlankClickListener plus the
 * positions and id the callbacks report; it must come before any span is tapped, since the span
 * handlers use listener without a null check. onTouchEvent lets LinkMovementMethod fire span
 * clicks, grays a pressed span, and otherwise grays the whole view and times the press with
 * countDownRunnable.
 */
package com.valrabex.qinlin.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.valrabex.qinlin.user.R;
import com.valrabex.qinlin.user.module.social.presenter.TextBlankClickListener;
import com.valrabex.qinlin.user.module.social.vo.CommentModel;

public class CommentTextView extends AppCompatTextView {
    // 记录文本选中的起始位置  
    private int mStart = -1;
    // 记录文本选中的终止位置  
    private int mEnd = -1;
    /**
     * Created without a Looper argument, so it posts to the Looper of the thread that constructs
     * the view.
     */
    private Handler handler = new Handler();
    /**
     * Countdown ticks for the current blank-area press; -1 means the press has lasted too long to
     * count as a click.
     */
    private int leftTime;
    private float lastX;
    private float lastY;
    private TextBlankClickListener listener;
    // 用于判断是否是滑动  
    private boolean isMove = false;
    /**
     * Positions handed back to every listener callback; they are read when the click happens, so
     * the latest setListener values apply.
     */
    private int postion;
    private int childPostion;
    private ClickableSpan replySpan;
    private ClickableSpan reviewSpan;
    private int mId;
    private ClickableSpan delete;

    private Runnable countDownRunnable = new Runnable() {

        @Override
        public void run() {
            // Posted at once on ACTION_DOWN with leftTime 5, it counts down to -1 in 100 ms steps,
            // about 500 ms in total, then stops reposting; the -1 branch does nothing.
            leftTime--;
            if (leftTime == -1) {
                if (listener != null && !isMove) {
                }
            } else {
                handler.postDelayed(this, 100);
            }

        }
    };

    public CommentTextView(Context context) {
        super(context);
        initView();
    }

    public CommentTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public CommentTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void setListener(TextBlankClickListener listener, int postion, int childPostion, int mId) {
        this.listener = listener;
        this.postion = postion;
        this.childPostion = childPostion;
        this.mId = mId;
    }

    /**
     * Creates the three spans once per view; setReply reuses these same objects for every new
     * text.
     */
    private void initView() {
        // 去除点击时控件的背景色  
        this.setHighlightColor(this.getResources()
                .getColor(R.color.transparent));
        // 设置可滑动  
        this.setMovementMethod(LinkMovementMethod.getInstance());
        // Author-name span: bold, no underline, colorAgentt; a click reports onRespondents with
        // the stored positions.
        reviewSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CommentModel commentModel = (CommentModel) view.getTag();
                listener.onRespondents(postion, childPostion);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorAgentt));
            }
        };
        // Reply-target span: same look as reviewSpan, but reports onByReply.
        replySpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CommentModel commentModel = (CommentModel) view.getTag();
                listener.onByReply(postion, childPostion);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTypeface(Typeface.DEFAULT_BOLD);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.colorAgentt));
            }
        };
        // Delete span: red text; a click reports onDelete with mId.
        delete = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                listener.onDelete(mId);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                ds.setColor(getResources().getColor(R.color.red));
            }
        };

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Runs first so LinkMovementMethod can dispatch ClickableSpan.onClick on release; the code
        // below only adds highlighting and blank-click handling. Its result is returned only when
        // no span is hit and the action is not ACTION_DOWN.
        boolean result = super.onTouchEvent(event);
        int action = event.getAction();
        int mx = (int) event.getX();
        int my = (int) event.getY();
        if (action == MotionEvent.ACTION_DOWN) {
            lastX = event.getX();
            lastY = event.getY();
            isMove = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            float xMovement = Math.abs(lastX - event.getX());
            float yMovement = Math.abs(lastY - event.getY());
            // Movement of more than 1.5 px on either axis from the down point marks the gesture as
            // a move, which later suppresses the blank click.
            if (xMovement > 1.5f || yMovement > 1.5f) {
                isMove = true;
            }
        }

        // Converts view coordinates to layout coordinates by removing padding and adding scroll,
        // then maps them to the character offset under the finger.
        mx -= getTotalPaddingLeft();
        my -= getTotalPaddingTop();

        mx += getScrollX();
        my += getScrollY();

        Layout layout = getLayout();
        int line = layout.getLineForVertical(my);
        int off = layout.getOffsetForHorizontal(line, mx);
        // 获取改TextView的文字  
        CharSequence text = this.getText();

        if (!TextUtils.isEmpty(text) && text instanceof Spannable) {

            Spannable sp = (Spannable) text;
            // 判断事件位置是否包含一个子span  
            ClickableSpan[] link = sp.getSpans(off, off, ClickableSpan.class);
            // 为0代表点击的位置没有子span  
            if (link.length == 0) {
                // 非点击位置将设置背景为透明  
                if (mStart >= 0 && mEnd >= mStart) {
                    // When a touch lands outside any span, a transparent BackgroundColorSpan is
                    // added over the last highlighted range and the range is reset to -1, so this
                    // runs once per highlight.
                    sp.setSpan(new BackgroundColorSpan(Color.TRANSPARENT),
                            mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mStart = -1;
                    mEnd = -1;
                }
                // 对一些事件进行处理  
                if (action == MotionEvent.ACTION_DOWN) {
                    // Returning true claims the gesture, so the following MOVE and UP events reach
                    // this method.
                    setBackgroundColor(Color.GRAY);
                    leftTime = 5;
                    handler.post(countDownRunnable);
                    return true;
                } else if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
                    setBackgroundColor(Color.TRANSPARENT);
                    // A click counts only while the countdown is above -1: released about 300 ms
                    // after down, leftTime is near 1 and onBlankClick fires unless the finger
                    // moved; after about 500 ms it is -1 and nothing is reported.
                    if (leftTime > -1) {
                        leftTime = 10;
                        handler.removeCallbacks(countDownRunnable);
                        if (listener != null && !isMove) {
                            listener.onBlankClick(postion, childPostion);
                        }
                    }
                } else if (action == MotionEvent.ACTION_MOVE) {
                    if (isMove) {
                        setBackgroundColor(Color.TRANSPARENT);
                    }
                }
            } else {
                // 获取span的起始点  
                if (action == MotionEvent.ACTION_DOWN) {
                    // Only the first span at the offset is highlighted; its range is kept in
                    // mStart/mEnd for clearing on release or on a later touch outside the spans.
                    mStart = sp.getSpanStart(link[0]);
                    mEnd = sp.getSpanEnd(link[0]);
                    // 设置选中文本的背景颜色  
                    if (mStart >= 0 && mEnd >= mStart) {
                        sp.setSpan(new BackgroundColorSpan(Color.GRAY),
                                mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    if (mStart >= 0 && mEnd >= mStart) {
                        // 设置选中文本的背景颜色为透明  
                        sp.setSpan(new BackgroundColorSpan(Color.TRANSPARENT),
                                mStart, mEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        mStart = -1;
                        mEnd = -1;
                    }
                }

                // Span touches are always consumed here, whatever super returned.
                return true;
            }
            Selection.removeSelection(sp);
        }
        return result;
    }

    public void setReply(CommentModel commentModel) {
        // Clearing and then appending replaces the text; the tag lets the span handlers fetch this
        // CommentModel from the view.
        setText("");
        setTag(commentModel);
        String review = commentModel.getReviewUName();
        SpannableStringBuilder str = null;
        int reviewSart = 0;
        // A replyUid above 0 gives "author回复target：content" and 0 gives "author：content"; both
        // append "  删除" with a delete span when ismDelete is true. Any negative value shows only
        // the author name.
        if (commentModel.getReplyUid() > 0) {
            String replyName = commentModel.getReplyUName();
            String content = review + "回复" + replyName + "：" + commentModel.getReviewContent() + (commentModel.ismDelete() ? "  删除" : "");
            // Example with author "A", target "B", content "x" and delete on: the text "A回复B：x
            // 删除" has length 10, with the author span at [0,1), the reply span at [3,4), and the
            // delete and underline spans at [8,10).
            reviewSart = content.indexOf(review);
            // 从"回复"之后查找，避免回复名与评论名相同时定位到评论名
            int replyStart = content.indexOf(replyName, review.length() + "回复".length());
            str = new SpannableStringBuilder(content);
            str.setSpan(reviewSpan, reviewSart, reviewSart + review.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            str.setSpan(replySpan, replyStart, replyStart + replyName.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (commentModel.ismDelete()) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                str.setSpan(delete, content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(underlineSpan, content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

        } else if (commentModel.getReplyUid() == 0) {
            String content = review + "：" + commentModel.getReviewContent() + (commentModel.ismDelete() ? "  删除" : "");
            reviewSart = content.indexOf(review);
            str = new SpannableStringBuilder(content);
            str.setSpan(reviewSpan, reviewSart, reviewSart + review.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (commentModel.ismDelete()) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                str.setSpan(delete, content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                str.setSpan(underlineSpan, content.length() - 2, content.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else {
            reviewSart = review.indexOf(review);
            str = new SpannableStringBuilder(review);
            str.setSpan(reviewSpan, reviewSart, reviewSart + review.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        this.append(str);

    }
}
