/*
 * Connects VideoPlayActivity's view fields and click method to views under a root view, and undoes
 * that in unbind. The one-argument constructor uses the window's decor view as the root. The
 * VideoView, the play icon and the back button each get a DebouncingOnClickListener that forwards
 * to target.click. Each of these three views is kept in a field so unbind can detach its listener.
 */
package com.valrabex.qinlin.user.qy.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valrabex.qinlin.user.R;

import org.song.videoplayer.DemoQSVideoView;

public class VideoPlayActivity_ViewBinding implements Unbinder {
  private VideoPlayActivity target;

  private View view2131297810;

  private View view2131297556;

  private View view2131301573;

  public VideoPlayActivity_ViewBinding(VideoPlayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoPlayActivity_ViewBinding(final VideoPlayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found, naming the given field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.video_view, "field 'video_view' and method 'click'");
    target.video_view = Utils.castView(view, R.id.video_view, "field 'video_view'", VideoView.class);
    view2131301573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'iv_play' and method 'click'");
    target.iv_play = Utils.castView(view, R.id.iv_play, "field 'iv_play'", ImageView.class);
    view2131297810 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.qs_video = Utils.findRequiredViewAsType(source, R.id.qs_video, "field 'qs_video'", DemoQSVideoView.class);
    // iv_back has no field in the activity, so it is looked up only to attach its click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'click'");
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VideoPlayActivity target = this.target;
    // target is cleared before anything else, so a second unbind call throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.video_view = null;
    target.iv_play = null;
    target.qs_video = null;

    view2131301573.setOnClickListener(null);
    view2131301573 = null;
    view2131297810.setOnClickListener(null);
    view2131297810 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
  }
}
