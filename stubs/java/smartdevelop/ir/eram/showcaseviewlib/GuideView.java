/*
 * Stand-in for smartdevelop.ir.eram.showcaseviewlib.GuideView of ShowcaseView / GuideView (not
 * served). show() lays a dimmed full-window overlay with the guide's text over the activity; a tap
 * on the overlay or its text removes it and tells the listener, with the target view, as the real
 * guide does. The target is not highlighted, and both dismiss types dismiss on any tap.
 */
package smartdevelop.ir.eram.showcaseviewlib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import smartdevelop.ir.eram.showcaseviewlib.config.DismissType;
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity;
import smartdevelop.ir.eram.showcaseviewlib.listener.GuideListener;

public class GuideView extends FrameLayout {
    private final View target;
    private final GuideListener listener;

    private GuideView(Context context, View target, String contentText, GuideListener listener) {
        super(context);
        this.target = target;
        this.listener = listener;
        setBackgroundColor(0x99000000);
        TextView message = new TextView(context);
        message.setText(contentText);
        message.setTextColor(Color.BLACK);
        message.setBackgroundColor(Color.WHITE);
        message.setPadding(24, 16, 24, 16);
        addView(message, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                android.view.Gravity.CENTER));
        OnClickListener dismiss = new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        setOnClickListener(dismiss);
        message.setOnClickListener(dismiss);
    }

    public void show() {
        ViewGroup decor = (ViewGroup) ((Activity) getContext()).getWindow().getDecorView();
        decor.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        ((ViewGroup) getParent()).removeView(this);
        if (listener != null) {
            listener.onDismiss(target);
        }
    }

    public static class Builder {
        private final Context context;
        private View target;
        private String contentText;
        private GuideListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public Builder setGravity(Gravity gravity) {
            return this;
        }

        public Builder setDismissType(DismissType dismissType) {
            return this;
        }

        public Builder setTargetView(View target) {
            this.target = target;
            return this;
        }

        public Builder setGuideListener(GuideListener listener) {
            this.listener = listener;
            return this;
        }

        public GuideView build() {
            return new GuideView(context, target, contentText, listener);
        }
    }
}
