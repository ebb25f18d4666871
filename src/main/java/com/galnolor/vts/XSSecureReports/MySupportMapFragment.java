/*
 * Reports the start and end of every touch on a Google map to a listener. onCreateView lays a
 * transparent TouchableWrapper over the whole map view. The wrapper's dispatchTouchEvent calls the
 * fragment's shared mListener on ACTION_DOWN and ACTION_UP, then hands the event on to normal
 * dispatch.
 */
package com.galnolor.vts.XSSecureReports;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.maps.SupportMapFragment;

public class MySupportMapFragment extends SupportMapFragment {
    private OnTouchListener mListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The wrapper is added after the map content, so it sits on top and sees each touch first.
        TouchableWrapper frameLayout = new TouchableWrapper(getActivity());
        frameLayout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        ((ViewGroup) view).addView(frameLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    public void setListener(OnTouchListener listener) {
        mListener = listener;
    }

    public class TouchableWrapper extends FrameLayout {
        public TouchableWrapper(Context context) {
            super(context);
        }

        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            // setListener must have been called before the first touch reaches the wrapper.
            // ACTION_MOVE and all other actions fall through without notifying the listener.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:

                    mListener.onTouch();
                    break;
                case MotionEvent.ACTION_UP:

                    mListener.onTouch();
                    break;
            }
            return super.dispatchTouchEvent(event);
        }
    }

    public interface OnTouchListener {
        void onTouch();
    }
}
